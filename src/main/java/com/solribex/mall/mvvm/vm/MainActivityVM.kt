/*
 * Sends the device location to the backend and looks up the public IP, each as a coroutine in
 * viewModelScope whose non-empty reply is posted to its own LiveData; the two calls are
 * independent.
 */
package com.solribex.mall.mvvm.vm

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.alibaba.fastjson.JSONObject
import com.solribex.mall.base.BaseEntity
import com.solribex.mall.base.BaseViewModel
import com.solribex.mall.net.Api
import kotlinx.coroutines.launch

class MainActivityVM : BaseViewModel() {
    var submitGps = MutableLiveData<BaseEntity>()
    var ipResult = MutableLiveData<String>()

    fun submitLatLng(data: Map<String, Any>) {
        viewModelScope.launch {
            // data is forwarded as-is to onRequest with its default method, and the reply is
            // parsed as a BaseEntity.
            val result: String = onRequest(Api.submit_gps, data)
            if (!TextUtils.isEmpty(result)) {
                submitGps.postValue(JSONObject.parseObject(result, BaseEntity::class.java))
            }
        }
    }

    // Looks up the device's public IP address
    fun getIP() {
        viewModelScope.launch {
            val url = "http://checkip.amazonaws.com"
            val result = onRequest(url)
            if (!TextUtils.isEmpty(result)) {
                ipResult.postValue(result)
            }
        }
    }
}
