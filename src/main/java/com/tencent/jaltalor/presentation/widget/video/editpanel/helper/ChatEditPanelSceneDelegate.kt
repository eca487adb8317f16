/*
 * Gives the edit panel's usage scene. The base returns Scene_UNKOWN, and subclasses override
 * getUseScene.
 */
package com.tencent.jaltalor.presentation.widget.video.editpanel.helper

open class ChatEditPanelSceneDelegate() {

    companion object {
        const val Scene_UNKOWN = 0
        const val Scene_WEB = 1
    }

    open fun getUseScene(): Int {
        return Scene_UNKOWN
    }

}
