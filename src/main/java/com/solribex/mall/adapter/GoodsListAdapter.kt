/*
 * Renders mall goods rows with a cover, a name and a price in points. Two buttons hand the row's
 * item to the AdapterCallBack: one for adding to the cart and one for exchanging. The adapter
 * never changes its data itself.
 */
package com.solribex.mall.adapter

import android.content.Context
import android.view.View
import com.solribex.mall.R
import com.solribex.mall.mvvm.mode.GoodsListEntity
import com.xuexiang.xui.adapter.recyclerview.BaseRecyclerAdapter
import com.xuexiang.xui.adapter.recyclerview.RecyclerViewHolder

class GoodsListAdapter(val context: Context) : BaseRecyclerAdapter<GoodsListEntity.DataBean>() {

    var mAdapterCallBack: AdapterCallBack? = null
    override fun bindData(
        holder: RecyclerViewHolder,
        position: Int,
        item: GoodsListEntity.DataBean
    ) {
        // The empty_view spacer is visible only on the final row. A single-item list shows it on
        // position 0.
        if (position == data.size - 1) {
            holder?.visible(R.id.empty_view, View.VISIBLE)
        } else {
            holder?.visible(R.id.empty_view, View.GONE)
        }

        // Both button handlers pass only the item, not the position; with no callback set, taps
        // are ignored.
        holder?.click(R.id.add_car_btn, View.OnClickListener {
            mAdapterCallBack?.addCar(item!!)
        })

        holder?.click(R.id.exchange_btn, View.OnClickListener {
            mAdapterCallBack?.exchange(item!!)
        })
        holder!!.image(R.id.cover_img, item!!.url)
        holder.text(R.id.price_tv, "${item!!.price}积分")
        holder.text(R.id.goods_name_tv, item!!.name)

    }

    override fun getItemLayoutId(viewType: Int): Int {
        return R.layout.item_mall_goods_layout
    }

    interface AdapterCallBack {
        fun addCar(item: GoodsListEntity.DataBean)
        fun exchange(item: GoodsListEntity.DataBean)
    }

    fun setmAdapterCallBack(mCallBack: AdapterCallBack?) {
        mAdapterCallBack = mCallBack
    }

}
