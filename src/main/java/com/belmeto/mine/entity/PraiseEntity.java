/*
 * Plain holder of nineteen private String fields, each with a getter returning it as stored and a
 * setter overwriting it without checks. Unlike MineInfo, MineInfoEntity and MyViedeoEntity, it
 * does not implement Serializable. Java serialization of it, or of an object holding it in a
 * non-transient field, therefore fails with NotSerializableException.
 */
package com.belmeto.mine.entity;

public class PraiseEntity {

    private String id;
    /**
     * messageType and messageTypeCode are separate fields; setting one leaves the other unchanged.
     */
    private String messageType;
    private String employeeCode;
    /**
     * employeeCode, fromEmployeeCode and fansEmployeeCode are three independent codes; nothing
     * here relates them.
     */
    private String fromEmployeeCode;
    private String headPhotoUrl;
    private String headPhotoThumbUrl;
    private String messageTitle;
    private String messageContent;
    private String companyCode;
    /**
     * Read state is kept as text, so checks must compare strings with equals.
     */
    private String readStatusCd;
    /**
     * createTime and concernTime are text, with no format enforced here.
     */
    private String createTime;
    private String employeeName;
    private String imageUrl;
    /**
     * youIsfans and isYoufans are distinct fields, not aliases of one value.
     */
    private String youIsfans;
    private String isYoufans;
    private String fansEmployeeCode;
    private String concernTime;

    /**
     * These accessors come before the fields they use, which Java allows because fields are
     * visible across the whole class body.
     */
    public String getMessageTypeCode() {
        return messageTypeCode;
    }

    public void setMessageTypeCode(String messageTypeCode) {
        this.messageTypeCode = messageTypeCode;
    }

    /**
     * parentCode is stored as given; no link to another entity is kept here.
     */
    private String parentCode;
    private String messageTypeCode;

    public String getParentCode() {
        return parentCode;
    }

    public void setParentCode(String parentCode) {
        this.parentCode = parentCode;
    }

    public String getFansEmployeeCode() {
        return fansEmployeeCode;
    }

    public void setFansEmployeeCode(String fansEmployeeCode) {
        this.fansEmployeeCode = fansEmployeeCode;
    }

    public String getConcernTime() {
        return concernTime;
    }

    public void setConcernTime(String concernTime) {
        this.concernTime = concernTime;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getMessageType() {
        return messageType;
    }

    public void setMessageType(String messageType) {
        this.messageType = messageType;
    }

    public String getEmployeeCode() {
        return employeeCode;
    }

    public void setEmployeeCode(String employeeCode) {
        this.employeeCode = employeeCode;
    }

    public String getFromEmployeeCode() {
        return fromEmployeeCode;
    }

    public void setFromEmployeeCode(String fromEmployeeCode) {
        this.fromEmployeeCode = fromEmployeeCode;
    }

    public String getHeadPhotoUrl() {
        return headPhotoUrl;
    }

    public void setHeadPhotoUrl(String headPhotoUrl) {
        this.headPhotoUrl = headPhotoUrl;
    }

    public String getHeadPhotoThumbUrl() {
        return headPhotoThumbUrl;
    }

    public void setHeadPhotoThumbUrl(String headPhotoThumbUrl) {
        this.headPhotoThumbUrl = headPhotoThumbUrl;
    }

    public String getMessageTitle() {
        return messageTitle;
    }

    public void setMessageTitle(String messageTitle) {
        this.messageTitle = messageTitle;
    }

    public String getMessageContent() {
        return messageContent;
    }

    public void setMessageContent(String messageContent) {
        this.messageContent = messageContent;
    }

    public String getCompanyCode() {
        return companyCode;
    }

    public void setCompanyCode(String companyCode) {
        this.companyCode = companyCode;
    }

    public String getReadStatusCd() {
        return readStatusCd;
    }

    public void setReadStatusCd(String readStatusCd) {
        this.readStatusCd = readStatusCd;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getEmployeeName() {
        return employeeName;
    }

    public void setEmployeeName(String employeeName) {
        this.employeeName = employeeName;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getYouIsfans() {
        return youIsfans;
    }

    public void setYouIsfans(String youIsfans) {
        this.youIsfans = youIsfans;
    }

    public String getIsYoufans() {
        return isYoufans;
    }

    /**
     * Like every setter here, it overwrites without validation, so null or "" is kept as is.
     */
    public void setIsYoufans(String isYoufans) {
        this.isYoufans = isYoufans;
    }
}
