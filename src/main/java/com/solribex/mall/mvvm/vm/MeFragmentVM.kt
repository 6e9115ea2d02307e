/*
 * Fetches the current user's profile and sends a caller-built parameter map to Api.submit_gps,
 * each in a coroutine tied to the ViewModel's lifecycle. Each response is parsed with fastjson and
 * posted to its own LiveData for the screen to observe. The two calls share no state beyond the
 * inherited request helper.
 */
package com.solribex.mall.mvvm.vm

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.alibaba.fastjson.JSONObject
import com.solribex.mall.base.BaseEntity
import com.solribex.mall.base.BaseViewModel
import com.solribex.mall.mvvm.mode.UserInfoEntity
import com.solribex.mall.net.Api
import kotlinx.coroutines.launch

//用户 信息 viewmodel
class MeFragmentVM : BaseViewModel() {

    var userInfo: MutableLiveData<UserInfoEntity?> =
        MutableLiveData<UserInfoEntity?>()

    var submitGps: MutableLiveData<BaseEntity?> =
        MutableLiveData<BaseEntity?>()


    fun getUserInfo() {
        viewModelScope.launch {
            val data = onRequest(Api.user_info)

            // A null or empty response posts nothing, so observers keep the value the LiveData
            // already held.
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
    fun submitLatLng(data: MutableMap<String, Any>) {
        viewModelScope.launch {
            val info = onRequest(Api.submit_gps,data)
            if (!TextUtils.isEmpty(info)) {
                // postValue hands the value over to the main thread, so it can be called from
                // whatever dispatcher the coroutine runs on.
                submitGps.postValue(
                    JSONObject.parseObject(
                        info,
                        BaseEntity::class.java
                    )
                )
            }
        }
    }
}
