package com.tencent.jaltalor.domain.repository

import com.tencent.jaltalor.data.model.gift.GiftPanelActivityTip
import io.reactivex.Observable

/**
 * checkNeedPopFirstRechargeWithSp returns synchronously, while the other checks emit through Observable.
 * The dialog checks combine remote status with SP state.
 */
interface IFirstRechargeRepository {

    /**
     * check user's firstRecharge status
     */
    fun checkIsFirstRecharge(): Observable<Boolean>

    /**
     * An Api and logic witch check whether show 'FirstRecharge' dialog.
     * when user's firstRecharge status and SP value both ok.
     */
    fun checkNeedPopFirstRechargeDialog(): Observable<Boolean>

    /**
     *check remote and SP
     * whether show 'First recharge' dialog for this wallet exposure.
     */
    fun checkNeedPopFirstRechargeWithSp(): Boolean

    /**
     * get the tip of 'FirstRecharge' in Wallet dialog
     */
    fun getGiftPanelActivityTip(): Observable<GiftPanelActivityTip>

    /**
     * clear firstRecharge red dot, when user close the dialog
     */
    fun closeDialogCheckRedDot()
}
