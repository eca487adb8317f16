/*
 * Shows a small badge as a LinearLayout holding one child, which is a plain dot, a number, a
 * picture or a text label, and places itself with gravity and dp margins chosen by a location
 * type. While attached, each instance is registered with RedDotManager and asks it for an update.
 * Setters only write ObservableFields, and their callbacks rebuild or refresh the child, so
 * content reaches the screen without direct view calls. Visibility goes through show and hidden,
 * which flip mIsShown. Its callback reports show and hide events per path id, and a map shared by
 * all instances drops changes that come too close together.
 */
package com.tencent.jaltalor.reddot

import android.content.Context
import android.graphics.Color
import android.graphics.PointF
import android.net.Uri
import android.os.SystemClock
import android.text.TextUtils
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.Observable
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.facebook.drawee.drawable.ScalingUtils
import com.facebook.drawee.view.SimpleDraweeView
import com.tencent.jaltalor.R
import com.tencent.jaltalor.component.common.ui.BaseTextView
import com.tencent.jaltalor.component.utils.DensityUtil
import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.helper.util.ReportConfig
import com.tencent.jaltalor.kotlin.extensions.getValue
import com.tencent.jaltalor.presentation.widget.fresco.drawee.backends.pipeline.JaltaLorFresco
import org.jetbrains.anko.dip

class SuperRedDotView : LinearLayout, IRedDotView {

    /**
     * When true, show() hides instead of showing. A force-shown badge keeps its current
     * visibility, because hidden() then returns early.
     */
    private var mIsForbidden = false
    /**
     * Key for reporting and for the manager. While it is null or empty, setShown never changes
     * mIsShown, so the view reports nothing and isRedDotShown stays false.
     */
    private var mPathId: String? = null
    private val TAG = "SuperRedDotView"
    /**
     * 隐藏时使用GONE还是INVISIBLE
     */
    private var mIsNeedGone = true

    /**
     * A view built in code keeps the defaults: no path id, GONE on hide and location type TEXT.
     */
    constructor(context: Context) : super(context) {
        init()
    }

    /**
     * Attributes are read before init() so the first adjustLayoutParams uses the XML location
     * type. The property initializers, including the observables and callbacks, have already run
     * when this body starts.
     */
    constructor(ctx: Context, attrs: AttributeSet) : super(ctx, attrs) {
        val a = context.obtainStyledAttributes(attrs, R.styleable.SuperRedDotView)
        mPathId = a.getString(R.styleable.SuperRedDotView_red_dot_pathId)
        mIsNeedGone = a.getBoolean(R.styleable.SuperRedDotView_red_dot_need_gone, true)
        mLocationType = a.getInt(R.styleable.SuperRedDotView_red_dot_location_type, 0)
        a.recycle()

        init()
    }

    /**
     * Forbidding hides the badge at once. Lifting the ban does not show it again; it only lets the
     * next show() take effect.
     */
    fun forbiddenRedDot(forbidden: Boolean) {
        this.mIsForbidden = forbidden
        if (mIsForbidden) {
            hidden()
        }
    }

    /**
     * Once set, hidden() does nothing, so the badge stays visible through hide and forbid calls
     * until this flag is set back to false.
     */
    var isForceShow = false
    fun forceShow() {
        isForceShow = true
        show(true)
    }

    /**
     * changed is not read. Setting a path id is required for setShown to have any effect.
     */
    override fun show(changed: Boolean) {
        if (mIsForbidden) {
            hidden()
            return
        }
        visibility = View.VISIBLE
        setShown(true)
    }

    /**
     * Ends with setShown(false), which triggers a hide report only if mIsShown was true and a path
     * id is set.
     */
    override fun hidden() {
        if (isForceShow)return
        if (mIsNeedGone) {
            visibility = View.GONE
        } else {
            visibility = View.INVISIBLE
        }
        setShown(false)
    }

    override fun isRedDotShown(): Boolean = mIsShown.get()

    /**
     * ObservableBoolean notifies only when the value actually changes, so repeated show() or
     * hidden() calls give one callback per transition.
     */
    fun setShown(isShown: Boolean) {
        if (!TextUtils.isEmpty(mPathId)) {
            mIsShown.set(isShown)
        }
    }

    /**
     * This runs on every attach, and the update call right after registering lets the manager
     * bring this view up to date at once.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        RedDotManager.getInstance().registerRedDotButton(this)
        RedDotManager.getInstance().updateRedDotView(this)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        RedDotManager.getInstance().unRegisterRedDotButton(this)
    }

    /**
     * Assigned once in init() from RedDotManager.createViewId().
     */
    private var mViewId: Int = 0

    override fun getViewId(): Int {
        return mViewId
    }

    override fun getPathId(): String? {
        return mPathId
    }

    /**
     * TextUtils.equals treats two nulls as equal and otherwise compares content, so only a real
     * change asks the manager to refresh the view.
     */
    override fun setPathId(pathId: String) {
        val needUpdate = !TextUtils.equals(pathId, mPathId)
        mPathId = pathId
        GLog.i(TAG, "setPathId: " + pathId + ", needUpdate: " + needUpdate)
        if (needUpdate) {
            RedDotManager.getInstance().updateRedDotView(this)
        }
    }

    /**
     * The default 0 (TEXT) matches the XML default. The XML constructor overwrites it after this
     * initializer has run.
     */
    private var mLocationType: Int = RED_DOT_LOCATION_TYPE_TEXT

    fun setLocationType(locationType: Int) {
        GLog.i(TAG, "setLocationType: " + locationType)
        mLocationType = locationType
        adjustLayoutParams()
    }


    /**
     * Starts at 1, the plain dot. A change both swaps the child and reruns the layout adjustment,
     * because the margins depend on the show type.
     */
    private val mShowTypeObservable = ObservableField(1)
    override fun setShowType(showType: Int) {
        mShowTypeObservable.set(showType)
    }

    override fun getShowType(): Int {
        return mShowTypeObservable.getValue()
    }

    private val mShowTypeChangeCallback = object: Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
            GLog.i(TAG, "onPropertyChanged: ShowType")
            adjustInnerViewType()
            adjustLayoutParams()
        }
    }

    /**
     * Feeds the number child. Its callback is attached only while show type 2 is active, because
     * getInnerView detaches and reattaches it on each switch.
     */
    private var mNumberObservable = ObservableField(1)
    override fun setNumber(number: Int) {
        mNumberObservable.set(number)
    }

    override fun getNumber(): Int {
        return mNumberObservable.getValue()
    }

    private val mNumberChangeCallback = object: Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
            GLog.i(TAG, "onPropertyChanged: Number")
            mNumericView?.text = getNumber().toString()
        }
    }

    /**
     * Feeds the text child. Its callback is attached only while show type 4 is active.
     */
    private var mTextObservable = ObservableField("")
    override fun setText(text: String?) {
        mTextObservable.set(text)
    }

    override fun getText(): String {
        return mTextObservable.getValue()
    }

    private val mTextChangeCallback = object: Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
            GLog.i(TAG, "onPropertyChanged: Text")
            mTextView?.text = getText()
        }
    }

    /**
     * Feeds the picture child. Its callback is attached only while show type 3 is active.
     */
    private var mPicUrlObservable = ObservableField("")
    override fun setPicUrl(picUrl: String?) {
        mPicUrlObservable.set(picUrl)
    }

    /**
     * Stored for the manager. getUUID turns a null into an empty string.
     */
    private var msgId: String? = null

    override fun setUUID(uuid: String?) {
        msgId = uuid
    }

    override fun getUUID(): String {
        return msgId ?: ""
    }

    override fun getPicUrl(): String {
        return mPicUrlObservable.getValue()
    }

    private val mPicUrlCallback = object: Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
            GLog.i(TAG, "onPropertyChanged: PicUrl")
            mPicView?.setDraweeUrl(getPicUrl())
        }
    }

    /**
     * Within this class only setShown writes it, and only when a path id is set.
     */
    val mIsShown = ObservableBoolean(false)

    private val mIsShownChangeCallback = object: Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(sender: Observable, propertyId: Int) {
            if (!TextUtils.isEmpty(mPathId)) {
                // elapsedRealtime is in milliseconds, so DUP_REPORT_INTERVAL is a 30 ms window.
                val now = SystemClock.elapsedRealtime()
                val reportTime = sReportMap[mPathId]
                // Show times are stored positive and hide times negated. After a show at 1000 ms,
                // a hide at 1010 gives |1010 - 1000| = 10 < 30 and is skipped. After a hide stored
                // as -1000, a show at 1010 gives |1010 + 1000| = 2010 and is reported.
                if (reportTime != null && Math.abs(now - reportTime) < DUP_REPORT_INTERVAL) {
                    return
                }
                if (mIsShown.get()) {
                    ReportConfig.newBuilder("60010102").setPosition(mPathId).report()
                    if (mPathId != null && mPathId == "ID_LIVE_TAB_FOLLOW") {
                        ReportConfig.newBuilder("200030303").report()
                    }
                    // The map is static and keyed by path id, so two views with the same path id
                    // share one dedupe window.
                    mPathId?.let { sReportMap.put(it, SystemClock.elapsedRealtime()) }
                } else {
                    ReportConfig.newBuilder("60010103").setPosition(mPathId).report()
                    mPathId?.let { sReportMap.put(it, - SystemClock.elapsedRealtime()) }
                }
            }
        }

    }

    /**
     * Children are cached after first creation and reused on later type switches.
     * adjustInnerViewType removes all children before adding one, so only one is attached at a
     * time.
     */
    private var mNormalView: View? = null
    private var mNumericView: TextView? = null
    private var mPicView: SimpleDraweeView? = null
    private var mTextView: BaseTextView? = null

    /**
     * hidden() runs before the mIsShown callback is registered, so construction never reports. The
     * show type callback is registered last, after the first child is added and positioned.
     */
    private fun init() {
        mViewId = RedDotManager.getInstance().createViewId()
        hidden()
        mIsShown.addOnPropertyChangedCallback(mIsShownChangeCallback)

        val v = getInnerView(getShowType())
        v?.let { addView(v) }

        adjustLayoutParams()

        mShowTypeObservable.addOnPropertyChangedCallback(mShowTypeChangeCallback)
    }

    /**
     * Inside apply the receiver's static type is View, which has no removeAllViews or addView.
     * Those two calls therefore resolve to this layout, while invalidate resolves to the child.
     */
    private fun adjustInnerViewType() {
        getInnerView(getShowType())?.apply {
            removeAllViews()
            addView(this)
            invalidate()
        }
    }

    /**
     * All three content callbacks are detached first, so only the chosen type's observable keeps
     * writing to its child. Inside each apply, return this leaves getInnerView with the cached
     * child, and run builds the child only on first use.
     */
    private fun getInnerView(showType: Int): View? {
        mNumberObservable.removeOnPropertyChangedCallback(mNumberChangeCallback)
        mPicUrlObservable.removeOnPropertyChangedCallback(mPicUrlCallback)
        mTextObservable.removeOnPropertyChangedCallback(mTextChangeCallback)
        when(showType) {
            // 数字
            2 -> {
                mNumberObservable.addOnPropertyChangedCallback(mNumberChangeCallback)
                // A cached view is refreshed from the observable before it is returned, since its
                // callback was detached while another type was shown.
                return mNumericView?.apply {
                    text = mNumberObservable.get().toString()
                    return this
                } ?: run {
                    mNumericView = TextView(context)
                    mNumericView?.apply {
                        text = mNumberObservable.get().toString()
                        setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12f)
                        includeFontPadding = false
                        // The height is a resource value in pixels. A minimumWidth equal to it
                        // keeps a one-digit count at least as wide as it is tall.
                        val height = RED_DOT_HEIGHT_NUMBER_PX.toInt()
                        if (layoutParams == null) {
                            layoutParams = LayoutParams(LayoutParams.WRAP_CONTENT, height)
                        } else {
                            layoutParams.width = LayoutParams.WRAP_CONTENT
                            layoutParams.height = height
                        }
                        minimumWidth = height
                        gravity = Gravity.CENTER
                        setTextColor(Color.WHITE)
                        setBackgroundResource(R.drawable.reddot)
                    }
                    mNumericView
                }
            }
            // 普通红点
            1 -> {
                return mNormalView?.apply {
                    return this
                } ?: run {
                    mNormalView = View(context)
                    mNormalView?.apply {
                        // The plain dot is a square whose side is the normal-height dimension.
                        val height = RED_DOT_HEIGHT_NORMAL_PX.toInt()
                        if (layoutParams == null) {
                            layoutParams = LayoutParams(height, height)
                        } else {
                            layoutParams.width = height
                            layoutParams.height = height
                        }
                        setBackgroundResource(R.drawable.reddot)
                    }
                    mNormalView
                }
            }
            // 图片
            3 -> {
                mPicUrlObservable.addOnPropertyChangedCallback(mPicUrlCallback)
                return mPicView?.apply {
                    setDraweeUrl(getPicUrl())
                    return this
                } ?: run {
                    mPicView = SimpleDraweeView(context)
                    mPicView?.apply {
                        val height = RED_DOT_HEIGHT_PIC_PX.toInt()
                        if (layoutParams == null) {
                            layoutParams = LayoutParams(height, height)
                        } else {
                            layoutParams.width = height
                            layoutParams.height = height
                        }
                        // The placeholder and failure images are the same drawable, so a badge
                        // shape shows while loading and when loading fails.
                        minimumWidth = height
                        hierarchy.setPlaceholderImage(R.drawable.reddot_margin)
                        hierarchy.setFailureImage(R.drawable.reddot_margin)
                        hierarchy.setActualImageScaleType(ScalingUtils.ScaleType.FIT_XY)
                        hierarchy.setActualImageFocusPoint(PointF(0.5f, 0.5f))
                        setDraweeUrl(getPicUrl())
                    }
                    mPicView
                }
            }
            // 文字
            4 -> {
                mTextObservable.addOnPropertyChangedCallback(mTextChangeCallback)
                return mTextView?.apply {
                    text = mTextObservable.get()
                    return this
                } ?: run {
                    mTextView = BaseTextView(context)
                    mTextView?.apply {
                        text = mTextObservable.get()
                        setTextSize(TypedValue.COMPLEX_UNIT_DIP, 10f)
                        // 5 dp of padding on each side keeps the label off the background's ends.
                        // The height matches the number badge.
                        val dp5 = context.dip(5)
                        setPadding(dp5, 0, dp5, 0)
                        includeFontPadding = false
                        val height = RED_DOT_HEIGHT_NUMBER_PX.toInt()
                        if (layoutParams == null) {
                            layoutParams = LayoutParams(LayoutParams.WRAP_CONTENT, height)
                        } else {
                            layoutParams.width = LayoutParams.WRAP_CONTENT
                            layoutParams.height = height
                        }
                        minimumWidth = height
                        gravity = Gravity.CENTER
                        setTextColor(Color.WHITE)
                        setBackgroundResource(R.drawable.reddot_light_bg)
                    }
                    mTextView
                }
            }
            else -> {
                return mNormalView?.apply {
                    return this
                } ?: run {
                    mNormalView = View(context)
                    mNormalView?.apply {
                        val height = RED_DOT_HEIGHT_NORMAL_PX.toInt()
                        if (layoutParams == null) {
                            layoutParams = LayoutParams(height, height)
                        } else {
                            layoutParams.width = height
                            layoutParams.height = height
                        }
                        setBackgroundResource(R.drawable.reddot)
                    }
                    mNormalView
                }
            }
        }
    }

    /**
     * setOldController lets Fresco reuse the previous controller, and animated images start on
     * their own.
     */
    private fun SimpleDraweeView.setDraweeUrl(picUrl: String?) {
        // 只要picUrl不为null就会设置，空串也一样
        picUrl?.isNotEmpty()?.let {
            val url = Uri.parse(picUrl)
            controller = JaltaLorFresco.newDraweeControllerBuilder()
                .setUri(url)
                .setOldController(controller)
                .setAutoPlayAnimations(true)
                .build()
        }
    }

    /**
     * gravity places the child inside this layout, while the margins move this view inside its
     * parent. Margins are in dp and converted at the end, and negative values push the badge past
     * the parent's edge. Example: location TEXT with show type 2 gives -12 dp right and -10 dp
     * top.
     */
    private fun adjustLayoutParams() {
        // 右边距和上边距，单位dp
        var marginRight = 0
        var marginTop = 0
        // A null show type leaves the layout untouched.
        val num: Int? = mShowTypeObservable.get()
        if (num == null) {
            return
        }
        when (mLocationType) {
            // NOT_ADJUST_REAL changes nothing. NOT_ADJUST only moves the child to the bottom-left
            // and keeps any existing margins.
            RED_DOT_LOCATION_TYPE_NOT_ADJUST_REAL -> {
                return
            }
            RED_DOT_LOCATION_TYPE_NOT_ADJUST -> {
                gravity = Gravity.BOTTOM or Gravity.LEFT
                return
            }
            RED_DOT_LOCATION_TYPE_TEXT -> {
                gravity = Gravity.TOP or Gravity.RIGHT
                when {
                    num == 1 -> { marginRight = -8; marginTop = -8 }
                    num == 2 -> { marginRight = -12; marginTop = -10 }
                    num == 3 -> { marginRight = -12; marginTop = -12 }
                    else -> { marginRight = 0; marginTop = 0 }
                }
            }
            RED_DOT_LOCATION_TYPE_NORMAL_ICON -> {
                gravity = Gravity.TOP or Gravity.RIGHT
                when {
                    num == 1 -> { marginRight = -4; marginTop = -4 }
                    num == 2 -> { marginRight = -12; marginTop = -6 }
                    num == 3 -> { marginRight = -12; marginTop = -12 }
                    else -> { marginRight = 0; marginTop = 0 }
                }
            }
            // GAME_ICON and PIC ignore the show type and always use -7 dp on both sides.
            RED_DOT_LOCATION_TYPE_GAME_ICON -> {
                gravity = Gravity.TOP or Gravity.RIGHT
                marginRight = -7
                marginTop = -7
            }
            RED_DOT_LOCATION_TYPE_PIC -> {
                gravity = Gravity.TOP or Gravity.RIGHT
                marginRight = -7
                marginTop = -7
            }
            // ALIGN_TOP also rewrites this view's own padding, keeping left and bottom. For a
            // picture it uses -7 dp top and right padding instead of margins.
            RED_DOT_LOCATION_TYPE_ALIGN_TOP -> {
                gravity = Gravity.TOP or Gravity.RIGHT
                when {
                    num == 1 -> {
                        setPadding(paddingLeft, 0, 0, paddingBottom)
                        marginRight = -4
                        marginTop = 0
                    }
                    num == 2 -> {
                        setPadding(paddingLeft, 0, 0, paddingBottom)
                        marginRight = -7
                        marginTop = 0
                    }
                    num == 3 -> {
                        setPadding(paddingLeft, DensityUtil.dp2pxInt(context, -7f), DensityUtil.dp2pxInt(context, -7f), paddingBottom)
                        marginRight = 0
                        marginTop = 0
                    }
                    else -> { marginRight = 0; marginTop = 0 }
                }
            }
            // Centered vertically on the right, with a positive 3 dp right margin instead of an
            // overhang.
            RED_DOT_LOCATION_TYPE_NON_CONER_MARK -> {
                gravity = Gravity.CENTER_VERTICAL or Gravity.RIGHT
                marginRight = 3
                marginTop = 0
            }
            else -> {
                marginRight = 0
                marginTop = 0
            }
        }
        // Before the view has a parent its params can be null. Unqualified LayoutParams here is
        // LinearLayout.LayoutParams, a MarginLayoutParams, so the margins below can be stored.
        if (layoutParams == null) {
            layoutParams = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT)
        }

        layoutParams?.let {
            // Params from a parent without margin support are left as they are, so the margins are
            // dropped, but requestLayout still runs.
            if (it is ViewGroup.MarginLayoutParams) {
                it.rightMargin = DensityUtil.dp2pxInt(context, marginRight.toFloat())
                it.topMargin = DensityUtil.dp2pxInt(context, marginTop.toFloat())
            }
            requestLayout()
        } ?: GLog.w(TAG, "adjustLayoutParams: --> Fail: $mPathId")
    }

    companion object {
        /**
         * Shared by every instance and keyed by path id. It holds the last show time as a positive
         * value or the last hide time negated, in elapsedRealtime milliseconds.
         */
        val sReportMap = HashMap<String, Long>()

        const val DUP_REPORT_INTERVAL = 30
        /**
         * 右上角
         */
        const val RED_DOT_LOCATION_TYPE_NORMAL_ICON = 1

        /**
         * 右上角角标
         */
        const val RED_DOT_LOCATION_TYPE_GAME_ICON = 2

        /**
         * 右上角图片角标
         */
        const val RED_DOT_LOCATION_TYPE_PIC = 3

        /**
         * 右上角，图片直角对齐
         */
        const val RED_DOT_LOCATION_TYPE_ALIGN_TOP = 4

        /**
         * 右侧中间对齐
         */
        const val RED_DOT_LOCATION_TYPE_NON_CONER_MARK = 5

        /**
         * 右上角
         */
        const val RED_DOT_LOCATION_TYPE_TEXT = 0

        const val RED_DOT_LOCATION_TYPE_NOT_ADJUST_REAL = -2
        const val RED_DOT_LOCATION_TYPE_NOT_ADJUST = -1

        const val RED_DOT_HEIGHT_NORMAL = 9f
        const val RED_DOT_HEIGHT_NUMBER = 16f
        const val RED_DOT_HEIGHT_PIC = 17f

        /**
         * Pixel heights are read from resources on first access and then cached for the life of
         * the process.
         */
        val RED_DOT_HEIGHT_NORMAL_PX: Float by lazy(RedDotHeightNormalDimen.instance)

        val RED_DOT_HEIGHT_NUMBER_PX by lazy(RedDotHeightNumberDimen.instance)

        val RED_DOT_HEIGHT_PIC_PX by lazy(RedDotHeightPicDimen.instance)
    }

}
