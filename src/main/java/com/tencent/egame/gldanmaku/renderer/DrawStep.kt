/*
 * Tells a drawer whether it runs as the start, common or end stage.
 */
package com.tencent.egame.gldanmaku.renderer

enum class DrawStep {
	START, DRAWING, END
}
