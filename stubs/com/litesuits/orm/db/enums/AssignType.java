// Stand-in for LiteOrm's com.litesuits.orm.db.enums.AssignType (not served): how a primary key
// gets its value.
package com.litesuits.orm.db.enums;

/**
 * LiteOrm's AssignType also has BY_MYSELF; this stub lacks it.
 */
public enum AssignType {
    /** The database numbers the rows. */
    AUTO_INCREMENT
}
