/*
 * Wraps a single GLDanmaku in an internal holder with no further behaviour.
 */
package com.tencent.egame.gldanmaku.danmaku.internal

import com.tencent.egame.gldanmaku.danmaku.GLDanmaku

internal class GLDanmakuEntry(val glDanmaku: GLDanmaku)
