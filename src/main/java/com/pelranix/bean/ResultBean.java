package com.pelranix.bean;

import java.io.Serializable;

/**
 * A server answer: ret 0 on success, errcode and msg what went wrong, result the payload.
 */
public class ResultBean<T> implements Serializable {

    /**
     * ret is a primitive int, so a bean whose ret was never set reads as 0, the same value as
     * success.
     */
    private int ret;
    private String errcode;
    private String msg;
    /**
     * Serializing a ResultBean also serializes result, so a T that is not Serializable makes
     * writeObject throw NotSerializableException.
     */
    private T result;

    public int getRet() {
        return ret;
    }

    public void setRet(int ret) {
        this.ret = ret;
    }

    public String getErrcode() {
        return errcode;
    }

    public void setErrcode(String errcode) {
        this.errcode = errcode;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public T getResult() {
        return result;
    }

    public void setResult(T result) {
        this.result = result;
    }
}
