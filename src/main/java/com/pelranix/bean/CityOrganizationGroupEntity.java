/*
 * Wraps an ArrayList of City2Organization as the children property. The no-argument constructor
 * leaves it null, and the other stores the given list reference.
 */
package com.pelranix.bean;

import java.util.ArrayList;

public class CityOrganizationGroupEntity {
	public CityOrganizationGroupEntity(){}
	public CityOrganizationGroupEntity(ArrayList<City2Organization> children){
		this.children = children;
		
	}
	private ArrayList<City2Organization> children;
	public ArrayList<City2Organization> getChildren() {
		return children;
	}
	public void setChildren(ArrayList<City2Organization> children) {
		this.children = children;
	}
}
