/*
 * Reply to removing a question from the error book, where data wraps one boolean, rst, for the
 * outcome.
 */
package com.belmeto.tiku.response;

import java.io.Serializable;

/**
 * 从我的错题本删除。
 */
public class DeleteMyErrorSubject {
    public static class Result implements Serializable{
        public boolean rst;
    }

    public static class Response extends BaseResponse {
        public Result data;
    }
}
