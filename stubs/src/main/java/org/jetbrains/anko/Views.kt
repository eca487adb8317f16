// Replacement of Anko's view DSL builders, written from the app's calls: each makes its view in the parent's
// context, runs the block on it and adds it to the parent (a view group, an AnkoContext, or an activity's content).
package org.jetbrains.anko

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewManager
import android.view.ViewStub
import android.widget.CheckBox
import android.widget.HorizontalScrollView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.RelativeLayout
import android.widget.ScrollView
import android.widget.Space
import android.widget.TextView
import org.jetbrains.anko.custom.ankoView
import org.jetbrains.anko.internals.AnkoInternals

inline fun <T : View> ViewManager.ankoView(factory: (ctx: Context) -> T, theme: Int = 0, init: T.() -> Unit): T =
    ankoView(factory, theme, init)

inline fun ViewManager.linearLayout(theme: Int = 0, init: _LinearLayout.() -> Unit = {}): LinearLayout =
    ankoView({ _LinearLayout(it) }, theme, init)

inline fun Context.linearLayout(theme: Int = 0, init: _LinearLayout.() -> Unit = {}): LinearLayout =
    ankoView({ _LinearLayout(it) }, theme, init)

inline fun Activity.linearLayout(theme: Int = 0, init: _LinearLayout.() -> Unit = {}): LinearLayout =
    ankoView({ _LinearLayout(it) }, theme, init)

inline fun ViewManager.verticalLayout(theme: Int = 0, init: _LinearLayout.() -> Unit = {}): LinearLayout =
    ankoView({ _LinearLayout(it).apply { orientation = LinearLayout.VERTICAL } }, theme, init)

inline fun Context.verticalLayout(theme: Int = 0, init: _LinearLayout.() -> Unit = {}): LinearLayout =
    ankoView({ _LinearLayout(it).apply { orientation = LinearLayout.VERTICAL } }, theme, init)

inline fun Activity.verticalLayout(theme: Int = 0, init: _LinearLayout.() -> Unit = {}): LinearLayout =
    ankoView({ _LinearLayout(it).apply { orientation = LinearLayout.VERTICAL } }, theme, init)

inline fun ViewManager.frameLayout(theme: Int = 0, init: _FrameLayout.() -> Unit = {}): FrameLayout =
    ankoView({ _FrameLayout(it) }, theme, init)

inline fun Context.frameLayout(theme: Int = 0, init: _FrameLayout.() -> Unit = {}): FrameLayout =
    ankoView({ _FrameLayout(it) }, theme, init)

inline fun Activity.frameLayout(theme: Int = 0, init: _FrameLayout.() -> Unit = {}): FrameLayout =
    ankoView({ _FrameLayout(it) }, theme, init)

inline fun ViewManager.relativeLayout(theme: Int = 0, init: _RelativeLayout.() -> Unit = {}): RelativeLayout =
    ankoView({ _RelativeLayout(it) }, theme, init)

inline fun Context.relativeLayout(theme: Int = 0, init: _RelativeLayout.() -> Unit = {}): RelativeLayout =
    ankoView({ _RelativeLayout(it) }, theme, init)

inline fun Activity.relativeLayout(theme: Int = 0, init: _RelativeLayout.() -> Unit = {}): RelativeLayout =
    ankoView({ _RelativeLayout(it) }, theme, init)

inline fun ViewManager.horizontalScrollView(theme: Int = 0, init: _HorizontalScrollView.() -> Unit = {}): HorizontalScrollView =
    ankoView({ _HorizontalScrollView(it) }, theme, init)

inline fun ViewManager.scrollView(theme: Int = 0, init: _ScrollView.() -> Unit = {}): ScrollView =
    ankoView({ _ScrollView(it) }, theme, init)

inline fun ViewManager.radioGroup(theme: Int = 0, init: _RadioGroup.() -> Unit = {}): RadioGroup =
    ankoView({ _RadioGroup(it) }, theme, init)

inline fun ViewManager.view(theme: Int = 0, init: View.() -> Unit = {}): View =
    ankoView({ View(it) }, theme, init)

inline fun ViewManager.space(theme: Int = 0, init: Space.() -> Unit = {}): Space =
    ankoView({ Space(it) }, theme, init)

inline fun ViewManager.viewStub(theme: Int = 0, init: ViewStub.() -> Unit = {}): ViewStub =
    ankoView({ ViewStub(it) }, theme, init)

inline fun ViewManager.imageView(init: ImageView.() -> Unit = {}): ImageView =
    ankoView({ ImageView(it) }, 0, init)

inline fun ViewManager.imageView(imageResource: Int, init: ImageView.() -> Unit = {}): ImageView =
    ankoView({ ImageView(it) }, 0) {
        // Sets the image before init runs, so init can replace it. Anko runs init first and sets
        // the image afterwards, so there the given resource wins.
        setImageResource(imageResource)
        init()
    }

inline fun ViewManager.textView(init: TextView.() -> Unit = {}): TextView =
    ankoView({ TextView(it) }, 0, init)

inline fun ViewManager.textView(text: CharSequence?, init: TextView.() -> Unit = {}): TextView =
    ankoView({ TextView(it) }, 0) {
        // Sets the text before init runs, so text set in init overrides this argument. Anko runs
        // init first and sets the text last.
        setText(text)
        init()
    }

inline fun ViewManager.textView(text: Int, init: TextView.() -> Unit = {}): TextView =
    ankoView({ TextView(it) }, 0) {
        // As with the CharSequence overload, the resource text is set before init, the reverse of
        // Anko's order.
        setText(text)
        init()
    }

inline fun ViewManager.checkBox(theme: Int = 0, init: CheckBox.() -> Unit = {}): CheckBox =
    ankoView({ CheckBox(it) }, theme, init)

inline fun ViewManager.radioButton(theme: Int = 0, init: RadioButton.() -> Unit = {}): RadioButton =
    ankoView({ RadioButton(it) }, theme, init)

inline fun ViewManager.progressBar(theme: Int = 0, init: ProgressBar.() -> Unit = {}): ProgressBar =
    ankoView({ ProgressBar(it) }, theme, init)

/** A progress bar in the platform's horizontal style. */
inline fun ViewManager.horizontalProgressBar(theme: Int = 0, init: ProgressBar.() -> Unit = {}): ProgressBar =
    ankoView({ ProgressBar(it, null, android.R.attr.progressBarStyleHorizontal) }, theme, init)

/** Inflates layoutId (its root must be a T) in the parent's context, runs init on it and adds it. */
@Suppress("UNCHECKED_CAST")
inline fun <T : View> ViewManager.include(layoutId: Int, init: T.() -> Unit = {}): T =
    ankoView({ ctx -> LayoutInflater.from(ctx).inflate(layoutId, null) as T }, 0, init)
