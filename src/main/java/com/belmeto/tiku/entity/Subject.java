/*
 * Serializable question record of public string fields, including score, stop time and the right
 * flag, so any arithmetic or true/false test must parse or compare the text first. It carries no
 * behavior; code that holds one reads and writes the fields directly.
 */
package com.belmeto.tiku.entity;

import java.io.Serializable;

public class Subject implements Serializable {

    /**
     * 题目编号
     */
    public String subjectCode;
    /**
     * 题目类型
     */
    public String subjectTypeCode;
    /**
     * 题目内容
     */
    public String subjectContent;
    /**
     * 题目难度等级，去该程度标准
     */
    public String hardLvl;
    /**
     * 是否包含图片
     */
    public String isContainPicture;
    /**
     * 题目对应图片地址
     */
    public String pictureUrl;
    /**
     * 是否被收藏，已经被收藏则返回 收藏编号非空即可
     */
    public String collectFlag;
    /**
     * 本题目答案
     */
    public String answerDetail;
    /**
     * 所选项层级
     */
    public String optionLvlNo;
    /**
     * 累计答案ID
     */
    public String answerId;
    /**
     * 需要停留时间
     */
    public String needStopTime;
    /**
     * 本题题目分数
     */
    public String subjectScore;
    /**
     * 是否正确
     */
    public String isRight;
    /**
     * 题目分类名称
     */
    public String subjectTypeName;
    /**
     * 编目编码
     */
    public String catalogCode;
}
