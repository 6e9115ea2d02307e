/*
 * Lists goods on the order-confirmation screen, each with a stepper on exc_count that stays within
 * 1 to 99. A stepper tap mutates the bound item directly, redraws the row, and calls computePay so
 * the host can recompute the total from the updated counts.
 */
package com.solribex.mall.adapter

import android.view.View
import com.solribex.mall.R
import com.solribex.mall.mvvm.mode.GoodsListEntity
import com.xuexiang.xui.adapter.recyclerview.BaseRecyclerAdapter
import com.xuexiang.xui.adapter.recyclerview.RecyclerViewHolder

class ConfirmGoodsListAdapter(): BaseRecyclerAdapter<GoodsListEntity.DataBean>() {
    var mAdapterCallBack: AdapterCallBack? = null
    override fun bindData(
        holder: RecyclerViewHolder,
        position: Int,
        item: GoodsListEntity.DataBean
    ) {
        holder?.click(R.id.jian_btn,object :View.OnClickListener{
            override fun onClick(v: View?) {
                // At a count of 1 a decrement is ignored: nothing changes and computePay is not
                // called.
                if(item!!.exc_count>1){
                    --item!!.exc_count
                    notifyItemChanged(position)
                   mAdapterCallBack?.computePay()
                }
            }
        })

        holder?.click(R.id.jia_btn,object :View.OnClickListener{
            override fun onClick(v: View?) {
                // Worked example: 98 becomes 99 and triggers computePay, while a tap at 99 does
                // nothing.
                if(item!!.exc_count<99){
                    ++item!!.exc_count
                    notifyItemChanged(position)
                    mAdapterCallBack?.computePay()
                }
            }
        })
        holder?.image(R.id.cover_img,item!!.url)
        holder?.text(R.id.goods_name,item.name)
        holder?.text(R.id.count_tv,item!!.exc_count.toString())
        // The price is shown with the points suffix; it is not multiplied by exc_count here.
        holder?.text(R.id.price_tv,"${item!!.price}积分")
    }

    override fun getItemLayoutId(viewType: Int): Int {
        return R.layout.item_confirm_goods_layout

    }

    interface AdapterCallBack {
        fun computePay()
    }

    fun setmAdapterCallBack(mCallBack: AdapterCallBack?) {
        mAdapterCallBack = mCallBack
    }

}
