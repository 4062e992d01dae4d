/*
 * Wraps a typed payload with a numeric ret, an error code and a message for serialization.
 */
package com.pelranix.bean;

import java.io.Serializable;

public class LzyResponse<T> implements Serializable {

	private static final long serialVersionUID = 5213230387175987834L;

    public int ret;
	public String errcode;
	public String msg;
	public T result;

    public LzyResponse() {
    }

    @Override
    public String toString() {
        // Labels errcode as code and result as data in the text.
        return "LzyResponse{" +
                "\n\tret=" + ret +
                "\n\tcode=" + errcode +
                "\n\tmsg='" + msg + '\'' +
                "\n\tdata=" + result +
                "\n}";
    }
}
