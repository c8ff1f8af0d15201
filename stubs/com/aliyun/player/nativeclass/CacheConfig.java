// Stands in for the Aliyun player SDK's CacheConfig. A plain stand-in holding the fields set.
package com.aliyun.player.nativeclass;

public class CacheConfig {
    public boolean mEnable;
    public long mMaxDurationS;
    public String mDir;
    public int mMaxSizeMB;
}
