/*
 * Pairs the mock-exam submission with its reply. Request names the exam and paper, the time taken
 * and the answer type, and lists the answers. Response returns an ExamResult.
 */
package com.belmeto.tiku.response;

import com.belmeto.tiku.entity.ExamResult;

import java.io.Serializable;
import java.util.List;

/**
 * 模拟考试提交答案
 */
public class SimulateSubmit {
    public static class Request implements Serializable{
        public String examCode;
        public String timeLength;
        public String answerType;
        public String paperCode;
        public List<Answer> answerList;
    }

    public static class Response extends BaseResponse{
        public ExamResult data;
    }

    /**
     * Every Answer field is a String, so score and level numbers travel as text and are not
     * checked here.
     */
    public static class Answer implements Serializable{
        public String subjectCode;
        public String score;
        public String answerOption;
        public String optionLvlNo;
        public String subjectTypeCode;
    }
}
