/*
 * Turns a list of permission names that were not granted into Chinese toast prompts. When
 * errorPermission is called with isAll true, it also opens the permission settings page through
 * XXPermissions. Both entry points ignore a null list and share commonPermission, which toasts
 * location and phone at once and folds camera and storage into a single toast after the loop.
 */
package com.belmeto.tools;

import android.Manifest;
import android.content.Context;

import com.hjq.permissions.XXPermissions;
import com.briteto.ktea.common.klogutil.KLog;

import java.util.List;

public class PermissionUtils {

    /**
     * 永久拒绝某个权限或者所有权限
     */
    public static void errorPermission(Context context,List<String> permissions,boolean isAll) {
        if (permissions == null) {
            return;
        }

        commonPermission(permissions);

        // With isAll false, the user sees only the toasts.
        if (isAll) {
            XXPermissions.startPermissionActivity(context, permissions);
        }
    }

    public static void errorSinglePermission(List<String> permissions) {
        if (permissions == null) {
            return;
        }

        commonPermission(permissions);
    }


    public static void commonPermission(List<String> permissions){
        int isClamp = -1;//默认什么都没有；1 相机，2 存储，3 相机及存储
        // Location and phone toasts fire for each matching entry, so a repeated name shows twice.
        // For example, [CAMERA, WRITE_EXTERNAL_STORAGE] moves isClamp from -1 to 1 to 3, giving
        // one combined toast. [READ_EXTERNAL_STORAGE, WRITE_EXTERNAL_STORAGE] stays at 2 and gives
        // one storage toast.
        for (int i = 0; i< permissions.size();i++){
            KLog.i(permissions.get(i)+"===");
            if (permissions.get(i).equals(Manifest.permission.ACCESS_COARSE_LOCATION)){
                MyToast.show("定位未被授权，请先去权限设置里面授权");
            }
            if (permissions.get(i).equals(Manifest.permission.CALL_PHONE)){
                MyToast.show("电话未被授权，请先去权限设置里面授权");
            }
            if (permissions.get(i).equals(Manifest.permission.CAMERA)){
                if (isClamp == 2) {
                    isClamp = 3;
                }else {
                    isClamp = 1;
                }
            }
            if (permissions.get(i).equals(Manifest.permission.READ_EXTERNAL_STORAGE)||permissions.get(i).equals(Manifest.permission.WRITE_EXTERNAL_STORAGE)){
                if (isClamp==1 || isClamp == 3){
                    isClamp=3;
                }else {
                    isClamp=2;
                }
                KLog.i(isClamp+"=====");
            }
            KLog.i( isClamp+"--");
        }

        // isClamp still at -1 means neither camera nor storage was listed, so no toast is shown
        // here.
        if (isClamp ==1){
            MyToast.show("相机未被授权，请先去权限设置里面授权");
        }else if(isClamp ==2){
            MyToast.show("存储未被授权，请先去权限设置里面授权");
        }else if(isClamp ==3){
            MyToast.show("相机及存储未被授权，请先去权限设置里面授权");
        }
    }
}
