/*
 * Shows the page whose address arrives in the "url" extra, in a WebView with JavaScript on and
 * zoom off, loading it once during initData.
 */
package com.solribex.mall.mvvm.view.activity

import com.solribex.mall.base.BaseNoRequestActivity
import com.solribex.mall.databinding.ActivityWebBinding

class WebActivity : BaseNoRequestActivity<ActivityWebBinding>() {
    override fun initView() {

    }

    override fun initData() {
        // If there are no extras or no "url" key, toString turns null into the text "null", which
        // is then loaded.
        val url = intent.extras?.getString("url").toString()
        vb.webView.settings.apply {
            javaScriptEnabled = true
            useWideViewPort = true //将图片调整到适合webview的大小
            loadWithOverviewMode = true // 缩放至屏幕的大小
            setSupportZoom(false) //支持缩放，默认为true。是下面那个的前提。
            builtInZoomControls = false //设置内置的缩放控件。若为false，则该WebView不可缩放
            displayZoomControls = false //隐藏原生的缩放控件
            defaultTextEncodingName = "utf-8" //解决中文乱码
        }
        vb.webView.loadUrl(url)
    }
}
