/*
 * Anko DSL builder that creates a SlideLayout, adds it to this ViewManager and runs init on it.
 */
package com.tencent.jaltalor.presentation.widget.video.mask

import android.view.ViewManager
import org.jetbrains.anko.custom.ankoView

inline fun ViewManager.slideLayout(init: SlideLayout.() -> Unit): SlideLayout {
  return ankoView({ SlideLayout(it) }, theme = 0) { init() }
}
