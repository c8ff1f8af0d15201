/*
 * Reply for a practice question list, with total sent as a String that nothing here ties to the
 * size of data.
 */
package com.belmeto.tiku.response;

import com.belmeto.tiku.entity.Subject;

import java.util.List;

/**
 * 题库-刷题题目列表
 */
public class PracticeSubjectList {
    public static class Response extends BaseResponse {
        public List<Subject> data;
        public String total;
    }
}
