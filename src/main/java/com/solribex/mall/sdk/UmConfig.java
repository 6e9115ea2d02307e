/*
 * Wraps Umeng SDK startup in a lazily created singleton. preInit turns on SDK logging and
 * registers the app key with channel "Umeng". init then completes setup as a phone device and
 * switches page tracking to automatic collection.
 */
package com.solribex.mall.sdk;

import android.app.Application;

import com.solribex.mall.utils.L;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;

public class UmConfig {

    private static UmConfig sInstance;

    /**
     * Synchronized so that concurrent first calls still create only one instance.
     */
    public static synchronized UmConfig getInstance() {
        if (sInstance == null) {
            sInstance = new UmConfig();
        }
        return sInstance;
    }

    public static final String um_appkey = "YOUR_UMENG_APP_KEY";

    public void preInit(Application application) {
        L.d("友盟","友盟-预始化");
        UMConfigure.setLogEnabled(true);
        UMConfigure.preInit(application, um_appkey, "Umeng");
    }

    public void init(Application application) {
        L.d("友盟","友盟-正式是初始化");
        UMConfigure.init(application, um_appkey, "Umeng", UMConfigure.DEVICE_TYPE_PHONE, "");
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);
    }
}
