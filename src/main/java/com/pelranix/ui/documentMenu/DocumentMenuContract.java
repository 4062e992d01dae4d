/*
 * Empty contract interface for the document menu; it declares no members.
 */
package com.pelranix.ui.documentMenu;

public interface DocumentMenuContract {

}
