/*
 * Renders cart entries with a quantity stepper and a selection toggle. Taps edit number and
 * isCheck in place in the adapter's own data list and then redraw just that row. The quantity
 * stays between 1 and 99. Decrementing at 1 hands the row to the delete callback instead of
 * changing it. Every selection toggle also calls changeCheck.
 */
package com.solribex.mall.adapter

import android.view.View
import com.solribex.mall.R
import com.solribex.mall.mvvm.mode.CartDatListEntity
import com.xuexiang.xui.adapter.recyclerview.BaseRecyclerAdapter
import com.xuexiang.xui.adapter.recyclerview.RecyclerViewHolder

class CartListAdapter() : BaseRecyclerAdapter<CartDatListEntity.DataBean>() {
    var mAdapterCallBack: AdapterCallBack? = null
    override fun bindData(holder: RecyclerViewHolder, position: Int, item: CartDatListEntity.DataBean) {
        holder?.click(R.id.jian_btn,object :View.OnClickListener{
            override fun onClick(v: View?) {
                // Worked example: number 3 becomes 2 and the row redraws. At number 1 nothing is
                // changed and delete is called, so removing the row is left to the callback.
                if(item!!.number>1){
                    data[position].number = item.number - 1
                    notifyItemChanged(position)
                }else{
                    mAdapterCallBack?.delete(position, item!!)
                }
            }
        })

        holder?.click(R.id.jia_btn,object :View.OnClickListener{
            override fun onClick(v: View?) {
                var number = item!!.number
                // The cap is 99: 98 becomes 99, and a tap at 99 is ignored without any callback.
                if(number<99){
                    data[position].number = ++number
                    notifyItemChanged(position)
                }
            }
        })
        holder?.image(R.id.cover_img,item!!.url)
        holder?.text(R.id.goods_name,item.name)
        // The price string is shown with the points suffix appended, e.g. "20" is shown as "20积分".
        holder?.text(R.id.price_tv,item.price+"积分")
        holder?.text(R.id.count_tv,item.number.toString())

        // icon12 marks a selected row and icon13 an unselected one.
        if(item!!.isCheck){
            holder?.image(R.id.select_ck,R.mipmap.icon12)
        }else{
            holder?.image(R.id.select_ck,R.mipmap.icon13)
        }

        holder?.click(R.id.select_ck,object :View.OnClickListener{
            override fun onClick(v: View?) {

                // The flag is flipped and the row redrawn before changeCheck runs, so the host
                // reads the new isCheck value from the data when it reacts.
                data[position].isCheck = !item!!.isCheck
                notifyItemChanged(position)
                mAdapterCallBack?.changeCheck()
            }
        })

    }

    override fun getItemLayoutId(viewType: Int): Int {
        return R.layout.item_cart_layout
    }

    fun setmAdapterCallBack(mCallBack: AdapterCallBack?) {
        mAdapterCallBack = mCallBack
    }
    interface AdapterCallBack {
        fun delete(position:Int,item: CartDatListEntity.DataBean)
        fun changeCheck()
    }

}
