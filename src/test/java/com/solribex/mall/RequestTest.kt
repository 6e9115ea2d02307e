/*
 * Checks the shared request layer and a few utilities under Robolectric. It covers how a request
 * carries the user id and token under a loading dialog, and what the app does with no network, an
 * expired login, a non-success code and a failed connection. The hold latch keeps the backend's
 * answer pending until it is counted down, so the dialog can be seen while waiting. sent lists the
 * requests that reached the backend. The last test covers AntiShake, Permission, LoadingDialog's
 * timeout and AppManager closing screens.
 */
package com.solribex.mall

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.view.View
import com.solribex.mall.config.AppManager
import com.solribex.mall.dialog.LoadingDialog
import com.solribex.mall.mvvm.view.activity.LoginActivity
import com.solribex.mall.mvvm.view.activity.MainActivity
import com.solribex.mall.mvvm.view.activity.me.IntegralActivity
import com.solribex.mall.mvvm.view.activity.me.OrderInfoActivity
import com.solribex.mall.mvvm.view.fragment.MeFragment
import com.solribex.mall.mvvm.view.fragment.RankingFragment
import com.solribex.mall.utils.AntiShake
import com.solribex.mall.utils.Permission
import com.xuexiang.xutil.data.SPUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.util.Timer
import java.util.TimerTask
import java.util.concurrent.CountDownLatch

class RequestTest : AppTest() {
    private val app get() = RuntimeEnvironment.getApplication()

    private fun stored(key: String) = SPUtils.getString(SPUtils.getDefaultSharedPreferences(), key, "")

    @Test
    fun aRequestCarriesTheUserAndTokenUnderALoadingDialog() {
        val token = signIn(points = 200)
        // The latch is set before launch so the points request stays open while the dialog is
        // checked.
        hold = CountDownLatch(1)
        val points = launch<IntegralActivity>()
        waitFor("request sent under the loading dialog") { sent.isNotEmpty() && points.loading!!.isShowing }
        hold!!.countDown()
        waitFor("balance") { points.vb.jfTv.text == "200" }
        assertFalse(points.loading!!.isShowing)
        val request = sent.single()
        // The request carries the stored userid as a query parameter and the token unchanged in
        // the Authorization header.
        assertEquals(stored("userid"), request.url.queryParameter("userid"))
        assertEquals(token, request.header("Authorization"))

        hold = CountDownLatch(1)
        val main = launch<MainActivity>()
        val ranking = tab<RankingFragment>(main, 1)
        waitFor("ranking under the loading dialog") { ranking.loading!!.isShowing }
        // Removing the fragment while it waits must dismiss its dialog. The latch is released
        // afterwards so the pending call can finish.
        main.supportFragmentManager.beginTransaction().remove(ranking).commitNow()
        assertFalse(ranking.loading!!.isShowing)
        hold!!.countDown()
    }

    @Test
    fun noNetworkWarnsAndSendsNothing() {
        signIn()
        // With no active network, the request layer shows the warning and sends nothing at all.
        shadowOf(app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).setActiveNetworkInfo(null)
        launch<IntegralActivity>()
        waitFor("warning") { lastToast() == "当前无网络,请检查后重试~" }
        assertTrue(sent.isEmpty())
    }

    @Test
    fun anExpiredLoginClearsTheUserAndAFragmentOrAnActivityOpensTheLoginScreen() {
        signIn()
        // The backend rejects this token as expired. Through the Me tab's request, the app warns,
        // clears userid, opens the login screen and finishes MainActivity. The second half shows
        // that an activity's own request does the same.
        SPUtils.putString(SPUtils.getDefaultSharedPreferences(), "TOKEN", "expired")
        val main = launch<MainActivity>()
        tab<MeFragment>(main, 3)
        waitFor("warning") { lastToast() == "登录状态已过期,请重新登录" }
        advance(500)
        waitFor("cleared") { stored("userid").isEmpty() }
        assertEquals(LoginActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
        assertTrue(main.isFinishing)

        signIn()
        SPUtils.putString(SPUtils.getDefaultSharedPreferences(), "TOKEN", "expired")
        val points = launch<IntegralActivity>()
        waitFor("cleared from an activity") { stored("userid").isEmpty() }
        assertEquals(LoginActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
        assertTrue(points.isFinishing)
    }

    @Test
    fun anotherCodeShowsItsMessageAndAFailedCallShowsItsError() {
        signIn()
        // Order 404 comes back with a non-success code whose message is shown as the toast.
        launch<OrderInfoActivity>(Intent().putExtra("orderId", "404"))
        waitFor("message") { lastToast() == "订单不存在" }
        val main = launch<MainActivity>()
        val ranking = tab<RankingFragment>(main, 1)
        waitFor("ranking") { ranking.adapter!!.itemCount == 1 }
        // Detaching and reattaching gives the fragment a new view. The toast count below checks
        // that this view reacts to the later failure only once.
        main.supportFragmentManager.beginTransaction().detach(ranking).commitNow()
        main.supportFragmentManager.beginTransaction().attach(ranking).commitNow()
        advance(500)

        // Once the backend is stopped, a failed connection shows the exception's message.
        backend.stop()
        launch<IntegralActivity>()
        waitFor("error") { lastToast().contains("Failed to connect") }
        val shown = ShadowToast.shownToastCount()
        // Leaving the ranking tab and coming back requests it again, and exactly one new toast
        // must appear.
        main.onTabItemSelected(0)
        main.onTabItemSelected(1)
        waitFor("ranking error") { ShadowToast.shownToastCount() > shown }
        advance(500)
        assertEquals("a view that came back observes once", shown + 1, ShadowToast.shownToastCount())
    }

    @Test
    fun helpersRefuseRepeatsAskPermissionsTimeOutAndCloseScreens() {
        val key = Any()
        // The first check on a key passes (false), and an immediate repeat is refused (true). With
        // 1 passed as the window, a check 5 ms later passes again.
        assertFalse(AntiShake.check(key))
        assertTrue(AntiShake.check(key))
        Thread.sleep(5)
        assertFalse(AntiShake.check(key, 1))

        val points = launch<IntegralActivity>()
        // checkPermission asks with REQUEST_CODE and returns false. After every requested
        // permission is granted, it returns true.
        assertFalse(Permission.checkPermission(points))
        assertEquals(Permission.REQUEST_CODE, shadowOf(points).lastRequestedPermission.requestCode)
        shadowOf(app).grantPermissions(*shadowOf(points).lastRequestedPermission.requestedPermissions)
        assertTrue(Permission.checkPermission(points))

        LoadingDialog(points).setOnDismissListener(null)
        val loading = LoadingDialog(points, isAuto = true)
        var timeout = 0L
        // The timer records the delay it was asked for and runs the task after 200 ms instead, so
        // the 60000 ms timeout is checked without waiting for it. The auto dialog then dismisses
        // itself, the listener runs once and the spinner is hidden.
        loading.timer = object : Timer() {
            override fun schedule(task: TimerTask, delay: Long) {
                timeout = delay
                super.schedule(task, 200)
            }
        }
        loading.show()
        var closed = 0
        loading.setOnDismissListener { closed++ }
        assertEquals(View.VISIBLE, loading.avi!!.visibility)
        assertEquals(60_000L, timeout)
        waitFor("timeout") { !loading.isShowing && closed == 1 }
        assertEquals(View.GONE, loading.avi!!.visibility)

        // The title's back icon finishes its screen, and finishAllActivity finishes the others
        // that are open.
        points.vb.titleLayout.backIcon.performClick()
        assertTrue(points.isFinishing)
        val other = launch<IntegralActivity>()
        AppManager.getInstance().finishAllActivity()
        assertTrue(other.isFinishing)
    }
}
