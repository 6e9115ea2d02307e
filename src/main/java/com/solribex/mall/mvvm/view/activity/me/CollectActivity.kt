/*
 * Shows the user's collected goods in a two-column grid with pull-to-refresh and paged load-more,
 * and lets each item be un-collected after a confirm dialog. pageNum drives both the request and
 * how the observed list is applied: page 1 replaces the adapter data, and later pages append to
 * it. total from the latest response bounds load-more. delIndex carries the tapped position from
 * the dialog to the cancel-result observer, which removes that row.
 */
package com.solribex.mall.mvvm.view.activity.me

import android.content.Intent
import androidx.lifecycle.lifecycleScope
import com.solribex.mall.R
import com.solribex.mall.adapter.GoodsCollectListAdapter
import com.solribex.mall.base.BaseActivity
import com.solribex.mall.databinding.ActivityCollectBinding
import com.solribex.mall.dialog.ConfirmDialog
import com.solribex.mall.mvvm.mode.CollectListEntity
import com.solribex.mall.mvvm.view.activity.GoodsInfoActivity
import com.solribex.mall.mvvm.vm.CollectActivityVM
import com.solribex.mall.utils.T
import com.xuexiang.xui.utils.WidgetUtils
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class CollectActivity : BaseActivity<CollectActivityVM, ActivityCollectBinding>() {
    var collectListAdapter: GoodsCollectListAdapter? = null
    /**
     * Page to request next; refresh resets it to 1, and the collectList observer reads it to
     * choose between replacing and appending.
     */
    var pageNum = 1
    /**
     * Item count reported by the server; load-more stops once the adapter holds this many.
     */
    var total = 0
    /**
     * Row waiting on a cancel result; stays -1 until a confirm is tapped.
     */
    var delIndex = -1
    private var confirmDialog: ConfirmDialog? = null
    override fun initView() {
        vb.titleLayout.titleTv.text = "我的收藏"

        WidgetUtils.initGridRecyclerView(vb.goodsList, 2)
        // Zero change duration so rows rebound after a delete do not cross-fade.
        vb.goodsList.itemAnimator?.changeDuration = 0
        collectListAdapter = GoodsCollectListAdapter()
        vb.goodsList.adapter = collectListAdapter
        collectListAdapter!!.setmAdapterCallBack(
            object : GoodsCollectListAdapter.AdapterCallBack {
                override fun collect(position: Int, item: CollectListEntity.DataBean) {
                    confirmDialog = ConfirmDialog.Builder(this@CollectActivity)
                        .setTitle("提示")
                        .setTips("是否要取消收藏当前商品?")
                        .setCancelText("取消")
                        .setConfirmText("确定 ")
                        .setButtonListener {
                            confirmDialog?.dismiss()
                            // The listener receives the clicked view, so the dialog closes for
                            // either button but only confirm starts the cancel.
                            if (it.id == R.id.confirm_btn) {
                                // Stored before the request because the result observer gets only
                                // the outcome, not which row it was for.
                                delIndex = position
                                vm.cancelCollect(item.id)
                            }
                        }
                        .create()
                    confirmDialog?.show()
                }
            })
        collectListAdapter!!.setOnItemClickListener { _, bean, _ ->
            startActivity(
                Intent(
                    this,
                    GoodsInfoActivity::class.java
                ).putExtra("id", bean.id)
            )
        }

        vb.refreshLayout.setOnRefreshListener {
            pageNum = 1
            requestData()
        }
        vb.refreshLayout.setOnLoadMoreListener {
            // Example: 20 loaded with total 35 requests page 2, while 40 loaded with total 40 ends
            // loading with a message.
            if (collectListAdapter?.getData()?.size!! < total) {
                pageNum++
                requestData()
            } else {
                vb.refreshLayout.finishLoadMore()
                T.w(this, "暂无更多内容~")
            }
        }
    }

    override fun requestData() {
        vm.getCollectList(
            mutableMapOf(
                "pageNum" to pageNum,
                "pageSize" to 20
            )
        )
    }

    override fun showData() {
        vm.collectList.observe(this) {
            total = it.total
            // Page 1 comes from a refresh or the first request, so it closes the refresh header
            // and replaces the list.
            if (pageNum == 1) {
                vb.refreshLayout.finishRefresh()
                collectListAdapter?.refresh(it.data)
            } else {
                vb.refreshLayout.finishLoadMore()
                collectListAdapter?.loadMore(it.data)
            }
        }
        vm.cancelCollectResult.observe(this) {
            lifecycleScope.launch {
                collectListAdapter?.delete(delIndex)
                // Wait for the removal animation before rebinding the shifted items
                delay(500)
                // Rebinds from the removed position onward so rows that moved up get their new
                // positions, which the collect callback passes back as delIndex.
                collectListAdapter?.notifyItemRangeChanged(
                    delIndex,
                    collectListAdapter!!.data.size - 1
                )
            }
        }
    }
}
