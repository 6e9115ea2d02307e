/*
 * Shows the order list as four tabs over a view pager, each page an order list fragment with its
 * own state filter, and opens on the tab index passed in the intent.
 */
package com.solribex.mall.mvvm.view.activity.me

import android.os.Build
import androidx.fragment.app.Fragment
import com.google.android.material.tabs.TabLayout
import com.solribex.mall.adapter.TabPageAdapter
import com.solribex.mall.base.BaseNoRequestActivity
import com.solribex.mall.databinding.ActivityOrderListBinding
import com.solribex.mall.mvvm.view.fragment.mall.OrderListFragment

/**
 * 我的订单
 */
class OrderListActivity:BaseNoRequestActivity<ActivityOrderListBinding>() {
    var selectIndex=0
    override fun initView() {
        vb.titleLayout.titleTv.text = "订单列表"
    }

    override fun initData() {
        val tabData= mutableListOf("全部","待发货","已发货","已完成")
        selectIndex=intent.extras?.getInt("tab",0)?:0
        // The filters match tabData by index: empty for all orders, then the state codes "0", "1"
        // and "2" for pending, shipped and completed.
        val tabFragmentList= mutableListOf<Fragment>(
            OrderListFragment.newInstance(""),
            OrderListFragment.newInstance("0"),
            OrderListFragment.newInstance("1"),
            OrderListFragment.newInstance("2")
        )
        for(i in 0 until tabData.size){
            vb.tabLayout.addTab(vb.tabLayout.newTab().setText(tabData[i]))
        }
        vb.viewPager.adapter=TabPageAdapter(supportFragmentManager,tabFragmentList,tabData)
        vb.tabLayout.setupWithViewPager(vb.viewPager)
        // This runs after setupWithViewPager, so the pager-backed tabs exist; an index outside
        // 0..3 returns null and the first tab stays selected.
        vb.tabLayout.getTabAt(selectIndex)?.select()
        // The range reaches tabCount, one past the last tab, where getTabAt returns null and the
        // let is skipped.
        for( i in 0..vb.tabLayout.tabCount){
            vb.tabLayout.getTabAt(i)?.let {
                it.view.isLongClickable=false
                if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O){
                    it.view.tooltipText=""
                }
            }
        }
        vb.tabLayout.addOnTabSelectedListener(object :TabLayout.OnTabSelectedListener{
            override fun onTabSelected(tab: TabLayout.Tab) {}
            override fun onTabUnselected(tab: TabLayout.Tab) {}
            override fun onTabReselected(tab: TabLayout.Tab) {}
        })
    }
}
