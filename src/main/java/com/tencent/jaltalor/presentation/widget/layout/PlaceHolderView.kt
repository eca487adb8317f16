/*
 * A centred vertical placeholder that shows one of three states: no network, empty content or
 * business error. Each state has its own image, text and retry-button visibility. updateView
 * applies the current state whenever the view is attached or its visibility changes, and it forces
 * the no-network state first if the network check fails. Both the button and a click on the whole
 * view go through doRefresh, which notifies the listener only when the network is available.
 */
package com.tencent.jaltalor.presentation.widget.layout

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import com.tencent.jaltalor.component.utils.DensityUtil
import com.tencent.jaltalor.component.utils.netinfo.NetInfoUtil
import com.tencent.jaltalor.presentation.widget.LazyImageView
import com.tencent.jaltalor.presentation.widget.QQToast
import com.tencent.jaltalor.widget.R

open class PlaceHolderView @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : LinearLayout(context, attrs, defStyleAttr) {

    companion object {
        const val NON_NET_STATE_TYPE = 2

        const val CONTENT_EMPTY_STATE_TYPE = 3

        const val BIZ_ERROR_TYPE = 4
    }

    private var mListener: PlaceHolderRefreshListener? = null

    private val root = LayoutInflater.from(context).inflate(R.layout.place_holder_view, this)

    /**
     * Defaults to the business-error state. Once updateView switches it to no-network, it stays
     * there until a caller sets it again, even if the network comes back.
     */
    private var mState = BIZ_ERROR_TYPE

    private val btn: TextView by lazy {
        root.findViewById<TextView>(R.id.app_default_place_holder_btn)
    }

    private val textView: TextView by lazy {
        root.findViewById<TextView>(R.id.app_default_place_holder_text)
    }

    private val imageView: LazyImageView by lazy {
        root.findViewById<LazyImageView>(R.id.app_default_place_holder_image)
    }

    private var dispatchEvent2Btn = false

    /**
     * Setting this does not redraw. The new state appears only on the next attach or visibility
     * change.
     */
    var state: Int
        get() {
            return mState
        }
        set(value) {
            mState = value
        }

    /**
     * This and blankRes are read only by the empty-content branch of updateView, so changing them
     * has no effect while another state is shown.
     */
    private var blankTipsStr = context.resources.getString(R.string.blank_tips)

    private var blankRes = R.drawable.app_default_place_holder_content_empty;

    fun setMiniSize() {
        // Makes the image a 110dp square and removes the text's top margin. This assumes the
        // text's layout params are MarginLayoutParams, otherwise the cast fails.
        val tImgSize = DensityUtil.dp2pxInt(context, 110f);
        val tImageLayoutParams = imageView.layoutParams
        tImageLayoutParams.width = tImgSize
        tImageLayoutParams.height = tImgSize
        imageView.layoutParams = tImageLayoutParams;

        val tTextLayoutParams = textView.layoutParams as ViewGroup.MarginLayoutParams
        tTextLayoutParams.topMargin = 0
        textView.layoutParams = tTextLayoutParams
    }

    fun setBlankStr(blankStrId: Int) {
        this.blankTipsStr = context.getString(blankStrId)
    }

    fun setBlankStrSize(sp: Float) {
        textView.textSize = sp
    }

    fun setBlankImageRes(res: Int) {
        this.blankRes = res
    }

    fun setBlankStr(blankStr: String) {
        this.blankTipsStr = blankStr
    }

    init {
        init(context)
    }


    private fun init(context: Context) {
        orientation = VERTICAL
        gravity = Gravity.CENTER

        btn.setOnClickListener {
            doRefresh()
        }
    }

    private fun doRefresh() {
        if (NetInfoUtil.isNetSupport(context)) {
            mListener?.onClickRefresh()
        } else {
            QQToast.makeText(context, R.string.app_default_net_not_available, Toast.LENGTH_SHORT).show()
        }
    }

    fun setImageSize(width: Int, height: Int) {
        // Falls back to wrap_content params when none are set yet, then overrides both sizes.
        val layoutParams = imageView.layoutParams ?: LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        layoutParams.height = height
        layoutParams.width = width
        imageView.layoutParams = layoutParams
    }

    /**
     * Compares the raw screen coordinates of the touch with the button's on-screen rectangle. The
     * left, right and top edges count as inside, but the bottom edge does not.
     */
    private fun isBtnArea(ev: MotionEvent): Boolean {
        var rawX = ev.rawX
        var rawY = ev.rawY

        val local = IntArray(2)
        btn.getLocationOnScreen(local)
        return local[0] <= rawX && rawX <= local[0] + btn.width && local[1] <= rawY && rawY < local[1] + btn.height
    }

    fun setButtonBackground(resId: Int) {
        btn.setBackgroundResource(resId)
    }

    fun setButtonText(text: Int) {
        btn.setText(text)
    }

    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        super.onVisibilityChanged(changedView, visibility)
        updateView()
    }

    fun dispatchEvent2Btn(dispatch: Boolean) {
        dispatchEvent2Btn = dispatch
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        updateView()
    }


    private fun updateView() {
        // Skipped before attach, because onAttachedToWindow calls this again once the view is in a
        // window.
        if (!isAttachedToWindow) {
            return
        }
        if (!NetInfoUtil.isNetSupport(context)) {
            state = NON_NET_STATE_TYPE
        }
        // Any other state value matches no branch and leaves the previous image, text and button
        // as they were.
        when (state) {
            NON_NET_STATE_TYPE -> {
                imageView.setImage(R.drawable.app_default_place_holder_non_net)
                textView.setText(R.string.app_default_place_holder_text_non_net)
                btn.visibility = View.VISIBLE
            }
            CONTENT_EMPTY_STATE_TYPE -> {
                imageView.setImage(blankRes)
                textView.text = blankTipsStr
                btn.visibility = View.GONE
            }
            BIZ_ERROR_TYPE -> {
                imageView.setImage(R.drawable.app_default_place_holder_biz_error)
                textView.setText(R.string.app_default_place_holder_text_biz_error)
                btn.visibility = View.VISIBLE
            }
        }
    }

    override fun performClick(): Boolean {
        // The refresh runs before super, so the listener or toast fires ahead of any
        // OnClickListener set on the view.
        doRefresh()
        return super.performClick()
    }


    interface PlaceHolderRefreshListener {
        fun onClickRefresh()
    }

    fun setRefreshListener(listener: PlaceHolderRefreshListener?) {
        mListener = listener
    }

}
