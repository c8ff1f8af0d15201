/*
 * Reply for today's practice, where data holds the question total as an int, the right ratio as
 * text and a record identifier.
 */
package com.belmeto.tiku.response;

import java.io.Serializable;

/**
 * 今日练习
 */
public class GetSameDayPracticeNum {
    public static class Result  implements Serializable {
        public int totalNum;
        public String rightRatio;
        public String recordUid;
    }

    public static class Response extends BaseResponse {
        public Result data;
    }
}
