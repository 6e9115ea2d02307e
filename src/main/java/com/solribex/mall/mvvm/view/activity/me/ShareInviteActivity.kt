/*
 * Shows the user's invite page. It reads the stored user id, asks the view model for the user's
 * profile and invite list, and redraws the page as each LiveData result arrives. The profile
 * decides whether the bind button or the inviter's avatar and name are shown. It also supplies the
 * invitation code that both the QR-code dialog and the copied link add to the fixed url. Binding a
 * code sends it to the view model, and the binding result triggers a fresh profile request.
 */
package com.solribex.mall.mvvm.view.activity.me

import android.Manifest
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Color
import android.view.View

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer

import com.bumptech.glide.Glide
import com.solribex.mall.R
import com.solribex.mall.adapter.InviteListAdapter
import com.solribex.mall.base.BaseActivity
import com.solribex.mall.databinding.ActivityShareBinding
import com.solribex.mall.dialog.BindingInviteDialog
import com.solribex.mall.dialog.ShareDialog
import com.solribex.mall.mvvm.mode.UserInfoEntity
import com.solribex.mall.mvvm.vm.ShareInviteActivityVM
import com.solribex.mall.utils.BitmapUtils
import com.solribex.mall.utils.T
import com.xuexiang.xui.utils.WidgetUtils
import com.xuexiang.xutil.data.SPUtils

class ShareInviteActivity : BaseActivity<ShareInviteActivityVM, ActivityShareBinding>(), View.OnClickListener {

    var adapter: InviteListAdapter? = null
    /**
     * Holds the invite list's total, shown with a 元 suffix.
     */
    var totla = 0.0
    var userInfo: UserInfoEntity? = null
    /**
     * Read in initView and sent with every profile request, both from requestData and from the
     * refresh after binding.
     */
    var userId = ""
    /**
     * Stays empty until a profile with a user arrives, so the QR dialog and copied link use an
     * empty code before then.
     */
    var invitationCode = ""
    /**
     * Matched in onRequestPermissionsResult to recognise the storage request made in check.
     */
    private val REQUEST_CODE_READ_EXTERNAL_STORAGE = 1
    val url = "http://mall.example/mall.html"
    override fun initView() {

        vb.titleLayout.titleTv.text = "分享邀请"
        vb.qrcodeBtn.setOnClickListener(this)
        vb.linkBtn.setOnClickListener(this)
        vb.bindingBtn.setOnClickListener(this)
        WidgetUtils.initRecyclerView(vb.inviteList, 2, Color.parseColor("#f0f0f0"))

        adapter = InviteListAdapter(this)
        vb.inviteList.adapter = adapter
        // A missing key gives the "" default, and the elvis turns a null return into "" too.
        userId = SPUtils.getString(SPUtils.getDefaultSharedPreferences(), "userid", "") ?: ""

    }

    override fun requestData() {
        val params: MutableMap<String, String> = mutableMapOf()
        params["userid"] = userId
        vm.getUserInfo(params)
        vm.getInviteList()
    }

    override fun showData() {
        vm.userInfoResult.observe(this, Observer {
            userInfo = it
            // With no user, only userInfo is replaced and the view and the previous invitationCode
            // stay as they were.
            if (it.user == null) return@Observer

            val invitationCode = it.user.invitationCode
            this.invitationCode = invitationCode
            val invitationId = it.user.invitationId
            val invitationAvatar = it.user.invitationAvatar
            val inviatationName = it.user.invitationName
            // A null invitationId shows the bind button and hides the inviter panel; any other
            // value does the reverse.
            if (invitationId == null) {
                vb.bindingBtn.visibility = View.VISIBLE
                vb.inviteInfoLayout.visibility = View.GONE
            } else {
                vb.inviteInfoLayout.visibility = View.VISIBLE
                vb.bindingBtn.visibility = View.GONE

                if (invitationAvatar != null) Glide.with(this).load(invitationAvatar).into(vb.profileImage)
                // An empty name falls back to the id, so name "" and id "123" show "123".
                if (inviatationName.isNotEmpty()) {
                    vb.nicknameTv.text = it.user.invitationName
                } else {
                    vb.nicknameTv.text = it.user.invitationId
                }
            }

        })

        // After a bind attempt the server message is shown and the profile is re-requested, so the
        // observer above can switch the panels.
        vm.bingding.observe(this, Observer {
            T.s(this, it.msg)
            val params: MutableMap<String, String> = mutableMapOf()
            params["userid"] = userId
            vm.getUserInfo(params)
        })

        vm.inviteList.observe(this, Observer {
            adapter?.refresh(it.data.list)
            // A total of 12.5 is shown as "12.5 元".
            totla = it.data.total
            vb.totalTv.text = "$totla 元"

        })
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.qrcode_btn -> {//分享二维码
                val dialog = ShareDialog(this, url, invitationCode)
                dialog.setDialogOnClickListener(object : ShareDialog.DialogClickListener {
                    // The dialog hands back the rendered QR bitmap, which goes through the
                    // permission check before saving.
                    override fun saveBitmap(bitmap: Bitmap) {
                        check(bitmap)
                    }
                })
                dialog.show()

            }
            R.id.binding_btn -> {//绑定
                val dialog = BindingInviteDialog(this)
                dialog.setDialogOnClickListener(object : BindingInviteDialog.DialogClickListener {
                    override fun bingding(code: String) {
                        val params: MutableMap<String, String> = mutableMapOf()
                        params["invitationCode"] = code
                        vm.bindingInvite(params)

                    }
                })
                dialog.show()

            }
            R.id.link_btn -> {//复制链接
                val cmb = (getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager)
                cmb.setPrimaryClip(ClipData.newPlainText("link", "$url?code=$invitationCode"))
                T.s(this, "链接已复制")
            }
        }
    }

    fun check(bitmap: Bitmap) {
        // Saves straight to the gallery when write permission is granted; otherwise it only asks
        // for the permission and does not save this bitmap.
        if (ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            //调用保存图片方法
            val savepath = BitmapUtils.saveBitmapToGallery(this, bitmap, "好物商城")
            // A null path from BitmapUtils marks a failed save.
            if (savepath == null) {
                T.w(this, "保存失败,请手动截图保存")
            } else {
                T.s(this, "保存成功")
            }

        } else {
            // 没有权限，请求权限
            ActivityCompat.requestPermissions(
                this,
                arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                REQUEST_CODE_READ_EXTERNAL_STORAGE
            )

        }

    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            REQUEST_CODE_READ_EXTERNAL_STORAGE -> {
                // An empty result array, which Android returns when the request is interrupted, is
                // treated like a denial.
                if (grantResults.isEmpty() || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                    T.w(this, "尚未获得存储权限,请手动截图保存")
                }
            }
        }
    }

}
