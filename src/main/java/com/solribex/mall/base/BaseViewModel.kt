/*
 * Runs HTTP calls for view models and turns each outcome into a String or a LiveData signal.
 * Subclasses call onRequest from a coroutine. It checks connectivity, adds the stored user id,
 * sends the request through RxHttp with the chosen verb, toggles isShowLoading around the call,
 * then passes the error or body to onResult. onResult decides what the caller gets back and
 * whether showError or goLogin is posted. Every failure path returns "", so callers can test for
 * an empty string.
 */
package com.solribex.mall.base

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.alibaba.fastjson.JSONObject
import com.solribex.mall.utils.L
import com.xuexiang.xutil.data.SPUtils
import com.xuexiang.xutil.net.NetworkUtils
import rxhttp.RxHttp
import rxhttp.toParser
import rxhttp.tryAwait
import rxhttp.wrapper.parse.SimpleParser

open class BaseViewModel : ViewModel() {
    /**
     * Posted with the isLoading argument before a request, and with false after it only when
     * isLoading was true.
     */
    var isShowLoading: MutableLiveData<Boolean> = MutableLiveData()
    var showError: MutableLiveData<String> = MutableLiveData()
    /**
     * Receives a map with "type" set to true and "msg" taken from the response whenever the server
     * answers with code 401.
     */
    var goLogin: MutableLiveData<Map<String, Any?>> = MutableLiveData<Map<String, Any?>>()

    enum class HttpMethod {
        GET, POST, HEAD, PUT, DELETE, OPTIONS, TRACE, CONNECT
    }


    /**
     *
     * @param apiUrl 接口地址
     * @param parameters 请求参数
     * @param method 请求方法 ( 使用枚举,若是传递错误参数方法内回直接提示并返回空 )
     * @param  isLoading 是否展示加载对话框,非必填字段，默认展示
     */
    protected suspend fun onRequest(
            apiUrl: String,
            parameters: Map<out String?, Any?> = mutableMapOf(),
            method: HttpMethod = HttpMethod.GET,
            isLoading: Boolean = true,
    ): String {
        // Without a connection no request is sent and isShowLoading is not posted at all.
        if (!NetworkUtils.isHaveInternet()) { //首先判断是否有网络
            showError.postValue("当前无网络,请检查后重试~")
            return ""
        }
        val userId = SPUtils.getString(SPUtils.getDefaultSharedPreferences(), "userid", "")
        // A copy of the caller's map gets "userid", replacing any it already holds; with no stored id
        // the value is "".
        val parameter = parameters.toMutableMap()
        parameter["userid"] = userId //添加公共请求参数
        var resultStr: String? = null
        var errorInfo: Throwable? = null
        // When isLoading is false this posts false, so the observer is told not to show a spinner.
        isShowLoading.postValue(isLoading) //开启加载圈
        when (method) {
            HttpMethod.GET -> {
                // tryAwait yields null on failure and hands the throwable to the lambda, which
                // keeps it for onResult.
                resultStr = RxHttp.get(apiUrl)
                        .addAll(parameter)
                        .toParser(object : SimpleParser<String>() {})
                        .tryAwait {
                            errorInfo = it
                        }
            }
            HttpMethod.POST -> {
                resultStr = RxHttp.postJson(apiUrl)
                        .addAll(parameter)
                        .toParser(object : SimpleParser<String>() {})
                        .tryAwait {
                            errorInfo = it
                        }
            }
            HttpMethod.PUT -> {
                L.d("请求参数", "${JSONObject.toJSONString(parameter)}")
                resultStr = RxHttp.putJson(apiUrl)
                        .addAll(parameter)
                        .toParser(object : SimpleParser<String>() {})
                        .tryAwait {
                            errorInfo = it
                        }
            }
            HttpMethod.DELETE -> {
                resultStr = RxHttp.deleteJson(apiUrl)
                        .addAll(parameter)
                        .toParser(object : SimpleParser<String>() {})
                        .tryAwait {
                            errorInfo = it
                        }
            }
            else -> {
                showError.postValue("错误请求,请检查!")
            }
        }
        if (isLoading) {
            isShowLoading.postValue(false) //关闭加载圈
        }
        return onResult(errorInfo, resultStr)
    }


    /**
     *
     * @param errorInfo 异常
     * @param resultStr 请求返回结果
     * @note 请求结果处理
     */
    private fun onResult(errorInfo: Throwable?, resultStr: String?): String {
        // Branch order matters: an error wins even if some body text exists, then an empty body is
        // checked, then the body is inspected. The error branch falls through to the final return
        // "".
        when {
            errorInfo != null -> {
                if (errorInfo?.message != null && !TextUtils.isEmpty(errorInfo?.message)) {
                    showError.postValue(errorInfo?.message!!)
                } else {
                    showError.postValue("请求错误, 稍后重试~")
                }
            }
            TextUtils.isEmpty(resultStr) -> {
                return ""
            }
            else -> {
                //若含有 code 字段,再进行同一处理，若不含有,则返回请求体，解析JSON交给调用者
                if (resultStr!!.indexOf("code") > 0) {
                    val result: BaseEntity = JSONObject.parseObject<BaseEntity>(resultStr, BaseEntity::class.java)
                    when (result.code) {
                        200 -> {
                            return resultStr//请求成功
                        }
                        401 -> {
                            //未登陆,跳转登陆页面
                            val map = mutableMapOf<String, Any?>()
                            map["type"] = true
                            map["msg"] = result.msg
                            goLogin.postValue(map)
                        }
                        else -> {
                            showError.postValue(result.msg)
                        }
                    }
                } else {
                    return resultStr //如果不含有code 则 返回原结果交由调用者解析
                }
            }
        }
        // Reached after an error, a 401, or any code other than 200.
        return ""
    }

}
