/*
 * Supports order confirmation: it fetches user info and the address list and submits the order,
 * each in a separate viewModelScope coroutine through onRequest. A reply that is not empty is
 * parsed by fastjson and posted to the matching LiveData. A null or empty reply is dropped with no
 * signal. Because postValue hands values to the main thread, two posts to one LiveData before
 * delivery leave observers with only the later value.
 */
package com.solribex.mall.mvvm.vm

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.alibaba.fastjson.JSONObject
import com.solribex.mall.base.BaseEntity
import com.solribex.mall.base.BaseViewModel
import com.solribex.mall.mvvm.mode.AddressListEntity
import com.solribex.mall.mvvm.mode.UserInfoEntity
import com.solribex.mall.net.Api
import kotlinx.coroutines.launch

class ConfirmOrderActivityVM : BaseViewModel() {
    /**
     * 当前用户信息
     */
    var userInfo: MutableLiveData<UserInfoEntity> = MutableLiveData()
    fun getUserInfo() {
        viewModelScope.launch {
            val run = onRequest(Api.user_info)
            if (!TextUtils.isEmpty(run)){
                userInfo.postValue(JSONObject.parseObject(run, UserInfoEntity::class.java))
            }
        }
    }

    /**
     * 地址列表
     */
    var addressInfo: MutableLiveData<AddressListEntity> = MutableLiveData()
    /**
     * This runs in its own coroutine, so alongside getUserInfo the two replies may arrive in
     * either order.
     */
    fun getAddressInfo() {
        viewModelScope.launch {
            val run = onRequest(Api.address_list)
            if (!TextUtils.isEmpty(run)){
                addressInfo.postValue(JSONObject.parseObject(run, AddressListEntity::class.java))
            }
        }
    }

    /**
     * 提交订单
     */
    var submitOrder: MutableLiveData<BaseEntity> = MutableLiveData()
    /**
     * The submitOrder LiveData and this function share a name, which Kotlin allows because one is
     * a property and one a function. The map is passed with HttpMethod.POST.
     */
    fun submitOrder(data: Map<String, Any>) {
        viewModelScope.launch {
            val run = onRequest(Api.submit_order,data,HttpMethod.POST)
            if (!TextUtils.isEmpty(run)){
                submitOrder.postValue(JSONObject.parseObject(run, BaseEntity::class.java))
            }
        }
    }
}
