/*
 * Reply for a question search, returning the matching Subject list in data.
 */
package com.belmeto.tiku.response;

import com.belmeto.tiku.entity.Subject;

import java.util.List;

/**
 * 题库-搜索结果
 */
public class SearchSubjectList {
    public static class Response extends BaseResponse {
        public List<Subject> data;
    }
}
