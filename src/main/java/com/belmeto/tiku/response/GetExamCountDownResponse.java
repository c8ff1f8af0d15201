/*
 * Reply whose data wraps one long countDown, to which this code attaches no unit.
 */
package com.belmeto.tiku.response;

import java.io.Serializable;

/**
 * 考试倒计时
 */
public class GetExamCountDownResponse extends BaseResponse {

    public Result data;

    public static class Result implements Serializable{
        public long countDown;

    }
}
