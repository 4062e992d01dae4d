/*
 * Holds two action name strings, both under the com.pelranix.action prefix.
 */
package com.pelranix.bean;

public class Constants {
	public static final String INTENT_ACTION_LOGOUT = "com.pelranix.action.LOGOUT";
	public static final String INTENT_ACTION_USER_CHANGE = "com.pelranix.action.USER_CHANGE";
}
