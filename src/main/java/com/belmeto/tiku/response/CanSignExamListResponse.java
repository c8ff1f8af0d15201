/*
 * Reply carrying the exams open for sign-up as a CanSignExam list.
 */
package com.belmeto.tiku.response;

import com.belmeto.tiku.entity.CanSignExam;

import java.util.List;

/**
 * 可报名考试列表。
 */
public class CanSignExamListResponse extends BaseResponse{
    public List<CanSignExam> data;
}
