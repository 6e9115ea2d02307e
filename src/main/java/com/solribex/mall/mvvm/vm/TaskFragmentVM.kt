/*
 * Loads task info and a sign count, and submits a sign request, using the same pattern as the
 * other view models: a viewModelScope coroutine calls onRequest, skips empty results and posts the
 * fastjson-parsed entity to its LiveData.
 */
package com.solribex.mall.mvvm.vm

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.alibaba.fastjson.JSONObject
import com.solribex.mall.base.BaseEntity
import com.solribex.mall.base.BaseViewModel
import com.solribex.mall.mvvm.mode.TaskEntity
import com.solribex.mall.net.Api
import kotlinx.coroutines.launch

class TaskFragmentVM : BaseViewModel() {
    var taskInfo: MutableLiveData<TaskEntity> = MutableLiveData()
    /**
     * signCount and signResult both hold a plain BaseEntity, so observers read these two responses
     * only through BaseEntity's fields.
     */
    var signCount: MutableLiveData<BaseEntity> = MutableLiveData()
    var signResult: MutableLiveData<BaseEntity> = MutableLiveData()

    fun getTask() {
        // viewModelScope is cancelled when the ViewModel is cleared, so a response arriving
        // afterwards is never posted.
        viewModelScope.launch {
            val result = onRequest(Api.get_task)
            if (!TextUtils.isEmpty(result)) {
                taskInfo.postValue(
                    JSONObject.parseObject(result, TaskEntity::class.java)
                )
            }
        }
    }

    fun getSignCount() {
        viewModelScope.launch {
            val result = onRequest(Api.sign_day_cout)
            if (!TextUtils.isEmpty(result)) {
                signCount.postValue(
                    JSONObject.parseObject(result, BaseEntity::class.java)
                )
            }
        }
    }

    fun sign(data: Map<String, Any>) {
        viewModelScope.launch {
            // Sends data as the request parameters with POST, while getTask and getSignCount send
            // nothing and use onRequest's default method.
            val result = onRequest(Api.sign, data, BaseViewModel.HttpMethod.POST)
            if (!TextUtils.isEmpty(result)) {
                signResult.postValue(
                    JSONObject.parseObject(result, BaseEntity::class.java)
                )
            }
        }
    }

}
