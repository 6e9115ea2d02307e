/*
 * Shows a loading indicator that outside touches cannot close. When isAuto is true, it schedules a
 * TimerTask in onCreate that dismisses the dialog after 60 seconds. A listener passed to
 * setOnDismissListener is wrapped so that the indicator is hidden and the task cancelled before
 * the listener runs.
 */
package com.solribex.mall.dialog

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle

import com.solribex.mall.databinding.DialogLoadingLayoutBinding
import com.wang.avi.AVLoadingIndicatorView

import java.util.Timer
import java.util.TimerTask

class LoadingDialog(context: Context, private val isAuto:Boolean=false) : BaseDialog(context) {
    var avi:AVLoadingIndicatorView? =null
    var timer: Timer = Timer()
    private val timeoutTask: TimerTask = object : TimerTask() {
        override fun run() {

            //超时处理
            this@LoadingDialog.dismiss()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DialogLoadingLayoutBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setCanceledOnTouchOutside(false)
        avi = binding.avi
        avi?.show()
        if(isAuto){
            scheduleTimeout()
        }

    }

    /**
     * When the dialog is dismissed, the indicator is hidden and the pending timeout stopped before
     * the listener runs.
     */
    override fun setOnDismissListener(listener: DialogInterface.OnDismissListener?) {
        super.setOnDismissListener {
            avi?.hide()
            cancel()
            listener?.onDismiss(it)
        }
    }

    private fun scheduleTimeout() {
        // 60 * 1000 = 60 000 ms.
        timer.schedule(timeoutTask, 60 * 1000.toLong())
    }

    /**
     * Only stops the timeout task and does not call super, so it never closes the dialog itself.
     * The dismiss wrapper relies on that.
     */
    override fun cancel() {
        timeoutTask.cancel()
    }
}
