/*
 * Loads goods details and a task, adds to cart, claims rewards, and adds or cancels a collect
 * entry. Each method launches a coroutine in viewModelScope and calls onRequest. A non-empty reply
 * is parsed with fastjson and posted to the LiveData paired with that method, so callers observe
 * the field rather than a return value. An empty reply posts nothing.
 */
package com.solribex.mall.mvvm.vm

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.alibaba.fastjson.JSONObject
import com.solribex.mall.base.BaseEntity
import com.solribex.mall.base.BaseViewModel
import com.solribex.mall.mvvm.mode.GoodsInfoEntity
import com.solribex.mall.mvvm.mode.TaskEntity
import com.solribex.mall.net.Api
import kotlinx.coroutines.launch

class GoodsInfoActivityVM : BaseViewModel() {

    /**
     * Each field is written only by its matching method. postValue lets the coroutine publish off
     * the main thread, but if two replies arrive before observers run, only the later one is
     * delivered.
     */
    var goodsInfo = MutableLiveData<GoodsInfoEntity>()
    var taskInfo = MutableLiveData<TaskEntity>()
    var addCartResult = MutableLiveData<BaseEntity>()
    var addCollectResult = MutableLiveData<BaseEntity>()
    var addRewardsResult = MutableLiveData<BaseEntity>()
    var cancelCollectResult = MutableLiveData<BaseEntity>()


    fun getGoodsInfo(id: String) {
        viewModelScope.launch {
            // No method argument is given, so onRequest's default method applies; the goods id is
            // filled into the Api.goods_info pattern.
            val response = onRequest(String.format(Api.goods_info, id))
            if (!TextUtils.isEmpty(response)) {
                goodsInfo.postValue(JSONObject.parseObject(response, GoodsInfoEntity::class.java))
            }
        }
    }

    /**
     * Takes no input, so every call requests the same Api.get_task endpoint.
     */
    fun getTask() {
        viewModelScope.launch {
            val response = onRequest(Api.get_task)
            if (!TextUtils.isEmpty(response)) {
                taskInfo.postValue(JSONObject.parseObject(response, TaskEntity::class.java))
            }
        }
    }

    fun addCart(data: MutableMap<String, Any>) {
        viewModelScope.launch {
            val response = onRequest(Api.add_cart, data, HttpMethod.POST)
            if (!TextUtils.isEmpty(response)) {
                addCartResult.postValue(JSONObject.parseObject(response, BaseEntity::class.java))
            }
        }
    }

    fun addRewards(data: MutableMap<String, Any>) {
        viewModelScope.launch {
            // The rewards request goes to Api.sign, with data passed to onRequest as given.
            val response = onRequest(Api.sign, data, HttpMethod.POST)
            if (!TextUtils.isEmpty(response)) {
                addRewardsResult.postValue(JSONObject.parseObject(response, BaseEntity::class.java))
            }
        }
    }

    /**
     * Adding posts a map, while cancelCollect deletes by id, and each posts to its own LiveData so
     * observers can tell the two outcomes apart.
     */
    fun addCollect(data: MutableMap<String, Any>) {
        viewModelScope.launch {
            val response = onRequest(Api.add_collect, data, HttpMethod.POST)
            if (!TextUtils.isEmpty(response)) {
                addCollectResult.postValue(JSONObject.parseObject(response, BaseEntity::class.java))
            }
        }
    }

    fun cancelCollect(id: String) {
        viewModelScope.launch {
            // The id is appended as a query string, so id "42" yields the Api.cancel_collect2 path
            // followed by "?id=42".
            val response = onRequest("${Api.cancel_collect2}?id=${id}", method = HttpMethod.DELETE)
            if (!TextUtils.isEmpty(response)) {
                cancelCollectResult.postValue(JSONObject.parseObject(response, BaseEntity::class.java))
            }
        }
    }
}
