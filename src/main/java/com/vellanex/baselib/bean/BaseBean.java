package com.vellanex.baselib.bean;

import java.io.Serializable;

/**
 * The server's envelope: {"code":1,"msg":"...","data":...}; code 1 is success, any other code a
 * failure whose msg is shown to the user.
 */
public class BaseBean<T> implements Serializable {
    public static final int SUCCESS = 1;

    /**
     * Gson fills these from the JSON keys; a missing code stays 0, which isSuccess reads as
     * failure.
     */
    private int code;
    private String msg;
    private T data;

    public boolean isSuccess() {
        return code == SUCCESS;
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }
}
