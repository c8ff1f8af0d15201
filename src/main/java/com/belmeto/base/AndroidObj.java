/*
 * Gives page JavaScript, through @JavascriptInterface methods, the token passed in at construction
 * and a call that finishes the held Activity.
 */
package com.belmeto.base;

import android.app.Activity;
import android.webkit.JavascriptInterface;

public class AndroidObj {

    private String token;

    private Activity act;

    @JavascriptInterface
    public void closeAct(){//关闭当前页面
        act.finish();
    }

    @JavascriptInterface
    public String getToken(){
        return token;
    }

    public AndroidObj(String token, Activity act) {
        this.token = token;
        this.act = act;
    }
}
