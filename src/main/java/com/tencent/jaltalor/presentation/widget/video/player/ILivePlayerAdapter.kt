/*
 * A marker interface with no members, for adapters stored on ILivePlayer.
 */
package com.tencent.jaltalor.presentation.widget.video.player

interface ILivePlayerAdapter
