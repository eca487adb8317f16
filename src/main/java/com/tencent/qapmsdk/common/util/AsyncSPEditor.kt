/*
 * Wraps a possibly null SharedPreferences.Editor so that puts can be chained and the write happens
 * on the looper that LooperProvider supplies. Each put forwards to the editor and returns this.
 * commitAsync posts a runnable that calls commit on that looper. With a null editor, every call
 * does nothing.
 */
package com.tencent.qapmsdk.common.util

import android.content.SharedPreferences
import android.os.Handler

import com.tencent.qapmsdk.common.looper.LooperProvider
import com.tencent.qapmsdk.common.logger.Logger

/**
 * SharedPreferences Editor 辅助
 *
 * @param editor SharedPreferences.Editor
 */
class AsyncSPEditor(private val editor: SharedPreferences.Editor?) {
    companion object

    /**
     * 异步 Commit 任务
     */
    private inner class CommitRunnable(private val editor: SharedPreferences.Editor) : Runnable {
        override fun run() {
            try {
                // The Boolean result of commit is dropped, so a failed write is only seen if it
                // throws, and then it is only logged.
                editor.commit()
            } catch (e: Exception) {
                Logger.e("QAPM_common_AsyncSPEditor", e)
            }
        }
    }

    fun putBoolean(key: String, value: Boolean): AsyncSPEditor {
        // If the editor is null, the value is silently dropped here and in the other puts.
        editor?.putBoolean(key, value)
        return this
    }

    fun putInt(key: String, value: Int): AsyncSPEditor {
        editor?.putInt(key, value)
        return this
    }

    fun putLong(key: String, value: Long): AsyncSPEditor {
        editor?.putLong(key, value)
        return this
    }

    fun putFloat(key: String, value: Float): AsyncSPEditor {
        editor?.putFloat(key, value)
        return this
    }

    fun putString(key: String, value: String): AsyncSPEditor {
        editor?.putString(key, value)
        return this
    }

    /**
     * 异步提交
     *
     * @return 总是成功
     */
    fun commitAsync(): Boolean {
        editor?.let {
            // A new Handler is built on every call.
            val commitHandler = Handler(LooperProvider.getLooper())
            commitHandler.post(CommitRunnable(it))
        }
        // True is returned before the posted commit has run, so it says nothing about whether the
        // write succeeded.
        return true
    }

    /**
     * 将前面的提交异步化
     */
    fun commit() {
        commitAsync()
    }
}
