/*
 * Binds address entries into rows of item_address_layout and forwards row actions to an
 * AdapterCallBack that the host supplies through setmAdapterCallBack or the public field. Each row
 * shows the name, phone and cite fields, a default-address checkbox, and edit and delete buttons.
 * None of the actions change the adapter's data here; the callback decides what each tap means. If
 * no callback is set, taps do nothing.
 */
package com.solribex.mall.adapter

import android.view.View
import android.widget.CheckBox
import android.widget.CompoundButton
import com.solribex.mall.R
import com.solribex.mall.mvvm.mode.AddressListEntity
import com.xuexiang.xui.adapter.recyclerview.BaseRecyclerAdapter
import com.xuexiang.xui.adapter.recyclerview.RecyclerViewHolder

class AddressListAdapter : BaseRecyclerAdapter<AddressListEntity.DataBean>() {
    var mAdapterCallBack: AdapterCallBack? = null

    override fun bindData(holder: RecyclerViewHolder, position: Int, item: AddressListEntity.DataBean) {
        // The spacer empty_view is shown only on the last row. With 3 addresses only position 2
        // shows it, and a list of one shows it on that single row.
        if(position==data.size-1){
            holder?.visible(R.id.empty_view,View.VISIBLE)
        }else{
            holder?.visible(R.id.empty_view,View.GONE)
        }

        holder?.text(R.id.name_tv,item?.name)
        holder?.text(R.id.phone_tv,item?.phone)
        holder?.text(R.id.address_tv,item?.cite)
        val checkBox = holder?.getView(R.id.set_default_btn) as CheckBox

        // State "1" shows an unchecked box labelled "set as default address". Any other value,
        // null included, is shown as the default. The previous item's listener is cleared first,
        // so only a tap reaches setDefault.
        checkBox.setOnCheckedChangeListener(null)
        if (item?.state == "1") {
            checkBox.isChecked = false
            checkBox.text = "设为默认地址"
        } else {
            checkBox.isChecked = true
            checkBox.text = "默认地址"
        }

        // Passes the box's new checked state but leaves item.state and the label untouched, so
        // what gets persisted is up to the callback.
        checkBox.setOnCheckedChangeListener{ buttonView: CompoundButton?, isChecked: Boolean ->
            mAdapterCallBack?.setDefault(item!!,isChecked)
        }

        holder.click(R.id.edit_btn, View.OnClickListener {
            mAdapterCallBack?.edit(item!!)
        })

        // The delete callback receives the position captured when this row was bound, together
        // with the item.
        holder.click(R.id.del_btn, View.OnClickListener {
            mAdapterCallBack?.delete(position,item!!)
        })
    }

    override fun getItemLayoutId(viewType: Int): Int {
        return R.layout.item_address_layout
    }

    interface AdapterCallBack {
        fun delete(position:Int,item: AddressListEntity.DataBean)
        fun edit(item: AddressListEntity.DataBean)
        fun setDefault(item: AddressListEntity.DataBean,check:Boolean)
    }

    /**
     * Same effect as assigning mAdapterCallBack directly; null turns off all row callbacks.
     */
    fun setmAdapterCallBack(mCallBack: AdapterCallBack?) {
        mAdapterCallBack = mCallBack
    }

}
