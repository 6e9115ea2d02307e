/*
 * Drives a login screen's network calls, each launched in viewModelScope so it is cancelled along
 * with the ViewModel. Every method sends one request through the inherited onRequest, drops empty
 * replies and posts the result to its own LiveData, so the four calls share no state and may run
 * in any order. Replies are parsed with fastjson, except the public IP, which is posted as raw
 * text.
 */
package com.solribex.mall.mvvm.vm

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.alibaba.fastjson.JSONObject
import com.solribex.mall.base.BaseViewModel
import com.solribex.mall.mvvm.mode.LoginResult
import com.solribex.mall.mvvm.mode.WxTokenEntity
import com.solribex.mall.mvvm.mode.WxUserInfoEntity
import com.solribex.mall.net.Api
import kotlinx.coroutines.launch

class LoginActivityVM : BaseViewModel() {
    var loginResult = MutableLiveData<LoginResult>()
    var ipResult = MutableLiveData<String>()

    var wxTokenResult = MutableLiveData<WxTokenEntity>()
    var wxUserInfoResult = MutableLiveData<WxUserInfoEntity>()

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

    fun login(parameter: Map<String, Any>) {
        viewModelScope.launch {
            // Only this call passes POST; the others use onRequest's default method.
            val result: String = onRequest(Api.login, parameter, BaseViewModel.HttpMethod.POST)
            if (!TextUtils.isEmpty(result)) {
                loginResult.postValue(JSONObject.parseObject(result, LoginResult::class.java))
            }
        }
    }

    fun getWxToken(parameter: Map<String, Any>) {
        viewModelScope.launch {
            val url = "https://api.weixin.qq.com/sns/oauth2/access_token"
            val result = onRequest(url, parameter)
            // A blank body leaves wxTokenResult untouched, so observers see no event for an empty
            // reply.
            if (!TextUtils.isEmpty(result)) {
                wxTokenResult.postValue(JSONObject.parseObject(result, WxTokenEntity::class.java))
            }
        }
    }

    fun getWxUserInfo(parameter: Map<String, Any>) {
        viewModelScope.launch {
            val url = "https://api.weixin.qq.com/sns/userinfo"
            val result = onRequest(url, parameter)
            if (!TextUtils.isEmpty(result)) {
                wxUserInfoResult.postValue(JSONObject.parseObject(result, WxUserInfoEntity::class.java))
            }
        }
    }
}
