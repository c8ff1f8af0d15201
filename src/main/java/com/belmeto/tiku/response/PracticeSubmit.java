/*
 * Reply to a submitted practice run, carrying an ExamResult in data.
 */
package com.belmeto.tiku.response;

import com.belmeto.tiku.entity.ExamResult;

/**
 * 刷题提交答题记录。
 */
public class PracticeSubmit {
    public static class Response extends BaseResponse {
        public ExamResult data;
    }
}
