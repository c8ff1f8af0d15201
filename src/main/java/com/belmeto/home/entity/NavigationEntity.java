/*
 * Describes one navigation entry: name, image, service code, sort order and localUrl, behind plain
 * getters and setters. It is Serializable, so an entry can be passed as one serialized object.
 */
package com.belmeto.home.entity;

import java.io.Serializable;

public class NavigationEntity implements Serializable {
    private String navigationName;
    private String navigationImg;
    private String navigationCode;//服务编号
    /**
     * sort is only stored here; nothing in this class orders entries by it.
     */
    private int sort;//排列顺序
    /**
     * An int, unlike the String navigationImg.
     */
    private int localUrl;

    public int getLocalUrl() {
        return localUrl;
    }

    public void setLocalUrl(int localUrl) {
        this.localUrl = localUrl;
    }

    public String getNavigationName() {
        return navigationName;
    }

    public void setNavigationName(String navigationName) {
        this.navigationName = navigationName;
    }

    public String getNavigationImg() {
        return navigationImg;
    }

    public void setNavigationImg(String navigationImg) {
        this.navigationImg = navigationImg;
    }

    public String getNavigationCode() {
        return navigationCode;
    }

    public void setNavigationCode(String navigationCode) {
        this.navigationCode = navigationCode;
    }

    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }
}
