/*
 * Requests the order list with caller-supplied parameters in a viewModelScope coroutine and posts
 * the fastjson-parsed OrderListEntity to orderList. A null or empty response posts nothing.
 */
package com.solribex.mall.mvvm.vm

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.alibaba.fastjson.JSONObject
import com.solribex.mall.base.BaseViewModel
import com.solribex.mall.mvvm.mode.OrderListEntity
import com.solribex.mall.net.Api
import kotlinx.coroutines.launch

class OrderListFragmentVM:BaseViewModel() {
    var orderList: MutableLiveData<OrderListEntity> =
        MutableLiveData<OrderListEntity>()

    fun getOrderList(data: MutableMap<String, Any>) {

        viewModelScope.launch {
            val orderInfo = onRequest(Api.order_list,data)

            if(!TextUtils.isEmpty(orderInfo)){
                // Each call posts a freshly parsed entity, replacing the previous value rather
                // than adding to it.
                orderList.postValue(
                    JSONObject.parseObject(
                        orderInfo,
                        OrderListEntity::class.java
                    )
                )
            }
        }

    }


}
