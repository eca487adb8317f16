/*
 * Function object taking four observable fields; it loads the current value of the first one, an
 * image URL string, into a JaltaLorDraweeView through setImgUrlStr.
 */
package com.tencent.jaltalor.presentation.widget.anko

import androidx.databinding.ObservableField
import com.tencent.jaltalor.helper.util.setImgUrlStr
import com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView

internal class ImageUrlBinder(private val view: JaltaLorDraweeView)
	: Function4<ObservableField<String>, ObservableField<Long>, ObservableField<String>, ObservableField<Boolean>, Unit> {
	override fun invoke(another1: ObservableField<String>, another2: ObservableField<Long>, another3: ObservableField<String>, another4: ObservableField<Boolean>) {
		bindImageUrl(another1, another2, another3, another4)
	}

	private fun bindImageUrl(url: ObservableField<String>, backupUrls: ObservableField<Long>, placeholder: ObservableField<String>, rounded: ObservableField<Boolean>) {
		// The URL is read once per call, so later changes to the field appear only when the
		// function runs again.
		view.setImgUrlStr(url.get())
	}
}
