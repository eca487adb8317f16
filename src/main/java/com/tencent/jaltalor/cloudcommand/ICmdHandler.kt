package com.tencent.jaltalor.cloudcommand

/**
 * Runs one kind of cloud command. Returns true when the command was taken; the work itself may go
 * on on another thread.
 */
interface ICmdHandler {
    fun handle(cmdItem: CommandItem?, vararg extras: Any): Boolean
}
