/*
 * Declares the video menu contract; it has no members.
 */
package com.pelranix.ui.videoMenu;

public interface VideoMenuContract {
}
