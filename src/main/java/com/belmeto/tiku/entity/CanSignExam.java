/*
 * Serializable pair of public strings: one exam sign code and its name.
 */
package com.belmeto.tiku.entity;

import java.io.Serializable;

public class CanSignExam implements Serializable {
    public String examSignCode;
    public String examSignName;
}
