/*
 * Wraps a program-column section (title, "more" jump link, list of ProgramSeriesItem) as a
 * Parcelable. The Parcel constructor reads fields in the order writeToParcel writes them, and
 * CREATOR rebuilds instances through that constructor.
 */
package com.tencent.jaltalor.data.model.video.recomm

import android.os.Parcel
import android.os.Parcelable
import com.tencent.jaltalor.R
import com.tencent.jaltalor.app.BaseApplication

/**
 * 精彩栏目包装结构
 */
class HighlightShowWrapData() : Parcelable {
  var title: String = BaseApplication.getString(R.string.video_tab_wonderful_program)// 栏目标题
  var moreShowJumpUrl: String = ""// 更多栏目跳转链接
  var showList: ArrayList<ProgramSeriesItem> = ArrayList()// 精彩栏目

  /**
   * Calls this() first, so the resource title is set and then overwritten. A null string or list
   * read falls back to empty, not to the resource title.
   */
  constructor(parcel: Parcel) : this() {
    title = parcel.readString() ?: ""
    moreShowJumpUrl = parcel.readString() ?: ""
    showList = parcel.createTypedArrayList(ProgramSeriesItem.CREATOR) ?: ArrayList()
  }

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeString(title)
    parcel.writeString(moreShowJumpUrl)
    // Paired with createTypedArrayList(ProgramSeriesItem.CREATOR) above. Keep both sides in sync
    // when adding fields.
    parcel.writeTypedList(showList)
  }

  override fun describeContents(): Int {
    return 0
  }

  companion object CREATOR : Parcelable.Creator<HighlightShowWrapData> {
    override fun createFromParcel(parcel: Parcel): HighlightShowWrapData {
      return HighlightShowWrapData(parcel)
    }

    override fun newArray(size: Int): Array<HighlightShowWrapData?> {
      return arrayOfNulls(size)
    }
  }

}
