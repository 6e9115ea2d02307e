/*
 * Shows an about screen with a fixed title. Each of its two buttons opens WebActivity, passing its
 * own fixed page address under the "url" extra.
 */
package com.solribex.mall.mvvm.view.activity.me

import android.content.Intent
import com.solribex.mall.base.BaseNoRequestActivity
import com.solribex.mall.databinding.ActivityAboutMeBinding
import com.solribex.mall.mvvm.view.activity.WebActivity

/**
 * @desc   : 关于我们
 */
class AboutMeActivity: BaseNoRequestActivity<ActivityAboutMeBinding>() {
    override fun initView() {
        vb.titleLayout.titleTv.text = "关于我们"
        vb.btn1.setOnClickListener({
            startActivity(
                Intent(this, WebActivity::class.java).putExtra(
                    "url",
                    "http://www.shop.example/ty_mall_user.html"
                )
            )
        })
        vb.btn2.setOnClickListener({
            startActivity(
                Intent(this, WebActivity::class.java).putExtra(
                    "url",
                    "http://www.shop.example/ty_mall_yszc.html"
                )
            )
        })
    }

    /**
     * Nothing is loaded here, because both pages are chosen in initView and fetched only inside
     * WebActivity.
     */
    override fun initData() {

    }
}
