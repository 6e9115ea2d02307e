/*
 * Binds order rows showing the batch number, goods name, quantity, image, price in points and a
 * status label. It has no click handling.
 */
package com.solribex.mall.adapter

import com.solribex.mall.R
import com.solribex.mall.mvvm.mode.OrderListEntity
import com.xuexiang.xui.adapter.recyclerview.BaseRecyclerAdapter
import com.xuexiang.xui.adapter.recyclerview.RecyclerViewHolder

class OrderListAdapter : BaseRecyclerAdapter<OrderListEntity.DataBean>() {
    override fun bindData(
        holder: RecyclerViewHolder,
        position: Int,
        item: OrderListEntity.DataBean
    ) {
        holder?.text(R.id.order_number_tv,item?.ddBatchno)
        holder?.text(R.id.goods_name_tv,item?.name)
        // Quantity 2 is shown as "X2"; a null item or number is shown as "Xnull".
        holder?.text(R.id.count_tv,"X"+item?.number)
        holder?.image(R.id.goods_img,item?.url)
        holder?.text(R.id.price_tv,item?.price+"积分")
        // Only the states "0", "1" and "2" set status text: awaiting shipment, shipped and
        // completed. Any other value, null included, sets nothing, so status_tv keeps whatever
        // this recycled view last showed.
        when(item?.state){
            "0"-> holder?.text(R.id.status_tv,"待发货")
            "1"-> holder?.text(R.id.status_tv,"已发货")
            "2"-> holder?.text(R.id.status_tv,"已完成")
        }
    }

    override fun getItemLayoutId(viewType: Int): Int {
        return R.layout.item_order_layout
    }
}
