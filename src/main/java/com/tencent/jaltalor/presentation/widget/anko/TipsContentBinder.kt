/*
 * Function object that unwraps five observables (the live, subscribed and playback-folder flags,
 * the start time and the tags) and passes their current values to the LinearLayout's
 * setTipsContent extension.
 */
package com.tencent.jaltalor.presentation.widget.anko

import android.widget.LinearLayout
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.tencent.jaltalor.helper.util.setTipsContent

internal class TipsContentBinder(private val layout: LinearLayout) :
		Function5<ObservableBoolean, ObservableBoolean, ObservableBoolean, ObservableField<String>, ObservableField<String>, Unit> {
	override fun invoke(isLiving: ObservableBoolean, isSubscribed: ObservableBoolean, is_PLAYBACK_FOLDER: ObservableBoolean, startTime: ObservableField<String>, tags: ObservableField<String>) {
		bindTipsContent(isLiving, isSubscribed, is_PLAYBACK_FOLDER, startTime, tags)
	}

	private fun bindTipsContent(isLiving: ObservableBoolean, isSubscribed: ObservableBoolean,
																is_PLAYBACK_FOLDER: ObservableBoolean, startTime: ObservableField<String>,
																tags: ObservableField<String>) {
		// The values are read at call time in parameter order, so the extension gets a snapshot of
		// them rather than the observables.
		layout.setTipsContent(isLiving.get(), isSubscribed.get(), is_PLAYBACK_FOLDER.get(), startTime.get(), tags.get())
	}
}
