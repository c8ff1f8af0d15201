/*
 * Node of a catalog tree: each node carries its own code, its parent's code, progress figures as
 * strings, and a childList holding nested nodes of the same type. lvlNo starts at 0 and isSelected
 * at false. clone copies twelve data fields into a new node but leaves childList, lvlNo and
 * isSelected at their defaults, so a copy starts childless, at level 0 and unselected.
 */
package com.belmeto.tiku.entity;

import java.util.List;

public class LeftEntiry {

    /**
     * 章节编码
     */
    public String catalogCode;
    /**
     * 章节名称
     */
    public String catalogName;
    /**
     * 父编码（传0是顶层）
     */
    public String parentCode;
    /**
     * 掌握程度（用星表示）
     */
    public String proficiency;
    /**
     * 阅读次数
     */
    public String readType;
    /**
     * 回答题目数
     */
    public String answerNum;
    /**
     * 总题目数
     */
    public String subjectNum;
    /**
     * 阅读文献得分
     */
    public String score;
    /**
     * 平均难度
     */
    public String avgHard;
    /**
     * 花费时间
     */
    public String timeLength;
    /**
     * 总回合
     */
    public String allAnswerNum;
    /**
     * 阅读文献ID
     */
    public Object id;
    /**
     * 子层级
     */
    public List<LeftEntiry> childList;
    /**
     * 层级
     */
    public int lvlNo = 0;
    /**
     * 是否是选中
     */
    public boolean isSelected;


    public String getReadType() {
        return readType;
    }

    public void setReadType(String readType) {
        this.readType = readType;
    }

    public String getAnswerNum() {
        return answerNum;
    }

    public void setAnswerNum(String answerNum) {
        this.answerNum = answerNum;
    }

    public String getSubjectNum() {
        return subjectNum;
    }

    public void setSubjectNum(String subjectNum) {
        this.subjectNum = subjectNum;
    }

    public String getScore() {
        return score;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public String getAvgHard() {
        return avgHard;
    }

    public void setAvgHard(String avgHard) {
        this.avgHard = avgHard;
    }

    public String getAllAnswerNum() {
        return allAnswerNum;
    }

    public void setAllAnswerNum(String allAnswerNum) {
        this.allAnswerNum = allAnswerNum;
    }

    public String getTimeLength() {
        return timeLength;
    }

    public void setTimeLength(String timeLength) {
        this.timeLength = timeLength;
    }

    /**
     * Returned as Object; callers must cast or call toString, since its concrete type is whatever
     * was set.
     */
    public Object getId() {
        return id;
    }

    public void setId(Object id) {
        this.id = id;
    }

    public String getCatalogCode() {
        return catalogCode;
    }

    public void setCatalogCode(String catalogCode) {
        this.catalogCode = catalogCode;
    }

    public String getCatalogName() {
        return catalogName;
    }

    public void setCatalogName(String catalogName) {
        this.catalogName = catalogName;
    }

    public String getProficiency() {
        return proficiency;
    }

    public void setProficiency(String proficiency) {
        this.proficiency = proficiency;
    }

    /**
     * Reads the public isSelected field, so direct writes to the field and calls to setSelected
     * act on the same value.
     */
    public boolean getSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public String getParentCode() {
        return parentCode;
    }

    public void setParentCode(String parentCode) {
        this.parentCode = parentCode;
    }

    /**
     * Builds the copy with new instead of super.clone, so the class needs no Cloneable and no
     * CloneNotSupportedException can arise; the covariant return type spares callers a cast.
     */
    @Override
    public LeftEntiry clone() {
        LeftEntiry entiry = new LeftEntiry();
        // The reference is copied, so source and copy share one id object; if that object is
        // mutable, a change made through one node shows in the other.
        entiry.id = this.id;
        entiry.catalogName = this.catalogName;
        entiry.catalogCode = this.catalogCode;
        entiry.parentCode = this.parentCode;
        entiry.proficiency = this.proficiency;
        entiry.readType = this.readType;
        entiry.answerNum = this.answerNum;
        entiry.subjectNum = this.subjectNum;
        entiry.score = this.score;
        entiry.avgHard = this.avgHard;
        entiry.allAnswerNum = this.allAnswerNum;
        entiry.timeLength = this.timeLength;
        return entiry;
    }
}
