/*
 * Loads a record list by sending the caller's parameters to the same Api.order_list request that
 * OrderListFragmentVM uses. The reply is parsed as OrderListEntity in a viewModelScope coroutine
 * and posted to recordList.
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

class RecordListActivityVM : BaseViewModel(){
    var recordList: MutableLiveData<OrderListEntity> =
        MutableLiveData<OrderListEntity>()



    fun getRecordList(parameter: MutableMap<String, Any>) {
        viewModelScope.launch {
            val orderInfo = onRequest(Api.order_list,parameter)

            // The parameter map alone decides what this returns. A null or empty reply posts
            // nothing.
            if (!TextUtils.isEmpty(orderInfo)) {
                recordList.postValue(
                    JSONObject.parseObject(
                        orderInfo,
                        OrderListEntity::class.java
                    )
                )
            }
        }

    }
}
