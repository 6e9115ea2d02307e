// Stand-in for RxHttp's coroutine extensions: toParser wraps a request and its parser, await sends
// it on OkHttp's threads (cancelled with the coroutine), tryAwait hands a failure to onCatch and
// returns null.
package rxhttp

import kotlinx.coroutines.suspendCancellableCoroutine
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import rxhttp.wrapper.parse.Parser
import java.io.IOException
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

class Await<T>(private val rxHttp: RxHttp, private val parser: Parser<T>) {
    suspend fun await(): T = suspendCancellableCoroutine { continuation ->
        val call = rxHttp.newCall()
        continuation.invokeOnCancellation { call.cancel() }
        call.enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) = continuation.resumeWithException(e)

            override fun onResponse(call: Call, response: Response) {
                val result = try {
                    response.use { parser.onParse(it) }
                } catch (e: Throwable) {
                    continuation.resumeWithException(e)
                    return
                }
                continuation.resume(result)
            }
        })
    }
}

fun <T> RxHttp.toParser(parser: Parser<T>): Await<T> = Await(this, parser)

suspend fun <T> Await<T>.tryAwait(onCatch: ((Throwable) -> Unit)? = null): T? =
    try {
        await()
    } catch (e: Throwable) {
        if (e is kotlinx.coroutines.CancellationException) throw e
        onCatch?.invoke(e)
        null
    }
