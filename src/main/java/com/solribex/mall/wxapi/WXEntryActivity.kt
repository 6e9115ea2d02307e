/*
 * Receives the WeChat SDK's callback after an authorization attempt and passes the result on. The
 * shared IWXAPI handles each incoming intent and calls back onResp. On success, the auth code is
 * posted to EventBus as a WxLoginEvent; on cancel or denial, a message goes to T.s. After that,
 * the activity finishes itself.
 */
package com.solribex.mall.wxapi

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.solribex.mall.config.MyApplication
import com.solribex.mall.mvvm.vm.LoginActivityVM
import com.solribex.mall.utils.T
import org.greenrobot.eventbus.EventBus

class WXEntryActivity : AppCompatActivity(), IWXAPIEventHandler {
    private var api: IWXAPI? = null
    lateinit var vm:LoginActivityVM
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        vm = ViewModelProvider(this).get(LoginActivityVM::class.java)
        api = MyApplication.getWxApi()
        api!!.handleIntent(this.intent, this)
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Without setIntent, this.intent would still be the intent the activity was created with.
        setIntent(intent)
        api!!.handleIntent(this.intent, this)
    }

    override fun onReq(baseReq: BaseReq?) {}
    override fun onResp(baseResp: BaseResp) {
        when (baseResp.errCode) {
            BaseResp.ErrCode.ERR_OK -> {
                // The cast assumes a successful response is a SendAuth.Resp.
                val resp = baseResp as SendAuth.Resp
                val code =  resp.code

                EventBus.getDefault().post(WxLoginEvent(code))
            }
            BaseResp.ErrCode.ERR_USER_CANCEL -> {
                // 取消
                T.s(this,"用户取消登录")
            }
            BaseResp.ErrCode.ERR_AUTH_DENIED -> {
                // 拒绝授权
                T.s(this,"用户拒绝微信登录")
            }
        }
        // Runs for every errCode, including ones not matched above.
        finish()
    }


}
