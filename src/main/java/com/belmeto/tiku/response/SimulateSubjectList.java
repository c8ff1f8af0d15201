/*
 * Reply holding the Subject list for a mock exam, and unlike the practice list it has no total
 * field.
 */
package com.belmeto.tiku.response;

import com.belmeto.tiku.entity.Subject;

import java.util.List;

/**
 * 题库-模拟考试题目列表
 */
public class SimulateSubjectList {
    public static class Response extends BaseResponse {
        public List<Subject> data;
    }
}
