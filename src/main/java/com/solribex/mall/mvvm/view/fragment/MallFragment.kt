/*
 * Builds the mall page's category tabs. It asks the view model for the category list and, when the
 * list arrives, creates one title and one CategoryGoodsFragment per category. It then binds them
 * through a TabPageAdapter to the ViewPager. The titles and fragments lists must stay
 * index-aligned, since the adapter pairs them by position.
 */
package com.solribex.mall.mvvm.view.fragment

import android.os.Build

import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer

import com.google.android.material.tabs.TabLayout
import com.solribex.mall.adapter.TabPageAdapter
import com.solribex.mall.base.BaseFragment
import com.solribex.mall.databinding.FragmentMallBinding
import com.solribex.mall.mvvm.view.fragment.mall.CategoryGoodsFragment
import com.solribex.mall.mvvm.vm.MallFragmentVM

class MallFragment : BaseFragment<MallFragmentVM, FragmentMallBinding>(){

    var selectIndex = 0
    var fragments: MutableList<Fragment> = ArrayList()
    override fun initView() {
        vb.titleLayout.titleTv.text = "好物商城"
    }

    override fun requestData() {
        vm.getCategoryList()
    }

    override fun showData() {
        // Created once per showData call, outside the observer, so every emission appends to this
        // same list, as it does to fragments.
        val titles = ArrayList<String>()
        vm.categoryList.observe(this, Observer {
            for (category in it.data) {
                titles.add(category.name)
                vb.tabLayout.addTab(vb.tabLayout.newTab().setText(category.name))
                fragments.add(CategoryGoodsFragment.newInstance(category.id.toString()))
            }


            val adapter = TabPageAdapter(childFragmentManager, fragments, titles)
            vb.viewPager.adapter = adapter
            vb.tabLayout.getTabAt(0)?.select()
            // Rebuilds the tab strip from the adapter's page titles, so the titles list decides
            // the final labels.
            vb.tabLayout.setupWithViewPager(vb.viewPager)

            // Disable long-press and tooltips on the tabs
            val childCount: Int = vb.tabLayout.tabCount
            for (y in 0..childCount) {
                val tab: TabLayout.Tab? = vb.tabLayout.getTabAt(y)
                tab?.view?.setLongClickable(false)
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    // An empty tooltip clears it; setTooltipText exists only from API 26.
                    tab?.view?.setTooltipText("")
                }
            }

            vb.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener{
                override fun onTabSelected(tab: TabLayout.Tab) {
                    // The only place selectIndex is written.
                    selectIndex = tab.position
                }

                override fun onTabReselected(tab: TabLayout.Tab) {

                }

                override fun onTabUnselected(tab: TabLayout.Tab) {

                }

            })
        })

    }
}
