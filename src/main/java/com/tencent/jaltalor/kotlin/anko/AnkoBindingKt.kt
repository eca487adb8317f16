/*
 * Keeps Android views in step with data-binding observables: each bind helper registers a change
 * listener that rewrites one view property from the observable's current value. Nearly every path
 * goes through bindTo, which adds an OnPropertyChangedCallback and then runs the callback once
 * straight away, so the view shows the current value before any change arrives. The list helper
 * follows the same pattern with a list-changed callback, and the multiBind overloads hand one
 * combined callback to CompositeBinding. These helpers never remove a listener, and each listener
 * captures its view, so binding the same view again adds another listener.
 */
@file:JvmName("AnkoBindingKt")

package com.tencent.jaltalor.kotlin.anko

import android.graphics.drawable.Drawable
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.databinding.BaseObservable
import androidx.databinding.Observable
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.databinding.ObservableList

import com.tencent.jaltalor.kotlin.extensions.getValue

import org.jetbrains.anko.backgroundColor
import org.jetbrains.anko.backgroundDrawable
import org.jetbrains.anko.backgroundResource
import org.jetbrains.anko.textColor

/**
 * 业务中绑定更新UI常用的几个扩展函数
 */
val uiHandler = Handler(Looper.getMainLooper())

infix fun <T: BaseObservable> T.bindTo(callback: (T) -> Unit) {
    addOnPropertyChangedCallback(object: Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
            // this@bindTo passes the observable receiver rather than the anonymous callback
            // object, and propertyId is ignored, so a change to any property rereads the whole
            // value.
            callback.invoke(this@bindTo)
        }
    })
    // Runs once, synchronously and on the calling thread, at bind time, so the view is filled in
    // before the first change notification.
    callback.invoke(this)
}

/**
 * convert can read any observable; if it returns null, the TextView gets null text and shows
 * nothing.
 */
inline fun <T: BaseObservable> TextView.bindText(field: T, crossinline convert: (T) -> CharSequence?) {
    field.bindTo {
        this@bindText.text = convert(field)
    }
}

inline fun <T: CharSequence> TextView.bindText(field: ObservableField<T>) {
    field.bindTo {
        this@bindText.text = field.get()
    }
}

inline fun TextView.bindMaxLine(field: ObservableInt) {
    field.bindTo {
        this@bindMaxLine.maxLines = field.get()
    }
}

inline fun TextView.bindMinLine(field: ObservableInt) {
    field.bindTo {
        this@bindMinLine.minLines = field.get()
    }
}

inline fun View.bindBackgroundResource(field: ObservableInt) {
    field.bindTo {
        this@bindBackgroundResource.backgroundResource = field.get()
    }
}
/**
 * Only the right margin is replaced. Left, top and bottom come from the existing
 * MarginLayoutParams; if the view has none, new WRAP_CONTENT params are created with only the
 * right margin set, so a value of 12 gives margins 0, 0, 12, 0.
 */
inline fun View.bindMarginRight(filed: ObservableInt) {
    filed.bindTo {
        // apply mutates and returns the same params object; assigning it back to layoutParams
        // makes the view request layout, so the new margin takes effect.
        this@bindMarginRight.layoutParams = (this@bindMarginRight.layoutParams as? ViewGroup.MarginLayoutParams)?.apply {
            setMargins(leftMargin, topMargin, filed.get(), bottomMargin)
        } ?: ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
            setMargins(0, 0, filed.get(), 0)
        }
    }
}


inline fun View.bindBackgroundDrawable(field: ObservableField<Drawable>) {
    field.bindTo {
        this@bindBackgroundDrawable.backgroundDrawable = field.get()
    }
}

inline fun View.bindBackgroundColor(field: ObservableField<Int>) {
    field.bindTo {
        this@bindBackgroundColor.backgroundColor = field.getValue()
    }
}

inline fun TextView.bindColor(filed: ObservableInt) {
    filed.bindTo {
        this@bindColor.textColor = filed.get()
    }
}

/**
 * true shows the view; false uses GONE, so the hidden view takes no layout space.
 */
inline fun View.bindVisible(field: ObservableBoolean) {
    field.bindTo {
        this@bindVisible.visibility = if (field.get()) View.VISIBLE else View.GONE
    }
}

/**
 * The int is a drawable resource id for the right side; 0 removes it, and every update clears the
 * left, top and bottom drawables.
 */
fun TextView.bindRightDrawable(filed: ObservableInt) {
    filed.bindTo {
        setCompoundDrawablesWithIntrinsicBounds(0, 0, filed.get(), 0)
    }
}

/**
 * Gives the same result as bindGone: true hides the view with GONE.
 */
inline fun View.bindVisibleNot(field: ObservableBoolean) {
    field.bindTo {
        this@bindVisibleNot.visibility = if (field.get()) View.GONE else View.VISIBLE
    }
}

/**
 * Uses INVISIBLE, so the hidden view keeps its layout space, unlike bindGone and bindVisibleNot.
 */
inline fun View.bindInvisibleNot(field: ObservableBoolean) {
    field.bindTo {
        this@bindInvisibleNot.visibility = if (field.get()) View.INVISIBLE else View.VISIBLE
    }
}

inline fun <T: BaseObservable> View.bindVisible(field: T, crossinline condition: (T) -> Boolean) {
    field.bindTo { this@bindVisible.visibility = if (condition(field)) View.VISIBLE else View.GONE }
}

inline fun View.bindGone(field: ObservableBoolean) {
    field.bindTo {
        this@bindGone.visibility = if (field.get()) View.GONE else View.VISIBLE
    }
}

inline fun <T: BaseObservable> View.bindGone(field: T, crossinline condition: (T) -> Boolean) {
    field.bindTo { this@bindGone.visibility = if (condition(field)) View.GONE else View.VISIBLE }
}

/**
 * A null value in the field removes the click listener on the next update.
 */
inline fun View.bindOnClick(field: ObservableField<View.OnClickListener>) {
    field.bindTo {
        this@bindOnClick.setOnClickListener(field.get())
    }
}

inline fun View.bindOnLongClick(field: ObservableField<View.OnLongClickListener>) {
    field.bindTo {
        setOnLongClickListener(field.get())
    }
}

/**
 * Delegates straight to bindTo, so callback runs once now and again on every property change of
 * field.
 */
fun <T: BaseObservable> View.singleBind(field: T, callback: (T) -> Unit) {
    field.bindTo(callback)
}

/**
 * Every kind of list change, from a one-item insert to a full reset, collapses into one callback
 * with the whole list, so callers redraw everything rather than patching ranges.
 */
inline fun <T> View.singleBindList(field: ObservableList<T>, crossinline callback: (ObservableList<T>) -> Unit) {
    field.addOnListChangedCallback(object: ObservableList.OnListChangedCallback<ObservableList<T>>() {
        override fun onChanged(sender: ObservableList<T>) {
            callback(sender)
        }

        override fun onItemRangeRemoved(sender: ObservableList<T>, positionStart: Int, itemCount: Int) {
            callback(sender)
        }

        override fun onItemRangeMoved(sender: ObservableList<T>, fromPosition: Int, toPosition: Int, itemCount: Int) {
            callback(sender)
        }

        override fun onItemRangeInserted(sender: ObservableList<T>, positionStart: Int, itemCount: Int) {
            callback(sender)
        }

        override fun onItemRangeChanged(sender: ObservableList<T>, positionStart: Int, itemCount: Int) {
            callback(sender)
        }

    })
    // Initial call, as in bindTo, so the view reflects the list's contents before any change.
    callback(field)
}

inline fun <One: BaseObservable, Two: BaseObservable>View.multiBind(
        field1: One, field2: Two,
        crossinline callback: (One, Two) -> Unit
        ) {
    // The callback is invoked with the captured fields rather than with anything CompositeBinding
    // supplies, so each argument is always the same object that was passed to multiBind.
    CompositeBinding().bind(field1, field2) {
        callback(field1, field2)
    }
}

/**
 * Same as the View overload, for callers that have no view receiver.
 */
inline fun <One: BaseObservable, Two: BaseObservable>multiBind(
        field1: One, field2: Two,
        crossinline callback: (One, Two) -> Unit
        ) {
    CompositeBinding().bind(field1, field2) {
        callback(field1, field2)
    }
}

inline fun <One: BaseObservable, Two: BaseObservable,Three: BaseObservable>multiBind(
        field1: One, field2: Two, field3: Three,
        crossinline callback: (One, Two, Three) -> Unit
        ) {
    CompositeBinding().bind(field1, field2, field3) {
        callback(field1, field2, field3)
    }
}


inline fun <One: BaseObservable, Two: BaseObservable,Three: BaseObservable, Four: BaseObservable>multiBind(
        field1: One, field2: Two, field3: Three, field4: Four,
        crossinline callback: (One, Two, Three, Four) -> Unit
        ) {
    CompositeBinding().bind(field1, field2, field3, field4) {
        callback(field1, field2, field3, field4)
    }
}

inline fun <One: BaseObservable, Two: BaseObservable, Three: BaseObservable>View.multiBind(
        field1: One, field2: Two, field3: Three,
        crossinline callback: (One, Two, Three) -> Unit
        ) {
    CompositeBinding().bind(field1, field2, field3) {
        callback(field1, field2, field3)
    }
}

inline fun <One: BaseObservable, Two: BaseObservable,Three: BaseObservable, Four: BaseObservable>View.multiBind(
        field1: One, field2: Two, field3: Three, field4: Four,
        crossinline callback: (One, Two, Three, Four) -> Unit
        ) {
    CompositeBinding().bind(field1, field2, field3, field4) {
        callback(field1, field2, field3, field4)
    }
}

inline fun <One: BaseObservable, Two: BaseObservable,Three: BaseObservable, Four: BaseObservable, Five: BaseObservable>View.multiBind(
        field1: One, field2: Two, field3: Three, field4: Four, field5: Five,
        crossinline callback: (One, Two, Three, Four, Five) -> Unit
        ) {
    CompositeBinding().bind(field1, field2, field3, field4, field5) {
        callback(field1, field2, field3, field4, field5)
    }
}
