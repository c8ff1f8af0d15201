/*
 * A plain bean for one document-library row, with a getter and a setter for every field, so a
 * setter-based mapper can fill each value and screens can read or change any of them. Sizes,
 * counts and times are all kept as the text received, so sorting or arithmetic on dataSize,
 * readNum or shareNum needs the caller to parse them first. progress is the only numeric field and
 * the only one that the row's own data is not meant to fill.
 */
package com.belmeto.home.entity;

/**
 * A document-library row: a folder (dataType "0") or a file (dataType "1"; fileType 1 word,
 * 2 excel, 3 ppt, 4 pdf). Also parsed with fastjson, which fills it through the setters.
 * progress is the local download percent.
 */
public class DocunmentEntity {
    private String dataCode;
    private String dataTitle;
    /**
     * Compare it as a string with equals. A null value or any other text matches neither the
     * folder code nor the file code.
     */
    private String dataType;
    /**
     * This code is only read for files; folders may leave it null.
     */
    private String fileType;
    /**
     * Kept as the raw text received. No unit conversion or parsing happens here.
     */
    private String dataSize;
    private String dataUrl;
    private String uploadTime;
    private String createTime;
    private String readNum;
    private String shareNum;
    private String uploadPersonName;
    private String dataPath;
    private String keyWord;
    /**
     * An int, so a missing value leaves it at 0 rather than null. No setter here bounds it, so
     * callers must keep it within 0 to 100 themselves.
     */
    private int progress;

    public String getDataCode() {
        return dataCode;
    }

    public void setDataCode(String dataCode) {
        this.dataCode = dataCode;
    }

    public String getDataTitle() {
        return dataTitle;
    }

    public void setDataTitle(String dataTitle) {
        this.dataTitle = dataTitle;
    }

    public String getDataType() {
        return dataType;
    }

    public void setDataType(String dataType) {
        this.dataType = dataType;
    }

    public String getFileType() {
        return fileType;
    }

    public void setFileType(String fileType) {
        this.fileType = fileType;
    }

    public String getDataSize() {
        return dataSize;
    }

    public void setDataSize(String dataSize) {
        this.dataSize = dataSize;
    }

    public String getDataUrl() {
        return dataUrl;
    }

    public void setDataUrl(String dataUrl) {
        this.dataUrl = dataUrl;
    }

    public String getUploadTime() {
        return uploadTime;
    }

    public void setUploadTime(String uploadTime) {
        this.uploadTime = uploadTime;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getReadNum() {
        return readNum;
    }

    public void setReadNum(String readNum) {
        this.readNum = readNum;
    }

    public String getShareNum() {
        return shareNum;
    }

    public void setShareNum(String shareNum) {
        this.shareNum = shareNum;
    }

    public String getUploadPersonName() {
        return uploadPersonName;
    }

    public void setUploadPersonName(String uploadPersonName) {
        this.uploadPersonName = uploadPersonName;
    }

    public String getDataPath() {
        return dataPath;
    }

    public void setDataPath(String dataPath) {
        this.dataPath = dataPath;
    }

    public String getKeyWord() {
        return keyWord;
    }

    public void setKeyWord(String keyWord) {
        this.keyWord = keyWord;
    }

    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }
}
