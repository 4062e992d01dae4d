/*
 * Declares a class with no members; its instances carry no data.
 */
package com.pelranix.bean;

public class MessageItem {
}
