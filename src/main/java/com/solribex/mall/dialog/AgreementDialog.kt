/*
 * Shows the consent text with two tappable titles, each opening WebActivity on its own page, and
 * routes both buttons to the caller's listener. The text is built in one pass: plain runs are
 * appended, and each link is appended and then spanned, so span ranges follow from the buffer
 * length at that moment.
 */
package com.solribex.mall.dialog

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import com.solribex.mall.databinding.DialogAgreementLayoutBinding
import com.solribex.mall.mvvm.view.activity.WebActivity
import com.solribex.mall.net.Api
import com.xuexiang.xutil.data.SPUtils

/**
 * First-run consent. Both buttons go to the listener; confirming also stores "isAgree", which
 * WelcomeActivity reads on later launches.
 */
class AgreementDialog(val activity: Activity, val listener: View.OnClickListener) : BaseDialog(activity) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DialogAgreementLayoutBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val text = SpannableStringBuilder("欢迎使用好物商城!请您在使用前仔细阅读")
        link(text, "《用户协议》", Api.user_privacy)
        text.append("和")
        link(text, "《隐私政策》", Api.private_agreement)
        text.append(",点击\"同意\"即表示您已阅读并同意全部条款。")
        binding.agrTv.text = text
        // A ClickableSpan only receives taps when the TextView uses a movement method such as
        // LinkMovementMethod.
        binding.agrTv.movementMethod = LinkMovementMethod.getInstance()

        binding.cancelBtn.setOnClickListener(listener)
        binding.confirmBtn.setOnClickListener {
            // The flag is written before the listener runs, so whatever the listener does next
            // already sees consent stored.
            SPUtils.putBoolean(SPUtils.getDefaultSharedPreferences(), "isAgree", true)
            listener.onClick(it)
        }
    }

    private fun link(text: SpannableStringBuilder, title: String, url: String) {
        // Worked case: the opening text is 19 characters, so the first title spans 19 to 25.
        // EXCLUSIVE_EXCLUSIVE keeps text appended afterwards outside the link.
        val start = text.length
        text.append(title)
        text.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                activity.startActivity(Intent(activity, WebActivity::class.java).putExtra("url", url))
            }
        }, start, text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
}
