/*
 * Lets callers ask for a parent's width and height; either may be null.
 */
package com.tencent.jaltalor.presentation.widget.video.setting

interface IParentSizeFetcher {

    fun fetchWidth(): Int?

    fun fetchHeight(): Int?
}
