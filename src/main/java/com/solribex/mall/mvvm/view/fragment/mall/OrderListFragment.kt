/*
 * Shows one page-by-page list of orders for the order state passed in when the fragment is
 * created. Pull-to-refresh resets to page 1, and load-more moves to the next page only while fewer
 * items are loaded than the server's total. The observer on vm.orderList reads the shared pageNum
 * to decide whether to replace the list or append to it. So pageNum must be set before requestData
 * is called. Tapping a row opens OrderInfoActivity with the order's batch number.
 */
package com.solribex.mall.mvvm.view.fragment.mall

import android.content.Intent
import android.os.Bundle
import com.solribex.mall.adapter.OrderListAdapter
import com.solribex.mall.base.BaseFragment
import com.solribex.mall.databinding.FragmentOrderListBinding
import com.solribex.mall.mvvm.view.activity.me.OrderInfoActivity
import com.solribex.mall.mvvm.vm.OrderListFragmentVM
import com.solribex.mall.utils.T
import com.xuexiang.xui.utils.WidgetUtils

class OrderListFragment : BaseFragment<OrderListFragmentVM, FragmentOrderListBinding>() {

    var adapter: OrderListAdapter? = null
    /**
     * Holds the total count the server reported in its last response; load-more compares the
     * loaded item count against it.
     */
    var total = 0
    /**
     * Page numbers start at 1, and page 1 means the adapter content is replaced rather than
     * appended to.
     */
    var pageNum = 1
    var type = ""

    companion object {
        /**
         * The order state is stored in the arguments Bundle under "type" so that it survives when
         * the fragment is re-created.
         */
        fun newInstance(type: String): OrderListFragment {
            val fragment = OrderListFragment()
            val bundle = Bundle()
            bundle.putString("type", type)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun initView() {
        // If the key is missing this gives an empty string, which is then sent as the state
        // filter.
        type = arguments!!.getString("type", "")

        WidgetUtils.initRecyclerView(vb.orderList, 0)
        adapter = OrderListAdapter()
        vb.orderList.adapter = adapter

        adapter?.setOnItemClickListener { view, bean, position ->
            startActivity(
                Intent(requireActivity(), OrderInfoActivity::class.java).putExtra(
                    "orderId",
                    bean.ddBatchno
                )
            )
        }
        vb.refreshLayout.setOnRefreshListener {
            pageNum = 1

            requestData()
        }
        vb.refreshLayout.setOnLoadMoreListener {
            // The spinner is stopped at once, and the observer stops it again when the next page
            // arrives.
            vb.refreshLayout.finishLoadMore()
            val count = adapter?.data?.size!!
            // With a total of 45 and pages of 20, pages 1 and 2 give 40 items, so page 3 is
            // requested; then 45 < 45 fails and the notice is shown.
            if (count < total) {
                pageNum += 1
                requestData()
            } else {
                T.w(requireActivity(), "暂无更多内容~")
            }
        }
    }

    override fun requestData() {
        vm.getOrderList(mutableMapOf("pageNum" to pageNum, "pageSize" to 20, "state" to type))
    }

    override fun showData() {
        vm.orderList.observe(this) {
            total = it.total
            vb.refreshLayout.finishRefresh()
            vb.refreshLayout.finishLoadMore()
            if (pageNum == 1) {
                adapter?.refresh(it.data)
            } else {
                adapter?.loadMore(it.data)
            }
        }

    }
}
