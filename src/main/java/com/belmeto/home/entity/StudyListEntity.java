/*
 * A read-only view of a study plan and its task rows. Every field of the plan and of each task has
 * only a getter, so values come from outside this class and are null when absent. The plan totals
 * and the per-task counts are strings. Any arithmetic on them needs a parse, and any division
 * needs a check for zero.
 */
package com.belmeto.home.entity;

import java.util.List;

/**
 * A study plan's detail with its task items. cycle: "2" weekly, "3" monthly, "4" yearly, else
 * daily.
 */
public class StudyListEntity {
    private String planTitle;
    private String totalCompleteNum;
    private String totalTargetNum;
    private String employeeName;
    private String planDesc;
    private String createTime;
    private String effTime;
    private String invalidTime;
    private String cycle;
    /**
     * Has no default value, so it is null when the data carries no items. Check it before
     * iterating.
     */
    private List<TbKmerStudyPlanTaskItemsBean> tbKmerStudyPlanTaskItems;

    public String getPlanTitle() {
        return planTitle;
    }

    public String getTotalCompleteNum() {
        return totalCompleteNum;
    }

    public String getTotalTargetNum() {
        return totalTargetNum;
    }

    public String getEmployeeName() {
        return employeeName;
    }

    public String getPlanDesc() {
        return planDesc;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getEffTime() {
        return effTime;
    }

    public String getInvalidTime() {
        return invalidTime;
    }

    public String getCycle() {
        return cycle;
    }

    public List<TbKmerStudyPlanTaskItemsBean> getTbKmerStudyPlanTaskItems() {
        return tbKmerStudyPlanTaskItems;
    }

    /**
     * Static, so a mapper can create it on its own. Each entry is one task with its own completed
     * count and target count.
     */
    public static class TbKmerStudyPlanTaskItemsBean {
        private String taskName;
        private String taskCode;
        private String completeNum;
        private String targetNum;

        public String getTaskName() {
            return taskName;
        }

        public String getTaskCode() {
            return taskCode;
        }

        public String getCompleteNum() {
            return completeNum;
        }

        public String getTargetNum() {
            return targetNum;
        }
    }
}
