/*
 * Builds a confirm/cancel prompt. Builder creates one ConfirmDialog up front, writes the title,
 * tips, button texts, cancel-button visibility and one click listener into its fields, and
 * create() returns that same instance. The layout is inflated in onCreate. Each time show() runs,
 * the stored fields are copied onto the views, after super.show() has triggered onCreate on the
 * first call.
 */
package com.solribex.mall.dialog

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.text.TextUtils
import android.view.View

import com.solribex.mall.databinding.DialogConfirmLayoutBinding

class ConfirmDialog(context: Context) : BaseDialog(context) {

    /**
     * Null until onCreate runs. Every mBinding!! access relies on show() calling super.show()
     * first.
     */
    protected var mBinding: DialogConfirmLayoutBinding? =null
    /**
     * Shared by both buttons, so the handler has to tell them apart by the View it receives.
     */
    var onButtonListener: View.OnClickListener? = null
    var cancelBtnShow: Boolean = true
    var titlsStr: String = ""
    var tipsStr: String = ""
    var cancelText: String = ""
    var confirmText: String = ""

    /**
     * Each setter returns the Builder for chaining. A setter called without an argument stores its
     * default, so setTitle() stores "提示".
     */
    class Builder(context: Context) {
        val mDialog: ConfirmDialog = ConfirmDialog(context)
        fun setTitle(title: String = "提示"): Builder {
            mDialog.titlsStr = title
            return this
        }

        fun setTips(msg: String = ""): Builder {
            mDialog.tipsStr = msg
            return this
        }

        fun setCancelText(text: String = "取消"): Builder {
            mDialog.cancelText = text
            return this
        }

        fun setCancenBtn(isShow: Boolean = true): Builder {
            mDialog.cancelBtnShow = isShow
            return this
        }

        fun setConfirmText(text: String = "确定"): Builder {
            mDialog.confirmText = text
            return this
        }

        fun setButtonListener(onClickListener: View.OnClickListener?): Builder {
            mDialog.onButtonListener = onClickListener
            return this
        }

        /**
         * Controls both back-press cancelling and touches outside the window.
         */
        fun setCancelable(cancelable: Boolean): Builder {
            mDialog.setCancelable(cancelable)
            mDialog.setCanceledOnTouchOutside(cancelable)
            return this
        }

        fun setOnCancelListener(onCancelListener: DialogInterface.OnCancelListener?): Builder {
            mDialog.setOnCancelListener(onCancelListener)
            return this
        }

        fun setOnDismissListener(onDismissListener: DialogInterface.OnDismissListener?): Builder {
            mDialog.setOnDismissListener(onDismissListener)
            return this
        }

        /**
         * Returns the instance created with the Builder, so repeated create() calls yield the same
         * dialog.
         */
        fun create(): ConfirmDialog {
            return mDialog
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DialogConfirmLayoutBinding.inflate(layoutInflater)
        setContentView(mBinding!!.root)
    }

    override fun show() {
        super.show()
        show(this)
    }

    /**
     * Empty strings leave the layout's own text untouched, so setTips("") keeps whatever tipsTv
     * already shows. Without a listener, neither button gets a click handler from here.
     */
    private fun show(mDialog: ConfirmDialog) {
        if (!TextUtils.isEmpty(mDialog.titlsStr)) {
            mDialog.mBinding!!.titleTv.text = mDialog.titlsStr
        }
        if (!TextUtils.isEmpty(mDialog.tipsStr)) {
            mDialog.mBinding!!.tipsTv.text = mDialog.tipsStr
        }
        if (!TextUtils.isEmpty(mDialog.cancelText)) {
            mDialog.mBinding!!.cancelBtn.text = mDialog.cancelText
        }
        if (!TextUtils.isEmpty(mDialog.confirmText)) {
            mDialog.mBinding!!.confirmBtn.text = mDialog.confirmText
        }
        if (onButtonListener != null) {
            mDialog.mBinding!!.confirmBtn.setOnClickListener(onButtonListener)
            mDialog.mBinding!!.cancelBtn.setOnClickListener(onButtonListener)
        }
        if (cancelBtnShow) {
            mDialog.mBinding!!.cancelBtn.visibility = View.VISIBLE
        } else {
            mDialog.mBinding!!.cancelBtn.visibility = View.GONE
        }
    }
}
