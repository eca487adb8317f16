/*
 * Tracks the local user's voice-room role and notifies registered listeners when it changes.
 * initVideoRoom subscribes to two rx bus events. VoiceAudienceChangeEvent makes the class
 * recompute the role from the anchor id and the list of audience who can speak.
 * VoiceRoleChangeEvent passes the event's role through unchanged. Both paths end in dispatch,
 * which skips equal roles, stores the new role and then calls each listener. VoiceAudienceRole
 * pairs an AudienceRole with a vick flag, and all of its permission checks are derived from those
 * two values.
 */
package com.tencent.jaltalor.decorators.room.voice

import com.tencent.jaltalor.RoomDecorator
import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.data.model.voice.AudienceUserInfo
import com.tencent.jaltalor.helper.rxevent.VoiceAudienceChangeEvent
import com.tencent.jaltalor.helper.rxevent.VoiceRoleChangeEvent
import com.tencent.jaltalor.helper.util.AccountUtil
import com.tencent.jaltalor.presentation.viewmodels.video.videoRoom.VideoRoomViewModel

/**
 * 观众角色装饰器
 */
class VoiceRoomAudienceRoleDecorator : RoomDecorator(), RoomDecorator.VoiceAudienceRoleInstigator {

    companion object {
        const val TAG = "VoiceRoomAudienceRoleDecorator"

        /**
         * vick初始化状态
         */
        const val VICK_FLAG_NO_INIT = -1

        /**
         * vick状态
         */
        const val VICK_FLAG_TRUE = 1

        /**
         * 非vick状态
         */
        const val VICK_FLAG_FALSE = 0
    }

    /**
     * 角色分类
     */
    enum class AudienceRole(val isManager: Boolean, val requestOnBoard: Boolean, val canSpeaking: Boolean) {

        /**
         * 未确定的角色
         */
        NONE(false, false, false),

        /**
         * 主播
         */
        ROOM_MASTER(true, false, true),

        /**
         * 主持人
         */
        ROOM_HOST(true, false, true),

        /**
         * 房间普通用户(上麦用户)
         */
        ROOM_ONLINE(false, false, true),

        /**
         * VIP用户
         */
        ROOM_VIP(false, false, true),

        /**
         * 普通用户(无麦用户)
         */
        ROOM_NORMAL_USER(false, true, false)
    }

    /**
     * 观众角色接口定义
     */
    interface VoiceRoleChangedListener {
        /**
         * 角色改变
         */
        fun roleChanged(before: VoiceAudienceRole, after: VoiceAudienceRole)
    }

    //监听列表
    private val roleChangedListener: MutableList<VoiceRoleChangedListener> = ArrayList()

    //当前的角色
    private var role: VoiceAudienceRole = VoiceAudienceRole(role = AudienceRole.NONE, viceFlag = VICK_FLAG_NO_INIT)

    /**
     * Both subscriptions made in initVideoRoom are added to this container from decorators rather
     * than held by this class.
     */
    private val subscriptions
        get() = decorators.subscriptions

    private val viewModel: VideoRoomViewModel
        get() = decorators.videoModel

    override fun initVideoRoom() {
        super.initVideoRoom()
        // The empty error consumers mean a stream error is not reported as unhandled by Rx; the
        // error is otherwise ignored.
        subscriptions.add(viewModel.rxBus.toObservable(VoiceAudienceChangeEvent::class.java)
                .subscribe({ handleAudienceChanged(it.role) }, { }))

        // Here the before value comes from decorators.voiceAudienceRole, not from the local role
        // field, and the event's role is not recomputed.
        subscriptions.add(viewModel.rxBus.toObservable(VoiceRoleChangeEvent::class.java)
                .subscribe({ dispatch(decorators.voiceAudienceRole, it.role) }, { }))
    }

    /**
     * 处理观众状态变化
     * @param voiceAudienceRole 旧的角色
     */
    private fun handleAudienceChanged(voiceAudienceRole: VoiceAudienceRole) {
        val speaking = decorators.voiceAudienceProvider.getCanSpeakAudience()
        // This is the default, so a user who is not found in the speaking list ends up as
        // ROOM_NORMAL_USER.
        var audienceRole = AudienceRole.ROOM_NORMAL_USER
        //如果本人是主播
        if (AccountUtil.getUid() == decorators.anchorId) {
            audienceRole = AudienceRole.ROOM_MASTER
            // Only the AudienceRole is recomputed; the vick flag is copied from the incoming role.
            dispatch(voiceAudienceRole, VoiceAudienceRole(audienceRole, voiceAudienceRole.viceFlag))
        } else {
            for (audience in speaking) {
                // Entries that are not AudienceUserInfo are skipped.
                if (audience is AudienceUserInfo) {
                    // A uid of 0 never matches, so an unset local uid cannot pick up a role from
                    // the list.
                    if (audience.uid == AccountUtil.getUid() && audience.uid != 0L) {
                        // Host ranks above VIP, which ranks above online, so a host who is also a
                        // VIP becomes ROOM_HOST. The loop stops at the first match.
                        if (audience.isHoster) {
                            audienceRole = AudienceRole.ROOM_HOST
                        } else if (audience.vip) {
                            audienceRole = AudienceRole.ROOM_VIP
                        } else {
                            audienceRole = AudienceRole.ROOM_ONLINE
                        }
                        break
                    }
                }
            }
            //不在有麦列表中时为普通用户
            dispatch(voiceAudienceRole, VoiceAudienceRole(audienceRole, voiceAudienceRole.viceFlag))
        }
    }

    /**
     * A null listener is ignored. Because the list allows duplicates, a listener registered twice
     * is called twice, and unregister removes one copy.
     */
    override fun voiceRoleRegister(changed: VoiceRoleChangedListener?) {
        changed?.let {
            roleChangedListener.add(it)
        }
    }

    override fun voiceRoleUnregister(changed: VoiceRoleChangedListener?) {
        changed?.let {
            roleChangedListener.remove(it)
        }
    }

    /**
     * 通知角色状态变化
     */
    private fun dispatch(before: VoiceAudienceRole, after: VoiceAudienceRole) {
        // The log is written before the equality check, so dispatches that change nothing are
        // logged too.
        GLog.i(TAG, "role change from:$before to:$after")
        //相同的角色不会处理
        if (before == after) {
            return
        }
        // The role is stored before the listeners run, so a listener that calls
        // getVoiceAudienceRole sees the new value.
        role = after
        roleChangedListener.forEach {
            it.roleChanged(before, after)
        }
    }

    override fun getVoiceAudienceRole(): VoiceAudienceRole {
        return role
    }

    /**
     * 观众角色
     */
    data class VoiceAudienceRole(

            //所属的角色
            val role: AudienceRole,

            //vick状态 0false 1true -1未初始化
            val viceFlag: Int
    ) {
        /**
         * 是否是主播角色
         */
        fun isAnchorRole(): Boolean {
            return role == AudienceRole.ROOM_MASTER
        }

        /**
         * 是否顶级角色 VICK+主播
         */
        fun isFirstLevelRole(): Boolean {
            // Depends on the flag as well as the role: ROOM_NORMAL_USER with viceFlag 1 counts as
            // first level, and so also passes isAudienceControllerRole.
            return isVick() || role == AudienceRole.ROOM_MASTER
        }

        /**
         * 是否游戏相关控制权的角色主持与主播
         */
        fun isGameControllerRole(): Boolean {
            return role == AudienceRole.ROOM_HOST || role == AudienceRole.ROOM_MASTER
        }

        /**
         * 是否音频相关控制权的角色
         */
        fun isAudienceControllerRole(): Boolean {
            // True for master, host or any vick; for example ROOM_VIP with flag 0 gives false.
            return isFirstLevelRole() || isGameControllerRole()
        }


        /**
         * 能否有麦的角色
         */
        fun canSpeakAudience(): Boolean {
            // Only VIP and online pass, even though the enum marks master and host as able to
            // speak too.
            return role == AudienceRole.ROOM_VIP || role == AudienceRole.ROOM_ONLINE
        }

        /**
         * 是否是VICK角色 0false 1true
         */
        fun isVick(): Boolean {
            // The uninitialised value -1 is treated as not vick, the same as 0.
            return viceFlag == VICK_FLAG_TRUE
        }
    }

}
