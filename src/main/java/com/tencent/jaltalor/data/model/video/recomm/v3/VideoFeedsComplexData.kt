package com.tencent.jaltalor.data.model.video.recomm.v3

import android.os.Parcelable

import com.tencent.jaltalor.data.model.video.recomm.VodDetailItem

class VideoFeedsComplexData(
    var blockItemList: MutableList<Parcelable>,
    var transMap: Map<Int, String>?) {


    fun clear() {
        // A new empty list is assigned, so a list handed in by a caller is left as it was.
        this.blockItemList = ArrayList<Parcelable>()
        this.transMap = null
    }

    /**
     * Counts only VodDetailItem entries, so the result can be smaller than the list size.
     */
    fun getVideoCount(): Int {
      var c = 0
        blockItemList.forEach {
          if(it is VodDetailItem) {
              c++
          }
        }
        return c
    }

    fun isEmpty() : Boolean {
        return blockItemList.isEmpty()
    }
}
