/*
 * Shows a reward dialog whose title and points come from the constructor, so jf "5" gives "+5积分".
 * The OK button only dismisses it.
 */
package com.solribex.mall.dialog

import android.app.Activity
import android.os.Bundle

import com.solribex.mall.databinding.DialogSignLayoutBinding

class SignDialog(val activity: Activity ,val title:String, val jf:String) : BaseDialog(activity) {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DialogSignLayoutBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.rewardValTv.text = "+${jf}积分"
        binding.titleTv.text =title

        binding.okBtn.setOnClickListener {
            dismiss()
        }
    }
}
