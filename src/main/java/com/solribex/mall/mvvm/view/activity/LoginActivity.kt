/*
 * Signs the user in through WeChat in a fixed chain. The login button sends an auth request with
 * scope snsapi_userinfo, and the returned code arrives as a WxLoginEvent. Each LiveData result
 * then triggers the next view model call, using fields taken from that result. The activity
 * listens on EventBus only between initView and onDestroy, so a code delivered outside that window
 * is not received. The last step saves the session to default preferences, closes every activity
 * AppManager holds and opens MainActivity.
 */
package com.solribex.mall.mvvm.view.activity

import android.content.Intent
import android.view.View
import com.solribex.mall.R
import com.solribex.mall.base.BaseActivity
import com.solribex.mall.config.AppManager
import com.solribex.mall.config.MyApplication
import com.solribex.mall.databinding.ActivityLoginBinding
import com.solribex.mall.mvvm.vm.LoginActivityVM
import com.solribex.mall.net.Api
import com.solribex.mall.utils.T
import com.solribex.mall.wxapi.WxLoginEvent
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.xuexiang.xutil.data.SPUtils
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * WeChat sign-in: the authorization code from WXEntryActivity is exchanged for an access token,
 * then the WeChat user info, then the backend login, whose token and userid are stored.
 */
class LoginActivity : BaseActivity<LoginActivityVM, ActivityLoginBinding>(), View.OnClickListener {

    override fun initView() {
        vb.loginBtn.setOnClickListener(this)
        vb.userTv.setOnClickListener(this)
        vb.policyTv.setOnClickListener(this)
        EventBus.getDefault().register(this)
    }

    override fun requestData() {
    }

    override fun showData() {
        vm.wxTokenResult.observe(this) {
            // The access token and openid from the token reply identify the account whose profile
            // is fetched next.
            vm.getWxUserInfo(mutableMapOf("access_token" to it.access_token, "openid" to it.openid))
        }
        vm.wxUserInfoResult.observe(this) {
            vm.login(mutableMapOf("openid" to it.openid, "nickName" to it.nickname, "avatar" to it.headimgurl))
        }
        vm.loginResult.observe(this) {
            val sp = SPUtils.getDefaultSharedPreferences()
            SPUtils.putString(sp, "TOKEN", it.token)
            SPUtils.putString(sp, "userid", it.userid)
            // Finishing every registered activity before starting MainActivity leaves no login
            // screen behind it for the back button to return to.
            AppManager.getInstance()?.finishAllActivity()
            startActivity(Intent(this, MainActivity::class.java))
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onWxLogin(event: WxLoginEvent) {
        vm.getWxToken(
            mutableMapOf(
                "appid" to MyApplication.WX_APP_ID,
                "secret" to MyApplication.WX_APP_SECRET,
                "code" to event.data,
                "grant_type" to "authorization_code"
            )
        )
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.user_tv -> startActivity(Intent(this, WebActivity::class.java).putExtra("url", Api.user_privacy))
            R.id.policy_tv -> startActivity(Intent(this, WebActivity::class.java).putExtra("url", Api.private_agreement))
            R.id.login_btn -> {
                // Unless the policy box is ticked, only a warning toast appears and no WeChat
                // request leaves the app.
                if (!vb.policyCb.isChecked) {
                    T.w(this, "请先阅读并同意用户协议和隐私政策")
                    return
                }
                val req = SendAuth.Req()
                req.scope = "snsapi_userinfo"
                req.state = "login"
                // If the application has not yet created the API handle, the ?. call skips sendReq
                // and the tap does nothing.
                MyApplication.getWxApi()?.sendReq(req)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }
}
