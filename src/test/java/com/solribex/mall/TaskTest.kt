/*
 * Checks the task and ranking tabs against the test backend. It covers a guest's sign-in attempt,
 * one sign-in with its reward and balance, the browse and invite shortcuts, and the points ranking
 * of three users.
 */
package com.solribex.mall

import android.widget.TextView
import com.alibaba.fastjson.JSON
import com.solribex.mall.mvvm.view.activity.MainActivity
import com.solribex.mall.mvvm.view.activity.me.ShareInviteActivity
import com.solribex.mall.mvvm.view.fragment.MallFragment
import com.solribex.mall.mvvm.view.fragment.RankingFragment
import com.solribex.mall.mvvm.view.fragment.TaskFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

class TaskTest : AppTest() {

    @Test
    fun dailyTasksSignInOnceBrowseAndInvite() {
        val guest = tab<TaskFragment>(launch(), 2)
        guest.vb.signBtn.performClick()
        assertEquals("请先登录", lastToast())

        val token = signIn()
        val main = launch<MainActivity>()
        val task = tab<TaskFragment>(main, 2)
        // The limits 3 and 5 on the buttons are the backend's BROWSE_PER_DAY and VIDEO_PER_DAY; 0
        // done and 0 days are a new user's counts.
        waitFor("tasks") { task.vb.browseBtn.text == "浏览(0/3)" && task.vb.dayTv.text == "累计签到 0 天" }
        assertEquals("观看(0/5)", task.vb.adBtn.text.toString())
        assertTrue(task.vb.signBtn.isEnabled)

        task.vb.signBtn.performClick()
        waitFor("signed") { task.vb.signBtn.text == "已签到" }
        assertFalse(task.vb.signBtn.isEnabled)
        assertEquals("+50积分", dialog(R.id.reward_val_tv).findViewById<TextView>(R.id.reward_val_tv).text.toString())
        waitFor("days") { task.vb.dayTv.text == "累计签到 1 天" }
        // Balance is earned points minus ordered points, so one sign-in with no orders gives
        // SIGN_GOLD, 50.
        assertEquals(50, JSON.parseObject(call("GET", "/getInfo", token = token)).getIntValue("yue"))

        task.vb.inviteBtn.performClick()
        assertEquals(ShareInviteActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
        task.vb.browseBtn.performClick()
        waitFor("mall tab") { main.vb.tabRb1.isChecked && main.supportFragmentManager.fragments.first { it is MallFragment }.isVisible }
    }

    @Test
    fun rankingListsUsersByPointsWithTheirBadges() {
        // Added out of order so that the ranking, sorted by points descending, must reorder them
        // to bob 300, alice 200, carol 100.
        signIn("carol", points = 100)
        signIn("bob", points = 300)
        signIn("alice", points = 200)
        val main = launch<MainActivity>()
        val ranking = tab<RankingFragment>(main, 1)
        waitFor("ranking") { ranking.adapter?.itemCount == 3 }
        val names = (0..2).map { text(row(ranking.vb.rankingList, it), R.id.name_tv) }
        assertEquals(listOf("bob", "alice", "carol"), names)
        assertEquals("300", text(row(ranking.vb.rankingList, 0), R.id.jf_tv))
        val badge = { i: Int -> shadowOf(row(ranking.vb.rankingList, i).findViewById<TextView>(R.id.number_tv).background).createdFromResId }
        // Each of the first three places has its own badge background.
        assertEquals(listOf(R.drawable.bg_8a7c00_r20, R.drawable.bg_d0c138_r20, R.drawable.bg_d9d28f_r20), (0..2).map(badge))
        ranking.vb.inviteBtn.performClick()
        assertEquals(ShareInviteActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
    }
}
