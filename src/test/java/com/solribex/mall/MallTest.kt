/*
 * Drives the mall's shopping screens end to end under Robolectric: category paging, goods rows,
 * goods detail, order confirmation and the order lists. Each test signs in where it needs to,
 * launches a screen and drives it with clicks and pulls. It waits on asynchronous answers with
 * waitFor and then checks both the views and the backend state read back through call.
 * firstCategoryPage, showTab, goods, balance and addAddress are the shared steps that reach the
 * first goods page, switch pager pages, and read or seed backend data. The assertions rely on
 * fixed backend data: three categories, 25 goods in the first one, and goods ids such as 101–103,
 * 201, 202 and 301.
 */
package com.solribex.mall

import android.content.Intent
import android.view.View
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.solribex.mall.mvvm.view.activity.ConfirmOrderActivity
import com.solribex.mall.mvvm.view.activity.GoodsInfoActivity
import com.solribex.mall.mvvm.view.activity.MainActivity
import com.solribex.mall.mvvm.view.activity.me.AddressListActivity
import com.solribex.mall.mvvm.view.activity.me.OrderInfoActivity
import com.solribex.mall.mvvm.view.activity.me.OrderListActivity
import com.solribex.mall.mvvm.view.fragment.MallFragment
import com.solribex.mall.mvvm.view.fragment.mall.CategoryGoodsFragment
import com.solribex.mall.mvvm.view.fragment.mall.OrderListFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

class MallTest : AppTest() {

    /**
     * The first() lookup throws if no MallFragment is attached yet. The first wait needs all three
     * category pages to exist, and the second needs the first page to hold one full page of 20
     * goods.
     */
    private fun firstCategoryPage(main: MainActivity): CategoryGoodsFragment {
        val mall = main.supportFragmentManager.fragments.first { it is MallFragment } as MallFragment
        waitFor("category pages") { mall.fragments.size == 3 }
        val page = mall.fragments[0] as CategoryGoodsFragment
        // The safe call is needed because goodsAdapter is null until the page has created its
        // list.
        waitFor("first goods page") { page.goodsAdapter?.itemCount == 20 }
        return page
    }

    /** Taps the tab and lets the pager scroll to its page as drawn frames would: one ends the scroll, the next completes it. */
    private fun showTab(activity: android.app.Activity, tab: Int) {
        activity.findViewById<TabLayout>(R.id.tab_layout).getTabAt(tab)!!.select()
        repeat(2) { advance(1000); activity.findViewById<ViewPager>(R.id.viewPager).computeScroll() }
        advance(100)
    }

    /**
     * Fetches a goods record and sets exc_count to 1, which is the shape ConfirmOrderActivity
     * reads from its goodsList extra. fluentPut returns the same object, so callers can chain
     * another fluentPut to change the quantity.
     */
    private fun goods(id: String): JSONObject =
        JSON.parseObject(call("GET", "/business/PriceInfo/$id")).getJSONObject("data").fluentPut("exc_count", 1)

    /**
     * The yue field of /getInfo is what the tests treat as the user's points balance.
     */
    private fun balance(token: String) = JSON.parseObject(call("GET", "/getInfo", token = token)).getIntValue("yue")

    /**
     * State 0 marks the default address. In the confirm test, an address added with state 1
     * becomes the shown default only after a PUT sets it to 0.
     */
    private fun addAddress(token: String, name: String, state: Int = 0) =
        call("POST", "/business/address", """{"name":"$name","phone":"13800000000","cite":"北京市海淀区中关村大街1号","state":$state}""", token)

    @Test
    fun categoriesGiveOneTabAndPageEachAndGoodsPageByTwenty() {
        val page = firstCategoryPage(launch())
        val tabs = page.requireActivity().findViewById<TabLayout>(R.id.tab_layout)
        assertEquals(listOf("数码家电", "生活日用", "会员卡券"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text })
        // total is the size of the whole category, not of the loaded page: 20 goods come first and
        // 5 remain for the next page.
        assertEquals(25, page.total)

        // A pull up (down = false) loads the next page: 20 + 5 = 25 rows.
        pull(page.vb.refreshLayout, down = false)
        waitFor("second page") { page.goodsAdapter!!.itemCount == 25 }
        // With 25 of 25 loaded, a further pull shows the no-more-content toast instead of adding
        // rows.
        pull(page.vb.refreshLayout, down = false)
        assertEquals("暂无更多内容~", lastToast())
        val ids = page.goodsAdapter!!.data.map { it.id }
        // 25 distinct ids show that the second page appended new goods rather than repeating the
        // first page.
        assertEquals(25, ids.distinct().size)

        // Going to the third tab and back must keep the 25 loaded goods in the same order rather
        // than reload page one.
        showTab(page.requireActivity(), 2)
        showTab(page.requireActivity(), 0)
        assertEquals(ids, page.goodsAdapter!!.data.map { it.id })

        // A pull down refreshes the list: pageNum drops back to 1 and only the first 20 goods
        // remain.
        pull(page.vb.refreshLayout, down = true)
        waitFor("back to page one") { page.pageNum == 1 && page.goodsAdapter!!.itemCount == 20 }
    }

    @Test
    fun goodsRowsWarnWhenLoggedOutAndOtherwiseCartExchangeAndOpen() {
        // No sign-in yet, so both the cart and exchange buttons only show the please-log-in toast.
        val loggedOut = firstCategoryPage(launch())
        row(loggedOut.vb.goodsList, 0).findViewById<View>(R.id.add_car_btn).performClick()
        assertEquals("请先登录", lastToast())
        row(loggedOut.vb.goodsList, 0).findViewById<View>(R.id.exchange_btn).performClick()
        assertEquals("请先登录", lastToast())

        // MainActivity is launched again after sign-in so that its pages load as the signed-in
        // user.
        val token = signIn()
        val main = launch<MainActivity>()
        val page = firstCategoryPage(main)
        row(page.vb.goodsList, 1).findViewById<View>(R.id.add_car_btn).performClick()
        waitFor("cart answer") { lastToast() == "加入购物车成功" }
        // Row 1 holds goods 102, so the backend cart list must now contain that id.
        assertTrue(call("GET", "/business/ShopCart/list", token = token).contains("\"id\":\"102\""))

        row(page.vb.goodsList, 1).findViewById<View>(R.id.exchange_btn).performClick()
        // Exchange skips the cart and starts ConfirmOrderActivity with the row's goods JSON at
        // quantity 1.
        val confirm = shadowOf(main).nextStartedActivity
        assertEquals(ConfirmOrderActivity::class.java.name, confirm.component!!.className)
        assertEquals(1, JSON.parseObject(confirm.getStringExtra("goodsList")).getIntValue("exc_count"))

        // A tap on the row body, rather than on its buttons, opens the detail for goods 103 by its
        // id extra.
        row(page.vb.goodsList, 2).performClick()
        assertEquals("103", shadowOf(main).nextStartedActivity.getStringExtra("id"))
    }

    @Test
    fun goodsDetailCollectsCartsExchangesAndRewardsBrowsing() {
        val token = signIn()
        val info = launch<GoodsInfoActivity>(Intent().putExtra("id", "201"))
        waitFor("detail") { text(info.vb.root, R.id.goods_name) == "纸巾" }
        assertEquals("100积分", info.vb.priceTv.text.toString())
        assertEquals(2, info.vb.goodsImgBanner.realCount)
        // icon16 is the not-collected icon and icon17 is the collected one. Both the icon and the
        // text next to it toggle the same backend collection.
        val icon = { shadowOf(info.vb.collectIv.drawable).createdFromResId }
        assertEquals(R.mipmap.icon16, icon())

        info.vb.collectIv.performClick()
        waitFor("collected") { icon() == R.mipmap.icon17 }
        assertTrue(call("GET", "/business/collect/list", token = token).contains("纸巾"))
        info.vb.collectTv.performClick()
        waitFor("uncollected") { icon() == R.mipmap.icon16 }
        assertTrue(!call("GET", "/business/collect/list", token = token).contains("纸巾"))

        info.vb.addCarBtn.performClick()
        waitFor("cart") { lastToast() == "加入购物车成功" }

        // The browse reward needs the task info first. Another 5000 ms of scheduler time then
        // brings up the +100 reward dialog, and the backend balance reads 100.
        waitFor("browse task") { info.vm.taskInfo.value != null }
        advance(5000)
        waitFor("browsing reward") { dialog(R.id.reward_val_tv).isShowing && text(dialog(R.id.reward_val_tv).window!!.decorView, R.id.reward_val_tv) == "+100积分" }
        assertEquals(100, balance(token))

        info.vb.exchangeBtn.performClick()
        val confirm = shadowOf(info).nextStartedActivity
        assertEquals(1, JSON.parseObject(confirm.getStringExtra("goodsList")).getIntValue("exc_count"))
    }

    @Test
    fun confirmKeepsStepsInRangePicksAddressChecksBalanceAndPays() {
        // Goods 201 costs 100 points and the user holds 300. Minus at 1 stays 1 (100), and three
        // pluses give 4 (400), which exceeds the balance. One minus brings it to 3 (300), which
        // pays exactly and leaves 0. The saved order therefore has number 3.
        val token = signIn(points = 300)
        addAddress(token, "张三")
        addAddress(token, "李四", state = 1)
        // Index 1 is the second address added. Setting it to state 0 makes it the default that the
        // confirm screen shows first.
        val lisi = JSON.parseObject(call("GET", "/business/address/list", token = token)).getJSONArray("data").getJSONObject(1).getString("id")
        call("PUT", "/business/address", """{"id":"$lisi","state":0}""", token)
        val confirm = launch<ConfirmOrderActivity>(Intent().putExtra("goodsList", goods("201").toJSONString()))
        waitFor("default address and balance") { confirm.vb.nameTv.text == "李四" && confirm.userInfo != null }
        val goodsRow = { row(confirm.vb.confirmGoodsList, 0) }
        goodsRow().findViewById<View>(R.id.jian_btn).performClick()
        assertEquals("100积分", confirm.vb.totalPay.text.toString())
        repeat(3) { goodsRow().findViewById<View>(R.id.jia_btn).performClick() }
        assertEquals("400积分", confirm.vb.totalPay.text.toString())

        // The address picker is started for a result. The test launches that intent itself and
        // taps row 1, the first address, since the default is listed first. It then hands the
        // picker's result code and intent back to the confirm screen.
        confirm.vb.changAddress.performClick()
        val pick = shadowOf(confirm).nextStartedActivityForResult
        val list = launch<AddressListActivity>(pick.intent)
        waitFor("addresses") { list.adapter!!.itemCount == 2 }
        row(list.vb.addressList, 1).performClick()
        assertTrue(list.isFinishing)
        shadowOf(confirm).receiveResult(pick.intent, shadowOf(list).resultCode, shadowOf(list).resultIntent)
        assertEquals("张三", confirm.vb.nameTv.text.toString())

        confirm.vb.payBtn.performClick()
        // The balance check runs before the confirm dialog, so no order is made at 400 points.
        assertEquals("账户剩余积分不足~", lastToast())
        goodsRow().findViewById<View>(R.id.jian_btn).performClick()
        confirm.vb.payBtn.performClick()
        dialog(R.id.confirm_btn).findViewById<View>(R.id.confirm_btn).performClick()
        waitFor("order") { lastToast() == "订单提交成功,请前往我的订单中查看" }
        assertEquals(0, balance(token))
        val order = JSON.parseObject(call("GET", "/business/OrderInfo/list", token = token)).getJSONArray("data").getJSONObject(0)
        assertEquals("3", order.getString("number"))
        // The order detail, fetched by its ddBatchno, must carry the address that was picked, not
        // the default.
        assertTrue(call("GET", "/business/OrderInfo/" + order.getString("ddBatchno"), token = token).contains("张三"))
    }

    @Test
    fun virtualGoodsShowTheAccountAndPayWithoutAnyAddress() {
        val token = signIn(points = 300)
        val confirm = launch<ConfirmOrderActivity>(Intent().putExtra("goodsList", goods("301").toJSONString()))
        waitFor("account") { confirm.vb.accountNickname.text == "alice" }
        assertEquals(View.VISIBLE, confirm.vb.accountLayout.visibility)
        assertEquals(View.GONE, confirm.vb.addressLayout.visibility)
        confirm.vb.payBtn.performClick()
        dialog(R.id.confirm_btn).findViewById<View>(R.id.confirm_btn).performClick()
        waitFor("order") { lastToast() == "订单提交成功,请前往我的订单中查看" }
        assertEquals(0, balance(token))

        // The second user has 100 points. The quantity starts at 99, and a plus keeps it at 99, so
        // the total is 99 × 100 = 9900. Although that far exceeds the balance, the missing-address
        // warning comes first, so the address check runs before the balance check.
        signIn("bob", points = 100)
        val physical = launch<ConfirmOrderActivity>(Intent().putExtra("goodsList", goods("201").fluentPut("exc_count", 99).toJSONString()))
        waitFor("add address entry") { physical.vb.addCityView.visibility == View.VISIBLE }
        row(physical.vb.confirmGoodsList, 0).findViewById<View>(R.id.jia_btn).performClick()
        assertEquals("9900积分", physical.vb.totalPay.text.toString())
        physical.vb.payBtn.performClick()
        assertEquals("请选择收货地址", lastToast())
    }

    @Test
    fun ordersListByStateAndOpenTheirDetail() {
        // Seeds two orders, for goods 201 and 202. The pages filter by type: "" lists all orders,
        // "0" pending ones, and "1" and "2" the other two states.
        val token = signIn(points = 300)
        addAddress(token, "张三")
        val addId = JSON.parseObject(call("GET", "/business/address/list", token = token)).getJSONArray("data").getJSONObject(0).getString("id")
        call("POST", "/business/OrderInfo", """{"priceId":"201","number":1,"addId":"$addId"}""", token)
        call("POST", "/business/OrderInfo", """{"priceId":"202","number":1,"addId":"$addId"}""", token)

        // The tab extra selects the pager page at start. The adapter checks need the null-safe
        // call because pages load on their own schedule.
        val orders = launch<OrderListActivity>(Intent().putExtra("tab", 1))
        assertEquals(1, orders.vb.viewPager.currentItem)
        val pages = { orders.supportFragmentManager.fragments.filterIsInstance<OrderListFragment>() }
        waitFor("pending orders") { pages().any { it.type == "0" && it.adapter?.itemCount == 2 } }
        waitFor("all orders") { pages().any { it.type == "" && it.adapter?.itemCount == 2 } }
        waitFor("shipped orders") { pages().any { it.type == "1" && it.total == 0 } }

        showTab(orders, 3)
        showTab(orders, 0)
        // single() also asserts that exactly one fragment exists per type after the tabs are
        // switched. Each page keeps its count (2, 2, 0, 0).
        assertEquals(listOf(2, 2, 0, 0), listOf("", "0", "1", "2").map { type -> pages().single { it.type == type }.adapter!!.itemCount })

        val pending = pages().first { it.type == "0" }
        assertEquals("待发货", text(row(pending.vb.orderList, 0), R.id.status_tv))
        row(pending.vb.orderList, 0).performClick()
        // Row 0 opens the 洗衣液 goods, not 纸巾 (goods 201), so the list puts the later order first.
        // The detail hides the account layout because the goods are physical.
        val info = follow<OrderInfoActivity>(orders)
        waitFor("detail") { info.vb.statusTv.text == "待发货" }
        assertEquals("张三", info.vb.nameTv.text.toString())
        assertEquals("洗衣液", text(row(info.vb.goodsList, 0), R.id.goods_name))
        assertEquals(View.GONE, info.vb.accountLayout.visibility)
    }
}
