/*
 * Collects an invite code and hands it to the registered DialogClickListener when the button is
 * pressed, then closes. An empty field keeps the dialog open, and if no listener is set the dialog
 * only dismisses.
 */
package com.solribex.mall.dialog

import android.app.Activity
import android.os.Bundle

import com.solribex.mall.databinding.DialogBindingInviteLayoutBinding
import com.solribex.mall.utils.T

class BindingInviteDialog(val activity: Activity) : BaseDialog(activity) {
    private var mClickListener: DialogClickListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DialogBindingInviteLayoutBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setCanceledOnTouchOutside(true)

        // Only a non-empty code reaches bingding. Whitespace counts as non-empty, so " " is passed
        // through; an empty field calls T.w instead and the dialog stays up.
        binding.bindingBtn.setOnClickListener {
            val code= binding.codeEt.text.toString()
            when{
                code.isEmpty()-> T.w(activity,"请填写邀请码")
                else -> {
                    mClickListener?.bingding(code)
                    dismiss()
                }
            }

        }
    }

    /**
     * 监听回调
     */
    interface DialogClickListener {
        fun bingding(code: String)
    }

    fun setDialogOnClickListener(clickListener: DialogClickListener) {
        this.mClickListener = clickListener
    }
}
