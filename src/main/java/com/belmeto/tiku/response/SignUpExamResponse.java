/*
 * Reply to an exam sign-up, where data wraps the single boolean outcome rst.
 */
package com.belmeto.tiku.response;

import java.io.Serializable;

/**
 *报名考试结果
 */
public class SignUpExamResponse extends BaseResponse {

    public Result data;

    public static class Result implements Serializable{
        public boolean rst;
    }
}
