/*
 * Holds one day of a study plan: current-day and completion flags plus three time values, all
 * Strings with plain getters and setters.
 */
package com.belmeto.home.entity;

public class StudyPlanDayEntity {
    /**
     * The flags stay as the text codes in their comments, so checking them means comparing
     * strings, not booleans.
     */
    private String current;//0 不是，1是 当前第当前日
    private String ifComplete;//是否完成 1完成 0未完成
    private String createTime;//创建时间
    /**
     * Times are stored unparsed.
     */
    private String effTime;//生效时间
    private String invalidTime;//失效时间

    public String getCurrent() {
        return current;
    }

    public void setCurrent(String current) {
        this.current = current;
    }

    public String getIfComplete() {
        return ifComplete;
    }

    public void setIfComplete(String ifComplete) {
        this.ifComplete = ifComplete;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getEffTime() {
        return effTime;
    }

    public void setEffTime(String effTime) {
        this.effTime = effTime;
    }

    public String getInvalidTime() {
        return invalidTime;
    }

    public void setInvalidTime(String invalidTime) {
        this.invalidTime = invalidTime;
    }
}
