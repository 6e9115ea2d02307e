/*
 * Passes the tag and message straight to Android's Log.d at debug level.
 */
package com.solribex.mall.utils;

import android.util.Log;

/**
 * Debug log.
 */
public class L {
    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }
}
