/*
 * Lists the user's saved addresses from AddressListActivityVM. Each address can be edited, deleted
 * after a confirm dialog, or toggled as default. When the screen is opened with "select" true,
 * tapping an address returns it to the caller as JSON. The list is fetched again in onStart and
 * after every save, so it reflects edits made elsewhere. A delete instead removes the row locally:
 * the tapped position waits in delIndex until the delAddress result arrives.
 */
package com.solribex.mall.mvvm.view.activity.me

import android.content.Intent
import com.alibaba.fastjson.JSONObject
import com.solribex.mall.R
import com.solribex.mall.adapter.AddressListAdapter
import com.solribex.mall.base.BaseActivity
import com.solribex.mall.databinding.ActivityAddressListBinding
import com.solribex.mall.dialog.ConfirmDialog
import com.solribex.mall.mvvm.mode.AddressListEntity
import com.solribex.mall.mvvm.vm.AddressListActivityVM
import com.xuexiang.xui.utils.WidgetUtils

/**
 * @desc   : 地址管理
 */
class AddressListActivity : BaseActivity<AddressListActivityVM, ActivityAddressListBinding>(){

    var adapter : AddressListAdapter? = null
    private var confirmDialog: ConfirmDialog? = null
    /**
     * True only when the caller passed "select" as true. It falls back to false when there are no
     * extras.
     */
    var select = false
    /**
     * Position of the row whose delete request is in flight, or -1 when none is pending. It is set
     * on confirm and cleared by the delAddress observer.
     */
    var delIndex = -1

    override fun initView() {
        select = intent.extras?.getBoolean("select",false) ?: false
        vb.titleLayout.titleTv.text = "地址管理"
        // 初始化  RecyclerView
        WidgetUtils.initRecyclerView(vb.addressList, 0)
        adapter = AddressListAdapter()
        adapter!!.setmAdapterCallBack(object : AddressListAdapter.AdapterCallBack {
            override fun edit(item: AddressListEntity.DataBean) {
                startActivity(
                    Intent(this@AddressListActivity, EditAddressActivity::class.java).putExtra(
                        "id",
                        item.id
                    )
                )
            }

            override fun delete(position: Int, item: AddressListEntity.DataBean) {
                confirmDialog = ConfirmDialog.Builder(this@AddressListActivity)
                    .setTitle("提示")
                    .setTips("是否要删除当前收货地址?").setCancelText("取消")
                    .setConfirmText("确认 ")
                    .setButtonListener { view ->
                        confirmDialog?.dismiss()
                        // Both dialog buttons dismiss the dialog, but only the confirm button
                        // records the position and sends the delete.
                        if (view.id == R.id.confirm_btn) {
                            delIndex = position
                            vm.delAddress(item.id)
                        }
                    }
                    .create()
                confirmDialog?.show()
            }

            override fun setDefault(item: AddressListEntity.DataBean, ischeck: Boolean) {
                // A checked box sends state 0 and an unchecked one sends state 1, along with the
                // id. The saveAddress observer then reloads the whole list, so the other rows'
                // default flags update too.
                vm.saveAddress(
                    mutableMapOf(
                        "id" to item.id,
                        "state" to (if (ischeck) 0 else 1)
                    ),1
                )
            }

        })

        vb.addressList.adapter = adapter
        adapter!!.setOnItemClickListener { itemView, item, position ->
            if (select){
                val intent = Intent()
                intent.putExtra("address",JSONObject.toJSONString(item))
                setResult(88,intent)
                finish()
            }
        }
        vb.addAddressBtn.setOnClickListener({
            startActivity(
                Intent(this,  EditAddressActivity::class.java)
            )
        })
    }

    /**
     * Runs on first display and again on every return, for example from EditAddressActivity, so
     * added or edited addresses appear without a manual refresh.
     */
    override fun onStart() {
        super.onStart()
        vm.getAddressInfo()
    }

    override fun requestData() {
       vm.delAddress.observe(this){
           // The guard skips removal when nothing is pending, and the reset stops a repeated
           // emission from removing a second row. The rows that moved up are bound again so their
           // delete taps carry their new positions.
           if (delIndex>=0){ adapter?.delete(delIndex); adapter?.notifyItemRangeChanged(delIndex, adapter!!.data.size - delIndex) }
           delIndex = -1
       }
    }

    override fun showData() {
        vm.addressInfo.observe(this){
            // Each response replaces the adapter's whole content rather than appending to it.
            adapter?.refresh(it.data)
        }

        vm.saveAddress.observe(this){
            vm.getAddressInfo()
        }
    }


}
