/*
 * Parcelable, read-only data record describing a local video to upload: file path, cover, title,
 * app id, tag and album ids.
 */
package com.tencent.jaltalor.upload.compoment.domain.repository

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

@Parcelize
data class UploadLocalVideoInfo(val localPath: String,
                                val coverUrl:String, val title: String,val appid:String,
                                val tagList:ArrayList<Int>,
                                val albumList:ArrayList<Long>,
                                val communityId:Long?=null): Parcelable
