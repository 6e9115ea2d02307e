/*
 * Fetches the user's profile in the ViewModel's coroutine scope, parses the JSON reply into
 * UserInfoEntity and posts it to userInfo for observers.
 */
package com.solribex.mall.mvvm.vm

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.alibaba.fastjson.JSONObject
import com.solribex.mall.base.BaseViewModel
import com.solribex.mall.mvvm.mode.UserInfoEntity
import com.solribex.mall.net.Api
import kotlinx.coroutines.launch

class IntegralActivityVM : BaseViewModel() {
    var userInfo = MutableLiveData<UserInfoEntity>()

    fun getUserInfo() {
        viewModelScope.launch {
            val result: String = onRequest(Api.user_info)
            // An empty or null response posts nothing, so userInfo keeps its previous value.
            if (!TextUtils.isEmpty(result)) {
                userInfo.postValue(JSONObject.parseObject(result, UserInfoEntity::class.java))
            }
        }
    }
}
