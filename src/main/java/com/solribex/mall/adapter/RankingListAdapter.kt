/*
 * Fills each row of a ranking list from one ranking entry, showing its 1-based place, avatar,
 * nickname and two counts taken from the entry.
 */
package com.solribex.mall.adapter

import android.content.Context

import com.solribex.mall.R
import com.solribex.mall.mvvm.mode.RankingListEntity
import com.xuexiang.xui.adapter.recyclerview.BaseRecyclerAdapter
import com.xuexiang.xui.adapter.recyclerview.RecyclerViewHolder

class RankingListAdapter(var mContext: Context):BaseRecyclerAdapter<RankingListEntity.DataBean>(){
    override fun getItemLayoutId(viewType: Int): Int {
        return R.layout.item_ranking_layout
    }

    override fun bindData(
        holder: RecyclerViewHolder,
        position: Int,
        item: RankingListEntity.DataBean
    ) {
        // Positions 0, 1 and 2 each get their own badge background, and every later position
        // shares one. The highlight therefore follows the row's place in the list, not anything in
        // the entry.
        when (position) {
            0 -> {
                holder!!.backgroundResId(R.id.number_tv, R.drawable.bg_8a7c00_r20);
            }
            1 -> {
                holder!!.backgroundResId(R.id.number_tv, R.drawable.bg_d0c138_r20);
            }
            2 -> {
                holder!!.backgroundResId(R.id.number_tv, R.drawable.bg_d9d28f_r20);
            }
            else -> {
                holder!!.backgroundResId(R.id.number_tv, R.drawable.bg_999999_r20);
            }
        }
        // The displayed rank is position plus one, so the first row shows "1".
        holder.text(R.id.number_tv, (position+1).toString())
        holder.image(R.id.profile_image,item!!.avatar)
        holder.text(R.id.name_tv,item.nickName)
        holder.text(R.id.invite_tv,item.usersum)
        holder.text(R.id.jf_tv,item.sum)
    }
}
