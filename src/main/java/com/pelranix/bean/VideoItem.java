/*
 * Declares no members of its own; everything it has comes from Entity.
 */
package com.pelranix.bean;

public class VideoItem extends Entity {
}
