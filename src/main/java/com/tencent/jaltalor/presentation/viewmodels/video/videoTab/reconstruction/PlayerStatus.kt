/*
 * Player states, each carrying a string value identical to its constant name.
 */
package com.tencent.jaltalor.presentation.viewmodels.video.videoTab.reconstruction

enum class PlayerStatus(val value: String) {
    Idle("Idle"),
    NetLimiting("NetLimiting"),
    Preparing("Preparing"),
    Playing("Playing"),
    Pausing("Pausing"),
    Stoped("Stoped"),
    Error("Error"),
}
