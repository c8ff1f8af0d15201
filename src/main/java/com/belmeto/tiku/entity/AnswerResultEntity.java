/*
 * Serializable result of one answered paper, made of three parts: one RecordBean of summary counts
 * and ratios, a list of KnowMainBean rows with per-catalog totals, and a list of SubjectSheetBean
 * rows. The outer class only stores and returns these references and computes nothing, so every
 * count and ratio inside arrives as a string and any arithmetic must parse it first. The three
 * nested classes are static, so each can be built and filled on its own before it is set on the
 * outer object.
 */
package com.belmeto.tiku.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Any of the three parts stays null until its setter runs, so callers iterating getKnowMain or
 * getSubjectSheet should check for null first.
 */
public class AnswerResultEntity implements Serializable {

    /**
     * Summary for the whole attempt; null until setRecord is called.
     */
    private RecordBean record;
    /**
     * The list reference is kept as given, not copied, so changes made through the caller's list
     * or through the returned one show up here.
     */
    private List<KnowMainBean> knowMain;
    /**
     * Held the same way as knowMain: the caller's list object itself is stored.
     */
    private List<SubjectSheetBean> subjectSheet;//试卷题目
    public RecordBean getRecord() {
        return record;
    }

    /**
     * Replaces the summary bean wholesale; null is accepted, and later getRecord calls then return
     * null.
     */
    public void setRecord(RecordBean record) {
        this.record = record;
    }

    public List<KnowMainBean> getKnowMain() {
        return knowMain;
    }

    /**
     * Keeps the caller's list reference; passing null clears the breakdown rather than failing.
     */
    public void setKnowMain(List<KnowMainBean> knowMain) {
        this.knowMain = knowMain;
    }

    /**
     * Returns the same list object that setSubjectSheet stored, so a caller that sorts or removes
     * rows changes this entity's contents too.
     */
    public List<SubjectSheetBean> getSubjectSheet() {
        return subjectSheet;
    }

    public void setSubjectSheet(List<SubjectSheetBean> subjectSheet) {
        this.subjectSheet = subjectSheet;
    }

    /**
     * Summary of one attempt, every field a string. Counts come in right/error pairs for single,
     * checkbox, judge, fill and ask kinds, while ratio fields exist only for single, checkbox,
     * judge and the overall rightRatio; there is no fill or ask ratio field.
     */
    public static class RecordBean {

        /**
         * Pairs with askRightNum, which is declared further down beside its doc comment; Java lets
         * the accessors above it use that field regardless of where it is declared in the class
         * body.
         */
        private String askErrorNum;
        private String examCode;
        private String recordUid;
        /**
         * Kept as text, so compare scores only after parsing: as strings, "100".compareTo("95") is
         * negative because '1' sorts before '9'.
         */
        private String score;
        private String judgeRatio;
        private String averageValue;
        private String singleErrorNum;
        /**
         * Overall ratio as text; nothing here derives it from totalNum and the right counts, so it
         * can disagree with them if the fields are set separately.
         */
        private String rightRatio;
        private String singleRatio;
        private String judgeErrorNum;
        private String timeLength;
        /**
         * Nothing in this class checks this total against the per-kind right and error counts.
         */
        private String totalNum;
        private String checkboxErrorNum;
        private String createTime;
        private String checkboxRightNum;
        private String singleRightNum;
        private String kenScope;
        private String checkboxRatio;
        /**
         * 填空总对错
         */
        private String fillRightNum;
        /**
         * Set independently of fillRightNum; the doc comment above applies only to that field.
         */
        private String fillErrorNum;
        private String judgeRightNum;

        public String getFillErrorNum() {
            return fillErrorNum;
        }

        public void setFillErrorNum(String fillErrorNum) {
            this.fillErrorNum = fillErrorNum;
        }

        public String getFillRightNum() {
            return fillRightNum;
        }

        public void setFillRightNum(String fillRightNum) {
            this.fillRightNum = fillRightNum;
        }

        /**
         * Reads askRightNum, which is declared below this method; field order in the class does
         * not affect this accessor.
         */
        public String getAskRightNum() {
            return askRightNum;
        }

        public void setAskRightNum(String askRightNum) {
            this.askRightNum = askRightNum;
        }

        public String getAskErrorNum() {
            return askErrorNum;
        }

        public void setAskErrorNum(String askErrorNum) {
            this.askErrorNum = askErrorNum;
        }

        /**
         * 问答对错
         */
        private String askRightNum;

        /**
         * Kept as text with no scale fixed here; this class does no averaging itself.
         */
        public String getAverageValue() {
            return averageValue;
        }

        public void setAverageValue(String averageValue) {
            this.averageValue = averageValue;
        }

        public String getExamCode() {
            return examCode;
        }

        public void setExamCode(String examCode) {
            this.examCode = examCode;
        }

        public String getRecordUid() {
            return recordUid;
        }

        public void setRecordUid(String recordUid) {
            this.recordUid = recordUid;
        }

        public String getScore() {
            return score;
        }

        public void setScore(String score) {
            this.score = score;
        }

        public String getCheckboxErrorNum() {
            return checkboxErrorNum;
        }

        public void setCheckboxErrorNum(String checkboxErrorNum) {
            this.checkboxErrorNum = checkboxErrorNum;
        }

        public String getSingleErrorNum() {
            return singleErrorNum;
        }

        public void setSingleErrorNum(String singleErrorNum) {
            this.singleErrorNum = singleErrorNum;
        }

        public String getRightRatio() {
            return rightRatio;
        }

        public void setRightRatio(String rightRatio) {
            this.rightRatio = rightRatio;
        }

        public String getJudgeRatio() {
            return judgeRatio;
        }

        public void setJudgeRatio(String judgeRatio) {
            this.judgeRatio = judgeRatio;
        }

        public String getSingleRightNum() {
            return singleRightNum;
        }

        public void setSingleRightNum(String singleRightNum) {
            this.singleRightNum = singleRightNum;
        }

        public String getKenScope() {
            return kenScope;
        }

        public void setKenScope(String kenScope) {
            this.kenScope = kenScope;
        }

        public String getSingleRatio() {
            return singleRatio;
        }

        public void setSingleRatio(String singleRatio) {
            this.singleRatio = singleRatio;
        }

        public String getJudgeErrorNum() {
            return judgeErrorNum;
        }

        public void setJudgeErrorNum(String judgeErrorNum) {
            this.judgeErrorNum = judgeErrorNum;
        }

        public String getTimeLength() {
            return timeLength;
        }

        public void setTimeLength(String timeLength) {
            this.timeLength = timeLength;
        }

        public String getTotalNum() {
            return totalNum;
        }

        public void setTotalNum(String totalNum) {
            this.totalNum = totalNum;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getJudgeRightNum() {
            return judgeRightNum;
        }

        public void setJudgeRightNum(String judgeRightNum) {
            this.judgeRightNum = judgeRightNum;
        }

        public String getCheckboxRatio() {
            return checkboxRatio;
        }

        public void setCheckboxRatio(String checkboxRatio) {
            this.checkboxRatio = checkboxRatio;
        }

        /**
         * 排名
         */
        private String rank;

        /**
         * Like the other fields, an unset rank reads as null rather than 0 or an empty string.
         */
        public String getRank() {
            return rank;
        }

        public void setRank(String rank) {
            this.rank = rank;
        }

        public String getCheckboxRightNum() {
            return checkboxRightNum;
        }

        public void setCheckboxRightNum(String checkboxRightNum) {
            this.checkboxRightNum = checkboxRightNum;
        }
    }

    /**
     * One catalog's slice of the result: totalNum, rightNum and rightRatio for the catalog given
     * by catalogCode and catalogName, plus id, mainId, recordUid, employeeCode and companyCode as
     * plain strings.
     */
    public static class KnowMainBean {
        private String id;
        private String mainId;
        /**
         * Same field name as RecordBean.recordUid; matching the two must compare the strings with
         * equals, not ==.
         */
        private String recordUid;
        private String employeeCode;
        private String catalogCode;
        private String catalogName;
        private String totalNum;
        private String rightNum;
        /**
         * Stored as set; this class never recomputes it from rightNum and totalNum, so the three
         * can disagree if set separately.
         */
        private String rightRatio;
        private String companyCode;
        private String createTime;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getMainId() {
            return mainId;
        }

        public void setMainId(String mainId) {
            this.mainId = mainId;
        }

        public String getRecordUid() {
            return recordUid;
        }

        public void setRecordUid(String recordUid) {
            this.recordUid = recordUid;
        }

        public String getEmployeeCode() {
            return employeeCode;
        }

        public void setEmployeeCode(String employeeCode) {
            this.employeeCode = employeeCode;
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

        public String getTotalNum() {
            return totalNum;
        }

        public void setTotalNum(String totalNum) {
            this.totalNum = totalNum;
        }

        public String getRightNum() {
            return rightNum;
        }

        public void setRightNum(String rightNum) {
            this.rightNum = rightNum;
        }

        public String getRightRatio() {
            return rightRatio;
        }

        public void setRightRatio(String rightRatio) {
            this.rightRatio = rightRatio;
        }

        public String getCompanyCode() {
            return companyCode;
        }

        public void setCompanyCode(String companyCode) {
            this.companyCode = companyCode;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }
    }

    /**
     * Per-question row on the sheet holding content, answer options, flags and statistics, all as
     * strings with no logic linking them.
     */
    public static class SubjectSheetBean {

        /**
         * The only field in these beans with an initializer: getIsValid returns "" rather than
         * null until set, though setIsValid(null) still makes it null.
         */
        private String isValid = "";

        public String getIsValid() {
            return isValid;
        }

        public void setIsValid(String isValid) {
            this.isValid = isValid;
        }

        /**
         * Set independently of isContainPicture; nothing here keeps the URL and the picture flag
         * consistent.
         */
        private String pictureUrl;
        private String keyWord;
        private String answerOption;
        private String subjectContent;
        private String errorNum;
        private String optionLvlNo;
        /**
         * Separate from todayRightRatio; neither ratio is derived from the count fields in this
         * class.
         */
        private String allRightRatio;
        private String subjectTypeCode;
        private String memoryLvl;
        private String collectFlag;
        private String todayTotalNum;
        /**
         * answerNum, allAnswerNum, todayTotalNum and errorNum are independent counters; none is
         * computed from another here.
         */
        private String answerNum;
        private String answerDetail;
        private String subjectHardLvl;
        /**
         * A string flag, so compare it with equals; this class does not fix its allowed values.
         */
        private String isRight;
        private String todayRightRatio;
        private String isContainPicture;
        private String errorProneOption;
        /**
         * Held alongside answerOption; this class does not compare the two or derive isRight from
         * them.
         */
        private String rightAnswerOption;
        private String subjectCode;
        private String allAnswerNum;

        /**
         * Declared apart from the other fields, with its accessors directly below; placement has
         * no effect on behavior.
         */
        private String provideEmployeeName;

        public String getProvideEmployeeName() {
            return provideEmployeeName;
        }

        public void setProvideEmployeeName(String provideEmployeeName) {
            this.provideEmployeeName = provideEmployeeName;
        }

        public String getKeyWord() {
            return keyWord;
        }

        public void setKeyWord(String keyWord) {
            this.keyWord = keyWord;
        }

        public String getSubjectCode() {
            return subjectCode;
        }

        public void setSubjectCode(String subjectCode) {
            this.subjectCode = subjectCode;
        }

        public String getSubjectContent() {
            return subjectContent;
        }

        public void setSubjectContent(String subjectContent) {
            this.subjectContent = subjectContent;
        }

        public String getIsContainPicture() {
            return isContainPicture;
        }

        public void setIsContainPicture(String isContainPicture) {
            this.isContainPicture = isContainPicture;
        }

        public String getPictureUrl() {
            return pictureUrl;
        }

        public void setPictureUrl(String pictureUrl) {
            this.pictureUrl = pictureUrl;
        }

        public String getSubjectTypeCode() {
            return subjectTypeCode;
        }

        public void setSubjectTypeCode(String subjectTypeCode) {
            this.subjectTypeCode = subjectTypeCode;
        }

        public String getAnswerDetail() {
            return answerDetail;
        }

        public void setAnswerDetail(String answerDetail) {
            this.answerDetail = answerDetail;
        }

        public String getAnswerOption() {
            return answerOption;
        }

        public void setAnswerOption(String answerOption) {
            this.answerOption = answerOption;
        }

        public String getOptionLvlNo() {
            return optionLvlNo;
        }

        public void setOptionLvlNo(String optionLvlNo) {
            this.optionLvlNo = optionLvlNo;
        }

        public String getCollectFlag() {
            return collectFlag;
        }

        public void setCollectFlag(String collectFlag) {
            this.collectFlag = collectFlag;
        }

        public String getIsRight() {
            return isRight;
        }

        public void setIsRight(String isRight) {
            this.isRight = isRight;
        }

        public String getRightAnswerOption() {
            return rightAnswerOption;
        }

        public void setRightAnswerOption(String rightAnswerOption) {
            this.rightAnswerOption = rightAnswerOption;
        }

        public String getAnswerNum() {
            return answerNum;
        }

        public void setAnswerNum(String answerNum) {
            this.answerNum = answerNum;
        }

        public String getErrorNum() {
            return errorNum;
        }

        public void setErrorNum(String errorNum) {
            this.errorNum = errorNum;
        }

        public String getAllAnswerNum() {
            return allAnswerNum;
        }

        public void setAllAnswerNum(String allAnswerNum) {
            this.allAnswerNum = allAnswerNum;
        }

        public String getAllRightRatio() {
            return allRightRatio;
        }

        public void setAllRightRatio(String allRightRatio) {
            this.allRightRatio = allRightRatio;
        }

        public String getErrorProneOption() {
            return errorProneOption;
        }

        public void setErrorProneOption(String errorProneOption) {
            this.errorProneOption = errorProneOption;
        }

        public String getSubjectHardLvl() {
            return subjectHardLvl;
        }

        public void setSubjectHardLvl(String subjectHardLvl) {
            this.subjectHardLvl = subjectHardLvl;
        }

        public String getMemoryLvl() {
            return memoryLvl;
        }

        public void setMemoryLvl(String memoryLvl) {
            this.memoryLvl = memoryLvl;
        }

        public String getTodayTotalNum() {
            return todayTotalNum;
        }

        public void setTodayTotalNum(String todayTotalNum) {
            this.todayTotalNum = todayTotalNum;
        }

        public String getTodayRightRatio() {
            return todayRightRatio;
        }

        public void setTodayRightRatio(String todayRightRatio) {
            this.todayRightRatio = todayRightRatio;
        }
    }
}
