/*
 * Holds the text and URLs a caller fills in for the share card. ShareAnchorCardWidget writes the
 * cover, face and QR bitmaps back into it while building the card.
 */
package com.tencent.jaltalor.presentation.widget.share

import android.graphics.Bitmap

class ShareAnchorParam {
    var thumbImgType: ShareAnchorCardWidget.ImgType = ShareAnchorCardWidget.ImgType.DEFAULT
    var thumbUrl: String? = ""
    var anchorFace: String? = ""
    var title: String? = ""
    var anchorName: String? = ""
    var funsNum: String? = ""
    var gameName: String? = ""
    var shareUrl: String? = ""
    var anchorId: Long = 0

    var thumbBitmap: Bitmap? = null
    var anchorFaceBitmap: Bitmap? = null
    var qrBitmap: Bitmap? = null
}
