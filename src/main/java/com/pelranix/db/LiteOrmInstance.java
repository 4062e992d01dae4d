/*
 * Empty class with no fields or methods.
 */
package com.pelranix.db;

public class LiteOrmInstance {
}
