package com.solribex.mall

import android.widget.TextView
import com.solribex.mall.mvvm.view.activity.MainActivity
import com.solribex.mall.mvvm.view.activity.WelcomeActivity
import com.xuexiang.xutil.data.SPUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class StartTest : AppTest() {

    @Test
    fun firstLaunchAsksConsentThenOpensTheMallWithFourTabs() {
        val welcome = launch<WelcomeActivity>()
        val dialog = latestDialog()
        assertTrue(dialog.isShowing)
        assertTrue(text(dialog.window!!.decorView, R.id.agr_tv).contains("《隐私政策》"))
        dialog.findViewById<TextView>(R.id.confirm_btn).performClick()
        assertTrue(SPUtils.getBoolean(SPUtils.getDefaultSharedPreferences(), "isAgree", false))
        assertTrue(welcome.isFinishing)

        val main = follow<MainActivity>(welcome)
        val tabs = main.findViewById<com.google.android.material.tabs.TabLayout>(R.id.tab_layout)
        waitFor("categories") { tabs.tabCount == 3 }
        assertEquals("数码家电", tabs.getTabAt(0)!!.text)
        assertEquals(4, main.findViewById<android.widget.RadioGroup>(R.id.bottom_rg).childCount)
    }
}
