/*
 * Base for fragments that pair a ViewModel with a view binding, both found by reflection from the
 * subclass's type arguments in onCreate. The binding is inflated once per fragment instance, and
 * onCreateView hands back its root. The ViewModel's isShowLoading, showError and goLogin streams
 * drive a loading dialog, T.e and the login redirect. Subclasses supply initView, showData and
 * requestData, which onCreateView calls in a fixed order.
 */
package com.solribex.mall.base

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import com.solribex.mall.config.AppManager
import com.solribex.mall.dialog.LoadingDialog
import com.solribex.mall.mvvm.view.activity.LoginActivity
import com.solribex.mall.utils.L
import com.solribex.mall.utils.T
import com.xuexiang.xutil.data.SPUtils
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

abstract class BaseFragment<VM : ViewModel, VB : ViewBinding> : Fragment() {

    var contentView: View? = null

    lateinit  var mContext: FragmentActivity

    lateinit var vm: VM

    lateinit var vb: VB

    var loading:LoadingDialog?=null

    /**
     * Observers are tied to the fragment, not to its view, so they are registered with its first
     * view only.
     */
    private var observing = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The host must be a FragmentActivity, or this cast throws as the fragment is created.
        mContext = context as FragmentActivity
        // The class GenericParadigmUtil returns for these Pathfinder arguments is cast to VM;
        // ViewModelProvider(this) scopes it to the fragment, so it outlives view recreation.
        vm = ViewModelProvider(this).get(GenericParadigmUtil.parseGenericParadigm(javaClass, arrayListOf(GenericParadigmUtil.Pathfinder(fitGeneric = 0, fitLevel = 0))) as Class<VM>)
        // Invokes the static inflate(LayoutInflater) of the class resolved with fitLevel = 1, with
        // no parent, so the same binding root serves every view of this fragment.
        vb = GenericParadigmUtil.parseGenericParadigm(javaClass, arrayListOf(GenericParadigmUtil.Pathfinder(fitGeneric = 0, fitLevel = 1))).getMethod("inflate", LayoutInflater::class.java).invoke(null, layoutInflater) as VB
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // After onDestroyView clears contentView, this returns the same binding root again and
        // reruns initView and requestData.
        if (contentView == null) {
            contentView = vb.getRoot()
            // On the first view the order is init, initView, showData, requestData; later views
            // run only initView and requestData, since observing is then true.
            if (!observing) init()
            initView()
            if (!observing) showData()
            observing = true
            requestData()

        }
        return contentView
    }


    override fun onResume() {
        super.onResume()
        L.d("页面路径====Fragment", javaClass.name)
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            L.d("页面路径====Fragment", javaClass.name)
        }
    }

    private fun init() {
        (vm as BaseViewModel).isShowLoading.observe(this){
            if(it){
                if(loading==null){
                    loading= LoadingDialog(requireContext())
                }
                if(loading!=null&&!loading!!.isShowing){
                    loading?.show()
                }

            }else{
                if(loading!=null){
                    loading?.dismiss()
                }
            }
        }
        (vm as BaseViewModel).showError.observe(this){
            T.e(requireActivity(),it)
        }
        (vm as BaseViewModel).goLogin.observe(this){
            // Only a true type redirects; a missing msg entry becomes the text "null" through
            // toString.
            val type=it["type"]as Boolean
            val msg=it["msg"].toString()
            if(type){
                goLogin(msg)
            }
        }
    }

    fun goLogin(msg:String){
        // Runs on lifecycleScope, so the delay and redirect are dropped if the fragment is
        // destroyed first.
        lifecycleScope.launch {
            if(!TextUtils.isEmpty(msg)){
                T.w(requireActivity(), msg)
                delay(500)
            }

            if (requireActivity() is LoginActivity) {
                return@launch
            }
            // Clears the default SharedPreferences, opens LoginActivity, then calls
            // finishAllActivity, which is skipped if AppManager.getInstance() returns null.
            SPUtils.clear(SPUtils.getDefaultSharedPreferences())
            startActivity(Intent(requireActivity(), LoginActivity::class.java))
            AppManager.getInstance()?.finishAllActivity()
        }
        
    }




    abstract fun initView()

    abstract fun requestData()

    abstract fun showData()

    override fun onDestroyView() {
        super.onDestroyView()
        contentView = null
    }

    override fun onDestroy() {
        super.onDestroy()
        // Dismissed here so the dialog window does not outlive the fragment.
        loading?.dismiss()
    }
}
