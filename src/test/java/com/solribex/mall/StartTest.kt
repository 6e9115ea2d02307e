/*
 * Drives the app's start under Robolectric on the shared AppTest setup. It covers
 * WelcomeActivity's consent dialog with its two links, the agree and decline paths, and the
 * MainActivity shell: its location prompt, permission request, location fix and IP lookup. State
 * that outlives a launch is set by hand first: the "isAgree" preference, the static
 * UMConfigure.isInit, and MainActivity's static currIP and lat. Results that arrive later are
 * polled with waitFor.
 */
package com.solribex.mall

import android.Manifest
import android.location.Location
import android.location.LocationManager
import android.content.pm.PackageManager
import android.os.SystemClock
import android.provider.Settings
import android.text.Spanned
import android.text.style.ClickableSpan
import android.widget.TextView
import com.amap.api.location.AMapLocationClient
import com.google.android.material.tabs.TabLayout
import com.solribex.mall.mvvm.view.activity.MainActivity
import com.solribex.mall.mvvm.view.activity.WelcomeActivity
import com.solribex.mall.mvvm.view.fragment.MallFragment
import com.solribex.mall.mvvm.view.fragment.RankingFragment
import com.solribex.mall.net.Api
import com.umeng.commonsdk.UMConfigure
import com.xuexiang.xutil.data.SPUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

class StartTest : AppTest() {
    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * Reads the same "isAgree" preference the consent dialog writes; a missing key counts as not
     * agreed.
     */
    private fun agreed() = SPUtils.getBoolean(SPUtils.getDefaultSharedPreferences(), "isAgree", false)

    @Test
    fun firstLaunchAsksConsentThenOpensTheMallWithFourTabs() {
        // isInit is static, so it is cleared first and the check after agreeing reflects this
        // launch only.
        UMConfigure.isInit = false
        val welcome = launch<WelcomeActivity>()
        val dialog = dialog(R.id.agr_tv)
        assertTrue(dialog.isShowing)
        val agreement = dialog.findViewById<TextView>(R.id.agr_tv)
        // The spans are taken in text order: the first must open Api.user_privacy and the second
        // Api.private_agreement, each through an intent with a "url" extra.
        val links = (agreement.text as Spanned).getSpans(0, agreement.text.length, ClickableSpan::class.java)
        links[0].onClick(agreement)
        assertEquals(Api.user_privacy, shadowOf(app).nextStartedActivity.getStringExtra("url"))
        links[1].onClick(agreement)
        assertEquals(Api.private_agreement, shadowOf(app).nextStartedActivity.getStringExtra("url"))
        dialog.findViewById<TextView>(R.id.confirm_btn).performClick()
        assertTrue(agreed())
        assertTrue(welcome.isFinishing)
        assertFalse(UMConfigure.isInit)

        val main = follow<MainActivity>(welcome)
        val tabs = main.findViewById<TabLayout>(R.id.tab_layout)
        // The three category tabs arrive asynchronously from the backend; the "four tabs" of the
        // test name are the four children of the bottom radio group.
        waitFor("categories") { tabs.tabCount == 3 }
        assertEquals("数码家电", tabs.getTabAt(0)!!.text)
        assertEquals(4, main.vb.bottomRg.childCount)
    }

    @Test
    fun declineFinishesAndALaterRunSkipsTheDialog() {
        val declined = launch<WelcomeActivity>()
        dialog(R.id.cancel_btn).findViewById<TextView>(R.id.cancel_btn).performClick()
        assertTrue(declined.isFinishing)
        assertFalse(agreed())
        assertNull(shadowOf(app).nextStartedActivity)

        // Writing the preference directly plays the part of a run after an earlier agreement: that
        // launch finishes at once, opens MainActivity and sets isInit.
        SPUtils.putBoolean(SPUtils.getDefaultSharedPreferences(), "isAgree", true)
        UMConfigure.isInit = false
        val later = launch<WelcomeActivity>()
        assertTrue(later.isFinishing)
        assertEquals(MainActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
        assertTrue(UMConfigure.isInit)
    }

    @Test
    fun mainShellKeepsTabsOffersLocationSettingsTakesOneFixAndLooksUpTheIp() {
        val locations = app.getSystemService(LocationManager::class.java)
        shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, false)
        // Preset so the wait below passes only once the lookup has written the address.
        MainActivity.currIP = "0.0.0.0"
        val main = launch<MainActivity>()
        val offer = dialog(R.id.tips_tv)
        assertEquals("检测到您的设备未开启定位服务,是否去开启?", offer.findViewById<TextView>(R.id.tips_tv).text)
        offer.findViewById<TextView>(R.id.confirm_btn).performClick()
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, shadowOf(app).nextStartedActivity.action)
        waitFor("ip") { MainActivity.currIP.trim() == "127.0.0.1" }

        val fragments = { main.supportFragmentManager.fragments }
        waitFor("mall tab") { fragments().any { it is MallFragment } }
        val mall = fragments().first { it is MallFragment }
        main.vb.tabRb2.performClick()
        waitFor("ranking tab") { fragments().any { it is RankingFragment && it.isVisible } }
        // Switching tabs hides the mall fragment instead of removing it, and switching back shows
        // the very same instance.
        assertTrue(mall.isHidden)
        main.vb.tabRb1.performClick()
        waitFor("mall again") { !mall.isHidden }
        assertSame(mall, fragments().first { it is MallFragment })

        shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        val asking = Robolectric.buildActivity(MainActivity::class.java).setup()
        val asked = shadowOf(asking.get()).lastRequestedPermission
        // A denial followed by pause and resume must not ask again: the last request is still the
        // same object.
        asking.get().onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))
        asking.pause().resume()
        assertSame(asked, shadowOf(asking.get()).lastRequestedPermission)

        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        MainActivity.lat = ""
        val located = Robolectric.buildActivity(MainActivity::class.java).setup()
        // mLocationClient is private, so it is read by reflection; as a lambda it gives the client
        // held at the moment of each call.
        val client = { MainActivity::class.java.getDeclaredField("mLocationClient").apply { isAccessible = true }.get(located.get()) as AMapLocationClient }
        val first = client()
        var oldFixes = 0
        first.setLocationListener { oldFixes++ }
        located.pause().resume()
        val fix = Location(LocationManager.GPS_PROVIDER).apply {
            latitude = 39.9; longitude = 116.3; accuracy = 5f
            time = System.currentTimeMillis(); elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
        }
        waitFor("location fix") {
            // The fix is sent again on every poll, as a simulated location reaches only listeners
            // registered at that time.
            shadowOf(locations).simulateLocation(fix)
            MainActivity.lat.isNotEmpty()
        }
        assertTrue(MainActivity.lat.startsWith("39.9") && MainActivity.lng.startsWith("116.3"))
        // Ten more fixes, with the clock moved on, give the client replaced on resume time to
        // report; any fix it still received would be counted in oldFixes.
        repeat(10) { shadowOf(locations).simulateLocation(fix); advance(50); Thread.sleep(20) }
        assertEquals("the client replaced on resume is destroyed", 0, oldFixes)
    }
}
