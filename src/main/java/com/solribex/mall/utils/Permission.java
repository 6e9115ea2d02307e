/*
 * Checks and requests four fixed permissions for an activity: phone state, package install,
 * storage write and storage read.
 */
package com.solribex.mall.utils;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

public class Permission {
    /**
     * The user's answer reaches the activity's onRequestPermissionsResult with this code.
     */
    public static final int REQUEST_CODE = 5;
    private static final String[] permission = new String[]{
            Manifest.permission.READ_PHONE_STATE,              //电话-读取权限
            Manifest.permission.REQUEST_INSTALL_PACKAGES,      //安装软件权限
            Manifest.permission.WRITE_EXTERNAL_STORAGE, //存储
            Manifest.permission.READ_EXTERNAL_STORAGE   //读取
    };

    //判断是否有权限
    public static boolean isPermissionGranted(Activity activity){
        // Below API 23, permissions are granted at install time, so the loop is skipped and the
        // method returns true. From API 23 up, one missing permission makes the result false.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M){
            for (int i = 0; i < permission.length; i++) {
                //权限没有通过
                if (ContextCompat.checkSelfPermission(activity,permission[i]) != PackageManager.PERMISSION_GRANTED) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * Returns false after starting an asynchronous request for the whole set, so callers must wait
     * for the result callback.
     */
    public static boolean checkPermission(Activity activity){
        if(!isPermissionGranted(activity)){
            ActivityCompat.requestPermissions(activity, permission, REQUEST_CODE);
            return false;
        }
        return true;
    }
}
