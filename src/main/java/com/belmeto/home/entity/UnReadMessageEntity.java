/*
 * Holds one message record: sender and recipient employee codes, type, type code, title, content,
 * creation time and read status. The snake_case field names carry through to the getters and
 * setters, which store and return values unchanged. Being Serializable lets the whole record be
 * passed as one object.
 */
package com.belmeto.home.entity;

import java.io.Serializable;

public class UnReadMessageEntity implements Serializable {
    private String message_type;
    private String from_employee_code;
    private String message_content;
    /**
     * create_time is kept as unparsed text.
     */
    private String create_time;
    private String employee_code;
    private String message_title;
    private String message_type_code;
    /**
     * Read status is a String code, not a boolean, so checking for unread means comparing text.
     */
    private String read_status_cd;//是否已读使用，READ_STATUS_CD 0或者信息为消息未读

    public String getMessage_type_code() {
        return message_type_code;
    }

    public void setMessage_type_code(String message_type_code) {
        this.message_type_code = message_type_code;
    }

    public String getMessage_content() {
        return message_content;
    }

    public void setMessage_content(String message_content) {
        this.message_content = message_content;
    }

    public String getRead_status_cd() {
        return read_status_cd;
    }

    public void setRead_status_cd(String read_status_cd) {
        this.read_status_cd = read_status_cd;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public String getFrom_employee_code() {
        return from_employee_code;
    }

    public void setFrom_employee_code(String from_employee_code) {
        this.from_employee_code = from_employee_code;
    }

    public String getMessage_title() {
        return message_title;
    }

    public void setMessage_title(String message_title) {
        this.message_title = message_title;
    }

    public String getMessage_type() {
        return message_type;
    }

    public void setMessage_type(String message_type) {
        this.message_type = message_type;
    }

    public String getEmployee_code() {
        return employee_code;
    }

    public void setEmployee_code(String employee_code) {
        this.employee_code = employee_code;
    }
}
