package com.tencent.jaltalor.presentation.widget.gift

/**
 * The gift panel's first-recharge entry: whether it shows, its dialog and its reports.
 */
interface EntryInterface {

    fun isFirstRechargeEnabled(): Boolean

    fun showFirstRechargeDialog(fromGift: Boolean)

    fun reportEvent(event: String)

    /** Whether the entry takes the first slot of the pack page. */
    fun hasEntry(): Boolean = isFirstRechargeEnabled()

    fun report(buzType: String) = reportEvent(buzType)
}
