package com.tencent.jaltalor.cloudcommand

import org.json.JSONObject

/**
 * One command as the server sends it. content is a JSON object: "cmd" names the command (the names
 * of CloudCommand) and "extra" holds its arguments. Content that is not JSON gives no cmd.
 */
class CommandItem(val content: String?, val exeTime: Long, val id: Long, val isNeedNotify: Long) {

    private val json: JSONObject? = try {
        JSONObject(content)
    } catch (e: Exception) {
        null
    }

    val cmd: String?
        get() = json?.optString(KEY_CMD)

    val extra: Any?
        get() = json?.opt(KEY_EXTRA)

    override fun toString() = "CommandItem(id=$id, exeTime=$exeTime, isNeedNotify=$isNeedNotify, content=$content)"

    companion object {
        const val KEY_CMD = "cmd"
        const val KEY_EXTRA = "extra"
    }
}
