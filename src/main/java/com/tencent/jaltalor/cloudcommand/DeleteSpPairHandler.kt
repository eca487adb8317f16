/*
 * Handles a cloud command that deletes SharedPreferences keys. handle queues a task that reads a
 * file name and a comma-separated key list from the command's extra JSON. For each key, the task
 * removes it from the shared file, or from the account-specific file when the shared one lacks it.
 * The result is then reported through CommandHandler, and on success also through CloudCommand.
 * The errno field is reset at the start of each task and read by notifyResult, so it must be set
 * before each report.
 */
package com.tencent.jaltalor.cloudcommand

import android.content.Context
import android.content.SharedPreferences
import com.tencent.jaltalor.app.BaseApplication
import com.tencent.jaltalor.app.startup.CloudCommand
import com.tencent.jaltalor.component.utils.Checker
import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.component.utils.thread.ThreadManager
import com.tencent.jaltalor.helper.util.AccountUtil
import org.json.JSONObject

class DeleteSpPairHandler : ICmdHandler {

    /**
     * 存放错误使用
     */
    var errno = Error.OK

    /**
     * Returns true both for a null item and for every queued task, whatever that task later does.
     */
    override fun handle(cmdItem: CommandItem?, vararg extras: Any): Boolean {
        if (null == cmdItem) return true

        ThreadManager.post(Runnable {
            try {
                errno = Error.OK
                // When extra is null, the task stops here and reports no result.
                val extra = cmdItem.extra?:return@Runnable
                val extraStr = extra.toString()
                //解析extra字段
                val jsonObj = JSONObject(extraStr)
                // getString throws if either field is missing, which reaches the catch block and
                // reports IO_ERROR with status 1.
                val spFile = jsonObj.getString(SP_FILE)
                val key = jsonObj.getString(SP_KEY)
                if (!Checker.isEmpty(spFile) && !Checker.isEmpty(key)) {
                    // For the value "a,b", keys a and b are removed in turn, and each key is
                    // resolved to its own file.
                    val keys = key.split(",")
                    if (keys.isNotEmpty()) {
                        keys.forEach { k ->
                            GLog.i(TAG, "SharedPreference: $spFile, key: $k")
                            getSharedPreferences(spFile, k).edit().remove(k).apply()
                        }
                        CloudCommand.reportMpa(Error.OK, "delete SpPair ok.")
                    }
                } else {
                    errno = Error.EMPTY_FILE
                }
                // Status 0 is sent after a deletion and also after the empty-field case; only
                // errno, EMPTY_FILE versus OK, tells them apart.
                notifyResult(cmdItem.id, 0)
            } catch (ex: Exception) {
                errno = Error.IO_ERROR
                notifyResult(cmdItem.id, 1)
                CloudCommand.reportMpa(errno, "delete file err: $ex")
                GLog.e(TAG, "delete SpPair error.")
            }
        }, 5, null, false)
        return true
    }

    /**
     * 删除sharepreference中的缓存
     */
    private fun deleteSpPair(spFile: String, key: String) {
        val sp = BaseApplication.getBaseApplication().application.getSharedPreferences(spFile, Context.MODE_PRIVATE)
        sp.edit().remove(key).apply()
    }
    
    /**
     * For sp_file "cfg" and a uid of 42, a key missing from "cfg" is looked up in "cfg-42", and
     * that file is returned even if it also lacks the key.
     */
    private fun getSharedPreferences(spFile: String, key: String): SharedPreferences {
        val application = BaseApplication.getBaseApplication().application
        var sp = application.getSharedPreferences(spFile, Context.MODE_PRIVATE)
        // 公共文件中没有该key时，使用当前账号对应的文件
        if (!sp.contains(key)) {
            sp = application.getSharedPreferences("$spFile-${AccountUtil.getUid()}", Context.MODE_PRIVATE)
        }
        return sp
    }

    /**
     * 上报删除执行结果命令
     */
    private fun notifyResult(id: Long, status: Int) {
        // Sends an empty status map, since the outcome travels in status and errno; any failure of
        // the report itself is only logged.
        val reportStatus = HashMap<Any, Any>()
        CommandHandler.reportCommandResult(id, status, reportStatus, errno)
                .subscribe({}) { it ->
                    it?.printStackTrace()
                    GLog.d(TAG, "reportCommandResult exception: " + it?.message)
                }
    }

    interface Error {

        companion object {
            val OK = 0

            /** 非法的文件路径  */
            var INVALID_FILE_PATH = -1

            /** I/O异常  */
            var IO_ERROR = -2

            var EMPTY_FILE = -3
        }
    }

    companion object {
        const val SP_FILE = "sp_file"
        const val SP_KEY = "key"

        const val TAG = "DeleteSpPairHandler"
    }
}
