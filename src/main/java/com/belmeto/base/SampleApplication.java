/*
 * Application class that hands Tinker's TinkerApplication its flags, the delegate application name
 * and the loader class.
 */
package com.belmeto.base;

import com.tencent.tinker.loader.app.TinkerApplication;

public class SampleApplication extends TinkerApplication {
    public SampleApplication() {
        // 15：Tinker 补丁支持标志位
        super(15, "com.belmeto.MyApp",
                "com.tencent.tinker.loader.TinkerLoader", false);
    }
}
