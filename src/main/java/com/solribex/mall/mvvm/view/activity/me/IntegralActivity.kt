/*
 * Shows the user's points balance: requestData fetches user info, and the observer set up in
 * showData writes its yue value as text into the points field each time it arrives.
 */
package com.solribex.mall.mvvm.view.activity.me

import com.solribex.mall.base.BaseActivity
import com.solribex.mall.databinding.ActivityIntegralBinding
import com.solribex.mall.mvvm.vm.IntegralActivityVM

class IntegralActivity : BaseActivity<IntegralActivityVM, ActivityIntegralBinding>() {
    override fun initView() {
        vb.titleLayout.titleTv.text = "我的积分"
    }

    override fun requestData() {
        vm.getUserInfo()
    }

    override fun showData() {
        vm.userInfo.observe(this) {
            vb.jfTv.text = it.yue.toString()
        }
    }
}
