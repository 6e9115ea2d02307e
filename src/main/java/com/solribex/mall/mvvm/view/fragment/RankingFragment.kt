/*
 * Fills its list from the view model's rankingList LiveData, passing the reply's data list to the
 * adapter. The invite button checks sign-in on each tap rather than once.
 */
package com.solribex.mall.mvvm.view.fragment

import android.content.Intent
import com.solribex.mall.adapter.RankingListAdapter
import com.solribex.mall.base.BaseFragment
import com.solribex.mall.databinding.FragmentRankingBinding
import com.solribex.mall.mvvm.view.activity.me.ShareInviteActivity
import com.solribex.mall.mvvm.vm.RankingFragmentVM
import com.solribex.mall.utils.T
import com.xuexiang.xui.utils.WidgetUtils
import com.xuexiang.xutil.data.SPUtils

/**
 * Users ranked by points; reloaded whenever the tab is shown again.
 */
class RankingFragment : BaseFragment<RankingFragmentVM, FragmentRankingBinding>() {
    var adapter: RankingListAdapter? = null

    override fun initView() {
        WidgetUtils.initRecyclerView(vb.rankingList, 0)
        adapter = RankingListAdapter(requireActivity())
        vb.rankingList.adapter = adapter
        vb.inviteBtn.setOnClickListener {
            // Sign-in is read from the stored userid at tap time, so a login made after the view
            // was built takes effect without reloading.
            if (SPUtils.getString(SPUtils.getDefaultSharedPreferences(), "userid", "").isEmpty()) {
                T.w(requireActivity(), "请先登录")
            } else {
                startActivity(Intent(requireActivity(), ShareInviteActivity::class.java))
            }
        }
    }

    override fun requestData() {
        vm.getRankingList(mutableMapOf())
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            requestData()
        }
    }

    override fun showData() {
        vm.rankingList.observe(this) {
            // The reply's data is passed on as it is, including null when the reply or its data is
            // absent.
            adapter?.refresh(it?.data)
        }
    }
}
