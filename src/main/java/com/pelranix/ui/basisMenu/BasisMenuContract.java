/*
 * Declares an empty contract interface for the basis-menu screen, with no methods.
 */
package com.pelranix.ui.basisMenu;

public interface BasisMenuContract {
}
