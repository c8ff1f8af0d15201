/*
 * Reply listing the user's exams as MyExam entries in data.
 */
package com.belmeto.tiku.response;

import com.belmeto.tiku.entity.MyExam;

import java.util.List;

/**
 * 我的考试列表。
 */
public class MyExamListResponse extends BaseResponse{
    public List<MyExam> data;
}
