/*
 * Reply carrying a list of SubjectAnswer entries in data.
 */
package com.belmeto.tiku.response;

import com.belmeto.tiku.entity.SubjectAnswer;

import java.util.List;

public class SubjectAnswerList {
    public static class Response extends BaseResponse {
        public List<SubjectAnswer> data;
    }
}
