/*
 * Shows one order's details. The order id comes from the launching intent. User info is fetched
 * first, and only its observer asks for the order, so the stored user is set before the order
 * observer reads its avatar and nickname. The order observer then chooses the address or account
 * section by the ifVirtually flag, sets the status rows by state, and gives the goods adapter a
 * one-item list.
 */
package com.solribex.mall.mvvm.view.activity.me

import android.view.View
import com.bumptech.glide.Glide
import com.solribex.mall.adapter.OrderGoodsListAdapter
import com.solribex.mall.base.BaseActivity
import com.solribex.mall.databinding.ActivityOrderInfoBinding
import com.solribex.mall.mvvm.mode.UserInfoEntity
import com.solribex.mall.mvvm.vm.OrderInfoActivityVM
import com.xuexiang.xui.utils.WidgetUtils

class OrderInfoActivity:BaseActivity<OrderInfoActivityVM, ActivityOrderInfoBinding>(){
    var adapter: OrderGoodsListAdapter?=null
    var userInfo:UserInfoEntity?=null
    var orderId:String=""
    override fun initView() {
        vb.titleLayout.titleTv.text = "订单详情"
        // If the extras or the key are missing, the id falls back to empty, and that empty id is
        // still passed to getOrderInfo.
        orderId=intent.extras?.getString("orderId","")?:""
        WidgetUtils.initRecyclerView(vb.goodsList, 0)
        adapter= OrderGoodsListAdapter()
        vb.goodsList.adapter=adapter
    }

    override fun requestData() {
        vm.getUserInfo()
    }

    override fun showData() {
        vm.orderInfo.observe(this){
            if (it.data.ifVirtually=="1"){//虚拟物品
                vb.addressLayout.visibility=View.VISIBLE
                vb.accountLayout.visibility=View.GONE
                vb.nameTv.text=it.data.username
                vb.phoneTv.text=it.data.phone
                vb.addressTv.text=it.data.cite
            }else{
                vb.addressLayout.visibility=View.GONE
                // The state "1" branch below shows this shipping-date row again, because the when
                // runs after this block.
                vb.fhDateLayout.visibility=View.GONE
                vb.accountLayout.visibility=View.VISIBLE
                Glide.with(this).load(userInfo?.user?.avatar).into(vb.avatarImg)
                vb.accountNickname.text=userInfo?.user?.nickName
            }
            vb.orderNumberTv.text=it.data.ddBatchno
            vb.dateTv.text=it.data.createTime
            // Any state other than "0", "1" or "2" leaves the express number, the date rows and
            // the status text as they were.
            when(it.data.state){
                "0"->{
                    vb.kdNumberTv.visibility=View.GONE
                    vb.statusTv.text="待发货"
                }
                "1"->{
                    vb.kdNumberTv.visibility=View.VISIBLE
                    vb.kdNumberTv.text=it.data.batch
                    vb.fhDateLayout.visibility=View.VISIBLE
                    vb.statusTv.text="已发货"
                    vb.dateTv2.text=it.data.updateTime
                }
                "2"->{//已完成
                    vb.kdNumberTv.visibility=View.VISIBLE
                    vb.kdNumberTv.text=it.data.batch
                    vb.wcDateLayout.visibility=View.VISIBLE
                    vb.statusTv.text="已完成"
                    vb.dateTv3.text=it.data.time
                }
            }
            // The order holds a single product, so the adapter always gets a one-entry list of
            // string maps, with price and count turned into text.
            val list:MutableList<MutableMap<String, String>> = mutableListOf()
            list.add(mutableMapOf("goodsName" to it.data.name,"goodsImg" to it.data.url,"goodsPrice" to it.data.price.toString() ,"count" to it.data.number.toString()))
            adapter?.refresh(list)
        }
        vm.userInfo.observe(this){
            userInfo=it
            vm.getOrderInfo(orderId)
        }

    }
}
