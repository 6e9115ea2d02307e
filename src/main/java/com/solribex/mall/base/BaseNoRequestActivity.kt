/*
 * Base for activities built on a view binding alone, with no ViewModel. onCreate resets the
 * resource configuration, then inflates the binding by reflection from the subclass's type
 * argument. It styles the status bar against an optional myView and hooks an optional back_icon to
 * finish. It then sets the content view, registers with AppManager and calls initView, then
 * initData. The activity is fixed to portrait with the soft keyboard hidden.
 */
package com.solribex.mall.base

import android.app.Activity
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.content.res.Resources
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import com.gyf.immersionbar.ImmersionBar
import com.solribex.mall.R
import com.solribex.mall.config.AppManager
import com.solribex.mall.utils.L
import com.solribex.mall.utils.T
import com.xuexiang.xutil.data.SPUtils
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

abstract class BaseNoRequestActivity<VB : ViewBinding> : AppCompatActivity() {
    lateinit var vb: VB

    lateinit var mContext: FragmentActivity
    lateinit  var activity: Activity

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activity=this
        // Runs before the binding is inflated, so the inflated views already see the reset
        // configuration.
        initResources()
        // The class GenericParadigmUtil returns must have a static inflate(LayoutInflater), called
        // here by reflection.
        vb = GenericParadigmUtil.parseGenericParadigm(javaClass, arrayListOf(GenericParadigmUtil.Pathfinder(fitGeneric = 0, fitLevel = 0))).getMethod("inflate", LayoutInflater::class.java).invoke(null, layoutInflater) as VB
        mContext = this

        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN)
        requestedOrientation =ActivityInfo.SCREEN_ORIENTATION_PORTRAIT


        try {
            //判断根布局是否存在该id
            var myView:View? = vb.root.findViewById<View>(R.id.myView)
            if(myView==null){
                //判断titlelayout是否存在该id
                myView = vb.root.findViewById<LinearLayout>(R.id.title_layout).findViewById(R.id.myView)
            }

            // ImmersionBar is set up only when a myView was found, passing it as the titleBar
            // view.
            myView?.let {
                //状态栏变色后，同时设置状态栏的图标和文字颜色为暗色
                //导航栏图标深色
                ImmersionBar.with(this)
                    .statusBarColor(R.color.color_a10_a000000)
                    .titleBar(myView)
                    .statusBarDarkFont(true)
                    .navigationBarDarkIcon(true)
                    .keyboardEnable(true)
                    .init()
            }


        }catch (e:Exception){
            e.printStackTrace()
        }
        try {
            //判断根布局是否存在该id
            var back_icon: View?=null
            // back_icon is optional; without it findViewById returns null and no listener is set.
            back_icon = vb.root.findViewById<ImageView>(R.id.back_icon)
            back_icon?.let {
                back_icon.setOnClickListener {
                    finish()
                }
            }
        }catch (e:Exception){

        }


        // All lookups above search vb.root directly, so they work before setContentView attaches
        // it.
        vb.root.setBackgroundColor(ContextCompat.getColor(this,R.color.app_bg))
        setContentView(vb.root)
        AppManager.getInstance()?.addActivity(this)
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN)
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)
        try {
            //判断根布局是否存在该id
            var back_icon: View?=null
            back_icon = vb.root.findViewById<ImageView>(R.id.back_icon)
            back_icon?.let {
                back_icon.setOnClickListener {
                    finish()
                }
            }
        }catch (e:Exception){

        }

        // Subclass hooks run last, after the view is attached and the activity is registered.
        initView()
        initData()
    }


    abstract fun initView()
    abstract fun initData()

    override fun onResume() {
        super.onResume()
        L.d("页面路径====Activity", javaClass.name)
    }

    fun goLogin(msg:String){
        // Passes a non-empty msg to T.w and waits 500 ms, then clears the default
        // SharedPreferences; the coroutine is cancelled if the activity is destroyed first.
        lifecycleScope.launch {
            if(!TextUtils.isEmpty(msg)){
                T.w(activity, msg)
                delay(500)
            }
            SPUtils.clear(SPUtils.getDefaultSharedPreferences())
       }
        
    }

    /**
     * setToDefaults gives fontScale 1.0, and updateConfiguration applies it to this activity's
     * Resources, so a system font scale of 1.3 no longer enlarges sp text. The returned Resources
     * is unused in onCreate, and subclasses may override this.
     */
    open fun initResources(): Resources {
        val resources = super.getResources()
        val configuration = Configuration()
        configuration.setToDefaults()
        resources.updateConfiguration(configuration, resources.displayMetrics)
        return resources
    }


}
