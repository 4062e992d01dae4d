package com.pelranix.bean;

/**
 * 用户信息
 */
public class User2 {
    /**
     * Public fields with no accessors; any caller can change the token or role directly.
     */
    public int    id;
    public String employeeId;
    public String employeeName;
    public String areaCode;
    public String organizationId;
    public String organizationName;
    public String token;
    public String role;
    public String permissions;
    public String state;
    /**
     * Codes are kept as text; compare with "1" or "2", not with ints.
     */
    public String jurisdiction;//权限 1:指挥调度权 2:调运备案权
    /**
     * Also stored as a string code from 0 to 7.
     */
    public String post;//0普通用户 1养殖人员 2验疫1 3验疫2 4验疫3 5执法员 6指挥调度 7兽医员
}
