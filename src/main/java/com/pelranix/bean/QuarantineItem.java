/*
 * Adds no fields or methods of its own; everything it has comes from Entity.
 */
package com.pelranix.bean;

public class QuarantineItem extends Entity {
}
