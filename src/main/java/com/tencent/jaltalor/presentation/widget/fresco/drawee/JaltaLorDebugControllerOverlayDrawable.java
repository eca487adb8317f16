package com.tencent.jaltalor.presentation.widget.fresco.drawee;

import com.facebook.drawee.debug.DebugControllerOverlayDrawable;

/**
 * The overlay that debug builds draw over an image: its controller id, scale type, size and bytes (Fresco's).
 */
public class JaltaLorDebugControllerOverlayDrawable extends DebugControllerOverlayDrawable {
}
