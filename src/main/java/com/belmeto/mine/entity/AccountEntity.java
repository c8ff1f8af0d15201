/*
 * Holds one account's details as seven independent string properties, each read and written
 * through a plain getter and setter with no validation. Every field stays null until its setter is
 * called, and any value, including an empty one, is accepted.
 */
package com.belmeto.mine.entity;

/**
 * A signed-in account kept in the local account list (XJson, keyed by phone).
 */
public class AccountEntity {
    /**
     * Company name and code are separate fields; setting one does not update the other.
     */
    private String companyName;
    private String companyCode;
    private String employeeCode;
    private String headPhotoThumbUrl;
    private String nickName;
    private String password;
    private String phone;

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getCompanyCode() {
        return companyCode;
    }

    public void setCompanyCode(String companyCode) {
        this.companyCode = companyCode;
    }

    public String getEmployeeCode() {
        return employeeCode;
    }

    public void setEmployeeCode(String employeeCode) {
        this.employeeCode = employeeCode;
    }

    public String getHeadPhotoThumbUrl() {
        return headPhotoThumbUrl;
    }

    public void setHeadPhotoThumbUrl(String headPhotoThumbUrl) {
        this.headPhotoThumbUrl = headPhotoThumbUrl;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        // Stored exactly as passed, without trimming or format checks.
        this.phone = phone;
    }
}
