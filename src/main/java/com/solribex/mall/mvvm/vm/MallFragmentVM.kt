/*
 * Loads the goods category list: getCategoryList requests it in viewModelScope, parses the JSON
 * reply into CategoryListEntity and posts it to categoryList.
 */
package com.solribex.mall.mvvm.vm

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.alibaba.fastjson.JSONObject
import com.solribex.mall.base.BaseViewModel
import com.solribex.mall.mvvm.mode.CategoryListEntity
import com.solribex.mall.net.Api
import kotlinx.coroutines.launch

class MallFragmentVM : BaseViewModel() {
    var categoryList = MutableLiveData<CategoryListEntity>()

    fun getCategoryList() {
        viewModelScope.launch {
            val result: String = onRequest(Api.goods_category)
            // postValue hands the value to observers on the main thread; an empty reply posts
            // nothing, so observers keep the last list.
            if (!TextUtils.isEmpty(result)) {
                categoryList.postValue(
                    JSONObject.parseObject(
                        result,
                        CategoryListEntity::class.java
                    )
                )
            }
        }
    }
}
