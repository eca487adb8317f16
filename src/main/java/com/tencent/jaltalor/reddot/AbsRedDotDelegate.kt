/*
 * Stores a red dot's text, number, show type, picture URL and message id in plain fields, with
 * setters that write them and getters that read them back, turning null strings into empty
 * strings. The path and view tag are fixed by the constructor. Showing, hiding and setting the
 * path do nothing here.
 */
package com.tencent.jaltalor.reddot

/**
 * [IRedDotView]的抽象类
 * 对"setNumber"/"getNumber"/"getViewId"/"getPicUrl"/"setPicUrl"这些常规的方法提供了默认实现
 * 如果要实现个性化，对应覆写对应方法即可
 */
abstract class AbsRedDotDelegate(private val path: String, private val viewTag: Int) : IRedDotView {
    private var text: String? = null
    private var number = 0
    private var showType = 0
    private var picUrl: String? = null
    private var msgId = ""
    override fun setUUID(uuid: String?) {
        // A null uuid is stored as an empty string, so getUUID never returns null.
        msgId = uuid ?: ""
    }

    override fun getUUID() = msgId

    override fun getPathId() = path

    override fun getPicUrl() = picUrl ?: ""

    override fun getText() = text ?: ""

    override fun getNumber() = number

    override fun setText(text: String?) {
        this.text = text
    }

    override fun setShowType(type: Int) {
        this.showType = type
    }

    override fun getShowType() = showType

    override fun setNumber(number: Int) {
        this.number = number
    }

    override fun getViewId() = viewTag

    override fun setPicUrl(picUrl: String?) {
        this.picUrl = picUrl
    }

    /**
     * Always reports the dot as shown, since the empty show and hidden below never change any
     * state.
     */
    override fun isRedDotShown(): Boolean {
        return true
    }

    override fun show(isNetWorkData: Boolean) {
    }

    override fun setPathId(pathId: String?) {
    }

    override fun hidden() {
    }
}
