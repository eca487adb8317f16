/*
 * Holds one face emoji's id, name, description texts, face and panel image URLs, and its static
 * images in resultImgList keyed by int.
 */
package com.tencent.jaltalor.component.danmaku.business.util.emoji

import android.util.SparseArray

class FaceEmojiInfo(val id:Int,
                    val name:String,
                    val descriptionTitle: String,
                    val descriptionContent: String,
                    val dynamicFaceUrl: String,
                    val dynamicPanelUrl: String,
                    val staticPanelUrl: String,
                    val resultImgList:SparseArray<FaceEmojiStaticInfo>
)
