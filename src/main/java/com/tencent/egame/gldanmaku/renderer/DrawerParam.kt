/*
 * Per-draw options: host GL info and whether output targets an FBO.
 */
package com.tencent.egame.gldanmaku.renderer

import com.tencent.egame.gldraw.DrawGlInfo

data class DrawerParam(var glInfo: DrawGlInfo? = null, var enableFbo: Boolean = false)
