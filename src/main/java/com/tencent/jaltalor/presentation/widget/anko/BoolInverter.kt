/*
 * Singleton function object that returns the opposite of an ObservableBoolean's current value.
 */
package com.tencent.jaltalor.presentation.widget.anko

import androidx.databinding.ObservableBoolean

internal object BoolInverter : Function1<ObservableBoolean, Boolean> {
	override fun invoke(bool: ObservableBoolean) = invert(bool)

	private fun invert(bool: ObservableBoolean) = !bool.get()
}
