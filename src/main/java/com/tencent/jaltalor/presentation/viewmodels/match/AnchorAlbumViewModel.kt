/*
 * Holds the observable text fields and click listener that a data-bound album card reads, each
 * text starting empty.
 */
package com.tencent.jaltalor.presentation.viewmodels.match

import android.view.View

import androidx.databinding.ObservableField

class AnchorAlbumViewModel {

  val videoCoverImgUrl = ObservableField<String>("")
  val videoNum = ObservableField<String>("")
  val videoTitle = ObservableField<String>("")
  val lastUpDateTime = ObservableField<String>("")
  val onClick = ObservableField<View.OnClickListener>()

}
