/*
 * Displays an invite code and a 400×400 QR code of the share url with that code appended as a
 * query parameter. On save, it renders the whole QR layout into a white-backed bitmap, hands it to
 * the registered listener, then closes.
 */
package com.solribex.mall.dialog

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.os.Bundle

import com.google.zxing.BarcodeFormat
import com.google.zxing.MultiFormatWriter
import com.google.zxing.common.BitMatrix
import com.journeyapps.barcodescanner.BarcodeEncoder
import com.solribex.mall.databinding.DialogShareLayoutBinding
import com.solribex.mall.utils.T

class ShareDialog(val activity: Activity, var url: String, val code: String) : BaseDialog(activity) {
    /**
     * Optional. Without it, pressing save only dismisses the dialog.
     */
    private var mClickListener: DialogClickListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DialogShareLayoutBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setCanceledOnTouchOutside(true)

        if (code.isNotEmpty()) {
            binding.codeTv.text = "我的邀请码：$code"
        }
        // Overwrites the url property, so afterwards it includes the parameter. An empty code
        // still yields "url?code=".
        url = "$url?code=$code"
        val matrix:BitMatrix = MultiFormatWriter().encode(url, BarcodeFormat.QR_CODE, 400, 400)
        //生成二维码bitmap
        val bitmap = BarcodeEncoder().createBitmap(matrix)
        binding.qrImg.setImageBitmap(bitmap)

        // Draws qrcodeLayout at its current laid-out size onto a canvas filled with white first,
        // so transparent areas are saved as white.
        binding.saveBtn.setOnClickListener {
            //将view转bitmap
            val bitmap = Bitmap.createBitmap(
                binding.qrcodeLayout.width,
                binding.qrcodeLayout.height,
                Bitmap.Config.ARGB_8888
            )
            val canvas = Canvas(bitmap)
            canvas.drawColor(Color.WHITE)
            binding.qrcodeLayout.draw(canvas)
            when {
                null == bitmap -> T.w(activity, "抱歉,保存失败,请截图保存~")
                else -> {
                    mClickListener?.saveBitmap(bitmap)
                    dismiss()
                }
            }
        }
    }

    /**
     * 监听回调
     */
    interface DialogClickListener {
        fun saveBitmap(bitmap: Bitmap)
    }

    fun setDialogOnClickListener(clickListener: DialogClickListener) {
        this.mClickListener = clickListener
    }
}
