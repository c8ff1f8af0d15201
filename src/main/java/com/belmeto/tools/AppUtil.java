/*
 * Gives static access to the application held by TinkerManager and reports free space on the
 * device's data partition.
 */
package com.belmeto.tools;

import android.app.Application;
import android.content.Context;
import android.os.Environment;
import android.os.StatFs;

import com.tencent.bugly.beta.tinker.TinkerManager;

import java.io.File;

public class AppUtil {
    public AppUtil() {
    }

    public static Application getApp() {
        return TinkerManager.getApplication();
    }

    public static Context getAppContext() {
        return TinkerManager.getApplication().getApplicationContext();
    }
    public static long getRootDirectory(){
        try {
            File path = Environment.getDataDirectory();
            StatFs stat = new StatFs(path.getPath());
            long blockSize = stat.getBlockSize();
            long availableBlocks = stat.getAvailableBlocks();
            // Whole megabytes by integer division: 1,000,000 free blocks of 4096 bytes give 3906.
            // On any exception the method returns 2.
            long mb=(availableBlocks*blockSize/1024/1024);
            return mb;
        }catch (Exception e){
            e.printStackTrace();
        }
        return 2;
    }
}
