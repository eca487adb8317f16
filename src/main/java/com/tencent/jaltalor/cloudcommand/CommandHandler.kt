package com.tencent.jaltalor.cloudcommand

import com.tencent.jaltalor.app.startup.CloudCommand
import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.data.repository.CloudCommandRepositoryImpl
import com.tencent.jaltalor.domain.GetCloudCommand
import io.reactivex.Observable

/**
 * Fetches the pending cloud commands and gives each one to a new instance of the handler that its
 * name maps to.
 */
class CommandHandler {

    private val handlers = HashMap<String, Class<out ICmdHandler>>()

    fun addHandler(map: Map<String, Class<out ICmdHandler>>): CommandHandler {
        handlers.putAll(map)
        return this
    }

    fun process() {
        // No commands comes back as an empty list; errors are only logged.
        GetCloudCommand(CloudCommandRepositoryImpl()).execute().subscribe({ items ->
            items?.forEach { dispatch(it) }
        }) { GLog.i(TAG, "no cloud command: ${it.message}") }
    }

    private fun dispatch(item: CommandItem) {
        GLog.i(TAG, "dispatch $item")
        val handler = handlers[item.cmd]
        if (handler == null) {
            CloudCommand.reportMpa(ERR_UNKNOWN_CMD, "unknown cmd: ${item.cmd}")
            return
        }
        try {
            handler.newInstance().handle(item)
        } catch (e: Exception) {
            CloudCommand.reportMpa(ERR_HANDLER, "handle ${item.cmd} err: $e")
        }
    }

    companion object {
        const val TAG = "CommandHandler"
        const val ERR_UNKNOWN_CMD = -100
        const val ERR_HANDLER = -101

        /**
         * Reports how a command ended: its id, status 0 (done) or 1 (failed), extra values (sent as
         * strings) and the handler's error number.
         */
        @JvmStatic
        fun reportCommandResult(id: Long, status: Int, result: Map<*, *>, errno: Int): Observable<Boolean> =
                CloudCommandRepositoryImpl().reportCommandResult(id, status,
                        result.entries.associate { it.key.toString() to it.value.toString() }, errno)
    }
}
