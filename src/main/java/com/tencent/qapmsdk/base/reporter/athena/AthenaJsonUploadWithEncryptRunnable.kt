/*
 * Encrypts one report's JSON (or takes an already encrypted payload from the result) and POSTs the
 * encrypted bytes to the upload URL. The wrapped key, the identifier and a needDecode flag travel
 * in the query string, and the mode goes in a header. The HTTP outcome is passed back through the
 * optional callback as a numeric code: 200 on parsed success, 800 for server errors or busy
 * servers, 700 for other statuses and 600 for OutOfMemoryError. Failures that escape the try block
 * are settled in finally by reading the response code.
 */
package com.tencent.qapmsdk.base.reporter.athena

import com.tencent.qapmsdk.base.encrypt.SMUtils
import com.tencent.qapmsdk.base.reporter.upload.BaseReporter
import com.tencent.qapmsdk.base.reporter.upload.result.ReportResult
import com.tencent.qapmsdk.common.http.callback.ExtraInfo
import com.tencent.qapmsdk.common.logger.Logger
import com.tencent.qapmsdk.common.util.EncodeUtil
import com.tencent.qapmsdk.common.util.ReaderUtils
import java.io.BufferedInputStream
import java.io.DataOutputStream
import java.net.HttpURLConnection
import java.net.URL

internal class AthenaJsonUploadWithEncryptRunnable(
    private val uploadUrl: String,
    private val result: ReportResult,
    private val callback: ExtraInfo?
) : BaseReporter(), Runnable {

    companion object {}

    override fun run() {
        //需要加密
        val encryptMeta = if (result.isNeedEncrypt()) {
            val encRawStr = EncodeUtil.stringToBytes(result.obj().toString())
            SMUtils.encrypt(encRawStr, true)
        } else {
            result.enc()
        }
        //内容加密失败，不上报
        if (encryptMeta == null) {
            Logger.w("QAPM_base_AthenaJsonUploadWithEncryptRunnable", "athena json upload encrypt fail, don't upload!")
            return
        }

        // The session key is wrapped once more before it is sent; if wrapping returns null,
        // nothing is uploaded and the callback is not told.
        val bareKey = SMUtils.bareSmEncrypt(encryptMeta.key)
        if (null == bareKey) {
            Logger.w("QAPM_base_AthenaJsonUploadWithEncryptRunnable", "key encrypt fail, don't upload!")
            return
        }
        // The appended parameters start with "&", so uploadUrl is expected to already contain a
        // "?" query part.
        val urlString = StringBuilder(uploadUrl)
        urlString.append("&iv=").append(encryptMeta.identifier).append("&key=")
            .append(EncodeUtil.a2b(bareKey)).append("&needDecode=0")
        val url = URL(urlString.toString())
        val headers = HashMap<String, String?>()
        headers["Content-Type"] = "application/octet-stream"
        headers["Accept"] = "application/octet-stream"
        headers["Content-Encoding"] = "gzip"
        headers["Check-Code"] = encryptMeta.mode

        Logger.i("QAPM_base_AthenaJsonUploadWithEncryptRunnable", "[athena_report] json url: $url jsonObj: ${result.obj()}")
        // A null connection from BaseReporter ends the run silently, with no callback.
        val httpConn = openConnection(headers, url) ?: return

        // 未处理完成时，在finally中检查响应码并断开连接
        var isFinished = false
        try {
            // use closes the stream after the digest bytes are written, even if the write throws.
            DataOutputStream(httpConn.outputStream).use {
                it.write(encryptMeta.digest)
                it.flush()
            }
            // HttpURLConnection throws from inputStream on error statuses such as 500 or 503, so
            // those cases usually skip this when block and are handled in finally.
            val response = ReaderUtils.read(BufferedInputStream(httpConn.inputStream), 8192)
            Logger.i("QAPM_base_AthenaJsonUploadWithEncryptRunnable", response)
            when (httpConn.responseCode) {
                HttpURLConnection.HTTP_OK -> {
                    // A 200 whose body parseResp rejects produces no callback at all.
                    if (parseResp(response)) {
                        callback?.exeLogic(200, 0)
                    }

                }
                HttpURLConnection.HTTP_INTERNAL_ERROR -> { // 500服务错误，检查server字段
                    val server = httpConn.getHeaderField("server")
                    // Here a missing server header gives no callback; finally treats a missing
                    // header as a failure and reports 800.
                    if (server != null && server != "AthenaEntrance") {
                        // 返回错误给上层
                        callback?.exeLogic(800, encryptMeta.toString(), 0)
                    }
                }
                HttpURLConnection.HTTP_UNAVAILABLE, HttpURLConnection.HTTP_GATEWAY_TIMEOUT -> {
                    //服务器繁忙，返回错误给上层
                    callback?.exeLogic(800, encryptMeta.toString(), 0)
                }
                else -> {
                    // 返回错误给上层
                    callback?.exeLogic(700, response, 0)
                }
            }
            // Once set, finally neither re-reports nor disconnects.
            isFinished = true
        } catch (t: OutOfMemoryError) {
            // Marked finished so that finally does not add an 800 report on top of the 600 one.
            isFinished = true
            try {
                // 返回错误给上层
                callback?.exeLogic(600, "OutOfMemoryError", 0)
                Logger.exception("QAPM_base_AthenaJsonUploadWithEncryptRunnable", "${t.toString()}: param is ${result.obj()} \n", t)
            } catch (e: Exception) {
                Logger.exception("QAPM_base_AthenaJsonUploadWithEncryptRunnable", "${e.toString()}: param is ${result.obj()} \n", e)
            } catch (e: OutOfMemoryError) {
                Logger.exception("QAPM_base_AthenaJsonUploadWithEncryptRunnable", "${e.toString()}: param is ${result.obj()} \n", e)
            }
        } catch (e: Exception) {
            // isFinished stays false here, so finally decides the callback from the response code.
            Logger.exception("QAPM_base_AthenaJsonUploadWithEncryptRunnable", "${e.toString()}: param is ${result.obj()} \n", e)
        } catch (t: Throwable) {
            Logger.exception("QAPM_base_AthenaJsonUploadWithEncryptRunnable", "${t.toString()}: param is ${result.obj()} \n", t)
        } finally {
            if (!isFinished) {
                try {
                    // Reading responseCode can itself throw when no response arrived; that case is
                    // reported as 800 below.
                    val code = httpConn.responseCode
                    if (code == HttpURLConnection.HTTP_INTERNAL_ERROR) { // 500服务错误，检查server字段
                        val server = httpConn.getHeaderField("server")
                        if (server == null || server != "AthenaEntrance") {
                            // 返回错误给上层
                            callback?.exeLogic(800, encryptMeta.toString(), 0)
                        }
                    } else if (code == HttpURLConnection.HTTP_UNAVAILABLE || code == HttpURLConnection.HTTP_GATEWAY_TIMEOUT) {
                        //服务器繁忙，返回错误给上层
                        callback?.exeLogic(800, encryptMeta.toString(), 0)
                    }
                } catch (err: Exception) {
                    Logger.exception("QAPM_base_AthenaJsonUploadWithEncryptRunnable", "fail to get response, save data now \n", err)
                    callback?.exeLogic(800, encryptMeta.toString(), 0)
                }
                try {
                    // Disconnect happens only on this unfinished path; a disconnect failure is
                    // logged and ignored.
                    httpConn.disconnect()
                } catch (e: Exception) {
                    Logger.exception("QAPM_base_AthenaJsonUploadWithEncryptRunnable", "fail to disconnect, ignore", e)
                }
            }
        }
    }


}
