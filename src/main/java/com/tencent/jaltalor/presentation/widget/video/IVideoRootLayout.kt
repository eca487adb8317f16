/*
 * Lets a root layout receive the panel container whose panels it hides.
 */
package com.tencent.jaltalor.presentation.widget.video

/**
 * [VideoRootLayout]interface
 *
 */
interface IVideoRootLayout {
    fun bindPanelContainer(pannel: VideoPanelContainer?)
}
