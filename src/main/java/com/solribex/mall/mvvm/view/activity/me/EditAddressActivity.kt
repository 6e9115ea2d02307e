/*
 * A form for adding or editing a shipping address: an empty or absent id extra means add,
 * otherwise the existing address is fetched and loaded into the fields. Saving checks name, phone
 * and address locally, then sends one map whose mode flag and id depend on the case. A successful
 * save result closes the screen.
 */
package com.solribex.mall.mvvm.view.activity.me

import android.view.View
import com.solribex.mall.R
import com.solribex.mall.base.BaseActivity
import com.solribex.mall.databinding.ActivityEditAddressBinding
import com.solribex.mall.mvvm.vm.EditAddressActivityVM
import com.solribex.mall.utils.T

class EditAddressActivity : BaseActivity<EditAddressActivityVM, ActivityEditAddressBinding>(),
    View.OnClickListener {
    /**
     * Empty means a new address; set once from the intent extra in initView.
     */
    var id: String = ""
    override fun initView() {
        id = intent.extras?.getString("id", "") ?: ""
        if (id.length == 0) {
            vb.titleLayout.titleTv.text = "添加地址"
        } else {
            vb.titleLayout.titleTv.text = "修改地址"
        }
        // New addresses start as default; when editing, the loaded address overwrites this.
        vb.setDefaultBtn.isChecked = true
        vb.saveBtn.setOnClickListener(this)
    }

    override fun requestData() {
        if (id.length > 0) {
            vm.queryAddressInfo(id)
        }
    }

    override fun showData() {
        vm.saveAddress.observe(this) {
            T.s(this, "保存成功")
            finish()
        }
        vm.addressInfo.observe(this) {
            vb.nameEt.setText(it.data.name)
            vb.phoneEt.setText(it.data.phone)
            vb.addressEt.setText(it.data.cite)
            // State "1" means not default, so any other value checks the box, matching the 0/1
            // sent on save.
            vb.setDefaultBtn.setChecked(it.data.state != "1")
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.save_btn -> {
                val name = vb.nameEt.text.toString()
                if (name.length == 0) {
                    T.w(this, "请输入姓名")
                    return
                }
                val phone = vb.phoneEt.text.toString()
                if (phone.length == 0) {
                    T.w(this, "请输入手机号")
                    return
                }
                val address = vb.addressEt.text.toString()
                if (address.length == 0) {
                    T.w(this, "请输入详细地址")
                    return
                }
                // Example: a 9-character address is rejected and a 10-character one passes.
                if (address.length < 10) {
                    T.w(this, "请详细填写收货地址,需大于10个字")
                    return
                }
                val putDataMap = mutableMapOf<String, Any>(
                    "name" to name,
                    "phone" to phone,
                    "cite" to address,
                    "state" to if (vb.setDefaultBtn.isChecked) 0 else 1
                )
                // Mode 0 creates; mode 1 updates and needs the id added to the map.
                if (id.length == 0) {
                    vm.saveAddress(putDataMap, 0)
                } else {
                    putDataMap.put("id", id)
                    vm.saveAddress(putDataMap, 1)
                }
            }
        }
    }
}
