/*
 * Base for fragments with a view binding alone. onCreate inflates the binding by reflection from
 * the subclass's type argument. onCreateView returns its root and runs initView, then initData,
 * whenever contentView is null. onDestroyView clears contentView, so a recreated view reuses the
 * same root and reruns both hooks.
 */
package com.solribex.mall.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewbinding.ViewBinding
import com.solribex.mall.utils.L

abstract class BaseNoRequestFragment<VB : ViewBinding> : Fragment() {

    var contentView: View? = null

    lateinit  var mContext: FragmentActivity
    lateinit var vb: VB

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Requires a FragmentActivity host; the cast throws otherwise.
        mContext = context as FragmentActivity
        vb = GenericParadigmUtil.parseGenericParadigm(javaClass, arrayListOf(GenericParadigmUtil.Pathfinder(fitGeneric = 0, fitLevel = 0))).getMethod("inflate", LayoutInflater::class.java).invoke(null, layoutInflater) as VB
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        if (contentView == null) {
            contentView = vb.getRoot()
            init()
            initView()
            initData()
        }
        return contentView
    }

    abstract fun initView()

    abstract fun initData()

    override fun onResume() {
        super.onResume()
        L.d("页面路径====Fragment", javaClass.name)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Only the reference is cleared; vb keeps the root that the next onCreateView returns.
        contentView = null
    }




    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            L.d("页面路径====Fragment", javaClass.name)
        }
    }

    private fun init() {
    }

}
