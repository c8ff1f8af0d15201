/*
 * Plain Serializable holder of seventeen public String fields and no methods, so callers read and
 * assign them directly; every field name here also appears in MineInfoEntity.
 */
package com.belmeto.mine.entity;

import java.io.Serializable;

public class MineInfo implements  Serializable {

    public  String birthDate;
    public  String address;
    public  String sex;
    public  String fansNum;
    public  String focusOnNum;
    public  String collectNum;
    public  String nickName;
    public  String post;
    public  String rankLvl;
    public  String employeeProfile;
    public  String headPhotoUrl;
    public  String headPhotoThumbUrl;
    public  String bindingDeviceName;
    public  String bindingPhone;
    public  String appAccount;
    public  String employeeCode;
    public  String getPraiseNum;
}
