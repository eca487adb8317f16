package com.tencent.jaltalor.presentation.widget.gift

/**
 * 首冲礼包接口
 */
interface FirstChargeGiftEntryInterface {

    /**
     * 是否需要显示首冲礼包入口
     */
    fun needShowFirstRechargeEntry(): Boolean

    /**
     * 上报首冲礼包操作事件
     * @param operaId 上报事件id
     */
    fun reportFirstRechargeOpera(operaId: String)

    /**
     * 显示礼包对话框
     */
    fun showFirstRechargeGiftDialog(isFromGoldPenguin: Boolean)
}
