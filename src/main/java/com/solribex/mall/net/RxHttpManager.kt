/*
 * Sets up the shared RxHttp client once at startup. It uses an OkHttp client with a file-backed
 * cookie store and 60-second connect, read and write timeouts. It also adds a hook that attaches
 * the stored login token to each request.
 */
package com.solribex.mall.net

import android.app.Application
import com.xuexiang.xutil.data.SPUtils
import java.io.File
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import rxhttp.RxHttpPlugins
import rxhttp.wrapper.cookie.CookieStore

class RxHttpManager {
    fun init(context: Application?){
        /**RxHttp初始化*/
        val cookieStoreFile = File(context!!.externalCacheDir, "RxHttpCookie");
        val client = OkHttpClient.Builder()
            .cookieJar(CookieStore(cookieStoreFile))
            .connectTimeout(60000, TimeUnit.MILLISECONDS)
            .readTimeout(60000, TimeUnit.MILLISECONDS)
            .writeTimeout(60000, TimeUnit.MILLISECONDS)
            .build()

        RxHttpPlugins
            .init(client)
            .setDebug(true)
            .setOnParamAssembly { p ->
                // 每个请求附带保存的登录令牌
                p?.addHeader(
                    "Authorization",
                    SPUtils.getString(
                        SPUtils.getDefaultSharedPreferences(),
                        "TOKEN", ""
                    )
                )
            }

    }
}
