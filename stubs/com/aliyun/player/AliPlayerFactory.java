// Stands in for the Aliyun player SDK's AliPlayerFactory. A plain stand-in.
package com.aliyun.player;

import android.content.Context;

public class AliPlayerFactory {

    public static AliPlayer createAliListPlayer(Context context) {
        return new AliPlayer();
    }
}
