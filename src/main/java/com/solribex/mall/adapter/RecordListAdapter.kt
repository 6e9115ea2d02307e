/*
 * Fills each row of an exchange record list from one order entry. The date gets a label in front,
 * the quantity gets an "X" in front and the price gets the points unit after it, and the order's
 * state code is turned into a status text.
 */
package com.solribex.mall.adapter

import com.solribex.mall.R
import com.solribex.mall.mvvm.mode.OrderListEntity
import com.xuexiang.xui.adapter.recyclerview.BaseRecyclerAdapter
import com.xuexiang.xui.adapter.recyclerview.RecyclerViewHolder

class RecordListAdapter:BaseRecyclerAdapter<OrderListEntity.DataBean>(){
    override fun getItemLayoutId(viewType: Int): Int {
        return R.layout.item_record_layout
    }

    override fun bindData(
        holder: RecyclerViewHolder,
        position: Int,
        item: OrderListEntity.DataBean
    ) {
        holder!!.text(R.id.date_tv,"兑换日期："+item!!.createTime)
        holder.text(R.id.goods_name_tv,item.name)
        holder.text(R.id.count_tv,"X"+item.number)
        holder.image(R.id.goods_img,item.url)
        holder.text(R.id.price_tv,item.price+"积分")
        // Only the state codes "0", "1" and "2" set the status text. Any other value, including
        // null, leaves status_tv with whatever text the row already holds.
        when (item.state) {
            "0" -> {
                holder!!.text(R.id.status_tv, "待发货");
            }
            "1" -> {
                holder!!.text(R.id.status_tv, "已发货");
            }
            "2" -> {
                holder!!.text(R.id.status_tv, "已完成");
            }
        }
    }

}
