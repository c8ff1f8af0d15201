/*
 * Holds one interview exam record as plain Strings, each with a getter and setter that store and
 * return the value unchanged, with no validation or defaults.
 */
package com.belmeto.home.entity;

public class InterviewExamEntity {
    private String examCode;//考试编码
    private String phone;//考试电话
    private String examName;//考试名称
    private String postName;//应聘岗位名称
    private String postCode;//应聘岗位名称编码
    /**
     * Validity is kept as a String rather than a boolean; nothing here interprets its value.
     */
    private String qrCodeValid;//二维码是否有效

    public String getExamCode() {
        return examCode;
    }

    public void setExamCode(String examCode) {
        this.examCode = examCode;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getExamName() {
        return examName;
    }

    public void setExamName(String examName) {
        this.examName = examName;
    }

    public String getPostName() {
        return postName;
    }

    public void setPostName(String postName) {
        this.postName = postName;
    }

    public String getPostCode() {
        return postCode;
    }

    public void setPostCode(String postCode) {
        this.postCode = postCode;
    }

    public String getQrCodeValid() {
        return qrCodeValid;
    }

    public void setQrCodeValid(String qrCodeValid) {
        this.qrCodeValid = qrCodeValid;
    }
}
