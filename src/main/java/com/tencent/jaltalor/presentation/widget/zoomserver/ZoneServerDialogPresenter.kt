/*
 * Drives a zone-server dialog: preLoadData fetches game detail and zone data together, merges
 * them, and on the main thread derives the OS id, server list, latest role and a visibility bit
 * mask before filling in the view. User picks flow back through onSelectGameServer and
 * onConfirmGameServer, which may start a role fetch, and through onSelectRole and
 * onConfirmGameRole, which read the roles that fetch stored. The fields are written by
 * preHandleData and getRole, so before loading finishes, server selection does nothing and role
 * selection only shows a no-more-roles toast. Every subscription goes into compositeDisposable,
 * which onDestory disposes.
 */
package com.tencent.jaltalor.presentation.widget.zoomserver

import com.tencent.jaltalor.R
import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.component.utils.SubscriptionEvictor
import com.tencent.jaltalor.data.entity.GameDetail
import com.tencent.jaltalor.data.model.game.GameRoleV1
import com.tencent.jaltalor.data.model.game.GameServerV1
import com.tencent.jaltalor.data.model.game.GameZoneCombination
import com.tencent.jaltalor.data.model.game.GameZoneV1
import com.tencent.jaltalor.data.repository.GameRepositoryImpl
import com.tencent.jaltalor.domain.interactor.game.GetGameDetail
import com.tencent.jaltalor.domain.interactor.game.GetGameRoleV1
import com.tencent.jaltalor.domain.interactor.game.GetGameZoneV1
import com.tencent.jaltalor.helper.util.AccountUtil
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.BiFunction

class ZoneServerDialogPresenter(private val zoneServerView: IZoneServerView, private val gameId: String = "") : IZoneServerDialogPresenter {
    companion object {
        const val TAG = "ZoneServerDialogPresenter"
        /**
         * Bits 0b0001, 0b0010 and 0b1000 are set here; preHandleData adds 0b0100 when servers
         * exist, and onConfirmGameServer tests 0b1000 before fetching roles.
         */
        const val BIT_MASK_DEFAULT = 0b1011
    }

    // 创建后注册到SubscriptionEvictor统一管理
    val compositeDisposable: CompositeDisposable by lazy {
        // Built on first access, so onDestory also creates and registers one if no request ever
        // ran.
        val compositeDisposable = CompositeDisposable()
        SubscriptionEvictor.getInstance().register2Evictor(compositeDisposable)
        compositeDisposable
    }

    /**
     * Holds the servers for the zone's OS; indexes from the picker map straight into this list.
     */
    private var serverList: List<GameServerV1>? = null
    private var osId: Int = 0
    private var latestRole: GameRoleV1? = null
    /**
     * Replaced by each successful role fetch; stays null until one succeeds.
     */
    private var currentGameRoles: List<GameRoleV1>? = null
    /**
     * Starts equal to BIT_MASK_DEFAULT and is reset to it on every preHandleData, so bits from an
     * earlier load do not carry over.
     */
    private var uiComponentVisibilityBitMask: Int = 0b1011
    private var gameZoneCombination: GameZoneCombination? = null

    override fun preLoadData() {
        val getGameDetailUseCase = GetGameDetail(GameRepositoryImpl.getInstance(), gameId)
        val loginType = AccountUtil.getLoginType()
        // Login type 1 maps to "qq" and 2 to "weixin"; any other type passes an empty zone name.
        val gameZoneName = when (loginType) {
            1 -> "qq"
            2 -> "weixin"
            else -> ""
        }
        val getGameZoneUseCase = GetGameZoneV1(gameId, gameZoneName, GameRepositoryImpl.getInstance())
        GLog.i(TAG, "preload zone server data: gameId = $gameId, gameZoneName = $gameZoneName")
        // zip pairs the first emission of each use case, so the dialog opens only after both
        // sources succeed; an error from either one goes to the error handler.
        compositeDisposable.add(Observable
                .zip(getGameDetailUseCase.execute(),
                        getGameZoneUseCase.execute(),
                        // 合并游戏详情和区服信息
                        BiFunction { gameDetail: GameDetail?, gameZone: GameZoneV1? ->
                            val gameZoneCombination = GameZoneCombination()
                            gameZoneCombination.gameDetail = gameDetail
                            gameZoneCombination.gameZone = gameZone
                            gameZoneCombination
                        })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ gameZoneCombination -> // onSuccess
                    GLog.i(TAG, "get data success, gameZoneCombination: $gameZoneCombination")
                    // Stored before setContent runs, because setContent reads this field rather
                    // than the lambda argument.
                    this.gameZoneCombination = gameZoneCombination
                    preHandleData(gameZoneCombination)
                    // preHandleData must run first, since it sets the mask, osId and latestRole
                    // that setView and setContent read.
                    zoneServerView.setView(uiComponentVisibilityBitMask)
                    zoneServerView.showSelf()
                    setContent()
                }, { error: Throwable? -> // onError
                    GLog.e(TAG, "get data error: ${error?.message}")
                    zoneServerView.showToast(R.string.game_get_zone_error)
                }))
    }

    /**
     * 初始化view
     */
    private fun setContent() {

        setTitle()
        setAccount()
        setOsName()
        // With no latest role, Int.MIN_VALUE is passed as the partition id.
        setZoneServer(gameZoneCombination?.gameZone?.getGameServer(osId, latestRole?.partitionId ?: Int.MIN_VALUE))
        setRole(latestRole)
        setCancel()
        setConfirm()
    }

    /**
     * 预处理数据
     */
    private fun preHandleData(gameZoneCombination: GameZoneCombination?) {
        uiComponentVisibilityBitMask = BIT_MASK_DEFAULT
        osId = gameZoneCombination?.gameZone?.osId ?: 0
        // osId 1 selects the Android servers and 2 the PC servers; for example, osId 1 with three
        // Android servers gives 0b1011 or 0b0100 = 0b1111, while any other osId leaves the list
        // null and the mask at 0b1011.
        serverList = when (osId) {
            1 -> gameZoneCombination?.gameZone?.serversAndroid
            2 -> gameZoneCombination?.gameZone?.serversPc
            else -> null
        }
        if (serverList?.isNotEmpty() == true) {
            uiComponentVisibilityBitMask = uiComponentVisibilityBitMask or 0b0100
        }
        // getOrNull gives null when the role list is empty or absent, and setContent then shows no
        // role.
        latestRole = gameZoneCombination?.gameZone?.latestGameRoles?.getOrNull(0)
        GLog.i(TAG, "---preHandleData---osId = $osId, serverList = $serverList, latestRole = $latestRole," +
                " bitMaskDefault = ${BIT_MASK_DEFAULT.toString(2)}, uiComponentVisibilityBitMask = ${uiComponentVisibilityBitMask.toString(2)}")
    }

    /**
     * 获取角色列表
     */
    private fun getRole(gameId: String, platformId: Int, zoneId: Int, partition: Int) {
        GLog.i(TAG, "get role: gameId =  $gameId, platformId = $platformId, zoneId = $zoneId, partition = $partition")
        val getGameRoleUseCase = GetGameRoleV1(gameId, platformId, zoneId, partition, GameRepositoryImpl.getInstance())
        compositeDisposable.add(getGameRoleUseCase.execute()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ gameRoles ->
                    currentGameRoles = gameRoles
                    GLog.i(TAG, "get role successfully, currentGameRoles: ${currentGameRoles.toString()}")
                    // A null result still clears currentGameRoles but leaves the view unchanged.
                    gameRoles?.let {
                        if (gameRoles.isEmpty()) {
                            // 显示没有角色了，去创建
                            zoneServerView.setRole(R.string.compete_register_no_role, R.color.third_level_text_color)
                            zoneServerView.bindRoleFail()
                        } else if (gameRoles.size == 1) {
                            zoneServerView.bindRoleSuccess()
                            setRole(gameRoles[0])
                        } else {
                            // 有多个角色
                            zoneServerView.bindRoleSuccess()
                        }
                    }
                }, { error: Throwable? ->
                    GLog.e(TAG, "get game role fail: ${error?.message}")
                    // On failure currentGameRoles keeps its previous value, so onSelectRole can
                    // still list roles from the last successful fetch.
                    zoneServerView.showToast(R.string.game_get_role_error)
                    zoneServerView.setRole(R.string.compete_register_no_role, R.color.third_level_text_color)
                    zoneServerView.bindRoleFail()
                }))
    }

    /**
     * 标题内容设置
     */
    fun setTitle() {
        zoneServerView.setTitleContent()
    }

    /**
     * 确认按钮内容设置
     */
    private fun setConfirm() {
        zoneServerView.setConfirmContent()
    }

    /**
     * 取消按钮内容设置
     */
    private fun setCancel() {
        zoneServerView.setConfirmContent()
    }

    override fun switchAccount() {
        GLog.i(TAG, "---switchAccount---")
        // The view is told first and then dismissed; the presenter's data is not reloaded here.
        zoneServerView.onSwitchAccount()
        zoneServerView.dismissSelf()

    }

    /**
     * 账号相关设置
     */
    fun setAccount() {
        val account = AccountUtil.getAccount()
        GLog.i(TAG, "---setAccount---account: $account")
        zoneServerView.setAccount(account)
    }

    /**
     * 设置os信息
     */
    private fun setOsName() {
        // Uses the same 1/2 mapping as preHandleData, so the name always matches the server list
        // that was chosen.
        val osName = when (osId) {
            1 -> "Android"
            2 -> "Pc"
            else -> ""
        }
        zoneServerView.setOsName(osName)
        GLog.i(TAG, "---setOsName---osName = $osName")
    }

    /**
     * 设置区服
     */
    private fun setZoneServer(gameServer: GameServerV1?) {
        GLog.i(TAG, "---setZoneServer---gameServer: $gameServer")
        zoneServerView.setZoneNameServer(gameServer)
    }

    /**
     * 设置角色
     */
    private fun setRole(gameRole: GameRoleV1?) {
        GLog.i(TAG, "---setRole---gameRole: $gameRole")
        zoneServerView.setRole(gameRole)
    }


    override fun onSelectGameServer() {
        GLog.i(TAG, "---select game server---")
        serverList?.let {
            if (it.isNotEmpty()) {
                // Names are added in serverList order, so the index returned by the picker matches
                // serverList in onConfirmGameServer.
                val serverNameList: ArrayList<String> = ArrayList()
                it.forEach { server -> serverNameList.add(server.serverName) }
                zoneServerView.onSelectGameServer(serverNameList)
                return
            }
        }
    }

    override fun onSelectRole() {
        GLog.i(TAG, "---select game role---")
        // A null list falls through to the toast, while an empty list returns without one; the
        // return inside the lambdas exits onSelectRole itself.
        currentGameRoles?.let { roles ->
            run {
                if (roles.isNotEmpty()) {
                    val roleNameList: ArrayList<String> = ArrayList()
                    roles.forEach { role -> roleNameList.add(role.roleName) }
                    zoneServerView.onSelectRole(roleNameList)
                }
                return
            }
        }
        zoneServerView.showToast(R.string.no_more_roles)
    }

    override fun onConfirmGameServer(index: Int) {
        GLog.i(TAG, "select game server, index = $index")
        serverList?.let {
            // Out-of-range indexes are ignored, leaving the shown server unchanged.
            if (0 <= index && it.size > index) {
                val gameServer = it[index]
                setZoneServer(gameServer)
                // 0b1000 is part of BIT_MASK_DEFAULT, and this class never clears it.
                if (uiComponentVisibilityBitMask and 0b1000 == 0b1000) {
                    // 拉取该选中的区服下的角色列表
                    setRole(null)
                    // Passes the zone's Android platform and zone ids, or -1 when the zone is
                    // missing, together with the selected server's partition id.
                    getRole(gameId, gameZoneCombination?.gameZone?.platformIdAndroid ?: -1, gameZoneCombination?.gameZone?.zoneIdAndroid
                            ?: -1, gameServer.partitionId)
                }
            }
        }
    }

    override fun onConfirmGameRole(index: Int) {
        GLog.i(TAG, "select game role, index = $index")
        currentGameRoles?.let {
            if (0 <= index && it.size > index) {
                val role = it[index]
                // Updates the view directly; the role list itself is kept, so the user can pick
                // again.
                zoneServerView.setRole(role)
            }
        }
    }


    override fun onClickConfirm() {
        GLog.i(TAG, "---confirm---")
        // The merged data reaches the view only if loading succeeded, but the dialog is dismissed
        // in either case.
        gameZoneCombination?.let { zoneServerView.onClickConfirm(it) }
        zoneServerView.dismissSelf()
    }

    override fun onDestory() {
        // Cancels pending requests so their callbacks no longer reach the view; RxJava disposes
        // anything added to an already disposed container straight away.
        compositeDisposable.dispose()
    }
}
