/*
 * Binds order line items given as string maps, reading the keys goodsName, goodsImg, goodsPrice
 * and count. It has no click handling.
 */
package com.solribex.mall.adapter

import com.solribex.mall.R
import com.xuexiang.xui.adapter.recyclerview.BaseRecyclerAdapter
import com.xuexiang.xui.adapter.recyclerview.RecyclerViewHolder

class OrderGoodsListAdapter() : BaseRecyclerAdapter<Map<String,String>>() {
    override fun bindData(
        holder: RecyclerViewHolder,
        position: Int,
        item: Map<String, String>
    ) {
        // A missing key yields null, and string templating then renders it literally. For example,
        // no count gives "Xnull" and no goodsPrice gives "null积分".
        val goodsName = item!!.get("goodsName")
        val goodsImg = item!!.get("goodsImg")
        val price = item!!.get("goodsPrice")
        val count = item!!.get("count")
        holder?.text(R.id.goods_name,goodsName)
        holder?.text(R.id.price_tv,price+"积分")
        holder?.text(R.id.count_tv,"X$count")
        holder?.image(R.id.goods_img,goodsImg)
    }

    override fun getItemLayoutId(viewType: Int): Int {
        return R.layout.item_order_goods_layout
    }

}
