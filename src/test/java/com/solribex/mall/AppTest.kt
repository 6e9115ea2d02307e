package com.solribex.mall

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.solribex.mall.mvvm.view.activity.MainActivity
import com.solribex.mall.net.BaserUrl
import com.xuexiang.xutil.data.SPUtils
import mallstub.MallBackend
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import rxhttp.RxHttpPlugins
import java.time.Duration

/**
 * Runs the app as MyApplication starts it, against the backend stand-in on a free port; the
 * outside hosts (WeChat, the IP lookup) are pointed at the stand-in too.
 */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {
    lateinit var backend: MallBackend
    /** Every request the app sent, as it left the app. */
    val sent = java.util.concurrent.CopyOnWriteArrayList<Request>()
    /** When set, requests wait for it before they reach the stand-in. */
    @Volatile var hold: java.util.concurrent.CountDownLatch? = null

    @Before
    fun startBackend() {
        backend = MallBackend().start()
        BaserUrl.baseUrl = backend.baseUrl
        RxHttpPlugins.init(RxHttpPlugins.getOkHttpClient().newBuilder().addInterceptor { chain ->
            sent.add(chain.request())
            hold?.await()
            val url = chain.request().url
            val local = url.newBuilder().scheme("http").host("127.0.0.1").port(backend.port).build()
            chain.proceed(chain.request().newBuilder().url(local).build())
        }.build())
    }

    @After
    fun stopBackend() = backend.stop()

    /** Lets the main looper run until the condition holds (requests answer on other threads); a condition that throws does not hold yet. */
    fun waitFor(what: String = "condition", condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
            if (runCatching(condition).getOrDefault(false)) return
            check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
            Thread.sleep(5)
        }
    }

    fun advance(millis: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))

    /** Calls the stand-in the way the app does and returns its JSON answer. */
    fun call(method: String, path: String, body: String? = null, token: String? = null): String {
        val request = Request.Builder().url(backend.baseUrl + path.removePrefix("/"))
            .method(method, body?.toRequestBody("application/json".toMediaType()))
        token?.let { request.header("Authorization", it) }
        return OkHttpClient().newCall(request.build()).execute().use { it.body!!.string() }
    }

    /** A signed-in user, stored the way LoginActivity stores one; returns the token. */
    fun signIn(openid: String = "alice", points: Int = 0): String {
        val result = com.alibaba.fastjson.JSON.parseObject(call("POST", "/login", """{"openid":"$openid","nickName":"$openid"}"""))
        val sp = SPUtils.getDefaultSharedPreferences()
        SPUtils.putString(sp, "TOKEN", result.getString("token"))
        SPUtils.putString(sp, "userid", result.getString("userid"))
        repeat(points / 100) { call("POST", "/business/IntegralInfo", """{"type":4}""", result.getString("token")) }
        return result.getString("token")
    }

    inline fun <reified A : Activity> launch(intent: Intent? = null): A {
        val activity = Robolectric.buildActivity(A::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        return activity
    }

    /** Selects the main screen's tab at this index and returns its fragment. */
    inline fun <reified F> tab(main: MainActivity, index: Int): F {
        main.onTabItemSelected(index)
        waitFor("tab $index") { main.supportFragmentManager.fragments.any { it is F } }
        return main.supportFragmentManager.fragments.first { it is F } as F
    }

    /** The activity the app started last, launched as Android would. */
    inline fun <reified A : Activity> follow(from: Activity): A {
        val intent = shadowOf(from).nextStartedActivity
        check(intent?.component?.className == A::class.java.name) { "expected ${A::class.java.name}, got ${intent?.component}" }
        return launch(intent)
    }

    fun lastToast(): String = ShadowToast.getLatestToast()?.view?.findViewById<TextView>(R.id.toast_txt)?.text.toString()

    /** The dialog shown last that holds the view with this id. */
    fun dialog(id: Int): Dialog = ShadowDialog.getShownDialogs().last { it.findViewById<View>(id) != null }

    fun text(view: View, id: Int): String = view.findViewById<TextView>(id).text.toString()

    fun rows(list: RecyclerView): Int {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 20000)
        return list.adapter!!.itemCount
    }

    fun row(list: RecyclerView, position: Int): View {
        rows(list)
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    /** Scrolls the list to its top (or end) and drags a finger down for refresh (or up for load-more). */
    fun pull(layout: SmartRefreshLayout, down: Boolean) {
        val list = layout.getChildAt(0) as RecyclerView
        list.scrollToPosition(if (down) 0 else list.adapter!!.itemCount - 1)
        repeat(2) {
            layout.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
            layout.layout(0, 0, 1080, 1920)
        }
        val dy = if (down) 400f else -400f
        val start = 800f
        val t = android.os.SystemClock.uptimeMillis()
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100f, start, 0))
        for (i in 1..4) layout.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, 100f, start + dy * i / 4, 0))
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 100f, start + dy, 0))
    }
}
