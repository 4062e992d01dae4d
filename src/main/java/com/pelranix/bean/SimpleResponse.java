/*
 * Carries ret, errcode and msg in public fields. toResponse copies all three into a new
 * ResultBean, leaving an unset ret as 0 and unset strings as null.
 */
package com.pelranix.bean;

import java.io.Serializable;

public class SimpleResponse implements Serializable {
    private static final long serialVersionUID = -1477609349345966116L;

    public int ret;
    public String errcode;
    public String msg;

    public ResultBean toResponse() {
        ResultBean response = new ResultBean();
        response.setErrcode(errcode);
        response.setMsg(msg);
        response.setRet(ret);
        return response;
    }
}
