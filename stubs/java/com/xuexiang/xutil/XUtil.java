// Stand-in for XUtil (com.github.xuexiangjys:XUtil), which no registry here serves: only the
// members this app calls. init keeps the application context that SPUtils and NetworkUtils use.
package com.xuexiang.xutil;

import android.app.Application;
import android.content.Context;

public final class XUtil {
    private static Context sContext;

    private XUtil() {
    }

    public static void init(Application application) {
        sContext = application.getApplicationContext();
    }

    public static Context getContext() {
        if (sContext == null) {
            throw new IllegalStateException("XUtil.init(application) has not been called");
        }
        return sContext;
    }
}
