/*
 * Fans every lifecycle call out to an optional start drawer, then the common drawers in insertion
 * order, then an optional end drawer. Setting a start or end drawer replaces the previous one,
 * while common drawers accumulate, duplicates included.
 */
package com.tencent.egame.gldanmaku.renderer

import android.graphics.Bitmap

class DrawerList {
    private var startDrawer: IDrawer? = null
    private var endDrawer: IDrawer? = null
    private val commonDrawers = mutableListOf<IDrawer>()


    fun setStartDrawer(drawer: IDrawer) {
        this.startDrawer = drawer
    }

    fun setEndDrawer(drawer: IDrawer) {
        this.endDrawer = drawer
    }

    fun addCommonDrawer(drawer: IDrawer) {
        commonDrawers.add(drawer)
    }

    fun init() {
        startDrawer?.init()
        repeat(commonDrawers.size) {
            commonDrawers[it].init()
        }
        endDrawer?.init()
    }

    fun draw(frames: List<Frame>, param: DrawerParam) {
        // Each position receives its own DrawStep, so a drawer can tell whether it opens, fills or
        // closes the frame.
        startDrawer?.draw(frames, param, DrawStep.START)
        repeat(commonDrawers.size) {
            commonDrawers[it].draw(frames, param, DrawStep.DRAWING)
        }
        endDrawer?.draw(frames, param, DrawStep.END)
    }

    fun setSize(width: Int, height: Int, posX: Int, posY: Int) {
        startDrawer?.setSize(width, height, posX, posY)
        repeat(commonDrawers.size) {
            commonDrawers[it].setSize(width, height, posX, posY)
        }
        endDrawer?.setSize(width, height, posX, posY)
    }

    /**
     * A null mask is forwarded unchanged; each drawer decides what it means.
     */
    fun setMask(mask: Bitmap?, width: Int, height: Int, posX: Int, posY: Int) {
        startDrawer?.setMask(mask, width, height, posX, posY)
        repeat(commonDrawers.size) {
            commonDrawers[it].setMask(mask, width, height, posX, posY)
        }
        endDrawer?.setMask(mask, width, height, posX, posY)
    }

    fun destroy() {
        startDrawer?.destroy()
        repeat(commonDrawers.size) {
            commonDrawers[it].destroy()
        }
        endDrawer?.destroy()
    }
}
