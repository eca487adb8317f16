/*
 * Builds OperatingActions bound to this factory, which gives the actions their path through
 * decorator to the shared decorators holder.
 */
package com.tencent.jaltalor.decorators.room.voice

/**
 * 操作Action的工厂方法
 */
class OperatingActionsFactory(val decorator: VoiceRoomOperatingProviderDecorator) : () -> OperatingActions {

    override fun invoke(): OperatingActions {
        return create()
    }

    /**
     * 创建OperatingAction
     * @return OperatingActions
     */
    fun create(): OperatingActions {
        // Each call returns a new instance, and nothing is cached.
        return OperatingActions(this)
    }
}
