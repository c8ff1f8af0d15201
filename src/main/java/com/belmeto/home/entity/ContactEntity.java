/*
 * Stores one contacts-list row. Every text field has only a getter and no setter here, so its
 * value comes from outside this class and stays null if never set. select is the one field this
 * class lets callers change, through setSelect.
 */
package com.belmeto.home.entity;

import java.io.Serializable;

/**
 * A department (type "0") or a person (type "1") in the contacts list. Serializable: selections
 * travel in Intents.
 */
public class ContactEntity implements Serializable {
    private String type;
    private String employeeCode;
    private String employeeName;
    private String empNum;
    private String headPhotoThumbUrl;
    private String post;
    private String phone;
    /**
     * Starts false on each new instance. It is not transient, so the check state goes along when
     * the object is serialized into an Intent.
     */
    private boolean select;

    public String getType() {
        return type;
    }

    public String getEmployeeCode() {
        return employeeCode;
    }

    public String getEmployeeName() {
        return employeeName;
    }

    public String getEmpNum() {
        return empNum;
    }

    public String getHeadPhotoThumbUrl() {
        return headPhotoThumbUrl;
    }

    public String getPost() {
        return post;
    }

    public String getPhone() {
        return phone;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
