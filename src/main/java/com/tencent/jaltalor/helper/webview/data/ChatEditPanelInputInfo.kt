/*
 * Mutable settings holder for a chat edit panel. Every property has a default, so the no-argument
 * constructor gives a complete object.
 */
package com.tencent.jaltalor.helper.webview.data

class ChatEditPanelInputInfo {

    var hint: String = ""

    var textContent: String = ""

    /**
     * Default text length limit of 150 when no value is passed in.
     */
    var maxLen: Int = 150

    var commentNumber: String = ""

    var pictureCount: Int = 1

    var liked: Boolean = false

    var likedNum: String = ""

    var sceneType: Int = 0

    var isReply: Boolean = false

    var reportExtJson: String = ""

    var isNumberKeyboard: Boolean = false

    var isIgnoreBindPhone: Boolean = false

    constructor()

    /**
     * Sets every property except isIgnoreBindPhone, which stays false.
     */
    constructor(hint: String, textContent: String, maxLen: Int, commentNumber: String, pictureCount: Int,
                    liked: Boolean, likedNum: String, sceneType: Int, isReply: Boolean, reportExtJson: String,
                    isNumberKeyboard: Boolean) {
        this.hint = hint
        this.textContent = textContent
        this.maxLen = maxLen
        this.commentNumber = commentNumber
        this.pictureCount = pictureCount
        this.liked = liked
        this.likedNum = likedNum

        this.sceneType = sceneType
        this.isReply = isReply
        this.reportExtJson = reportExtJson
        this.isNumberKeyboard = isNumberKeyboard
    }

    /**
     * Sets only the bind-phone flag; all other properties keep their defaults, for example maxLen
     * 150 and pictureCount 1.
     */
    constructor(isIgnoreBindPhone: Boolean) {
        this.isIgnoreBindPhone = isIgnoreBindPhone
    }

}
