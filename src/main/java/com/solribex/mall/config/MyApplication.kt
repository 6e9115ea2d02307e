/*
 * Runs once when the process starts, before any activity: it stores itself in instance,
 * initializes XUtil, the RxHttp layer and the UmConfig pre-init, then creates the WeChat API
 * handle and registers the app id with it. LoginActivity sends its sign-in requests through
 * getWxApi.
 */
package com.solribex.mall.config

import android.app.Application
import com.solribex.mall.net.RxHttpManager
import com.solribex.mall.sdk.UmConfig
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.xuexiang.xutil.XUtil

class MyApplication : Application() {

    companion object {
        const val WX_APP_ID = "YOUR_WECHAT_APP_ID"
        const val WX_APP_SECRET = "YOUR_WECHAT_APP_SECRET"

        lateinit var instance: MyApplication
        private var wxApi: IWXAPI? = null

        fun getWxApi(): IWXAPI? = wxApi
    }

    override fun onCreate() {
        super.onCreate()
        instance = this
        XUtil.init(this)
        RxHttpManager().init(this)
        UmConfig.getInstance().preInit(this)
        wxApi = WXAPIFactory.createWXAPI(this, WX_APP_ID, false)
        wxApi!!.registerApp(WX_APP_ID)
    }
}
