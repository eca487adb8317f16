/*
 * Forwards the chosen punitive value unchanged to voiceOperating.setPunitive on the decorator
 * reached through actions.
 */
package com.tencent.jaltalor.decorators.room.voice

internal class SetPunitiveAction(
    private val actions: OperatingActions
) : Function1<Int, Unit> {

    override fun invoke(punitive: Int) {
        actions.decorator.decorators.voiceOperating.setPunitive(punitive)
    }

}
