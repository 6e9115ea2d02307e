/*
 * Fetches the goods for a category and adds items to the cart, each through onRequest in its own
 * viewModelScope coroutine. A reply that is not empty is parsed with fastjson and posted to that
 * call's LiveData for the screen to observe. A null or empty reply posts nothing, so observers get
 * no update.
 */
package com.solribex.mall.mvvm.vm

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.alibaba.fastjson.JSONObject
import com.solribex.mall.base.BaseEntity
import com.solribex.mall.base.BaseViewModel
import com.solribex.mall.mvvm.mode.GoodsListEntity
import com.solribex.mall.net.Api
import kotlinx.coroutines.launch

class CategoryGoodsFragmentVM : BaseViewModel() {
    /**
     * 一二级分类对应商品集合
     */
    var goodsList: MutableLiveData<GoodsListEntity> = MutableLiveData()
    fun getGoodsList(parameter: Map<String?, Any?>) {
        viewModelScope.launch {
            // Passes isLoading as false here, while addCart leaves that argument at its default.
            val run = onRequest(Api.goods_list,parameter,isLoading = false)
            if (!TextUtils.isEmpty(run)){
                goodsList.postValue(JSONObject.parseObject(run, GoodsListEntity::class.java))
            }
        }
    }
    /**
     * 添加消费者购物车
     */
    var addCartResult: MutableLiveData<BaseEntity> = MutableLiveData()

    fun addCart(data: Map<String?, Any?>) {
        viewModelScope.launch {
            val run = onRequest(Api.add_cart,data,HttpMethod.POST)
            if (!TextUtils.isEmpty(run)){
                addCartResult.postValue(JSONObject.parseObject(run, BaseEntity::class.java))
            }
        }
    }

}
