package com.solribex.mall

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.solribex.mall.mvvm.view.activity.WelcomeActivity
import com.solribex.mall.net.BaserUrl
import mallstub.MallBackend
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import rxhttp.RxHttpPlugins
import java.time.Duration

/**
 * The README's start of the app: the backend stand-in on a free port, then the app under
 * Robolectric from its launcher, WelcomeActivity, through MyApplication as the manifest declares
 * it. The run does the phone's part (it opens each screen the app starts) and taps "同意" on the
 * first-run dialog; it prints the visible texts of each screen. Run: mvn -B test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner::class)
class StartApp {

    @Test
    fun start() {
        val backend = MallBackend().start()
        BaserUrl.baseUrl = backend.baseUrl
        // The outside hosts the app calls (WeChat, the IP lookup) are answered by the stand-in too.
        RxHttpPlugins.init(RxHttpPlugins.getOkHttpClient().newBuilder().addInterceptor { chain ->
            val url = chain.request().url.newBuilder().scheme("http").host("127.0.0.1").port(backend.port).build()
            chain.proceed(chain.request().newBuilder().url(url).build())
        }.build())

        val welcome = Robolectric.buildActivity(WelcomeActivity::class.java).setup().get()
        val agreement = ShadowDialog.getLatestDialog()
        show("WelcomeActivity, first run", agreement.window!!.decorView)
        agreement.findViewById<View>(R.id.confirm_btn).performClick()

        val started = shadowOf(welcome).nextStartedActivity
        val main: Activity = Robolectric.buildActivity(Class.forName(started.component!!.className) as Class<Activity>, started).setup().get()
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
            Thread.sleep(5)
        }
        show(main.javaClass.simpleName, main.window.decorView)
        backend.stop()
    }

    private fun show(screen: String, root: View) {
        println("== $screen")
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        root.layout(0, 0, 1080, 1920)
        val texts = mutableListOf<String>()
        fun walk(view: View) {
            if (view.visibility != View.VISIBLE) return
            if (view is TextView && view.text.isNotBlank()) texts.add(view.text.toString())
            if (view is ViewGroup) (0 until view.childCount).forEach { walk(view.getChildAt(it)) }
        }
        walk(root)
        println(texts.joinToString(" | "))
    }
}
