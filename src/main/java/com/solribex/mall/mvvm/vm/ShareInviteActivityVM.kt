/*
 * Fetches invite earnings, submits an invite binding and loads user info. Each call runs in a
 * coroutine on viewModelScope that calls onRequest and, when the returned text is non-empty,
 * parses it with fastjson into an entity and posts it to the matching LiveData. The three requests
 * share no state and can be called in any order. An empty result posts nothing, so observers keep
 * their previous value.
 */
package com.solribex.mall.mvvm.vm

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.alibaba.fastjson.JSONObject
import com.solribex.mall.base.BaseEntity
import com.solribex.mall.base.BaseViewModel
import com.solribex.mall.mvvm.mode.InviteListEntity
import com.solribex.mall.mvvm.mode.UserInfoEntity
import com.solribex.mall.net.Api
import kotlinx.coroutines.launch

class ShareInviteActivityVM : BaseViewModel() {
    var inviteList: MutableLiveData<InviteListEntity> = MutableLiveData()
    var bingding: MutableLiveData<BaseEntity> = MutableLiveData()
    var userInfoResult: MutableLiveData<UserInfoEntity> = MutableLiveData()

    fun getInviteList() {
        viewModelScope.launch {
            val result = onRequest(Api.invite_earnings)
            if (!TextUtils.isEmpty(result)) {
                // postValue hands the value to the main thread, so if several calls finish before
                // it runs, observers see only the last one.
                inviteList.postValue(
                    JSONObject.parseObject(result, InviteListEntity::class.java)
                )
            }
        }
    }

    fun bindingInvite(data: Map<String, Any>) {
        viewModelScope.launch {
            val result = onRequest(Api.invite_binding, data, BaseViewModel.HttpMethod.POST)
            if (!TextUtils.isEmpty(result)) {
                bingding.postValue(
                    JSONObject.parseObject(result, BaseEntity::class.java)
                )
            }
        }
    }

    fun getUserInfo(parameter: Map<String, Any>) {
        viewModelScope.launch {
            // HTTP method is left at its default
            val result = onRequest(Api.user_info, parameter, isLoading = true)
            if (!TextUtils.isEmpty(result)) {
                userInfoResult.postValue(
                    JSONObject.parseObject(result, UserInfoEntity::class.java)
                )
            }
        }
    }

}
