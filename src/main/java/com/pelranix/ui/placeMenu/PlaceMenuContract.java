/*
 * Declares an empty contract type for the place menu; it has no members.
 */
package com.pelranix.ui.placeMenu;

public interface PlaceMenuContract {
}
