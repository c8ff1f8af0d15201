/*
 * Exam entry with private fields behind getters and setters, plus a public boxed isSelected flag
 * that starts as false. Several fields are typed Object, so they hold whatever value was set, and
 * callers must check its type before casting. Unlike most of the other entities, this class does
 * not implement Serializable.
 */
package com.belmeto.tiku.entity;

public class RightEntiry {
    /**
     * Primitive int, so it reads 0 until set, and an unset id cannot be told apart from a real id
     * of 0.
     */
    private int id;
    private String examCode;
    private String examType;
    /**
     * Object-typed, like createType, copyAnalogCode, examEmployeeNumbers, examEmployeeNames and
     * catalogCode; a cast such as (String) getCatalogCode() throws ClassCastException if another
     * type was stored.
     */
    private Object examUseCase;
    private Object createType;
    private Object copyAnalogCode;
    private String examName;
    /**
     * A string, not a boolean, so any test on it must compare the text with equals.
     */
    private String isNoLimit;
    private String examTimeLength;
    private String getMode;
    private String examDetail;
    /**
     * Held as text; nothing in this class parses or validates it against a pattern.
     */
    private String startTime;
    private String allowDelayTime;
    private String joinMode;
    private String stepNo;
    private String createTime;
    private String createEmployeeCode;
    private String createEmployeeName;
    private String companyCode;
    private Object examEmployeeNumbers;
    private Object examEmployeeNames;
    private Object catalogCode;

    /**
     * Boxed and public, so it can become null through a direct write or setSelected(null); an
     * unboxing test such as if (entry.getSelected()) then throws NullPointerException.
     */
    public Boolean isSelected = false;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getExamCode() {
        return examCode;
    }

    public void setExamCode(String examCode) {
        this.examCode = examCode;
    }

    public String getExamType() {
        return examType;
    }

    public void setExamType(String examType) {
        this.examType = examType;
    }

    public Object getExamUseCase() {
        return examUseCase;
    }

    public void setExamUseCase(Object examUseCase) {
        this.examUseCase = examUseCase;
    }

    public Object getCreateType() {
        return createType;
    }

    public void setCreateType(Object createType) {
        this.createType = createType;
    }

    public Object getCopyAnalogCode() {
        return copyAnalogCode;
    }

    public void setCopyAnalogCode(Object copyAnalogCode) {
        this.copyAnalogCode = copyAnalogCode;
    }

    public String getExamName() {
        return examName;
    }

    public void setExamName(String examName) {
        this.examName = examName;
    }

    public String getIsNoLimit() {
        return isNoLimit;
    }

    public void setIsNoLimit(String isNoLimit) {
        this.isNoLimit = isNoLimit;
    }

    public String getExamTimeLength() {
        return examTimeLength;
    }

    public void setExamTimeLength(String examTimeLength) {
        this.examTimeLength = examTimeLength;
    }

    /**
     * The accessor name follows the field name getMode as it stands, which produces getGetMode.
     */
    public String getGetMode() {
        return getMode;
    }

    public void setGetMode(String getMode) {
        this.getMode = getMode;
    }

    public String getExamDetail() {
        return examDetail;
    }

    public void setExamDetail(String examDetail) {
        this.examDetail = examDetail;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getAllowDelayTime() {
        return allowDelayTime;
    }

    public void setAllowDelayTime(String allowDelayTime) {
        this.allowDelayTime = allowDelayTime;
    }

    public String getJoinMode() {
        return joinMode;
    }

    public void setJoinMode(String joinMode) {
        this.joinMode = joinMode;
    }

    public String getStepNo() {
        return stepNo;
    }

    public void setStepNo(String stepNo) {
        this.stepNo = stepNo;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getCreateEmployeeCode() {
        return createEmployeeCode;
    }

    public void setCreateEmployeeCode(String createEmployeeCode) {
        this.createEmployeeCode = createEmployeeCode;
    }

    public String getCreateEmployeeName() {
        return createEmployeeName;
    }

    public void setCreateEmployeeName(String createEmployeeName) {
        this.createEmployeeName = createEmployeeName;
    }

    public String getCompanyCode() {
        return companyCode;
    }

    public void setCompanyCode(String companyCode) {
        this.companyCode = companyCode;
    }

    public Object getExamEmployeeNumbers() {
        return examEmployeeNumbers;
    }

    public void setExamEmployeeNumbers(Object examEmployeeNumbers) {
        this.examEmployeeNumbers = examEmployeeNumbers;
    }

    public Object getExamEmployeeNames() {
        return examEmployeeNames;
    }

    public void setExamEmployeeNames(Object examEmployeeNames) {
        this.examEmployeeNames = examEmployeeNames;
    }

    /**
     * Returns Object here, while LeftEntiry keeps catalogCode as a String, so code moving a value
     * between the two must convert it.
     */
    public Object getCatalogCode() {
        return catalogCode;
    }

    public void setCatalogCode(Object catalogCode) {
        this.catalogCode = catalogCode;
    }

    public Boolean getSelected() {
        return isSelected;
    }

    /**
     * Accepts null; see the note on isSelected about unboxing.
     */
    public void setSelected(Boolean selected) {
        isSelected = selected;
    }
}
