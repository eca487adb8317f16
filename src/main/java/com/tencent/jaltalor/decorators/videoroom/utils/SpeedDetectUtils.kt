/*
 * Downloads a URL and streams its progress as an Observable of a single DownloadController, to
 * measure download speed. Each subscription builds its own OkHttpClient, whose network interceptor
 * wraps the body in ProgressResponseBody. Reads from the body fire the listener, which updates the
 * controller's bytesRead and done fields and emits the controller. The call is stored on the
 * controller before it runs. It executes synchronously on the subscribing thread, and the body is
 * drained to drive progress until completion or a ResponseException ends the stream.
 */
package com.tencent.jaltalor.decorators.videoroom.utils

import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.okhttp.ProgressListener
import com.tencent.jaltalor.okhttp.ProgressResponseBody
import io.reactivex.Observable
import java.util.concurrent.TimeUnit
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response

private const val TAG = "getDownloadSpeed"

/**
 * 下载网络速度
 */
fun getDownloadSpeed(url: String): Observable<DownloadController> {
    return Observable.create<DownloadController>({ emitter ->
        val controller = DownloadController(url)

        val request = Request.Builder().url(url).build()


        // contentLength is ignored, and the same controller instance is emitted every time, so
        // subscribers see one object being mutated.
        val progressListener = ProgressListener { bytesRead, contentLength, done ->
            controller.bytesRead = bytesRead
            controller.done = done
            emitter.onNext(controller)
        }

        // A 5-second connect timeout with retry disabled makes a connect failure end the stream
        // quickly.
        val okHttpClient = OkHttpClient.Builder().connectTimeout(5, TimeUnit.SECONDS)
                .retryOnConnectionFailure(false)
                .addNetworkInterceptor(object: Interceptor {
                    override fun intercept(chain: Interceptor.Chain): Response? {
                        val originalResponse = chain.proceed(chain.request())
                        return originalResponse.newBuilder()
                                .body(ProgressResponseBody(originalResponse.body(), progressListener))
                                .build()
                    }
                }).build()

        val call = okHttpClient.newCall(request)
        // Stored before execute, so anything holding the controller can reach the running call.
        controller.call = call
        val costStart = System.currentTimeMillis()
        // execute blocks; an exception it throws inside Observable.create reaches subscribers as
        // onError.
        val response = call.execute()
        GLog.i(TAG, "get rsp cost: ${System.currentTimeMillis() - costStart}")

        if (response.isSuccessful()) {
            // The 100,000-byte buffer's contents are discarded; the reads exist only to trigger
            // the progress callback.
            val buf = ByteArray(100*1000)
            // 读完整个响应体，进度通过progressListener回调
            do {
            } while (response.body()?.byteStream()?.read(buf) != -1)
            response.close()
            emitter.onComplete()
        } else {
            // When response.isSuccessful() is false, a ResponseException carrying the HTTP code goes to
            // emitter.a, and the body is not read.
            response.close()
            emitter.onError(ResponseException("rsp code: ${response.code()}"))
        }
    })


}
