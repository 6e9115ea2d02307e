/*
 * Gates entry on the stored "isAgree" flag, read with false as default. Until the flag is set, an
 * agreement dialog is shown: cancel finishes this screen, and confirm opens MainActivity and
 * finishes. Once the flag is set, UmConfig is initialised with the application instance and
 * MainActivity opens straight away.
 */
package com.solribex.mall.mvvm.view.activity

import android.content.Intent
import android.os.Bundle
import com.solribex.mall.R
import com.solribex.mall.base.BaseNoRequestActivity
import com.solribex.mall.config.MyApplication
import com.solribex.mall.databinding.ActivityWelcomeBinding
import com.solribex.mall.dialog.AgreementDialog
import com.solribex.mall.sdk.UmConfig
import com.xuexiang.xutil.data.SPUtils

class WelcomeActivity : BaseNoRequestActivity<ActivityWelcomeBinding>() {
    var dialog: AgreementDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun initView() {
        if (!SPUtils.getBoolean(SPUtils.getDefaultSharedPreferences(), "isAgree", false)) {
            // The dialog dismisses itself before either button acts; any other clicked id only
            // dismisses it.
            dialog = AgreementDialog(this) {
                dialog!!.dismiss()
                when (it.id) {
                    R.id.cancel_btn -> finish()
                    R.id.confirm_btn -> {
                        startActivity(Intent(this, MainActivity::class.java))
                        finish()
                    }
                }
            }
            dialog?.show()
        } else {
            UmConfig.getInstance().init(MyApplication.instance)
            startActivity(Intent(this, MainActivity::class.java))
            finish()
        }
    }

    override fun initData() {

    }
}
