/*
 * Common reply envelope with a numeric status code and a message, which subclasses extend with a
 * typed data field.
 */
package com.belmeto.tiku.response;

import java.io.Serializable;

/**
 * BaseResponse
 * 响应基类
 */
public class BaseResponse implements Serializable {
    public int code;
    public String msg;

    /**
     * Only code 200 counts as success, so an unset code of 0 reads as failure.
     */
    public boolean isSuccess() {
        return code == 200;
    }
}
