/*
 * Shows the daily task screen and keeps its buttons in step with the server's task state. initView
 * reads the stored user id, and requestData only asks for task info and sign count when that id is
 * non-empty, so it relies on initView having run first. The observers in showData repaint the
 * sign, ad and browse buttons and the day counter from each response. onHiddenChanged repeats the
 * requests whenever the fragment is shown again. onClick needs a user id, and each sign result
 * triggers both requests again.
 */
package com.solribex.mall.mvvm.view.fragment

import android.content.Intent
import android.view.View
import androidx.core.content.ContextCompat
import com.solribex.mall.R
import com.solribex.mall.base.BaseFragment
import com.solribex.mall.databinding.FragmentTaskBinding
import com.solribex.mall.dialog.SignDialog
import com.solribex.mall.mvvm.mode.TaskEntity
import com.solribex.mall.mvvm.view.activity.MainActivity
import com.solribex.mall.mvvm.view.activity.me.ShareInviteActivity
import com.solribex.mall.mvvm.vm.TaskFragmentVM
import com.solribex.mall.utils.T
import com.xuexiang.xutil.data.SPUtils

class TaskFragment : BaseFragment<TaskFragmentVM, FragmentTaskBinding>(), View.OnClickListener {
    /**
     * Holds the most recent task payload delivered to the observer in showData.
     */
    var taskInfo: TaskEntity? = null
    /**
     * An empty value means no logged-in user, and both onClick and requestData test it; it is read
     * only once, in initView.
     */
    var userId: String = ""

    override fun initView() {
        // All four buttons share this fragment as their listener, and onClick picks the action by
        // view id.
        vb.inviteBtn.setOnClickListener(this)
        vb.browseBtn.setOnClickListener(this)
        vb.adBtn.setOnClickListener(this)
        vb.signBtn.setOnClickListener(this)

        // The default is "", so a missing "userid" entry counts as logged out.
        val sp = SPUtils.getDefaultSharedPreferences()
        userId = SPUtils.getString(sp, "userid", "")
    }

    override fun requestData() {
        if (userId.isNotEmpty()) {
            vm.getTask()
            vm.getSignCount()
        }
    }

    /**
     * Runs when a show or hide transaction changes this fragment's visibility, so showing it again
     * always fetches fresh data.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            requestData()
        }
    }

    override fun showData() {
        // The fragment is the lifecycle owner, and each task payload repaints the sign, ad and
        // browse rows together.
        vm.taskInfo.observe(this) {
            taskInfo = it
            /**
             * 每日签到任务状态
             * */
            if (it.data.qiandao == 0) {
                // This branch runs only when qiandao is exactly 0: the sign button is enabled and
                // blue, and the award label shows its pending state.
                vb.signBtn.text = "签到"
                vb.signBtn.isEnabled = true
                vb.signBtn.setTextColor(ContextCompat.getColor(requireActivity(), R.color.white))
                vb.signBtn.setBackgroundResource(R.drawable.bg_1296db_r24)
                vb.signAwardBtn.text = "待签到"
                vb.signAwardBtn.setTextColor(ContextCompat.getColor(requireActivity(), R.color.color_666666))
                vb.signAwardBtn.setBackgroundResource(R.drawable.bg_999999_r24)
            } else {
                // Any non-zero qiandao lands here, which disables the sign button and greys out
                // both sign and award.
                vb.signBtn.text = "已签到"
                vb.signBtn.isEnabled = false
                vb.signBtn.setTextColor(ContextCompat.getColor(requireActivity(), R.color.color_666666))
                vb.signBtn.setBackgroundResource(R.drawable.bg_999999_r24)
                vb.signAwardBtn.text = "已领取"
                vb.signAwardBtn.setTextColor(ContextCompat.getColor(requireActivity(), R.color.color_666666))
                vb.signAwardBtn.setBackgroundResource(R.drawable.bg_999999_r24)
            }

            /**
             * 广告
             * */
            val adCount = it.data.shipin
            // For example, shipin 3 and shipinsum 5 show (3/5) and leave the button enabled, while
            // 5 and 5 disable it.
            val adCountSum = it.data.shipinsum
            vb.adBtn.text = "观看(${adCount}/${adCountSum})"
            // The test is >= rather than ==, so a count above the limit also disables the button.
            if (adCount >= adCountSum) {
                vb.adBtn.isEnabled = false
                vb.adBtn.setTextColor(ContextCompat.getColor(requireActivity(), R.color.color_666666))
                vb.adBtn.setBackgroundResource(R.drawable.bg_999999_r24)
            } else {
                vb.adBtn.isEnabled = true
                vb.adBtn.setTextColor(ContextCompat.getColor(requireActivity(), R.color.white))
                vb.adBtn.setBackgroundResource(R.drawable.bg_1296db_r24)
            }

            /**
             * 浏览
             * */
            val browseCount = it.data.price
            // Browse progress comes from price and pricesum and follows the same rule as ads, so
            // 20 of 20 greys the button out.
            val browseCountSum = it.data.pricesum
            vb.browseBtn.text = "浏览(${browseCount}/${browseCountSum})"
            if (browseCount >= browseCountSum) {
                vb.browseBtn.isEnabled = false
                vb.browseBtn.setTextColor(ContextCompat.getColor(requireActivity(), R.color.color_666666))
                vb.browseBtn.setBackgroundResource(R.drawable.bg_999999_r24)
            } else {
                vb.browseBtn.isEnabled = true
                vb.browseBtn.setTextColor(ContextCompat.getColor(requireActivity(), R.color.white))
                vb.browseBtn.setBackgroundResource(R.drawable.bg_1296db_r24)
            }
        }

        vm.signCount.observe(this) {
            // A null count falls back to a fixed zero-day text; any other value is inserted as it
            // is.
            if (it.data == null) {
                vb.dayTv.text = "已连续签到 0 天"
            } else {
                vb.dayTv.text = "累计签到 ${it.data} 天"
            }
        }

        vm.signResult.observe(this) {
            T.s(requireActivity(), it.msg)
            // The dialog text and its "50" are literals, and they match the gold value that
            // onClick sends.
            val dialog = SignDialog(requireActivity(), "签到成功\n观看视频获得更多奖励", "50")
            dialog.show()
            dialog.setOnDismissListener {
            }
            // Both requests are sent again so that the task observer can switch the sign button to
            // its signed state and the day counter can update.
            vm.getTask()
            vm.getSignCount()
        }
    }

    override fun onClick(v: View) {
        // Every button, invite included, is blocked until a user id is stored.
        if (userId.isEmpty()) {
            T.w(requireActivity(), "请先登录")
            return
        }
        when (v.id) {
            R.id.invite_btn -> {
                startActivity(Intent(requireActivity(), ShareInviteActivity::class.java))
            }

            // The cast assumes the host is MainActivity and throws ClassCastException under any
            // other activity.
            R.id.browse_btn -> {
                (requireActivity() as MainActivity).onTabItemSelected(0)
            }

            // The screen changes only when signResult emits, not right after this call.
            R.id.sign_btn -> {
                vm.sign(
                    mutableMapOf(
                        "userid" to userId,
                        "type" to "1",
                        "gold" to 50
                    )
                )
            }
        }
    }
}
