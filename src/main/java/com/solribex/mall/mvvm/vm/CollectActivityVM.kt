/*
 * Loads the user's collected goods and cancels a collection entry, each through onRequest in its
 * own viewModelScope coroutine. A reply that is not empty is parsed by fastjson into the entity
 * for that call and posted to a LiveData the activity observes. An empty reply leaves that
 * LiveData unchanged.
 */
package com.solribex.mall.mvvm.vm

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.alibaba.fastjson.JSONObject
import com.solribex.mall.base.BaseEntity
import com.solribex.mall.base.BaseViewModel
import com.solribex.mall.mvvm.mode.CollectListEntity
import com.solribex.mall.net.Api
import kotlinx.coroutines.launch

class CollectActivityVM : BaseViewModel() {
    /**
     * 消费者收藏商品列表
     */
    var collectList: MutableLiveData<CollectListEntity> = MutableLiveData()

    fun getCollectList(data: Map<String?, Any?>) {
        viewModelScope.launch {
            val run = onRequest(Api.collect_list,data)
            if (!TextUtils.isEmpty(run)){
                collectList.postValue(JSONObject.parseObject(run, CollectListEntity::class.java))
            }
        }
    }

    /**
     * 取消收藏
     */
    var cancelCollectResult: MutableLiveData<BaseEntity> = MutableLiveData()

    fun cancelCollect(id: String) {
        viewModelScope.launch {
            // The id is formatted into the Api.cancel_collect pattern, and the call goes out as
            // DELETE with no parameter map.
            val run = onRequest(String.format(Api.cancel_collect,id),method = HttpMethod.DELETE)
            if (!TextUtils.isEmpty(run)){
                cancelCollectResult.postValue(JSONObject.parseObject(run, BaseEntity::class.java))
            }
        }
    }
}
