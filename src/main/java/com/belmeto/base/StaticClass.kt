/*
 * Holds shared compile-time constants: string keys for stored values, and one integer,
 * HANDLER_SPLASH.
 */
package com.belmeto.base

object StaticClass {
    /**
     * Same text as the keys that Token and setAppSetting use for the token; VERSIONNAME likewise
     * matches their version name key.
     */
    const val TOKEN= "token"
    const val USER_AVATAR_URL= "avatar_url"
    const val USER_NICKNAME= "nickname"
    const val SHARE_IS_FIRST = "first_in"
    const val ORIGINALURL = "Originalurl"
    const val ORIGINALPASS = "OriginalPass"
    const val APPACCOUNT = "appAccount"
    const val COMPANYCODE = "companyCode"
    const val EMPLOYEECODE = "employeecode"
    const val COMPANYNAME = "companyName"
    const val DEVICENAME = "bindingDeviceName"
    const val BASE_ADDRESS = "baseAddress"
    const val VERSIONNAME = "versionName"
    const val ALL_HISTORY = "all_search_history"
    const val SUBJECT_HISTORY = "subject_search_history"
    const val DOCUMENT_HISTORY = "document_search_history"
    const val INTERVIEW_HISTORY = "interview_search_history"
    const val UUID = "uuid"
    const val USERNAME = "UserName"
    const val HANDLER_SPLASH = 1000
}
