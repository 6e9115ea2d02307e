/*
 * Loads one order's details by id and the current user's profile, each in its own viewModelScope
 * coroutine, and posts the fastjson-parsed results to separate LiveData fields. The two requests
 * are independent, so callers cannot rely on either result arriving first.
 */
package com.solribex.mall.mvvm.vm

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.alibaba.fastjson.JSONObject
import com.solribex.mall.base.BaseViewModel
import com.solribex.mall.mvvm.mode.OrdreInfoEntity
import com.solribex.mall.mvvm.mode.UserInfoEntity
import com.solribex.mall.net.Api
import kotlinx.coroutines.launch

//订单详情 viewmodel
class OrderInfoActivityVM : BaseViewModel(){

    var orderInfo:MutableLiveData<OrdreInfoEntity> = MutableLiveData<OrdreInfoEntity>()

    var userInfo:MutableLiveData<UserInfoEntity?> =
        MutableLiveData<UserInfoEntity?>()

    fun getOrderInfo(id:String){
        viewModelScope.launch {
            // The id is substituted into the Api.order_info format template to build the request
            // target.
            val data = onRequest(String.format(Api.order_info,id))

            // A null or empty response leaves orderInfo holding its previous value.
            if (!TextUtils.isEmpty(data)) {
                orderInfo.postValue(
                    JSONObject.parseObject(
                        data,
                        OrdreInfoEntity::class.java
                    )
                )
            }

        }
    }


    fun getUserInfo() {
        viewModelScope.launch {
            val data = onRequest(Api.user_info)

            // Same user profile request as in MeFragmentVM, published here on this ViewModel's own
            // userInfo.
            if (!TextUtils.isEmpty(data)) {
                userInfo.postValue(
                    JSONObject.parseObject(
                        data,
                        UserInfoEntity::class.java
                    )
                )
            }
        }
    }


}
