// Stands in for the Aliyun SDK core's AlivcSdkCore. A plain stand-in: there is nothing to register.
package com.aliyun.sys;

import android.content.Context;

public class AlivcSdkCore {

    public enum AlivcLogLevel { AlivcLogDebug }

    public static void register(Context context) {
    }

    public static void setLogLevel(AlivcLogLevel level) {
    }
}
