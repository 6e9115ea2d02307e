/*
 * Sends the caller's parameter map to Api.integral_ranking in a viewModelScope coroutine and posts
 * the fastjson-parsed RankingListEntity to rankingList for observers.
 */
package com.solribex.mall.mvvm.vm

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.alibaba.fastjson.JSONObject
import com.solribex.mall.base.BaseViewModel
import com.solribex.mall.mvvm.mode.RankingListEntity
import com.solribex.mall.net.Api
import kotlinx.coroutines.launch

class RankingFragmentVM : BaseViewModel() {
    /**
     * Declared nullable, though this class only ever posts parsed, non-empty responses into it.
     */
    var rankingList: MutableLiveData<RankingListEntity?> =
        MutableLiveData<RankingListEntity?>()

    fun getRankingList(data: MutableMap<String, Any>){

        viewModelScope.launch {
            val list = onRequest(Api.integral_ranking,data)

            // A null or empty response posts nothing, so the last ranking stays in place.
            if(!TextUtils.isEmpty(list)){
                rankingList.postValue(
                    JSONObject.parseObject(
                        list,
                        RankingListEntity::class.java
                    )
                )
            }
        }

    }
}
