/*
 * Interface the zone and server dialog implements to set its texts, account, OS name, server and
 * role. It also shows or dismisses itself and receives name lists for role and server choices.
 * Bind results and the confirmed GameZoneCombination come back through it as well.
 */
package com.tencent.jaltalor.presentation.widget.zoomserver

import com.tencent.jaltalor.data.model.game.GameRoleV1
import com.tencent.jaltalor.data.model.game.GameServerV1
import com.tencent.jaltalor.data.model.game.GameZoneCombination

/**
 * 分区框接口定义
 */
interface IZoneServerView {

    fun setTitleContent()
    fun setConfirmContent()
    fun setCancelContent()
    fun setAccount(account: Any)
    fun setOsName(osName: String)
    /**
     * The nullable parameter means callers may pass no server at all.
     */
    fun setZoneNameServer(gameServer: GameServerV1?)
    fun setRole(gameRole: GameRoleV1?)
    /**
     * This overload takes resource ids for the role text and its colour instead of a GameRoleV1.
     */
    fun setRole(roleNameRsId: Int, txtColorRsId: Int)
    fun setView(uiComponentVisibilityBitMask: Int)
    fun dismissSelf()
    fun showSelf()
    fun onSelectRole(roleNames: ArrayList<String>)
    fun onSelectGameServer(serversName: ArrayList<String>)
    fun onSwitchAccount()
    fun bindRoleSuccess()
    fun bindRoleFail()
    fun onClickConfirm(gameZoneCombination: GameZoneCombination)
    fun showToast(contentRsId: Int)
}
