/*
 * Serializable answer record made of twelve public string fields, so counts, ratios and times stay
 * as text until parsed.
 */
package com.belmeto.tiku.entity;

import java.io.Serializable;

public class AnswerRecord implements Serializable {
    public String avgHard;
    public String pmKey;
    public String itemCode;
    public String itemName;
    public String recordType;
    public String rank;
    public String score;
    public String periodName;
    public String totalNum;
    public String rightNum;
    public String rightRatio;
    public String createTime;
}
