/*
 * Saves an address with POST or PUT and loads one address by id. Each call launches a coroutine in
 * viewModelScope, and each non-empty reply is parsed with fastjson into an entity. That entity is
 * posted to the LiveData paired with the method, where observers pick it up.
 */
package com.solribex.mall.mvvm.vm

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.alibaba.fastjson.JSONObject
import com.solribex.mall.base.BaseEntity
import com.solribex.mall.base.BaseViewModel
import com.solribex.mall.mvvm.mode.AddressInfoEntity
import com.solribex.mall.net.Api
import kotlinx.coroutines.launch

class EditAddressActivityVM : BaseViewModel() {


    var saveAddress = MutableLiveData<BaseEntity>()
    /**
     * type 0 selects POST and any other value selects PUT, so type 1 sends a PUT to the same
     * Api.add_edit_address endpoint; parameter is handed to onRequest as given.
     */
    fun saveAddress(parameter: MutableMap<String, Any>, type: Int) {
        viewModelScope.launch {
            val method =
                if (type == 0) {
                    HttpMethod.POST
                } else {
                    HttpMethod.PUT
                }
            val response = onRequest(Api.add_edit_address, parameter, method)
            // An empty reply posts nothing, so observers of saveAddress get no update at all for
            // that call.
            if (!TextUtils.isEmpty(response)) {
                saveAddress.postValue(JSONObject.parseObject(response, BaseEntity::class.java))
            }
        }
    }

    var addressInfo = MutableLiveData<AddressInfoEntity>()
    fun queryAddressInfo(id: String) {
        viewModelScope.launch {
            // String.format fills id into the Api.address_info_del pattern to build the request
            // path.
            val response = onRequest(String.format(Api.address_info_del, id), method = HttpMethod.GET)
            if (!TextUtils.isEmpty(response)) {
                addressInfo.postValue(JSONObject.parseObject(response, AddressInfoEntity::class.java))
            }
        }

    }
}
