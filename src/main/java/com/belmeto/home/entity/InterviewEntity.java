/*
 * Pairs a post's display name with its code. Both are plain strings with a getter and a setter, so
 * a mapper or a caller can fill either one.
 */
package com.belmeto.home.entity;

/**
 * An interview post (job) used as a filter.
 */
public class InterviewEntity {
    private String postName;
    private String postCode;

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
}
