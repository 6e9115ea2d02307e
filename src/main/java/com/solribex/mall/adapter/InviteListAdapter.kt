/*
 * Binds invitee rows showing the avatar, nickname and sum, with the sum followed by the 元 suffix.
 * It has no click handling or callback.
 */
package com.solribex.mall.adapter

import android.content.Context
import com.solribex.mall.R
import com.solribex.mall.mvvm.mode.InviteListEntity
import com.xuexiang.xui.adapter.recyclerview.BaseRecyclerAdapter
import com.xuexiang.xui.adapter.recyclerview.RecyclerViewHolder

class InviteListAdapter(var mContext: Context) :
    BaseRecyclerAdapter<InviteListEntity.DataBean.ListBean>() {

    override fun bindData(
        holder: RecyclerViewHolder,
        position: Int,
        item: InviteListEntity.DataBean.ListBean
    ) {

        holder?.image(R.id.profile_image,item!!.avatar)
        holder?.text(R.id.name_tv,item!!.nickName)
        // A sum of 12 is shown as "12元".
        holder?.text(R.id.hb_tv,"${item!!.sum}元")


    }

    override fun getItemLayoutId(viewType: Int): Int {
        return R.layout.item_invite_layout
    }

}
