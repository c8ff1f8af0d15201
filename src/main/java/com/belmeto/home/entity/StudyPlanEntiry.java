/*
 * Carries one study plan: its title, description and code, progress counts and percentage, start
 * and end times, length, target and cycle, status and employee name. Every field is a String with
 * a getter and setter that pass the value through unchanged. Numbers such as completeNum and
 * targetNum are therefore not parsed or checked against each other.
 */
package com.belmeto.home.entity;

public class StudyPlanEntiry {
    private String planTitle;//学习计划标题
    private String planDesc;//学习计划描述
    private String planCode;//学习计划编号
    private String completeNum;//完成数量
    private String totalCompleteDay;//总共完成天数
    /**
     * Progress is stored as given; this class does not compute it from completeNum or targetNum.
     */
    private String totalCompletePercen;//总共完成进度
    private String createTime;
    /**
     * These two fields use snake_case while the rest use camelCase, and their accessors keep the
     * same spelling.
     */
    private String eff_time;//生效时间
    private String invalid_time;//失效时间
    private String dayCount;//持续天数
    private String targetNum;//计划目标完成
    /**
     * The cycle codes are Strings, so "1" must be compared as text.
     */
    private String cycle;//周期1：日，2：周，3：月
    /**
     * planStatus has no documented codes here and is passed through as-is.
     */
    private String planStatus;
    private String employeeName;

    public String getEff_time() {
        return eff_time;
    }

    public void setEff_time(String eff_time) {
        this.eff_time = eff_time;
    }

    public String getInvalid_time() {
        return invalid_time;
    }

    public void setInvalid_time(String invalid_time) {
        this.invalid_time = invalid_time;
    }

    public String getPlanStatus() {
        return planStatus;
    }

    public void setPlanStatus(String planStatus) {
        this.planStatus = planStatus;
    }

    public String getEmployeeName() {
        return employeeName;
    }

    public void setEmployeeName(String employeeName) {
        this.employeeName = employeeName;
    }

    public String getCompleteNum() {
        return completeNum;
    }

    public void setCompleteNum(String completeNum) {
        this.completeNum = completeNum;
    }

    public String getTargetNum() {
        return targetNum;
    }

    public void setTargetNum(String targetNum) {
        this.targetNum = targetNum;
    }

    public String getTotalCompleteDay() {
        return totalCompleteDay;
    }

    public void setTotalCompleteDay(String totalCompleteDay) {
        this.totalCompleteDay = totalCompleteDay;
    }

    public String getDayCount() {
        return dayCount;
    }

    public void setDayCount(String dayCount) {
        this.dayCount = dayCount;
    }

    public String getTotalCompletePercen() {
        return totalCompletePercen;
    }

    public void setTotalCompletePercen(String totalCompletePercen) {
        this.totalCompletePercen = totalCompletePercen;
    }

    public String getCycle() {
        return cycle;
    }

    public void setCycle(String cycle) {
        this.cycle = cycle;
    }

    public String getPlanDesc() {
        return planDesc;
    }

    public void setPlanDesc(String planDesc) {
        this.planDesc = planDesc;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getPlanTitle() {
        return planTitle;
    }

    public void setPlanTitle(String planTitle) {
        this.planTitle = planTitle;
    }

    public String getPlanCode() {
        return planCode;
    }

    public void setPlanCode(String planCode) {
        this.planCode = planCode;
    }
}
