/*
 * Base activity that builds its ViewModel and view binding from the subclass's type arguments,
 * then sets up the layout, status bar and back button. onCreate works in a fixed order: it
 * resolves VM and VB, inflates the binding and styles it, then sets it as content and registers
 * the activity with AppManager. After that it wires the loading, error and login observers and
 * calls initView, requestData and showData. The loading dialog is created on first need and
 * dismissed in onDestroy.
 */
package com.solribex.mall.base

import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.content.res.Resources
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding

import com.gyf.immersionbar.ImmersionBar
import com.solribex.mall.R
import com.solribex.mall.base.GenericParadigmUtil.Pathfinder
import com.solribex.mall.base.GenericParadigmUtil.parseGenericParadigm
import com.solribex.mall.config.AppManager
import com.solribex.mall.dialog.LoadingDialog
import com.solribex.mall.mvvm.view.activity.LoginActivity
import com.solribex.mall.utils.L
import com.solribex.mall.utils.T
import com.xuexiang.xutil.data.SPUtils

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

abstract class BaseActivity<VM : ViewModel, VB : ViewBinding> : AppCompatActivity() {

    lateinit var vm: VM
    lateinit var vb: VB
    lateinit var mContext: FragmentActivity
    lateinit var activity: Activity
    /**
     * Stays null until the first true loading signal, then the same dialog is reused.
     */
    var loading: LoadingDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Resets the resources configuration to defaults (fontScale back to 1, for example) before
        // anything is inflated. The layout built below then uses the reset values.
        initResources()
        activity = this
        val typeArr: MutableList<Pathfinder> = ArrayList()
        typeArr.add(Pathfinder(0, 0))
        // Pathfinder(0, 0) resolves the class for VM, and Pathfinder(0, 1) below resolves VB,
        // matching the order of this class's type parameters.
        val vmClass: Class<VM> = parseGenericParadigm(javaClass, typeArr) as Class<VM>

        vm = ViewModelProvider(this).get(vmClass)

        val typeArr2: MutableList<Pathfinder> = ArrayList()
        typeArr2.add(Pathfinder(0, 1))
        val vbClass = parseGenericParadigm(javaClass, typeArr2)
        val method = vbClass.getMethod("inflate", LayoutInflater::class.java)

        // Binding inflate methods are static, so the receiver is null. A VB without
        // inflate(LayoutInflater) makes getMethod above throw NoSuchMethodException.
        vb = method.invoke(null, layoutInflater) as VB
        mContext = this
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            try {
                val id = R.id.myView
                var mTopView: View? = vb.root.findViewById(id)
                // If neither the root nor title_layout holds myView, the status bar setup is
                // skipped and the back button is still wired.
                if (mTopView == null) {
                    val title = vb.root.findViewById<LinearLayout>(R.id.title_layout)
                    mTopView = title?.findViewById(id)
                }
                if (mTopView != null) {
                    ImmersionBar.with(this)
                        .statusBarColor(R.color.color_a10_a000000)
                        .titleBar(mTopView)
                        .statusBarDarkFont(true)
                        .navigationBarDarkIcon(true)
                        .keyboardEnable(true)
                        .init()
                }
                // the back button is wired whether or not the status bar was set up
                try {
                    val backIcon = vb.root.findViewById<ImageView>(R.id.back_icon)
                    if (backIcon != null) backIcon.setOnClickListener { finish() }
                } catch (e: java.lang.Exception) {
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // The background is applied to the root before it becomes the content view.
        vb.root.setBackgroundColor(ContextCompat.getColor(this, R.color.app_bg))
        setContentView(vb.root)
        // Registering here lets goLogin's finishAllActivity close this screen as well.
        AppManager.getInstance()?.addActivity(this)
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN)
        // Observers need vm, so this runs after vm is set. The three subclass hooks run last, once
        // vb is the content view, so they can use its views.
        init()
        initView()
        requestData()
        showData()
    }

    override fun onResume() {
        super.onResume()
        L.d("页面路径====Activity", javaClass.name)
    }
    abstract fun initView()

    abstract fun requestData()

    abstract fun showData()

    /**
     * onCreate ignores the returned Resources. Subclasses may override this to change or skip the
     * reset.
     */
    open fun initResources(): Resources {
        val resources = super.getResources()
        val configuration = Configuration()
        configuration.setToDefaults()
        resources.updateConfiguration(configuration, resources.displayMetrics)
        return resources
    }

    fun goLogin(msg: String) {
        // lifecycleScope cancels this coroutine if the activity is destroyed during the delay.
        lifecycleScope.launch {
            if (!TextUtils.isEmpty(msg)) {
                T.w(activity, msg)
                // The 500 ms pause lets the warning toast appear before the screen switches.
                delay(500)
            }
            // On the login screen the stored preferences are left alone. Elsewhere they are cleared,
            // the login screen starts and every activity tracked by AppManager is finished.
            if (activity is LoginActivity) return@launch
            SPUtils.clear(SPUtils.getDefaultSharedPreferences())
            startActivity(Intent(activity, LoginActivity::class.java))
            AppManager.getInstance()?.finishAllActivity()
        }
    }

    /**
     * vm must extend BaseViewModel or these casts throw ClassCastException. Every observer uses
     * this activity as its lifecycle owner.
     */
    private fun init() {
        (vm as BaseViewModel).isShowLoading.observe(this) { aBoolean ->
            if (aBoolean) {
                if (loading == null) {
                    loading = LoadingDialog(this)
                }
                // The isShowing check keeps repeated true signals from calling show on a visible
                // dialog.
                if (loading != null && !loading!!.isShowing) loading!!.show()
            } else {
                if (loading != null) loading!!.dismiss()
            }
        }
        (vm as BaseViewModel).showError.observe(this) { t: String? ->
            T.e(this, t)
        }
        (vm as BaseViewModel).goLogin.observe(this) { map: Map<String, Any?> ->
            val type = map["type"] as Boolean
            val msg = map["msg"].toString()
            // Only a true "type" starts the login flow. A false one is ignored even when "msg" is
            // set.
            if (type) {
                goLogin(msg)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Dismissing here keeps the dialog from outliving its activity's window.
        if (loading != null) loading!!.dismiss()
    }
}
