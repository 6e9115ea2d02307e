/*
 * Shows the order confirmation for one goods item, which arrives as a JSON string in the
 * "goodsList" extra and is displayed through ConfirmGoodsListAdapter. The item's ifVirtually flag
 * decides whether the delivery-address section or the account section is shown. The view model
 * loads user info and addresses, and its LiveData observers fill those sections and pick a default
 * address. Pressing pay checks that an address is chosen and that the point balance covers the
 * total, then asks for confirmation before the view model submits the order. Choosing another
 * address returns the result through onActivityResult.
 */
package com.solribex.mall.mvvm.view.activity

import android.content.Intent
import android.view.View

import androidx.lifecycle.lifecycleScope

import com.alibaba.fastjson.JSONObject
import com.bumptech.glide.Glide
import com.solribex.mall.R
import com.solribex.mall.adapter.ConfirmGoodsListAdapter
import com.solribex.mall.base.BaseActivity
import com.solribex.mall.databinding.ActivityConfirmOrderBinding
import com.solribex.mall.dialog.ConfirmDialog
import com.solribex.mall.mvvm.mode.AddressListEntity
import com.solribex.mall.mvvm.mode.GoodsListEntity
import com.solribex.mall.mvvm.mode.UserInfoEntity
import com.solribex.mall.mvvm.view.activity.me.AddressListActivity
import com.solribex.mall.mvvm.vm.ConfirmOrderActivityVM
import com.solribex.mall.utils.T
import com.xuexiang.xui.utils.WidgetUtils

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class ConfirmOrderActivity : BaseActivity<ConfirmOrderActivityVM, ActivityConfirmOrderBinding>(), View.OnClickListener {
    var address: AddressListEntity.DataBean? = null
    var adapter: ConfirmGoodsListAdapter? = null
    private var confirmDialog: ConfirmDialog? = null
    var userInfo: UserInfoEntity? = null
    var goodsInfo: GoodsListEntity.DataBean? = null
    /**
     * Point total, recomputed by compute() whenever the adapter reports a change.
     */
    var totalJF: Int = 0
    var isShowAddress = false
    var isShowAccount = false

    override fun initView() {
        vb.titleLayout.titleTv.text = "确认订单"
        vb.addCityView.setOnClickListener(this)
        vb.payBtn.setOnClickListener(this)
        vb.changAddress.setOnClickListener(this)
        WidgetUtils.initRecyclerView(vb.confirmGoodsList, 2)
        adapter = ConfirmGoodsListAdapter()
        vb.confirmGoodsList.itemAnimator?.changeDuration = 0
        vb.confirmGoodsList.adapter = adapter
        // Without a goods payload there is nothing to confirm, so the screen warns and closes
        // before any parsing.
        val goodsInfoStr = intent.extras?.getString("goodsList", "")
        if (goodsInfoStr.isNullOrEmpty()) {
            T.w(this, "商品不存在~")
            finish()
            return
        }
        goodsInfo = JSONObject.parseObject(goodsInfoStr, GoodsListEntity.DataBean::class.java)
        val goodsList = mutableListOf(goodsInfo)
        adapter?.refresh(goodsList)
        compute()

        // An ifVirtually of 0 needs the account section, and any other value needs a delivery
        // address; with a single item only one flag is set.
        goodsList.forEach {
            if (it?.ifVirtually == 0) {
                isShowAccount = true
            } else {
                isShowAddress = true
            }
        }

        if (isShowAddress) {
            vb.addressLayout.visibility = View.VISIBLE
        }
        if (isShowAccount) {
            vb.accountLayout.visibility = View.VISIBLE
        }

        // Lets the adapter trigger a recompute when the user edits quantities in the list.
        adapter!!.setmAdapterCallBack(object : ConfirmGoodsListAdapter.AdapterCallBack {
            override fun computePay() {
                compute()
            }
        })

    }

    override fun requestData() {
        vm.getUserInfo()
        vm.getAddressInfo()
    }

    override fun showData() {
        vm.userInfo.observe(this) {
            userInfo = it
            vb.jfYeTv.text = "积分余额:${it.yue}积分"
            vb.accountNickname.text = it.user.nickName.toString()
            Glide.with(this).load(it.user.avatar).into(vb.avatarImg)
        }


        vm.addressInfo.observe(this) {
            // With no saved address the add-address prompt is shown; otherwise the first address
            // in the list is used as the default.
            if (it.data == null || it.data.size == 0) {
                vb.addCityView.visibility = View.VISIBLE
            } else {
                vb.addCityView.visibility = View.GONE
                address = it.data[0]
                showAddress()
            }
        }

        vm.submitOrder.observe(this) {
            T.w(this, "订单提交成功,请前往我的订单中查看")
            // Launched in lifecycleScope so the toast stays visible for 1000 ms and the delayed
            // finish is cancelled if the activity is destroyed first.
            lifecycleScope.launch {
                delay(1000)
                finish()
            }
        }
    }


    fun showAddress() {
        address?.let {
            vb.nameTv.text = it.name
            vb.phoneTv.text = it.phone
            vb.addressTv.text = it.cite

        }
    }

    fun compute() {
        totalJF =
            adapter!!.data.sumOf { it.exc_count * it.price }.toInt()
        vb.totalPay.text = "${totalJF}积分"
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.add_city_view -> {
                startActivity(Intent(this, AddressListActivity::class.java))
            }
            R.id.pay_btn -> {
                // The address and balance checks run only for goods that need delivery; other
                // goods go straight to the confirmation dialog.
                if (isShowAddress) {//需要地址 && 地址没填写
                    if (address?.id.isNullOrEmpty()) {
                        T.w(this, "请选择收货地址")
                        return
                    }
                    userInfo?.let {
                        //判断积分是否足够
                        if (it.yue < totalJF) {
                            T.w(this, "账户剩余积分不足~")
                            return
                        }
                    } ?: return
                    submit()
                } else {
                    submit()
                    return
                }


            }
            R.id.chang_address -> {
                val intent = Intent(this, AddressListActivity::class.java)
                intent.putExtra("select", true);
                // Opens the address list in selection mode; the chosen address comes back through
                // onActivityResult.
                startActivityForResult(intent, 88)
            }
        }
    }

    private fun submit() {
        confirmDialog =
            ConfirmDialog.Builder(this)
                .setTitle("提示")
                .setTips("是否继续支付?")
                .setCancelText("取消")
                .setConfirmText("确定 ")
                .setButtonListener { view: View? ->
                    confirmDialog?.dismiss()
                    // The dialog is dismissed for either button, but only the confirm button
                    // submits the order.
                    when (view?.id) {
                        R.id.confirm_btn -> {
                            // Sends an empty addId when no address is set, along with the item's
                            // quantity and its id as priceId.
                            vm.submitOrder(
                                mutableMapOf<String, Any>(
                                    "addId" to (address?.id ?: ""),
                                    "number" to goodsInfo!!.exc_count,
                                    "priceId" to goodsInfo!!.id
                                )
                            )
                        }
                    }
                }.create()
        confirmDialog?.show()
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (data == null) {
            return
        }

        // Only a result code of 88 with non-null data replaces the current address with the parsed
        // "address" extra.
        if (resultCode == 88) {//选择地址后 , 修改地址数据
            address = JSONObject.parseObject(
                data.extras?.getString(
                    "address",
                    ""
                ) ?: "", AddressListEntity.DataBean::class.java
            )
            showAddress()
        }
    }
}
