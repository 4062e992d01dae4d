/*
 * Serializable record holding url, name and fileName strings, plus a priority drawn at random from
 * 0 to 99 for each instance.
 */
package com.pelranix.bean;

import java.io.Serializable;
import java.util.Random;

public class ApkModel implements Serializable {
	private static final long serialVersionUID = 2072893447591548402L;
	
	public String url;
	public String name;
	public String fileName;
    public int priority = new Random().nextInt(100);
}
