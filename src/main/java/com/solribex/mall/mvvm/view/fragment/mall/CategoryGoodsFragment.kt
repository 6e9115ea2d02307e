/*
 * Shows a paged two-column grid of goods for one category id, which newInstance passes in through
 * the arguments. requestData sends that id with pageNum and a page size of 20. The goodsList
 * observer replaces the list when pageNum is 1 and appends otherwise, so pageNum has to be set
 * before each request. Pull-to-refresh resets it, and load-more increments it while fewer items
 * than total are shown. Add-to-cart and exchange need the user id that onResume reloads.
 */
package com.solribex.mall.mvvm.view.fragment.mall

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import com.alibaba.fastjson.JSONObject
import com.solribex.mall.adapter.GoodsListAdapter
import com.solribex.mall.base.BaseFragment
import com.solribex.mall.databinding.FragmentCategoryGoodsBinding
import com.solribex.mall.mvvm.mode.GoodsListEntity
import com.solribex.mall.mvvm.view.activity.ConfirmOrderActivity
import com.solribex.mall.mvvm.view.activity.GoodsInfoActivity
import com.solribex.mall.mvvm.vm.CategoryGoodsFragmentVM
import com.solribex.mall.utils.T
import com.xuexiang.xui.utils.WidgetUtils
import com.xuexiang.xutil.data.SPUtils

class CategoryGoodsFragment : BaseFragment<CategoryGoodsFragmentVM, FragmentCategoryGoodsBinding>() {

    /**
     * Created in initView; later code reaches it through !! or ?., so it must exist before those
     * calls.
     */
    var goodsAdapter: GoodsListAdapter? = null
    /**
     * Holds the item count from the latest response, which load-more and the load-more switch both
     * read.
     */
    var total = 0
    var typeId: String = ""
    /**
     * A 1-based page index that also tells the observer whether to replace the list or append to
     * it.
     */
    var pageNum = 1
    /**
     * Reloaded on every onResume, so a login made on another screen takes effect when the user
     * returns.
     */
    var userId = ""

    companion object {
        /**
         * Putting typeId in the arguments Bundle lets it survive fragment recreation, and initView
         * reads it back.
         */
        fun newInstance(typeId: String): CategoryGoodsFragment {
            val fragment = CategoryGoodsFragment()
            val bundle = Bundle()
            bundle.putString("typeId", typeId)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onResume() {
        super.onResume()
        val sp = SPUtils.getDefaultSharedPreferences()
        userId = SPUtils.getString(sp, "userid", "")
    }

    override fun initView() {
        // Throws if the arguments are null, and yields "" when the key is missing.
        typeId = arguments!!.getString("typeId", "")
        WidgetUtils.initGridRecyclerView(vb.goodsList, 2)
        goodsAdapter = GoodsListAdapter(requireActivity())
        vb.goodsList.adapter = goodsAdapter
        goodsAdapter!!.setmAdapterCallBack(object : GoodsListAdapter.AdapterCallBack {
            override fun addCar(item: GoodsListEntity.DataBean) {
                if (TextUtils.isEmpty(userId)) {
                    T.w(requireActivity(), "请先登录")
                    return
                }
                // Adds one unit of item.id, sent as priceId; the only feedback is the result
                // message.
                vm.addCart(mutableMapOf("priceId" to item.id, "number" to 1, "userid" to userId))
            }

            override fun exchange(item: GoodsListEntity.DataBean) {
                if (TextUtils.isEmpty(userId)) {
                    T.w(requireActivity(), "请先登录")
                    return
                }
                // Sets the quantity on the adapter's own item before fastjson serialises it into
                // the goodsList extra.
                item.exc_count = 1
                startActivity(
                    Intent(requireContext(), ConfirmOrderActivity::class.java)
                        .putExtra("goodsList", JSONObject.toJSONString(item))
                )
            }

        })
        goodsAdapter!!.setOnItemClickListener { itemView, item, position ->
            startActivity(Intent(requireActivity(), GoodsInfoActivity::class.java).putExtra("id", item.id))
        }


        vb.refreshLayout.setOnRefreshListener {
            // Resetting to 1 makes the observer take the replace branch.
            pageNum = 1
            requestData()
        }
        vb.refreshLayout.setOnLoadMoreListener {
            // For example, 40 items shown of a total of 45 requests page 3, while 45 of 45 ends
            // the load-more animation and stops.
            if (goodsAdapter?.data?.size!! < total) {
                pageNum++
                requestData()
            } else {
                vb.refreshLayout.finishLoadMore()
                T.w(requireActivity(), "暂无更多内容~")
            }
        }
    }

    override fun requestData() {
        vm.getGoodsList(mutableMapOf(
            "cgId" to typeId,
            "pageNum" to pageNum,
            "pageSize" to 20,
        ))
    }

    override fun showData() {
        vm.goodsList.observe(this) {
            total = it.total
            // pageNum is read when the response arrives, not when the request was sent.
            if (pageNum == 1) {
                vb.refreshLayout.finishRefresh()
                goodsAdapter?.refresh(it.data)
            } else {
                vb.refreshLayout.finishLoadMore()
                goodsAdapter?.loadMore(it.data)
            }
            // Load-more stays on only when total is 6 or more, so a total of 5 turns it off on any
            // page.
            if (total < 6) {
                vb.refreshLayout.setEnableLoadMore(false)
            } else {
                vb.refreshLayout.setEnableLoadMore(true)
            }
        }

        vm.addCartResult.observe(this) {
            T.s(requireActivity(), it.msg)
        }
    }
}
