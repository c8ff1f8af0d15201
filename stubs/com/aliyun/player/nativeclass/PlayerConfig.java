// Stands in for the Aliyun player SDK's PlayerConfig. A plain stand-in holding the fields set.
package com.aliyun.player.nativeclass;

public class PlayerConfig {
    public boolean mClearFrameWhenStop;
    public int mStartBufferDuration;
}
