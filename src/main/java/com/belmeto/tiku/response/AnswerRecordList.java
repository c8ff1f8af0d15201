/*
 * Nests the reply for answer records, whose data is an AnswerRecord list.
 */
package com.belmeto.tiku.response;

import com.belmeto.tiku.entity.AnswerRecord;

import java.util.List;

/**
 * 答题记录情况
 */
public class AnswerRecordList {
    public static class Response extends BaseResponse {
        public List<AnswerRecord> data;
    }
}
