package com.tencent.jaltalor.upload.compoment.domain.repository

import android.os.Parcelable

import com.tencent.jaltalor.upload.compoment.domain.protocal.JaltaLorFeeds.SFeedsPicItem

import kotlinx.android.parcel.Parcelize

/**
 * Mutable, parcelable request passed to UploadPicState, holding picture items, text and category;
 * every field except sFeedsPicList has a default.
 */
@Parcelize
data class UploadPicStateInfo(var type: Int=1, var sFeedsPicList: ArrayList<SFeedsPicItem>, var encodedText:String = "", var category:Int=1, var categoryCommunityIdStr:String="{\"quanzi_id\": }"):Parcelable
