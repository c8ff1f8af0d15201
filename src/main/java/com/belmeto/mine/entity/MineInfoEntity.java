/*
 * Serializable bean keeping every value as a private String field, each paired with a getter that
 * returns the field as stored and a setter that overwrites it without checks. Counts, flags and
 * times all travel as text, so parsing, arithmetic and null handling are left to callers, and
 * every field reads null until its setter runs. Fields sit in two groups, each followed by its
 * accessors, and this placement has no effect on behaviour. No serialVersionUID is declared, so
 * changing the fields or public methods changes the computed value, and earlier serialized
 * instances then fail to load with InvalidClassException.
 */
package com.belmeto.mine.entity;

import java.io.Serializable;

public class MineInfoEntity implements Serializable {
    /**
     * First field group; each field here has its accessor pair below the whole group rather than
     * beside it.
     */
    private String lvlName;

    private String lvlCode;

    /**
     * Spelled as declared, and the accessors repeat that spelling, so anything that binds by
     * property name must use lvlMaxNergyNum exactly.
     */
    private String lvlMaxNergyNum;

    private String lvlImage;

    private String detail;

    /**
     * A String, not a boolean, so tests must compare text with equals; getIsMaxLvl exposes the
     * bean property isMaxLvl, since the is-prefix getter form applies only to boolean.
     */
    private String isMaxLvl;

    private String lvlFlag;

    private String nextLvlCode;

    private String nextLvlName;

    private String lvlText;

    /**
     * Held as text, so arithmetic needs parsing first; e.g. Integer.parseInt("30") gives 30, while
     * null or "" throws NumberFormatException, so callers must check before converting.
     */
    private String energyNum;

    private String studyDays;

    private String studyTime;

    private String answerNum;

    /**
     * Separate from energyNum; setting one never changes the other, and nothing here derives
     * either from the rest.
     */
    private String nextNeedEnergyNum;

    private String age;

    private String rankLvl;

    /**
     * Also text; a caller showing it as a number must treat null, for a never-set field, apart
     * from "0".
     */
    private String unReadNum;

    private String isFans;

    /**
     * Returns the stored reference unchanged, so null comes back for a never-set field; no default
     * is supplied.
     */
    public String getLvlName() {
        return lvlName;
    }

    /**
     * Overwrites without validation, so null or "" replaces any earlier value; the same holds for
     * every setter in this class.
     */
    public void setLvlName(String lvlName) {
        this.lvlName = lvlName;
    }

    public String getLvlCode() {
        return lvlCode;
    }

    public void setLvlCode(String lvlCode) {
        this.lvlCode = lvlCode;
    }

    public String getLvlMaxNergyNum() {
        return lvlMaxNergyNum;
    }

    public void setLvlMaxNergyNum(String lvlMaxNergyNum) {
        this.lvlMaxNergyNum = lvlMaxNergyNum;
    }

    public String getLvlImage() {
        return lvlImage;
    }

    public void setLvlImage(String lvlImage) {
        this.lvlImage = lvlImage;
    }

    public String getDetail() {
        return detail;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    public String getIsMaxLvl() {
        return isMaxLvl;
    }

    public void setIsMaxLvl(String isMaxLvl) {
        this.isMaxLvl = isMaxLvl;
    }

    public String getLvlFlag() {
        return lvlFlag;
    }

    public void setLvlFlag(String lvlFlag) {
        this.lvlFlag = lvlFlag;
    }

    public String getNextLvlCode() {
        return nextLvlCode;
    }

    public void setNextLvlCode(String nextLvlCode) {
        this.nextLvlCode = nextLvlCode;
    }

    public String getNextLvlName() {
        return nextLvlName;
    }

    public void setNextLvlName(String nextLvlName) {
        this.nextLvlName = nextLvlName;
    }

    public String getLvlText() {
        return lvlText;
    }

    public void setLvlText(String lvlText) {
        this.lvlText = lvlText;
    }

    public String getEnergyNum() {
        return energyNum;
    }

    public void setEnergyNum(String energyNum) {
        this.energyNum = energyNum;
    }

    public String getStudyDays() {
        return studyDays;
    }

    public void setStudyDays(String studyDays) {
        this.studyDays = studyDays;
    }

    public String getStudyTime() {
        return studyTime;
    }

    public void setStudyTime(String studyTime) {
        this.studyTime = studyTime;
    }

    public String getAnswerNum() {
        return answerNum;
    }

    public void setAnswerNum(String answerNum) {
        this.answerNum = answerNum;
    }

    public String getNextNeedEnergyNum() {
        return nextNeedEnergyNum;
    }

    public void setNextNeedEnergyNum(String nextNeedEnergyNum) {
        this.nextNeedEnergyNum = nextNeedEnergyNum;
    }

    public String getAge() {
        return age;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public String getRankLvl() {
        return rankLvl;
    }

    public void setRankLvl(String rankLvl) {
        this.rankLvl = rankLvl;
    }

    public String getUnReadNum() {
        return unReadNum;
    }

    public void setUnReadNum(String unReadNum) {
        this.unReadNum = unReadNum;
    }

    public String getIsFans() {
        return isFans;
    }

    public void setIsFans(String isFans) {
        this.isFans = isFans;
    }

    /**
     * Second field group, declared after the first group's accessors; Java resolves fields across
     * the whole class, so the order changes nothing.
     */
    private String id;

    private String employeeName;

    /**
     * employeeCode also appears in MineInfo, MyViedeoEntity, its VideoListBean and PraiseEntity;
     * each is separate storage, so setting one updates no other.
     */
    private String employeeCode;

    private String appAccount;

    private String appPwd;

    private String serverAccount;

    private String serverPwd;

    /**
     * companyCode and companyName are independent fields; nothing here checks that a code matches
     * its name.
     */
    private String companyCode;

    private String companyName;

    private String youIsfans;

    private String birthDate;

    private String address;

    private String sex;

    private String phone;

    private String post;

    /**
     * Status-like values are stored as plain text with no constants defined here, so comparisons
     * must use equals rather than ==, which tests identity.
     */
    private String statusCd;

    private String employeeProfile;

    private String headPhotoUrl;

    private String headPhotoThumbUrl;

    /**
     * bindingDevice and bindingDeviceName are separate fields; only bindingDeviceName also exists
     * in MineInfo.
     */
    private String bindingDevice;

    private String bindingDeviceName;

    private String bindingPhone;

    private String nickName;

    private String fansNum;

    private String focusOnNum;

    /**
     * The field name begins with get, so its accessors are getGetPraiseNum and setGetPraiseNum,
     * and the bean property they form is getPraiseNum.
     */
    private String getPraiseNum;

    private String collectNum;

    private String salt;

    /**
     * entryTime and dimissionTime are stored as text with no format enforced here; any date
     * parsing or ordering is done by callers.
     */
    private String entryTime;

    private String dimissionTime;

    private String employeeNamePinyin;

    private String email;

    private String deleteCd;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getEmployeeName() {
        return employeeName;
    }

    public void setEmployeeName(String employeeName) {
        this.employeeName = employeeName;
    }

    public String getEmployeeCode() {
        return employeeCode;
    }

    public void setEmployeeCode(String employeeCode) {
        this.employeeCode = employeeCode;
    }

    public String getAppAccount() {
        return appAccount;
    }

    public void setAppAccount(String appAccount) {
        this.appAccount = appAccount;
    }

    public String getAppPwd() {
        return appPwd;
    }

    public void setAppPwd(String appPwd) {
        this.appPwd = appPwd;
    }

    public String getServerAccount() {
        return serverAccount;
    }

    public void setServerAccount(String serverAccount) {
        this.serverAccount = serverAccount;
    }

    public String getServerPwd() {
        return serverPwd;
    }

    public void setServerPwd(String serverPwd) {
        this.serverPwd = serverPwd;
    }

    public String getCompanyCode() {
        return companyCode;
    }

    public void setCompanyCode(String companyCode) {
        this.companyCode = companyCode;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    /**
     * Returns the youIsfans text as stored; it is not a boolean and may be null.
     */
    public String getYouIsfans() {
        return youIsfans;
    }

    public void setYouIsfans(String youIsfans) {
        this.youIsfans = youIsfans;
    }

    public String getBirthDate() {
        return birthDate;
    }

    public void setBirthDate(String birthDate) {
        this.birthDate = birthDate;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getPost() {
        return post;
    }

    public void setPost(String post) {
        this.post = post;
    }

    public String getStatusCd() {
        return statusCd;
    }

    public void setStatusCd(String statusCd) {
        this.statusCd = statusCd;
    }

    public String getEmployeeProfile() {
        return employeeProfile;
    }

    public void setEmployeeProfile(String employeeProfile) {
        this.employeeProfile = employeeProfile;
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

    public String getBindingDevice() {
        return bindingDevice;
    }

    public void setBindingDevice(String bindingDevice) {
        this.bindingDevice = bindingDevice;
    }

    public String getBindingDeviceName() {
        return bindingDeviceName;
    }

    public void setBindingDeviceName(String bindingDeviceName) {
        this.bindingDeviceName = bindingDeviceName;
    }

    public String getBindingPhone() {
        return bindingPhone;
    }

    public void setBindingPhone(String bindingPhone) {
        this.bindingPhone = bindingPhone;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getFansNum() {
        return fansNum;
    }

    public void setFansNum(String fansNum) {
        this.fansNum = fansNum;
    }

    public String getFocusOnNum() {
        return focusOnNum;
    }

    public void setFocusOnNum(String focusOnNum) {
        this.focusOnNum = focusOnNum;
    }

    /**
     * The doubled get comes from the field name getPraiseNum; renaming this method alone changes
     * the bean property it exposes.
     */
    public String getGetPraiseNum() {
        return getPraiseNum;
    }

    public void setGetPraiseNum(String getPraiseNum) {
        this.getPraiseNum = getPraiseNum;
    }

    public String getCollectNum() {
        return collectNum;
    }

    public void setCollectNum(String collectNum) {
        this.collectNum = collectNum;
    }

    public String getSalt() {
        return salt;
    }

    public void setSalt(String salt) {
        this.salt = salt;
    }

    public String getEntryTime() {
        return entryTime;
    }

    public void setEntryTime(String entryTime) {
        this.entryTime = entryTime;
    }

    public String getDimissionTime() {
        return dimissionTime;
    }

    public void setDimissionTime(String dimissionTime) {
        this.dimissionTime = dimissionTime;
    }

    public String getEmployeeNamePinyin() {
        return employeeNamePinyin;
    }

    public void setEmployeeNamePinyin(String employeeNamePinyin) {
        this.employeeNamePinyin = employeeNamePinyin;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    /**
     * Like every other accessor here, it returns null until setDeleteCd runs, and its value can
     * only be compared as text.
     */
    public String getDeleteCd() {
        return deleteCd;
    }

    public void setDeleteCd(String deleteCd) {
        this.deleteCd = deleteCd;
    }
}
