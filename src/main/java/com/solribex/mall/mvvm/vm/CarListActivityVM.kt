/*
 * Fetches the shopping cart and deletes items from it, posting each result to its own
 * MutableLiveData. Both calls run in viewModelScope, await onRequest and parse the reply with
 * fastjson. An empty reply posts nothing, so observers see no update.
 */
package com.solribex.mall.mvvm.vm

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.alibaba.fastjson.JSONObject
import com.solribex.mall.base.BaseEntity
import com.solribex.mall.base.BaseViewModel
import com.solribex.mall.mvvm.mode.CartDatListEntity
import com.solribex.mall.net.Api
import kotlinx.coroutines.launch

class CarListActivityVM : BaseViewModel() {
    var cartList = MutableLiveData<CartDatListEntity>()
    var cartDelete = MutableLiveData<BaseEntity>()
    fun getCartList(parameter: Map<String, Any>){
        viewModelScope.launch {
            // The parameter map is passed through to the request unchanged.
            val mResponse = onRequest(Api.cart_list,parameter)
            if (!TextUtils.isEmpty(mResponse)) {
                cartList.postValue(JSONObject.parseObject(mResponse, CartDatListEntity::class.java))
            }
        }
    }
    fun cartDeleteGoods(id: String) {
        viewModelScope.launch {
            // The item id is placed into the endpoint path template before the DELETE request.
            val mResponse = onRequest(String.format(Api.cart_delete, id),method = HttpMethod.DELETE)
            if (!TextUtils.isEmpty(mResponse)) {
                cartDelete.postValue(
                    JSONObject.parseObject(
                        mResponse,
                        BaseEntity::class.java
                    )
                )
            }
        }
    }
}
