/*
 * Describes a company's watermark setting: a numeric id, company and watermark codes and names, an
 * app watermark sign, an update employee code and name, a status code, and two company logo
 * values. Apart from id, every field is a String, and the getters and setters pass values through
 * unchanged. Being Serializable lets the record be passed as one object.
 */
package com.belmeto.home.entity;

import java.io.Serializable;

public class WatermarkEntity implements Serializable {

    /**
     * id is the only int field and is 0 when never set.
     */
    private int id;
    private String companyCode;
    private String watermarkCode;
    private String watermarkName;
    private String appWatermarkSign;
    private String updateEmployeeCode;
    private String updateEmployeeName;
    /**
     * statusCd is text, and this class gives its values no meaning.
     */
    private String statusCd;
    private String companyWatermarkName;
    private String companyLogo;
    /**
     * A second logo value kept alongside companyLogo; both are plain Strings.
     */
    private String companyLogoBlack;

    public String getCompanyLogoBlack() {
        return companyLogoBlack;
    }

    public void setCompanyLogoBlack(String companyLogoBlack) {
        this.companyLogoBlack = companyLogoBlack;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getCompanyCode() {
        return companyCode;
    }

    public void setCompanyCode(String companyCode) {
        this.companyCode = companyCode;
    }

    public String getWatermarkCode() {
        return watermarkCode;
    }

    public void setWatermarkCode(String watermarkCode) {
        this.watermarkCode = watermarkCode;
    }

    public String getWatermarkName() {
        return watermarkName;
    }

    public void setWatermarkName(String watermarkName) {
        this.watermarkName = watermarkName;
    }

    public String getAppWatermarkSign() {
        return appWatermarkSign;
    }

    public void setAppWatermarkSign(String appWatermarkSign) {
        this.appWatermarkSign = appWatermarkSign;
    }

    public String getUpdateEmployeeCode() {
        return updateEmployeeCode;
    }

    public void setUpdateEmployeeCode(String updateEmployeeCode) {
        this.updateEmployeeCode = updateEmployeeCode;
    }

    public String getUpdateEmployeeName() {
        return updateEmployeeName;
    }

    public void setUpdateEmployeeName(String updateEmployeeName) {
        this.updateEmployeeName = updateEmployeeName;
    }

    public String getStatusCd() {
        return statusCd;
    }

    public void setStatusCd(String statusCd) {
        this.statusCd = statusCd;
    }

    public String getCompanyWatermarkName() {
        return companyWatermarkName;
    }

    public void setCompanyWatermarkName(String companyWatermarkName) {
        this.companyWatermarkName = companyWatermarkName;
    }

    public String getCompanyLogo() {
        return companyLogo;
    }

    public void setCompanyLogo(String companyLogo) {
        this.companyLogo = companyLogo;
    }
}
