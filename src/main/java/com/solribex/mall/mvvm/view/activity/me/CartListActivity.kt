/*
 * Shows the shopping cart in pages of 20 from CarListActivityVM. Pull-to-refresh restarts at page
 * 1, and load-more advances a page while fewer rows than the reported total are loaded. The
 * cartList observer chooses between replacing and appending by the current pageNum, so pageNum
 * must be set before requestData is called. A delete is confirmed in a dialog, its position is
 * kept in delPosition, and the row is removed locally when cartDelete emits. The select-all tap
 * and per-item check changes share isAllCheck and the checkImg icon: icon12 when everything is
 * checked, icon13 otherwise.
 */
package com.solribex.mall.mvvm.view.activity.me

import android.content.Intent
import android.graphics.Color
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.solribex.mall.R
import com.solribex.mall.adapter.CartListAdapter
import com.solribex.mall.base.BaseActivity
import com.solribex.mall.databinding.ActivityCartListBinding
import com.solribex.mall.dialog.ConfirmDialog
import com.solribex.mall.mvvm.mode.CartDatListEntity
import com.solribex.mall.mvvm.view.activity.GoodsInfoActivity
import com.solribex.mall.mvvm.vm.CarListActivityVM
import com.solribex.mall.utils.L
import com.solribex.mall.utils.T
import com.xuexiang.xui.utils.WidgetUtils
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * @desc   : 购物车
 */
class CartListActivity: BaseActivity<CarListActivityVM, ActivityCartListBinding>(),View.OnClickListener {

    var cartAdapter : CartListAdapter? = null
    private var confirmDialog: ConfirmDialog? = null
    /**
     * Total item count from the last cartList response. Load-more compares the number of loaded
     * rows against it.
     */
    var total = 0
    var pageNum = 1
    /**
     * Position confirmed for deletion. It is written on confirm and read by the cartDelete
     * observer.
     */
    var delPosition = -1
    /**
     * True means the next tap on all_select_ck unchecks every item. It flips after each tap and is
     * set again when a single item's check changes.
     */
    var isAllCheck = true
    override fun initView() {
        vb.titleLayout.titleTv.text = "购物车"
        vb.allSelectCk.setOnClickListener(this)
        WidgetUtils.initRecyclerView(vb.goodsList, 2, Color.parseColor("#f0f0f0"))
        // 屏蔽RecyclerView动画
        vb.goodsList.itemAnimator?.changeDuration = 0L
        cartAdapter =  CartListAdapter()
        vb.goodsList.adapter = cartAdapter

        cartAdapter!!.setOnItemClickListener { itemView, item, position ->
            startActivity(Intent(this,GoodsInfoActivity::class.java).putExtra("id",item.id))
        }

        cartAdapter!!.setmAdapterCallBack(object : CartListAdapter.AdapterCallBack {
            override fun delete(position: Int, item: CartDatListEntity.DataBean) {
                confirmDialog = ConfirmDialog.Builder(this@CartListActivity)
                    .setTitle("提示")
                    .setTips("是否将当前商品从购物车中删除?").setCancelText("取消")
                    .setConfirmText("确定 ")
                    .setButtonListener { view ->
                        confirmDialog?.dismiss()
                        // Only the confirm button stores the position and requests the delete;
                        // cancel just closes the dialog.
                        if (view.id == R.id.confirm_btn) {
                            L.d("删除索引",position.toString())
                            L.d("删除id","${item.id}")
                            delPosition = position
                            vm.cartDeleteGoods(item.id.toString())
                        }
                    }
                    .create()
                confirmDialog?.show()

            }

            override fun changeCheck() {
                // icon12 shows only when no item is unchecked. That includes an empty list, where
                // findLast returns null. isAllCheck follows, so the next tap matches the icon.
                isAllCheck = cartAdapter!!.data.findLast {
                    !it.isCheck
                    } == null
                if (isAllCheck){
                    vb.checkImg.setImageDrawable(
                        ContextCompat.getDrawable(
                            this@CartListActivity,
                            R.mipmap.icon12
                        )
                    )
                }else{
                    vb.checkImg.setImageDrawable(
                        ContextCompat.getDrawable(
                            this@CartListActivity,
                            R.mipmap.icon13
                        )
                    )
                }
            }
        })
        vb.refreshLayout.setOnRefreshListener { // 刷新


            // The spinner is closed at once rather than when data arrives. Resetting pageNum makes
            // the next response replace the list instead of appending to it.
            vb.refreshLayout.finishRefresh()

            pageNum = 1

            requestData()
        }
        vb.refreshLayout.setOnLoadMoreListener { // 加载更多
            vb.refreshLayout.finishLoadMore()
            // For example, with 20 rows loaded and total 45, pageNum goes from 1 to 2 and page 2
            // is appended. With all 45 loaded, the "no more" toast shows instead.
            if (cartAdapter?.data?.size!! < total) {
                pageNum++
                requestData()
            } else {

                vb.refreshLayout.finishLoadMore();
                T.w(this, "暂无更多内容~");
            }
        }
    }

    override fun requestData() {

        // The same pageNum decides both which page is requested and how the response is merged in
        // showData.
        vm.getCartList(mutableMapOf("pageNum" to pageNum, "pageSize" to 20))
    }

    override fun showData() {
        vm.cartList.observe(this){
            total = it.total
            // Page 1 replaces all rows, for a first load or a refresh; any later page is appended.
            if (pageNum == 1) cartAdapter?.refresh(it.data) else cartAdapter?.loadMore(it.data)
        }

        vm.cartDelete.observe(this){
            // Runs in lifecycleScope, so the delayed step is cancelled if the activity is
            // destroyed. The row is removed immediately, and the rows below are rebound after a
            // 500 ms pause.
            lifecycleScope.launch {
                cartAdapter?.delete(delPosition)
                delay(500)
                // Rebinding from delPosition onward gives the rows that moved up their new
                // positions, so their delete taps report the right index.
                cartAdapter?.notifyItemRangeChanged(delPosition,cartAdapter?.data?.size!! - 1)
            }
        }
    }

    override fun onClick(v: View) {
        when(v.id){
            R.id.all_select_ck ->{
                if (cartAdapter==null) return
                // For example, when isAllCheck is true, every item is unchecked, icon13 is shown
                // and the flag becomes false. The next tap checks all items and shows icon12.
                if (isAllCheck){
                    vb.checkImg.setImageDrawable(
                        ContextCompat.getDrawable(
                            this,
                            R.mipmap.icon13
                        )
                    )
                    cartAdapter!!.data.forEach {
                        it.isCheck = false
                    }

                }else{
                    vb.checkImg.setImageDrawable(
                        ContextCompat.getDrawable(
                            this,
                            R.mipmap.icon12
                        )
                    )
                    cartAdapter!!.data.forEach {
                        it.isCheck = true
                    }
                }
                isAllCheck = !isAllCheck
                // The whole list is rebound because every item's check state may have changed.
                cartAdapter!!.notifyDataSetChanged()
            }
        }
    }
}
