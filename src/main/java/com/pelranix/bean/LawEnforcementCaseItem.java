/*
 * Adds no members to Entity; all its state comes from that superclass.
 */
package com.pelranix.bean;

public class LawEnforcementCaseItem extends Entity {
}
