/*
 * Loads, saves and deletes delivery addresses, each through its own MutableLiveData. Every method
 * launches a coroutine in viewModelScope, awaits onRequest and parses the JSON reply with fastjson
 * into the matching entity. postValue hands the result over to observers. When the reply is empty,
 * nothing is posted and observers hear nothing.
 */
package com.solribex.mall.mvvm.vm

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.alibaba.fastjson.JSONObject
import com.solribex.mall.base.BaseEntity
import com.solribex.mall.base.BaseViewModel
import com.solribex.mall.mvvm.mode.AddressListEntity
import com.solribex.mall.net.Api
import kotlinx.coroutines.launch

class AddressListActivityVM : BaseViewModel() {

    var addressInfo = MutableLiveData<AddressListEntity>()
    var saveAddress = MutableLiveData<BaseEntity>()
    var delAddress = MutableLiveData<BaseEntity>()

    fun getAddressInfo() {
        viewModelScope.launch {
            val mResponse = onRequest(Api.address_list)
            if (!TextUtils.isEmpty(mResponse)) {
                addressInfo.postValue(
                    JSONObject.parseObject(mResponse, AddressListEntity::class.java)
                )
            }
        }
    }

    fun saveAddress(parameter: Map<String, Any>, type: Int) {
        viewModelScope.launch {
            // A type of 0 creates an address with POST; any other value edits one with PUT on the
            // same endpoint.
            val http = if (type == 0) HttpMethod.POST else HttpMethod.PUT
            val mResponse = onRequest(Api.add_edit_address, parameter, method = http)
            if (!TextUtils.isEmpty(mResponse)) {
                saveAddress.postValue(
                    JSONObject.parseObject(mResponse, BaseEntity::class.java)
                )
            }
        }
    }

    fun delAddress(id: String) {
        viewModelScope.launch {
            // The address id is placed into the endpoint path template, and the request is sent as
            // DELETE.
            val mResponse = onRequest(String.format(Api.address_info_del, id), method = HttpMethod.DELETE)
            if (!TextUtils.isEmpty(mResponse)) {
                delAddress.postValue(
                    JSONObject.parseObject(mResponse, BaseEntity::class.java)
                )
            }
        }
    }

}
