/*
 * Declares a gift module that refreshes the shown balance and raises a low-balance dialog for an
 * anchor and gift.
 */
package com.tencent.jaltalor.gift.module.impl

import com.tencent.jaltalor.component.gift.module.IBaseGiftModule

interface IPayDemandBankBalanceModule : IBaseGiftModule {
    /**
     * 刷新界面上显示的余额
     */
    fun refreshBalance()

    override fun onCreate()
    override fun onResume()
    override fun onPause()
    override fun onDestroy()

    fun showBalanceNoEnoughDialog(anchorId: Long, giftId: Int)
}
