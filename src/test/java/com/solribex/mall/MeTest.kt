/*
 * Drives the account side of the app under Robolectric: WeChat login, the Me tab and its entries,
 * cart, collection, addresses, points records, invitations and the about pages. Tests seed the
 * backend through call with the token that signIn returns, launch a screen, click through it, and
 * check both its views and what the backend then holds. stored reads the default
 * SharedPreferences, where the app keeps TOKEN and userid; an empty string there means nobody is
 * logged in. json parses the body of a GET. weChatAnswers plays the WeChat side of login by
 * sending an SDK response that starts WXEntryActivity, then launching that recorded start.
 */
package com.solribex.mall

import android.Manifest
import android.app.Application
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import com.alibaba.fastjson.JSON
import com.solribex.mall.mvvm.view.activity.GoodsInfoActivity
import com.solribex.mall.mvvm.view.activity.LoginActivity
import com.solribex.mall.mvvm.view.activity.MainActivity
import com.solribex.mall.mvvm.view.activity.WebActivity
import com.solribex.mall.mvvm.view.activity.me.AboutMeActivity
import com.solribex.mall.mvvm.view.activity.me.AddressListActivity
import com.solribex.mall.mvvm.view.activity.me.CartListActivity
import com.solribex.mall.mvvm.view.activity.me.CollectActivity
import com.solribex.mall.mvvm.view.activity.me.EditAddressActivity
import com.solribex.mall.mvvm.view.activity.me.IntegralActivity
import com.solribex.mall.mvvm.view.activity.me.OrderListActivity
import com.solribex.mall.mvvm.view.activity.me.RecordListActivity
import com.solribex.mall.mvvm.view.activity.me.ShareInviteActivity
import com.solribex.mall.mvvm.view.fragment.MeFragment
import com.solribex.mall.net.Api
import com.solribex.mall.wxapi.WXEntryActivity
import com.tencent.mm.opensdk.channel.MMessageActV2
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.xuexiang.xutil.data.SPUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

class MeTest : AppTest() {
    /**
     * A getter, so each use reads the current Robolectric application.
     */
    private val app: Application get() = RuntimeEnvironment.getApplication()

    private fun stored(key: String) = SPUtils.getString(SPUtils.getDefaultSharedPreferences(), key, "")

    /**
     * Parses the JSON body of an authorized GET so fields can be read directly.
     */
    private fun json(path: String, token: String) = JSON.parseObject(call("GET", path, token = token))

    /** The WeChat app's part: it answers the authorization request through the SDK's own channel. */
    private fun weChatAnswers(resp: SendAuth.Resp): WXEntryActivity {
        val bundle = Bundle()
        // SendAuth.Resp writes its fields into the bundle, and the same token string goes into the
        // bundle and into the Args.
        resp.toBundle(bundle)
        bundle.putString("wx_token_key", "com.tencent.mm.openapi.token")
        MMessageActV2.send(app, MMessageActV2.Args().apply {
            targetPkgName = app.packageName
            targetClassName = WXEntryActivity::class.java.name
            token = "com.tencent.mm.openapi.token"
            content = "weixin://sendresp?appid=YOUR_WECHAT_APP_ID"
            this.bundle = bundle
        })
        // The send is only recorded as a started intent, so the entry activity runs once that
        // intent is launched here.
        return launch(shadowOf(app).nextStartedActivity)
    }

    @Test
    fun logInNeedsThePolicyThenWeChatThenStoresTheUser() {
        val login = launch<LoginActivity>()
        // Until the policy box is checked, the login button only warns and starts nothing. The two
        // links open web pages with the URLs held in Api.
        login.vb.loginBtn.performClick()
        assertEquals("请先阅读并同意用户协议和隐私政策", lastToast())
        assertNull(shadowOf(app).peekNextStartedActivity())
        login.vb.userTv.performClick()
        assertEquals(Api.user_privacy, shadowOf(app).nextStartedActivity.getStringExtra("url"))
        login.vb.policyTv.performClick()
        assertEquals(Api.private_agreement, shadowOf(app).nextStartedActivity.getStringExtra("url"))

        login.vb.policyCb.isChecked = true
        // With the box checked, login starts the WeChat package with a SendAuth request whose
        // scope is read back from its extras.
        login.vb.loginBtn.performClick()
        val request = shadowOf(app).nextStartedActivity
        assertEquals("com.tencent.mm", request.component!!.packageName)
        assertEquals("snsapi_userinfo", SendAuth.Req(request.extras).scope)

        // A cancel code only toasts. A success with a code closes the entry activity, stores TOKEN
        // and userid, finishes the login screen and starts MainActivity.
        weChatAnswers(SendAuth.Resp().apply { errCode = BaseResp.ErrCode.ERR_USER_CANCEL })
        assertEquals("用户取消登录", lastToast())
        val entry = weChatAnswers(SendAuth.Resp().apply { errCode = 0; code = "wechat-code"; state = "login" })
        assertTrue(entry.isFinishing)
        waitFor("login") { stored("TOKEN").isNotEmpty() }
        assertTrue(login.isFinishing)
        assertEquals(MainActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
        // The stored userid must match the backend user, and a new WeChat user gets a generated
        // nickname with a fixed prefix.
        val user = json("/getInfo", stored("TOKEN")).getJSONObject("user")
        assertEquals(stored("userid"), user.getString("userId"))
        assertTrue(user.getString("nickName").startsWith("微信用户"))
    }

    @Test
    fun mePageShowsTheUserOpensEachEntryReportsLocationAndLogsOut() {
        val loggedOut = launch<MainActivity>()
        // As a guest, the avatar sends the user to the login screen.
        val guest = tab<MeFragment>(loggedOut, 3)
        guest.vb.profileImage.performClick()
        assertEquals(LoginActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)

        val token = signIn(points = 300)
        // One address and one order for goods 201 set the three order counters to 1, 1 and 0.
        call("POST", "/business/address", """{"name":"张三","phone":"1","cite":"北京市海淀区中关村大街1号","state":0}""", token)
        call("POST", "/business/OrderInfo", """{"priceId":"201","number":1,"addId":"${json("/business/address/list", token).getJSONArray("data").getJSONObject(0).getString("id")}"}""", token)
        // The static coordinates are set before launch so that the Me tab has a location to
        // report, and the report's answer code must be 200.
        MainActivity.lat = "39.9"
        MainActivity.lng = "116.3"
        val main = launch<MainActivity>()
        val me = tab<MeFragment>(main, 3)
        waitFor("user") { me.vb.nicknameTv.text == "alice" }
        assertEquals("1", me.vb.countTv1.text.toString())
        assertEquals("1", me.vb.countTv2.text.toString())
        assertEquals("0", me.vb.countTv3.text.toString())
        waitFor("location report") { me.vm.submitGps.value?.code == 200 }

        // The map keeps insertion order. Each click is checked against the next started intent,
        // which also removes it, so every check sees only its own click. The third order button
        // opens the order list at tab 2.
        val entries = mapOf(
            me.vb.orderBtn3 to OrderListActivity::class.java, me.vb.gwcBtn to CartListActivity::class.java,
            me.vb.scBtn to CollectActivity::class.java, me.vb.dzBtn to AddressListActivity::class.java,
            me.vb.jfBtn to IntegralActivity::class.java, me.vb.jlBtn to RecordListActivity::class.java,
            me.vb.yqBtn to ShareInviteActivity::class.java, me.vb.gyBtn to AboutMeActivity::class.java)
        entries.forEach { (button, screen) ->
            button.performClick()
            val started = shadowOf(app).nextStartedActivity
            assertEquals(screen.name, started.component!!.className)
            if (button == me.vb.orderBtn3) assertEquals(2, started.getIntExtra("tab", -1))
        }

        // Logging out empties TOKEN, opens the login screen and finishes the main activity.
        me.vb.outBtn.performClick()
        waitFor("log out") { stored("TOKEN").isEmpty() }
        assertEquals(LoginActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
        assertTrue(main.isFinishing)
    }

    @Test
    fun cartStepsSelectsDeletesWithConfirmationAndPages() {
        val token = signIn()
        (101..122).forEach { call("POST", "/business/ShopCart", """{"priceId":"$it","number":${if (it == 122) 99 else 1}}""", token) }
        val cart = launch<CartListActivity>()
        waitFor("cart") { cart.cartAdapter!!.itemCount == 20 }
        pull(cart.vb.refreshLayout, down = false)
        waitFor("second page") { cart.cartAdapter!!.itemCount == 22 }

        // Row 0 stays at 99 after a plus, so it is the line for goods 122 and the list is newest
        // first. A plus on row 1 moves it from 1 to 2.
        row(cart.vb.goodsList, 0).findViewById<View>(R.id.jia_btn).performClick()
        assertEquals("99", text(row(cart.vb.goodsList, 0), R.id.count_tv))
        val line = { row(cart.vb.goodsList, 1) }
        line().findViewById<View>(R.id.jia_btn).performClick()
        assertEquals("2", text(line(), R.id.count_tv))
        line().findViewById<View>(R.id.select_ck).performClick()
        // With one row checked, the select-all image shows icon13. Select-all then checks every
        // line and turns the row icon to icon12, and a second click clears them all.
        assertEquals(R.mipmap.icon13, shadowOf(cart.vb.checkImg.drawable).createdFromResId)
        cart.vb.allSelectCk.performClick()
        assertTrue(cart.cartAdapter!!.data.all { it.isCheck })
        assertEquals(R.mipmap.icon12, shadowOf(line().findViewById<ImageView>(R.id.select_ck).drawable).createdFromResId)
        cart.vb.allSelectCk.performClick()
        assertTrue(cart.cartAdapter!!.data.none { it.isCheck })

        // Two minus taps from 2: the first gives 1, and the second, at 1, asks through a confirm
        // dialog to delete the line. The name is read before confirming so the deleted line can be
        // searched for in the backend list.
        line().findViewById<View>(R.id.jian_btn).performClick()
        line().findViewById<View>(R.id.jian_btn).performClick()
        val name = text(line(), R.id.goods_name)
        dialog(R.id.confirm_btn).findViewById<View>(R.id.confirm_btn).performClick()
        waitFor("deleted") { cart.cartAdapter!!.itemCount == 21 }
        advance(500)
        // After the delete, the backend total drops from 22 to 21.
        assertEquals(21, json("/business/ShopCart/list", token).getIntValue("total"))
        assertFalse(call("GET", "/business/ShopCart/list", token = token).contains(name))

        line().performClick()
        assertEquals(GoodsInfoActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
    }

    @Test
    fun collectionCancelsWithConfirmationAndOpensTheDetail() {
        val token = signIn()
        // Collecting 201 and then 202 lists 202 first, so row 1 opens 201 and the cancel on row 0
        // removes 202.
        call("POST", "/business/collect", """{"priceId":"201"}""", token)
        call("POST", "/business/collect", """{"priceId":"202"}""", token)
        val collect = launch<CollectActivity>()
        waitFor("collection") { collect.collectListAdapter!!.itemCount == 2 }
        row(collect.vb.goodsList, 1).performClick()
        assertEquals("201", shadowOf(app).nextStartedActivity.getStringExtra("id"))
        row(collect.vb.goodsList, 0).findViewById<View>(R.id.collect_btn).performClick()
        dialog(R.id.confirm_btn).findViewById<View>(R.id.confirm_btn).performClick()
        waitFor("cancelled") { collect.collectListAdapter!!.itemCount == 1 }
        advance(500)
        assertEquals(listOf("201"), json("/business/collect/list", token).getJSONArray("data").map { (it as Map<*, *>)["id"] })
    }

    @Test
    fun addressesAreCheckedSavedEditedMadeDefaultAndDeleted() {
        val token = signIn()
        val edit = launch<EditAddressActivity>()
        val fields = listOf(edit.vb.nameEt to "张三", edit.vb.phoneEt to "13800000000", edit.vb.addressEt to "北京")
        // Each save names the first empty field, in the order name, phone, detailed address, and
        // the loop then fills that field.
        listOf("请输入姓名", "请输入手机号", "请输入详细地址").forEachIndexed { i, warning ->
            edit.vb.saveBtn.performClick()
            assertEquals(warning, lastToast())
            fields[i].first.setText(fields[i].second)
        }
        edit.vb.saveBtn.performClick()
        // The address must be longer than 10 characters, so the short city name is refused.
        assertEquals("请详细填写收货地址,需大于10个字", lastToast())
        edit.vb.addressEt.setText("北京市海淀区中关村大街1号")
        edit.vb.saveBtn.performClick()
        waitFor("saved") { edit.isFinishing }
        // The second address is added with state 1, so it starts as not default.
        call("POST", "/business/address", """{"name":"李四","phone":"139","cite":"上海市浦东新区世纪大道100号","state":1}""", token)

        val list = launch<AddressListActivity>()
        waitFor("list") { list.adapter!!.itemCount == 2 }
        // Making row 1 the default sets it to state 0 and the old default to 1, and the list
        // reloads with the default first.
        row(list.vb.addressList, 1).findViewById<android.widget.CheckBox>(R.id.set_default_btn).performClick()
        waitFor("default moved first") { list.adapter!!.data.map { it.name + it.state } == listOf("李四0", "张三1") }
        repeat(20) { rows(list.vb.addressList); Thread.sleep(50); advance(100) } // frames bind the reloaded rows
        val listed = json("/business/address/list", token).getJSONArray("data").map { it as com.alibaba.fastjson.JSONObject }.map { it.getString("name") + it.getString("state") }
        assertEquals(listOf("李四0", "张三1"), listed)
        // sent counts every request recorded since the test began, and only one of them is a PUT.
        assertEquals(1, sent.count { it.method == "PUT" })
        val first = { row(list.vb.addressList, 0) }
        assertEquals("默认地址", first().findViewById<android.widget.CheckBox>(R.id.set_default_btn).text.toString())

        // Edit opens EditAddressActivity, which loads the stored fields. Saving a changed name
        // updates the backend record.
        first().findViewById<View>(R.id.edit_btn).performClick()
        val editing = launch<EditAddressActivity>(shadowOf(app).nextStartedActivity)
        waitFor("loaded") { editing.vb.nameEt.text.toString() == "李四" }
        editing.vb.nameEt.setText("李四四")
        editing.vb.saveBtn.performClick()
        waitFor("updated") { editing.isFinishing }
        assertTrue(call("GET", "/business/address/list", token = token).contains("李四四"))

        // Each pass deletes the first row through the confirm dialog. The shown rows and the
        // backend total then fall to 1 and then to 0.
        for (left in listOf(1, 0)) {
            first().findViewById<View>(R.id.del_btn).performClick()
            dialog(R.id.confirm_btn).findViewById<View>(R.id.confirm_btn).performClick()
            waitFor("deleted") { rows(list.vb.addressList) == left }
            assertEquals(left, json("/business/address/list", token).getIntValue("total"))
        }
    }

    @Test
    fun pointsAndExchangeRecordsComeFromTheBackend() {
        val token = signIn(points = 300)
        // Goods 301 costs 300 points, so the balance falls to 0 and one exchange record appears as
        // pending.
        call("POST", "/business/OrderInfo", """{"priceId":"301","number":1}""", token)
        val points = launch<IntegralActivity>()
        waitFor("balance") { points.vb.jfTv.text == "0" }
        val records = launch<RecordListActivity>()
        waitFor("records") { records.adapter!!.itemCount == 1 }
        val record = row(records.vb.recordList, 0)
        assertEquals("视频会员月卡", text(record, R.id.goods_name_tv))
        assertEquals("待发货", text(record, R.id.status_tv))
        assertTrue(text(record, R.id.date_tv).startsWith("兑换日期："))
    }

    @Test
    fun inviteBindsAnInviterSharesTheCodeAndListsDividends() {
        // The first user's code is read before the second sign-in. The last sign-in, with 300
        // points, is the user that the share screen shows.
        val bob = signIn("bob")
        val bobCode = json("/getInfo", bob).getJSONObject("user").getString("invitationCode")
        val alice = signIn("alice", points = 300)
        val code = json("/getInfo", alice).getJSONObject("user").getString("invitationCode")
        val share = launch<ShareInviteActivity>()
        waitFor("user") { share.invitationCode == code }
        assertEquals(View.VISIBLE, share.vb.bindingBtn.visibility)

        share.vb.bindingBtn.performClick()
        val bind = dialog(R.id.code_et)
        // An empty code only warns. The first user's code binds that user as inviter, shows the
        // inviter block and hides the bind button.
        bind.findViewById<View>(R.id.binding_btn).performClick()
        assertEquals("请填写邀请码", lastToast())
        bind.findViewById<EditText>(R.id.code_et).setText(bobCode)
        bind.findViewById<View>(R.id.binding_btn).performClick()
        waitFor("bound") { share.vb.inviteInfoLayout.visibility == View.VISIBLE }
        assertEquals("bob", share.vb.nicknameTv.text.toString())
        assertEquals(View.GONE, share.vb.bindingBtn.visibility)

        // The link button puts the invite URL with this user's code on the clipboard.
        share.vb.linkBtn.performClick()
        val clip = (app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip!!.getItemAt(0).text
        assertEquals("http://mall.example/mall.html?code=$code", clip.toString())

        share.vb.qrcodeBtn.performClick()
        val qr = dialog(R.id.qr_img)
        assertEquals("我的邀请码：$code", text(qr.window!!.decorView, R.id.code_tv))
        // The QR layout is measured with unspecified specs and laid out at its measured size, so
        // save has a sized view to draw.
        qr.findViewById<View>(R.id.qrcode_layout).run { measure(0, 0); layout(0, 0, measuredWidth, measuredHeight) }
        qr.findViewById<View>(R.id.save_btn).performClick()
        // The first save only asks for storage permission. After it is granted, reopening the
        // dialog and saving succeeds.
        assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE, shadowOf(share).lastRequestedPermission.requestedPermissions.single())
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        share.vb.qrcodeBtn.performClick()
        dialog(R.id.qr_img).run {
            findViewById<View>(R.id.qrcode_layout).run { measure(0, 0); layout(0, 0, measuredWidth, measuredHeight) }
            findViewById<View>(R.id.save_btn).performClick()
        }
        assertEquals("保存成功", lastToast())

        // Switching the stored token to the first user shows their list, where the invitee brings
        // one dividend of 3.0.
        SPUtils.putString(SPUtils.getDefaultSharedPreferences(), "TOKEN", bob)
        val bobShare = launch<ShareInviteActivity>()
        waitFor("dividends") { bobShare.adapter!!.itemCount == 1 }
        assertEquals("3.0元", text(row(bobShare.vb.inviteList, 0), R.id.hb_tv))
        assertEquals("3.0 元", bobShare.vb.totalTv.text.toString())
    }

    @Test
    fun aboutOpensBothPages() {
        val about = launch<AboutMeActivity>()
        // The first button loads the user agreement page in WebActivity. The second starts a web
        // page with the privacy URL in its url extra.
        about.vb.btn1.performClick()
        val web = launch<WebActivity>(shadowOf(app).nextStartedActivity)
        assertEquals("http://www.shop.example/ty_mall_user.html", shadowOf(web.vb.webView).lastLoadedUrl)
        about.vb.btn2.performClick()
        assertEquals("http://www.shop.example/ty_mall_yszc.html", shadowOf(app).nextStartedActivity.getStringExtra("url"))
    }
}
