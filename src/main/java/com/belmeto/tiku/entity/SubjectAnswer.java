/*
 * Serializable answer-option row of public strings; isRightAnswer is text, so compare it with
 * equals rather than treating it as a boolean.
 */
package com.belmeto.tiku.entity;

import java.io.Serializable;

public class SubjectAnswer implements Serializable {
    public String subjectCode;//编号
    public String lvlNo;//题目长端点层级编号
    public String answerContent;//题目内容
    public String isContainPicture;//是否包含图片
    public String pictureUrl;//题目图片
    public String isRightAnswer;//是否是正确答案
}
