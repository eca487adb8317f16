/*
 * Posts a JSON object to a given URL on whatever thread runs it, then turns the HTTP status and
 * reply body into a success or numbered failure call on an optional callback. run opens the
 * connection through the base reporter, writes the body as UTF-8, reads the reply and picks the
 * outcome. The local resp flag tells the finally block whether that exchange finished; only when
 * it did not does handleResponseFailure re-read the status and the connection get closed.
 */
package com.tencent.qapmsdk.base.reporter.athena

import com.tencent.qapmsdk.base.reporter.upload.BaseReporter
import com.tencent.qapmsdk.common.reporter.IReporter.ExtraInfo
import com.tencent.qapmsdk.common.logger.Logger
import com.tencent.qapmsdk.common.util.ReaderUtils
import org.json.JSONObject
import java.io.BufferedInputStream
import java.io.DataOutputStream
import java.net.HttpURLConnection
import java.net.URL
import java.nio.charset.Charset

class AthenaJsonUploadRunnable(private val url: URL,
  private val jsonObject: JSONObject,
  private val callback: ExtraInfo?) : BaseReporter(), Runnable {

  companion object {
    private const val TAG = "QAPM_base_AthenaJsonUploadRunnable"
  }

  override fun run() {
    val headerMap = HashMap<String, String>()
    headerMap["Content-Type"] = "application/json"
    headerMap["Accept"] = "application/json"
    Logger.i(TAG, "[athena_report] json url: $url jsonObj: $jsonObject")
    // If no connection can be opened, the task ends without any callback.
    val uploadCon: HttpURLConnection = openConnection(headerMap, url) ?: return
    var resp = false
    try {
      DataOutputStream(uploadCon.outputStream).use { os ->
        val content = jsonObject.toString().toByteArray(Charset.forName("utf-8"))
        os.write(content)
        os.flush()
      }

      val resStr = ReaderUtils.readStream(BufferedInputStream(uploadCon.inputStream), 8192)
      Logger.i(TAG, resStr)
      when (uploadCon.responseCode) {
        200 -> {
          // A 200 reports success only when isSucceeded accepts the body; otherwise no callback
          // fires.
          if (isSucceeded(resStr)) {
            callback?.onSuccess(200, 0)
          }
        }
        500 -> {
          val entryResponseHeader = uploadCon.getHeaderField("server")
          // A 500 with no server header or one equal to "AthenaEntrance" gets no callback; any
          // other 500 reports 800.
          if ((entryResponseHeader == null || entryResponseHeader == "AthenaEntrance")) {
          } else {
            callback?.onFailure(800, resStr, 0)
          }
        }
        503, 504 -> {
          callback?.onFailure(800, resStr, 0)
        }
        else -> {
          // Any status other than 200, 500, 503 or 504 reports 700.
          callback?.onFailure(700, resStr, 0)
        }
      }
      resp = true
    } catch (e: OutOfMemoryError) {
      // no failure handling and no disconnect after an out-of-memory error
      resp = true
      try {
        // Code 600 marks the out-of-memory case, and both inner catches keep a second error from
        // escaping.
        callback?.onFailure(600, "OutOfMemoryError", 0)
        Logger.exception(TAG, "$e: param is $jsonObject} \n", e)
      } catch (error: Exception) {
        Logger.exception(TAG, "$error: param is $jsonObject \n", error)
      } catch (error: OutOfMemoryError) {
        Logger.exception(TAG, "$error: param is $jsonObject \n", error)
      }
      return
    } catch (e: Exception) {
      Logger.exception(TAG, "$e: param is $jsonObject \n", e)
    } catch (throwable: Throwable) {
      Logger.exception(TAG, "$throwable: param is $jsonObject \n", throwable)
    } finally {
      // HttpURLConnection's inputStream throws on error statuses, so 500, 503 and 504 replies
      // usually arrive here rather than in the branches above.
      if (!resp) {
        handleResponseFailure(uploadCon)
        try {
          uploadCon.disconnect()
        } catch (e: java.lang.Exception) {
          Logger.exception(TAG, "fail to disconnect, ignore", e)
        }
      }
    }
  }

  /*
  process http response error
   */
  private fun handleResponseFailure(con: HttpURLConnection){
    try{
      when(con.responseCode){
        500 ->{
          // Unlike run, a missing server header is not "AthenaEntrance" here, so it reports 800.
          if(con.getHeaderField("server") != "AthenaEntrance"){
            callback?.onFailure(800, "", 0)
          }
        }
        503, 504 ->{
          callback?.onFailure(800, "", 0)
        }
      }
    }catch (e: Exception){
      // If even the status cannot be read, 800 is reported.
      Logger.exception(TAG, "fail to get response, save data now \n", e)
      callback?.onFailure(800, "", 0)
    }
  }
}
