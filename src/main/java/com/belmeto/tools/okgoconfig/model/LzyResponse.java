package com.belmeto.tools.okgoconfig.model;

/**
 * The server's answer: code ("200" is success), msg and data.
 */
public class LzyResponse<T> {

    public String code;
    public String msg;
    public T data;
}
