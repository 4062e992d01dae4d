/*
 * Adds no fields or methods beyond what it inherits from Entity.
 */
package com.pelranix.bean;

public class SimpleUserInfo extends Entity {
}
