/*
 * Shows a drawee view and loads the URL when the observable holds a non-empty string, and hides
 * the view otherwise.
 */
package com.tencent.jaltalor.presentation.widget.anko

import android.text.TextUtils
import android.view.View
import androidx.databinding.ObservableField
import com.tencent.jaltalor.helper.util.setImgUrlStr
import com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView

internal class CoverImageBinder(private val view: JaltaLorDraweeView) : Function1<ObservableField<String>, Unit> {
	override fun invoke(another: ObservableField<String>) {
		bindCoverImage(another)
	}

	private fun bindCoverImage(url: ObservableField<String>) {
		if (!TextUtils.isEmpty(url.get())) {
			view.visibility = View.VISIBLE
			view.setImgUrlStr(url.get())
		} else {
			// INVISIBLE rather than GONE, so the view keeps its layout space while the URL is null
			// or empty.
			view.visibility = View.INVISIBLE
		}
	}
}
