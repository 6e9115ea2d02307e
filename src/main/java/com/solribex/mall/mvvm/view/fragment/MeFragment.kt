/*
 * Shows the signed-in user's profile and order counts, and routes each menu button to its screen.
 * Signed-in state comes from the stored userid. requestData re-reads it each time the fragment
 * loads or is shown again, and only when it is set does it ask the view model for user info and
 * report the position held in MainActivity. The userInfo observer fills the header and counters.
 * onClick uses the same userId to send signed-out users to LoginActivity.
 */
package com.solribex.mall.mvvm.view.fragment

import android.content.Intent
import android.view.View
import com.bumptech.glide.Glide
import com.solribex.mall.R
import com.solribex.mall.base.BaseFragment
import com.solribex.mall.databinding.FragmentMeBinding
import com.solribex.mall.mvvm.view.activity.LoginActivity
import com.solribex.mall.mvvm.view.activity.MainActivity
import com.solribex.mall.mvvm.view.activity.me.AboutMeActivity
import com.solribex.mall.mvvm.view.activity.me.AddressListActivity
import com.solribex.mall.mvvm.view.activity.me.CartListActivity
import com.solribex.mall.mvvm.view.activity.me.CollectActivity
import com.solribex.mall.mvvm.view.activity.me.IntegralActivity
import com.solribex.mall.mvvm.view.activity.me.OrderListActivity
import com.solribex.mall.mvvm.view.activity.me.RecordListActivity
import com.solribex.mall.mvvm.view.activity.me.ShareInviteActivity
import com.solribex.mall.mvvm.vm.MeFragmentVM
import com.xuexiang.xutil.data.SPUtils

/**
 * The user's page. Order counters: cease counts orders waiting for shipment (state 0), take the
 * shipped ones (state 1), complete the finished ones (state 2); "all" is their sum.
 */
class MeFragment : BaseFragment<MeFragmentVM, FragmentMeBinding>(), View.OnClickListener {
    var userId = ""

    override fun initView() {
        listOf(
            vb.profileImage, vb.nicknameTv, vb.outBtn, vb.orderBtn1, vb.orderBtn2, vb.orderBtn3, vb.orderBtn4,
            vb.gwcBtn, vb.scBtn, vb.dzBtn, vb.jfBtn, vb.jlBtn, vb.yqBtn, vb.gyBtn
        ).forEach { it.setOnClickListener(this) }
    }

    override fun requestData() {
        // This is empty when no login has stored a userid, which also skips both requests below.
        userId = SPUtils.getString(SPUtils.getDefaultSharedPreferences(), "userid", "")
        if (userId.isNotEmpty()) {
            vm.getUserInfo()
            // Location and IP are read from MainActivity's shared fields at the moment of the
            // call, so they carry whatever MainActivity last stored there.
            vm.submitLatLng(mutableMapOf("lat" to MainActivity.lat, "lng" to MainActivity.lng, "ip" to MainActivity.currIP))
        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // A tab switched by hide and show is not created again, so showing it again refreshes the
        // profile and counters from here.
        if (!hidden) {
            requestData()
        }
    }

    override fun showData() {
        vm.userInfo.observe(this) {
            // A reply without a user returns early, leaving the previous avatar, name and counts
            // on screen.
            val user = it?.user ?: return@observe
            Glide.with(this).load(user.avatar).into(vb.profileImage)
            vb.nicknameTv.text = user.nickName
            // Example: cease 2, take 1 and complete 3 show 6 as the total.
            vb.countTv1.text = (it.cease + it.take + it.complete).toString()
            vb.countTv2.text = it.cease.toString()
            vb.countTv3.text = it.take.toString()
            vb.countTv4.text = it.complete.toString()
        }
    }

    override fun onClick(v: View) {
        // While signed out, every button except gy_btn opens LoginActivity instead of its own
        // target.
        if (userId.isEmpty() && v.id != R.id.gy_btn) {
            startActivity(Intent(requireActivity(), LoginActivity::class.java))
            return
        }
        val target = when (v.id) {
            // The tab extra runs from 0 to 3, in step with order_btn1 to order_btn4.
            R.id.order_btn1 -> Intent(requireActivity(), OrderListActivity::class.java).putExtra("tab", 0)
            R.id.order_btn2 -> Intent(requireActivity(), OrderListActivity::class.java).putExtra("tab", 1)
            R.id.order_btn3 -> Intent(requireActivity(), OrderListActivity::class.java).putExtra("tab", 2)
            R.id.order_btn4 -> Intent(requireActivity(), OrderListActivity::class.java).putExtra("tab", 3)
            R.id.gwc_btn -> Intent(requireActivity(), CartListActivity::class.java)
            R.id.sc_btn -> Intent(requireActivity(), CollectActivity::class.java)
            R.id.dz_btn -> Intent(requireActivity(), AddressListActivity::class.java)
            R.id.jf_btn -> Intent(requireActivity(), IntegralActivity::class.java)
            R.id.jl_btn -> Intent(requireActivity(), RecordListActivity::class.java)
            R.id.yq_btn -> Intent(requireActivity(), ShareInviteActivity::class.java)
            R.id.gy_btn -> Intent(requireActivity(), AboutMeActivity::class.java)
            // Sign-out hands off to goLogin and yields no intent, so nothing further is started
            // here.
            R.id.out_btn -> {
                goLogin("")
                null
            }
            else -> null
        }
        target?.let { startActivity(it) }
    }
}
