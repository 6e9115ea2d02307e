/*
 * Shows collected goods as rows with a cover image, name and price in points. The collect button
 * forwards the bound position and item to the AdapterCallBack, and any change to the list is left
 * to that callback.
 */
package com.solribex.mall.adapter

import android.view.View
import com.solribex.mall.R
import com.solribex.mall.mvvm.mode.CollectListEntity
import com.xuexiang.xui.adapter.recyclerview.BaseRecyclerAdapter
import com.xuexiang.xui.adapter.recyclerview.RecyclerViewHolder

class GoodsCollectListAdapter : BaseRecyclerAdapter<CollectListEntity.DataBean>() {

    var mAdapterCallBack: AdapterCallBack? = null
    override fun bindData(
        holder: RecyclerViewHolder,
        position: Int,
        item: CollectListEntity.DataBean
    ) {
        // Only the last row shows the empty_view spacer; e.g. with 5 items only position 4 does.
        if(position==data.size-1){
            holder?.visible(R.id.empty_view, View.VISIBLE)
        }else{
            holder?.visible(R.id.empty_view, View.GONE)
        }
        holder?.click(R.id.collect_btn,object :View.OnClickListener{
            override fun onClick(v: View?) {
                // The position is the one captured at bind time, so it matches the data only while
                // the list is unchanged since this row was bound.
                mAdapterCallBack?.collect(position, item!!)
            }
        })
        holder!!.image(R.id.cover_img, item!!.url)
        holder.text(R.id.goods_name, item!!.name)
        holder.text(R.id.price_tv, item!!.price + "积分")

    }

    override fun getItemLayoutId(viewType: Int): Int {
        return R.layout.item_collect_goods_layout
    }

    interface AdapterCallBack {
        fun collect(position: Int, item: CollectListEntity.DataBean)
    }

    fun setmAdapterCallBack(mCallBack: AdapterCallBack?) {
        mAdapterCallBack = mCallBack
    }

}
