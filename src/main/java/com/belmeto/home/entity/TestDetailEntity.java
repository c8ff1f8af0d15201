/*
 * Summarises one exam paper: how many single-choice, multiple-choice, true/false, fill-in and
 * question-answer items it has, the score for each type, the totals, and the exam's code, name,
 * length and difficulty. All values are Strings with plain getters and setters. The class is
 * Serializable, so a whole summary can be passed as one object.
 */
package com.belmeto.home.entity;

import java.io.Serializable;

public class TestDetailEntity implements Serializable {

    private String singleNum;//单选
    private String checkboxNum;//多选
    private String judgeNum;//判断
    private String fillNum;//填空
    private String askNum;//问答
    /**
     * The five score fields follow the same order as the five count fields above: single,
     * checkbox, judge, fill, ask.
     */
    private String singleScore;
    private String checkboxScore;
    /**
     * judgetScore keeps that spelling in its getter and setter too.
     */
    private String judgetScore;
    private String fillScore;
    private String askScore;
    /**
     * Totals are stored separately, and nothing here adds up the per-type counts or scores, so
     * they can disagree with them.
     */
    private String totalNum;//总数
    private String totalScore;//总分
    private String examCode;//考试编号
    private String examName;//考试名称
    /**
     * Held as text, with no unit stated in this class.
     */
    private String examTimeLength;//考试时长
    /**
     * Difficulty is also a String, not a number.
     */
    private String avgHard;//考试难度

    public String getSingleNum() {
        return singleNum;
    }

    public void setSingleNum(String singleNum) {
        this.singleNum = singleNum;
    }

    public String getCheckboxNum() {
        return checkboxNum;
    }

    public void setCheckboxNum(String checkboxNum) {
        this.checkboxNum = checkboxNum;
    }

    public String getJudgeNum() {
        return judgeNum;
    }

    public void setJudgeNum(String judgeNum) {
        this.judgeNum = judgeNum;
    }

    public String getFillNum() {
        return fillNum;
    }

    public void setFillNum(String fillNum) {
        this.fillNum = fillNum;
    }

    public String getAskNum() {
        return askNum;
    }

    public void setAskNum(String askNum) {
        this.askNum = askNum;
    }

    public String getSingleScore() {
        return singleScore;
    }

    public void setSingleScore(String singleScore) {
        this.singleScore = singleScore;
    }

    public String getCheckboxScore() {
        return checkboxScore;
    }

    public void setCheckboxScore(String checkboxScore) {
        this.checkboxScore = checkboxScore;
    }

    public String getJudgetScore() {
        return judgetScore;
    }

    public void setJudgetScore(String judgetScore) {
        this.judgetScore = judgetScore;
    }

    public String getFillScore() {
        return fillScore;
    }

    public void setFillScore(String fillScore) {
        this.fillScore = fillScore;
    }

    public String getAskScore() {
        return askScore;
    }

    public void setAskScore(String askScore) {
        this.askScore = askScore;
    }

    public String getTotalNum() {
        return totalNum;
    }

    public void setTotalNum(String totalNum) {
        this.totalNum = totalNum;
    }

    public String getTotalScore() {
        return totalScore;
    }

    public void setTotalScore(String totalScore) {
        this.totalScore = totalScore;
    }

    public String getExamCode() {
        return examCode;
    }

    public void setExamCode(String examCode) {
        this.examCode = examCode;
    }

    public String getExamName() {
        return examName;
    }

    public void setExamName(String examName) {
        this.examName = examName;
    }

    public String getExamTimeLength() {
        return examTimeLength;
    }

    public void setExamTimeLength(String examTimeLength) {
        this.examTimeLength = examTimeLength;
    }

    public String getAvgHard() {
        return avgHard;
    }

    public void setAvgHard(String avgHard) {
        this.avgHard = avgHard;
    }
}
