/*
 * Marker interface shared by the danmaku render views; it declares no members.
 */
package com.tencent.egame.gldanmaku.view

interface DanmakuView
