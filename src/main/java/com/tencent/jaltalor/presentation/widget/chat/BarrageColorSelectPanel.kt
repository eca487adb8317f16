/*
 * Shows a horizontal row of barrage colour swatches, lets the user pick one, and restyles a bound
 * EditText to match the pick. bindTo records the field's original colours and hint. Setting
 * colorItems rebuilds the row as privileged items, an optional divider, a default item with no
 * tag, and then normal items. refreshStatus repaints each swatch's marker from the selectedColor
 * held in the companion, so every panel instance shares one selection. Tapping a tagged swatch
 * also opens a bubble popup that closes itself after 2 seconds; it can spend a barrage card and
 * then asks the panel to refresh.
 */
package com.tencent.jaltalor.presentation.widget.chat

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.ColorStateList
import android.content.res.Configuration
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PixelFormat
import android.graphics.PorterDuff
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.RadioGroup
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.core.view.ViewCompat

import com.tencent.hybrid.utils.DisplayUtil
import com.tencent.jaltalor.R
import com.tencent.jaltalor.component.common.ui.BaseTextView
import com.tencent.jaltalor.component.utils.DeviceInfoUtil
import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.component.utils.extensions.dp2px
import com.tencent.jaltalor.component.utils.extensions.dp2pxInt
import com.tencent.jaltalor.component.utils.thread.ThreadManager
import com.tencent.jaltalor.component.wns.exception.WnsException
import com.tencent.jaltalor.data.model.video.BarrageColorItem
import com.tencent.jaltalor.data.model.video.UseBarrageCardResult
import com.tencent.jaltalor.data.repository.VideoRepositoryImpl
import com.tencent.jaltalor.domain.interactor.video.UseBarrageCard
import com.tencent.jaltalor.presentation.widget.BasePopupWindow
import com.tencent.jaltalor.presentation.widget.QQToast

import io.reactivex.functions.Consumer

/**
 * 弹幕颜色选择面板
 */
@SuppressLint("RxLeakedSubscription")
class BarrageColorSelectPanel : LinearLayout,View.OnClickListener,View.OnFocusChangeListener {

    /**
     * selectedColor lives in the companion, so it is shared by every panel instance and outlives
     * any one of them. A null value means the untagged default swatch is the selection.
     */
    companion object{
        private const val TAG = "BarrageColorSelectPanel"
        var selectedColor:BarrageColorItem ? = null
    }

    /**
     * Key under which createSplitLine tags the divider view with true. Nothing in this class reads
     * that tag back.
     */
    val isSplitLine = Int.MAX_VALUE  //用于标记分割线的tag key

    /**
     * Receives selection and click events, and supplies the item that loadToEditText and
     * onFocusChange apply when the field gains focus.
     */
    var listener:OnColorItemListener ? = null

    /**
     * 原始editText的颜色
     */
    private var originColor:ColorStateList? = null
    /**
     * Assigned only in bindTo, in the same step that sets editText. Every later read is an
     * argument of a safe call on editText, so it is never evaluated while editText is still null.
     */
    private lateinit var originHintColor:ColorStateList
    /**
     * Changed only through setOriginHint, so an empty hint never overwrites one that was captured
     * earlier.
     */
    private var originHint:CharSequence = ""

    /**
     * 要展示的颜色列表
     */
    var colorItems:List<BarrageColorItem>? = null
        set(value) {
            // Rebuilds the swatches and their markers on every assignment. If tryShow ran earlier,
            // it runs again so that items arriving late can make the panel visible.
            GLog.i(TAG, "colorItems changed, new size=${value?.size ?: -1}, childCount=$childCount")
            field = value
            reloadChildrenView()
            refreshStatus()
            if (showing) {
                tryShow()
            }
        }

    /**
     * 当前控件是否在展示
     */
    private var showing = false

    /**
     * 面板是否已展开
     */
    var isPanelOpen = false

    /**
     * 分割线画笔
     */
    private lateinit var linePaint:Paint

    /**
     * 关联的editText
     */
    private var editText: EditText? = null

    /**
     * Both constructors share init, which builds the default swatch and sets colorItems to an
     * empty list.
     */
    constructor(context: Context) : super(context) {
        init(context)
    }
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init(context)
    }

    /**
     * Keeps the previous hint when the new one is empty. For example, bindTo on a field whose hint
     * is null passes "", and originHint stays unchanged.
     */
    private fun setOriginHint(value:CharSequence) {
        GLog.i(TAG, "set hint with $value")
        if (!TextUtils.isEmpty(value)) {
            originHint = value
        }
    }

    /**
     * colorItems is still null at this point, so this first reloadChildrenView adds only the
     * untagged default swatch. The assignment further down rebuilds the row again through the
     * setter.
     */
    private fun init(context: Context) {
        orientation = HORIZONTAL
        reloadChildrenView()
        refreshStatus()
        setWillNotDraw(false)
        setBackgroundColor(Color.WHITE)
        linePaint = Paint()
        linePaint.color = ContextCompat.getColor(context, R.color.common_item_divider_color)
        linePaint.strokeWidth = context.dp2px(.5f)
        // Goes through the custom setter, which reloads and refreshes. showing is false here, so
        // tryShow is not called.
        colorItems = emptyList<BarrageColorItem>()
        val paddingPx = context.dp2pxInt(6f)
        setPadding(paddingPx,0,paddingPx,0)
        // 消费面板空白处的点击
        setOnClickListener(object :View.OnClickListener{
            override fun onClick(view: View?) {
            }
        })

    }

    /**
     * Closing the panel restores the field's original look. Opening it restyles nothing until
     * loadToEditText runs, for example from tryShow or a focus change.
     */
    fun setIsPanelOpened(isOpened: Boolean) {
        this.isPanelOpen = isOpened
        if (!isOpened) {
            resetEditText()
        }
    }

    /**
     * Moves this panel's focus listener from the previously bound field to the new one. Only then
     * are the new field's current text and hint colours captured as originals.
     */
    fun bindTo(editText: EditText){
        // Only a different editText is bound, so a colour applied to the bound one is never saved
        // as its original. Callers set a new hint and bind again, so the hint is taken every time.
        if (this.editText !== editText){
            this.editText?.onFocusChangeListener = null
            this.editText = editText
            this.editText?.onFocusChangeListener = this
            originColor = editText.textColors
            originHintColor = editText.hintTextColors
        }
        setOriginHint(editText.hint ?: "")
        GLog.i(TAG, "bindTo editText originHint=$originHint , ${hashCode()}")
    }


    /**
     * When focus arrives and the listener has a current item, that item's style is applied. Losing
     * focus, or having no item, restores the originals.
     */
    override fun onFocusChange(v: View, hasFocus: Boolean) {
        val currentColorItem = listener?.obtainCurrentColorItem()
        if (hasFocus && currentColorItem != null) {
            loadToEditText(currentColorItem)
        } else {
            resetEditText()
        }
    }

    /**
     * 根据listener提供的当前颜色更新editText，没有颜色时重置editText
     */
    private fun loadToEditText(){
        // Same decision as onFocusChange, but without regard to focus. tryShow uses it.
        val currentColorItem = listener?.obtainCurrentColorItem()
        if (currentColorItem != null) {
            loadToEditText(currentColorItem)
        } else {
            resetEditText()
        }
    }

    /**
     * (仅内部调用)根据特定的BarrageColor更新editText
     */
    private fun loadToEditText(barrageColor: BarrageColorItem){
        // The item's style is applied only in landscape or while the panel is open. In portrait
        // with the panel closed, the field looks like its reset state, yet the item is still
        // recorded and reported.
        val configuration = context.resources.configuration
        val isLandScape = configuration.orientation == Configuration.ORIENTATION_LANDSCAPE
        GLog.i(TAG, "loadToEditText, barrageColor=$barrageColor, isPanelOpen=$isPanelOpen, isLandScape=$isLandScape")
        if (isLandScape || isPanelOpen) {
            //根据colorItem的类型切换editText的背景样式
            if (barrageColor.showType == 1) {
                // A locked privileged item returns before anything happens. The field keeps its
                // current style, the listener is not told, and selectedColor is not changed here.
                if (!barrageColor.canSend()){
                    GLog.w(TAG, "loadToEditText: --> canSend = false")
                    return
                }
                //如果贵族弹幕有单独配置hintColor字段，则editText的hintColor也跟着贵族弹幕样式改变
                if (barrageColor.getHintColor() != null) {
                    // Each of the hint colour, hint text and text colour falls back to the value
                    // captured in bindTo when the item provides none.
                    editText?.setHintTextColor(barrageColor.getHintColor()!!)
                }else{
                    editText?.setHintTextColor(originHintColor)
                }
                if (barrageColor.getHint() != null) {
                    editText?.hint = barrageColor.getHint()
                }else{
                    editText?.hint = originHint
                }
                if (barrageColor.getContentTextColor() != null) {
                    editText?.setTextColor(barrageColor.getContentTextColor()!!)
                }else{
                    editText?.setTextColor(originColor)
                }
                // Privileged items supply their own field background. Every other branch uses the
                // same 20 dp rounded default background that resetEditText builds.
                val editTextBg = barrageColor.getEditTextBg(context)
                editText?.background = editTextBg
                listener?.onColorItemSelected(barrageColor)
                selectedColor = barrageColor
            } else {
                //普通颜色：默认背景，文字使用所选颜色
                val editTextBg = GradientDrawable()
                // Normal colours keep the default background and the original hint, and only the
                // typed text takes the item's hexColor.
                editTextBg.setColor(BarrageColorItem.DEFAULT_COLOR)
                editTextBg.cornerRadius = context.dp2px(20f)
                editText?.background = editTextBg
                editText?.setTextColor(barrageColor.hexColor)
                editText?.hint = originHint
                editText?.setHintTextColor(originHintColor)
                listener?.onColorItemSelected(barrageColor)
                selectedColor = barrageColor
            }
        } else {
            //竖屏且面板未展开时，editText保持原样式，只记录选中的颜色
            val editTextBg = GradientDrawable()
            // Identical to resetEditText apart from reporting and recording the item as the
            // selection.
            editTextBg.setColor(BarrageColorItem.DEFAULT_COLOR)
            editTextBg.cornerRadius = context.dp2px(20f)
            editText?.background = editTextBg
            editText?.setTextColor(originColor)
            editText?.hint = originHint
            editText?.setHintTextColor(originHintColor)
            listener?.onColorItemSelected(barrageColor)
            selectedColor = barrageColor
        }
    }

    /**
     * 重置editText的状态
     */
    fun resetEditText() {
        // Builds a fresh drawable on each call, so no background instance is shared between
        // resets.
        GLog.i(TAG, "resetEditText")
        val editTextBg = GradientDrawable()
        editTextBg.setColor(BarrageColorItem.DEFAULT_COLOR)
        editTextBg.cornerRadius = context.dp2px(20f)
        editText?.background = editTextBg
        editText?.setTextColor(originColor)
        editText?.hint = originHint
        editText?.setHintTextColor(originHintColor)
    }

    /**
     * Marks the panel as wanting to show, so a later colorItems assignment calls this again. If
     * the panel is already visible, it only reapplies the field style and the markers.
     */
    fun tryShow() {
        GLog.i(TAG, "try show, items count=${colorItems?.size ?: -1}")
        showing = true
        if (visibility == View.VISIBLE){
            loadToEditText()
            refreshStatus()
            return
        }

        // The elvis operator binds tighter than !=, so a null list counts as size 0. The panel
        // stays hidden while the list is empty, even though the default swatch always exists, but
        // the field is still styled.
        if (colorItems?.size ?: 0 != 0){
            visibility = View.VISIBLE
        }
        loadToEditText()
        refreshStatus()
    }

    fun hide() {
        // Clearing showing stops later colorItems assignments from making the panel visible again.
        showing = false
        GLog.i(TAG, "hide")
        visibility = View.GONE
    }

    /**
     * 变更选中的颜色
     */
    private fun refreshStatus(){
        // Only RelativeLayout children are swatches, so the divider is skipped. Each tagged swatch
        // shows the selected mark (or the lock, if it cannot send) when it equals selectedColor.
        // Other tagged swatches show the lock when they cannot send, and no mark otherwise. Every
        // match also notifies the listener.
        val children = (0 until childCount).map { getChildAt(it) }.filterIsInstance<RelativeLayout>()
        for (child in children) {
            if (child.tag != null) {
                val barrageColorItem = child.tag as BarrageColorItem
                //此处代码意图：个人弹幕颜色为null时默认选中的是普通弹幕
                if (barrageColorItem == selectedColor) {//当前选中的颜色被选中
                    child.findViewById<View>(R.id.barrage_select)
                            ?.setBackground(if (barrageColorItem.canSend()) ContextCompat.getDrawable(context, R.drawable.icon_color_barrage_selected) else ContextCompat.getDrawable(context, R.drawable.icon_color_barrage_lock))
                    listener?.onColorItemSelected(selectedColor)
                } else if (!barrageColorItem.canSend()){//不能发送的色块显示锁
                    child.findViewById<View>(R.id.barrage_select)?.setBackground(ContextCompat.getDrawable(context, R.drawable.icon_color_barrage_lock))
                }else{ //可发送但未选中的色块清除标记
                    child.findViewById<View>(R.id.barrage_select)?.setBackground(null)
                }
            } else {
                // The default swatch is marked when nothing is selected. It is also marked when
                // the selection is no longer in colorItems, so an item dropped from a new list
                // falls back to the default. If colorItems is null, its marker is left as it was.
                if (selectedColor == null) {
                    child.findViewById<View>(R.id.barrage_select)?.setBackground(ContextCompat.getDrawable(context, R.drawable.icon_color_barrage_selected))
                    listener?.onColorItemSelected(selectedColor)
                } else {
                    val items = colorItems
                    if (items != null) {
                        if (selectedColor in items) {
                            child.findViewById<View>(R.id.barrage_select)?.setBackground(null)
                        } else {
                            child.findViewById<View>(R.id.barrage_select)?.setBackground(ContextCompat.getDrawable(context, R.drawable.icon_color_barrage_selected))
                        }
                    }
                }
            }
        }
    }

    /**
     * 1.有子view时清除所有子view
     * 2.创建贵族弹幕颜色项，有贵族弹幕时创建分割线
     * 3.创建默认弹幕颜色项
     * 4.创建普通弹幕颜色项
     */
    private fun reloadChildrenView() {
        // Children are cleared whenever any exist.
        if (childCount > 0) {
            removeAllViews()
        }
        // Example: items [A type 0, B type 1, C type 0] produce B, a divider, the default swatch,
        // A, C. Items whose showType is neither 0 nor 1 get no swatch.
        var hasPriv = false
        colorItems?.forEach {
            if (it.showType == 1) {
                addView(createItemView(it,
                        if (it.isGuardianColorItem()) R.drawable.icon_guardian_danmaku_select else R.drawable.icon_noble_danmaku_select
                ))
                hasPriv = true
            }
        }
        if (hasPriv) {
            addView(createSplitLine())
        }
        // The default swatch is the only child with a null tag, which is how refreshStatus and
        // onClick recognise it.
        addView(createItemView(null, R.drawable.icon_common_danmaku_select))
        colorItems?.forEach {
            if (it.showType == 0) {
                addView(createItemView(it, R.drawable.icon_common_danmaku_select))
            }
        }
    }

    /**
     * 创建一条分割线，用于分割贵族弹幕区域与普通弹幕区域
     */
    private fun createSplitLine():View{
        // The divider is 1 dp wide and 20 dp tall, with 3 dp on each side. It is a plain View, not
        // a RelativeLayout, and has no click listener, so selection logic ignores it.
        val lp = LayoutParams(DisplayUtil.dip2px(context, 1f), DisplayUtil.dip2px(context, 20f))
        lp.leftMargin = DisplayUtil.dip2px(context, 3f)
        lp.rightMargin =  DisplayUtil.dip2px(context, 3f)
        lp.gravity = Gravity.CENTER_VERTICAL
        return SplitLineView(context).apply {
            layoutParams = lp
            setTag(isSplitLine,true)
            setBackgroundColor(BarrageColorItem.DEFAULT_COLOR)
        }
    }

    private fun createItemView(colorItem: BarrageColorItem?, drawableId: Int): RelativeLayout {
        val context = this.context
        // With a 21 dp label and a 10 dp margin, each swatch box is 26 dp wide by 31 dp tall, with
        // 10 dp on its left and right.
        val labelImageWidthHeight = context.dp2pxInt(21f)
        val margin = context.dp2pxInt(10f)
        val rl = RelativeLayout(context).apply {
            val imageView = AppCompatImageView(context).apply {
                background = ContextCompat.getDrawable(context, drawableId)
                // mutate gives this swatch its own drawable state, so tinting it with the item's
                // colour (black for the default swatch) through SRC_IN does not alter other
                // drawables loaded from the same resource.
                val drawable1 = DrawableCompat.wrap(background).mutate()
                drawable1.setColorFilter(colorItem?.hexColor
                        ?: Color.BLACK, PorterDuff.Mode.SRC_IN)
                background = drawable1
                layoutParams = RelativeLayout.LayoutParams(
                        RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT
                ).apply {
                    addRule(RelativeLayout.CENTER_VERTICAL)
                }
                id = R.id.barrage_bg
            }

            val labelImageView = AppCompatImageView(context).apply {
                layoutParams = RelativeLayout.LayoutParams(
                        RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT
                ).apply {
                    addRule(RelativeLayout.ALIGN_PARENT_RIGHT)
                    addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
                }
                // Starts as a lock; refreshStatus replaces it with the selected mark or nothing.
                setBackgroundResource(R.drawable.icon_color_barrage_lock)
                id = R.id.barrage_select
            }

            // RadioGroup.LayoutParams extends LinearLayout.LayoutParams, so this panel accepts it
            // as ordinary linear layout parameters.
            layoutParams = RadioGroup.LayoutParams(margin / 2 + labelImageWidthHeight, labelImageWidthHeight + margin).apply {
                gravity = Gravity.CENTER_VERTICAL
                setMargins(margin, 0, margin, 0)
            }
            // The tag carries the item, or null for the default swatch. onClick and refreshStatus
            // read it back from here.
            tag = colorItem
            addView(imageView)
            addView(labelImageView)
        }
        // All swatches share the panel as their click listener.
        rl.setOnClickListener(this)
        return rl
    }

    //发送弹幕后，所选颜色minus()返回false时切换成普通颜色
    fun onSent(){
        // When the selection's minus() returns false after a send, the panel falls back to the
        // default swatch and the original field style.
        GLog.i(TAG, "onSent, selectedColor=$selectedColor")
        if (selectedColor != null) {
            if (!selectedColor!!.minus()) {
                resetToDefault()
            }
        }
    }

    fun resetToDefault(){
        GLog.i(TAG, "resetToDefault")
        // Clears the shared selection, so panels in other instances also see no selection the next
        // time they refresh.
        selectedColor = null
        refreshStatus()
        listener?.onColorItemSelected(selectedColor)
        resetEditText()
    }

    /**
     * The default swatch selects null directly and opens no popup. Tagged swatches first refresh
     * their markers, then change the selection only if the item differs and can send. Every tagged
     * tap, locked ones included, notifies the listener and opens the popup.
     */
    override fun onClick(view: View) {
        if (view.tag == null) {
            //点亮普通弹幕
            selectBarrageColor(null)
        } else {
            refreshStatus()
            if (view.tag is BarrageColorItem) {
                val tag = view.tag as BarrageColorItem
                GLog.i(TAG, "clicked $tag")
                if (tag !=  selectedColor && tag.canSend()){
                    selectBarrageColor(tag)
                }
                listener?.onColorItemClick(tag)
                showWindow(view, tag)
            }
        }
    }

    private fun showWindow(view: View, clicked: BarrageColorItem) {
        PromptPopupWindow.showAt(view, clicked, listener) { refreshStatus() }
    }


    /**
     * The order matters: the shared selection is set and reported, the field is restyled, and only
     * then are the markers repainted from the new selection.
     */
    private fun selectBarrageColor(colorItem:BarrageColorItem?){
        GLog.i(TAG, "selectBarrageColor, colorItem=$colorItem")
        selectedColor = colorItem
        listener?.onColorItemSelected(selectedColor)
        if (colorItem != null) {
            loadToEditText(colorItem)
        } else {
            resetEditText()
        }
        refreshStatus()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
    }

    //占位分割线view
    private class SplitLineView(context: Context) : View(context)

    /**
     * obtainCurrentColorItem lets the host decide which item should be applied when the field
     * gains focus or the panel is shown.
     */
    interface OnColorItemListener{
        fun onColorItemClick(clicked: BarrageColorItem)
        fun onColorItemSelected(selected: BarrageColorItem?)
        fun onColorItemTipClicked(clicked: BarrageColorItem)
        fun obtainCurrentColorItem():BarrageColorItem?
    }

    /**
     * A bubble popup describing one colour item. It also offers to use the item's first barrage
     * card, and calls refreshPanelStatus after a successful use.
     */
    private class PromptPopupWindow(
            val context: Context,
            colorItem: BarrageColorItem,
            listener: OnColorItemListener?,
            refreshPanelStatus: () -> Unit)
        : BasePopupWindow(context) {

        companion object {
            /**
             * Each tap creates a new popup. A runnable posted on the UI handler closes it after
             * 2000 ms.
             */
            fun showAt(view: View, item: BarrageColorItem, listener: OnColorItemListener?, refreshPanelStatus:()->Unit) {
                val context = view.context
                val promptPopupWindow = BarrageColorSelectPanel.PromptPopupWindow(context, item, listener, refreshPanelStatus)
                promptPopupWindow.showAtAnchor(view)
                val runnable = Runnable { promptPopupWindow.dismissIfShown() }
                // Removing the pending runnable on dismiss means a popup closed early is not
                // touched again by the timer.
                promptPopupWindow.setOnDismissListener(PopupWindow.OnDismissListener {
                    ThreadManager.getUIHandler().removeCallbacks(runnable)
                })
                ThreadManager.getUIHandler().postDelayed(runnable, 2000)
            }
        }

        private val popupView: View
        private val background: BubbleBackground

        /**
         * Fills the name and tip from the item. The card section appears only when barrageCardList
         * is non-empty.
         */
        init {
            val inflater = LayoutInflater.from(context)
            popupView = inflater.inflate(R.layout.color_barrage_popup_tip, null)
            val nameTextView = popupView.findViewById<TextView>(R.id.color_item_name)
            val tipTextView = popupView.findViewById<TextView>(R.id.color_item_desc)
            val diraction = popupView.findViewById<ImageView>(R.id.icon_arrow)
            val container = popupView.findViewById<ViewGroup>(R.id.danmaku_level)
            val tvCardNum = popupView.findViewById<BaseTextView>(R.id.barrage_card_num)
            val tvUserCard = popupView.findViewById<BaseTextView>(R.id.use_barrage_card)
            val vBarrageCard = popupView.findViewById<ViewGroup>(R.id.barrage_card)
            val ivLine = popupView.findViewById<View>(R.id.line)
            setContentView(popupView)
            nameTextView.text = colorItem.name
            tipTextView.text = colorItem.getPopupTip(context)

            GLog.i("UseBarrageCard", "colorItem.barrageCardList size : ${colorItem.barrageCardList.size}")
            if (colorItem.barrageCardList.isNotEmpty()) {
                ivLine?.visibility = View.VISIBLE
                vBarrageCard.visibility = View.VISIBLE
                tvCardNum.text = context.getString(R.string.barrage_card_num, colorItem.barrageCardList.size)
                tvUserCard.setOnClickListener {
                    // Each tap uses the first card in the list. After a success the list is
                    // replaced with the one from the result, so the next tap uses the new first
                    // card.
                    if (colorItem.barrageCardList.getOrNull(0) != null) {
                        val card = colorItem.barrageCardList[0]
                        UseBarrageCard(VideoRepositoryImpl.getInstance(), card.cardCode, card.cardId).execute()
                            .subscribe(Consumer<UseBarrageCardResult> { result ->
                                if (result.hexColor == colorItem.hexColor){
                                    //使用成功：根据结果更新颜色项
                                    colorItem.quota = colorItem.quota+result.count
                                    // Example: with quota 3, total 10 and a result count of 5,
                                    // quota becomes 8 and total 15.
                                    colorItem.total = colorItem.total+result.count
                                    colorItem.barrageCardList = result.barrageCardList
                                    tipTextView.text = colorItem.getPopupTip(context)
                                    tvCardNum.text = context.getString(R.string.barrage_card_num, colorItem.barrageCardList.size)
                                    // The use button hides once no cards remain, while the count
                                    // text still updates, for example to zero.
                                    if (colorItem.barrageCardList.isEmpty()) tvUserCard.visibility = View.GONE else tvUserCard.visibility = View.VISIBLE
                                    QQToast.makeText(context, context.resources.getString(R.string.toast_use_hover_card_ok), Toast.LENGTH_SHORT).show()
                                    refreshPanelStatus()
                                    GLog.i("UseBarrageCard", "remainder barrage card num : ${colorItem.barrageCardList.size}")
                                }else{
                                    // When the result is for a different colour, the item and
                                    // popup stay unchanged and only a log entry is written.
                                    GLog.e("UseBarrageCard","hexColor is different , old : ${colorItem.hexColor}"+
                                            " , new : ${result.hexColor}")
                                }
                            },Consumer<Throwable> { error ->
                                if (error is WnsException) {
                                    // A toast appears only for the specific exception type checked
                                    // here and only when its message is non-empty. Every error is
                                    // logged.
                                    val msg = error.errorMsg
                                    if (!TextUtils.isEmpty(msg)) {
                                        QQToast.makeText(context, msg, Toast.LENGTH_SHORT).show()
                                    }
                                }
                                GLog.e("UseBarrageCard",error.toString())
                            })
                    }
                }
            } else {
                ivLine?.visibility = View.GONE
                vBarrageCard.visibility = View.GONE
            }
            background = BubbleBackground(context)
            ViewCompat.setBackground(popupView, background)
            // The arrow icon and the tip callback are both gated on isUnlock().
            diraction.visibility = if (colorItem.isUnlock()) View.VISIBLE else View.GONE

            // A non-null popup background together with outside touchability lets taps outside
            // close the popup.
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            isTouchable = true
            isOutsideTouchable = true

            // Tapping the level area always closes the popup, but it reports onColorItemTipClicked
            // only for unlocked items.
            container.setOnClickListener { 
                if (colorItem.isUnlock()){
                    listener?.onColorItemTipClicked(colorItem)
                }
                dismissIfShown()
            }
            
            popupView.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            width = ViewGroup.LayoutParams.WRAP_CONTENT
            height = ViewGroup.LayoutParams.WRAP_CONTENT
        }

        fun dismissIfShown() {
            // Requires both the window and its content to be showing, so the 2-second timer and
            // repeated calls do nothing once it is closed.
            if (isShowing && contentView.isShown) {
                dismiss()
            }
        }

        /**
         * Measures the content within the screen size, then places the bubble centred on the
         * anchor. It goes above the anchor with the arrow at the bottom when there is room, and
         * below it otherwise. Finally it clamps the bubble 4 dp inside the screen edges, moving
         * the arrow to keep it under the anchor centre.
         */
        fun showAtAnchor(anchor: View) {
            if (isShowing) {
                return
            }
            val maxW = DeviceInfoUtil.getWidth(context).toInt()
            val maxH = DeviceInfoUtil.getHeight(context).toInt()
            val maxWm = View.MeasureSpec.makeMeasureSpec(maxW, View.MeasureSpec.AT_MOST)
            val maxHm = View.MeasureSpec.makeMeasureSpec(maxH, View.MeasureSpec.AT_MOST)
            ViewCompat.setBackground(popupView, background)
            // The background is set before measuring so its getPadding is included. The total
            // vertical padding is the same for either arrow side, so the measured height stays
            // valid after the side is chosen.
            popupView.measure(maxWm, maxHm)

            val location = IntArray(2)
            anchor.getLocationInWindow(location)
            val menuWidth = popupView.measuredWidth
            val menuHeight = popupView.measuredHeight

            setWidth(menuWidth)

            val minLeftRightSpace = context.dp2px(4f)
            // A negative gap makes the bubble overlap the anchor by 7.5 dp, above or below.
            val topAnchorSpace = context.dp2px(-7.5f)

            var position = BubbleBackground.POSITION_BOTTOM

            var x = location[0] + anchor.width / 2f - menuWidth / 2f
            val xEnd = x + menuWidth
            // Example: with the anchor top at 300 px, a bubble 200 px tall and a gap of -22.5 px,
            // y = 300 - 200 + 22.5 = 122.5. Since 300 - 200 > -22.5, the bubble goes above the
            // anchor.
            var y = location[1] - menuHeight - topAnchorSpace
            // 上方空间足够时显示在anchor上方，箭头朝下；否则显示在下方
            if (location[1] - menuHeight > topAnchorSpace) {
                position = BubbleBackground.POSITION_BOTTOM
            } else {
                y = location[1] + anchor.height + topAnchorSpace
                position = BubbleBackground.POSITION_TOP
            }
            // Example: with a 12 px minimum and x = -30, the offset is -42 and x becomes 12. The
            // arrow then sits at 12 + width/2 - 42, which is the original centre -30 + width/2.
            // The right-edge branch mirrors this with a positive offset.
            if (x < minLeftRightSpace) {
                background.setArrowOffset(x - minLeftRightSpace)
                x = minLeftRightSpace
            } else if (xEnd > maxW) {
                background.setArrowOffset(xEnd - maxW + minLeftRightSpace)
                x = maxW - minLeftRightSpace - menuWidth
            }

            background.setArrowPosition(position)
            showAtLocation(anchor, Gravity.NO_GRAVITY, x.toInt(), y.toInt())
            // Clearing the background before setting it again means the same drawable is not
            // treated as unchanged. The view then re-reads getPadding for the arrow side chosen
            // above.
            ViewCompat.setBackground(popupView, null)
            ViewCompat.setBackground(popupView, background)
        }

        /**
         * Draws a rounded rectangle with a triangular arrow on its top or bottom edge. Its padding
         * keeps the content clear of the arrow.
         */
        private class BubbleBackground(val context: Context) : Drawable() {

            companion object {
                const val POSITION_TOP = 0
                const val POSITION_BOTTOM = 1

                private const val PADDING_DP = 10f

                private const val ARROW_HEIGHT_DP = 6f
            }

            /**
             * TOP until showAtAnchor picks a side, which always happens before the popup is shown.
             */
            private var arrowPosition = POSITION_TOP

            private var arrowOffset = 0f

            private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
                color = 0xCC000000.toInt()
                style = Paint.Style.FILL
            }

            private val cornerRadius = context.dp2px(3f)

            /**
             * Zero horizontal padding, so the content's width alone sets the bubble width.
             */
            private val horizontalPadding = context.dp2pxInt(0f)

            private val verticalPadding = context.dp2pxInt(PADDING_DP)

            private val arrowHeight = context.dp2px(ARROW_HEIGHT_DP)

            private val arrowPath = Path()

            fun getArrowPosition(): Int {
                return arrowPosition
            }

            /**
             * Both setters rebuild the arrow path from the current bounds and redraw, so they may
             * be called before or after layout.
             */
            fun setArrowPosition(arrowPosition: Int) {
                this.arrowPosition = arrowPosition
                updateArrowPath(bounds)
                invalidateSelf()
            }

            fun getArrowOffset(): Float {
                return arrowOffset
            }

            fun setArrowOffset(arrowOffset: Float) {
                this.arrowOffset = arrowOffset
                updateArrowPath(bounds)
                invalidateSelf()
            }

            override fun onBoundsChange(bounds: Rect) {
                super.onBoundsChange(bounds)

                updateArrowPath(bounds)
            }

            /**
             * Skipped while the bounds are empty; onBoundsChange builds the path once real bounds
             * arrive. The arrow is 12 dp wide and 6 dp tall, centred on the bounds and shifted by
             * arrowOffset.
             */
            private fun updateArrowPath(rect: Rect) {
                if (rect.isEmpty) {
                    return
                }

                val arrowWidth = context.dp2px(12f)

                arrowPath.reset()
                var x = rect.centerX() - arrowWidth / 2 + arrowOffset

                // BOTTOM puts the arrow's base arrowHeight above the bottom edge with its tip on
                // that edge, pointing down at an anchor below. TOP mirrors this at the top edge,
                // pointing up.
                if (arrowPosition == POSITION_BOTTOM) {
                    arrowPath.moveTo(x, (rect.height() - arrowHeight))
                    arrowPath.lineTo(x + arrowWidth, rect.height() - arrowHeight)
                    arrowPath.lineTo(x + arrowWidth / 2f, rect.height().toFloat())
                } else {
                    arrowPath.moveTo(x, arrowHeight)
                    arrowPath.lineTo(x + arrowWidth, arrowHeight)
                    arrowPath.lineTo(x + arrowWidth / 2f, 0f)
                }
                arrowPath.close()

            }

            /**
             * The body rectangle is shortened by arrowHeight on the arrow side, so the arrow fills
             * the gap left by the rectangle. Both shapes are drawn with the same paint.
             */
            override fun draw(canvas: Canvas) {
                val padding = bounds

                val rectF = RectF(padding)
                if (arrowPosition == POSITION_BOTTOM) {
                    rectF.bottom -= arrowHeight
                } else {
                    rectF.top += arrowHeight
                }

                canvas.drawRoundRect(rectF, cornerRadius, cornerRadius, paint)
                canvas.drawPath(arrowPath, paint)
            }

            override fun setAlpha(alpha: Int) {

            }

            override fun setColorFilter(colorFilter: ColorFilter?) {

            }

            override fun getOpacity(): Int {
                return PixelFormat.TRANSLUCENT
            }

            /**
             * Adds arrowHeight to the vertical padding on the arrow side only. For example, BOTTOM
             * gives 10 dp on top and 16 dp on the bottom.
             */
            override fun getPadding(padding: Rect): Boolean {
                if (arrowPosition == POSITION_BOTTOM) {
                    padding.set(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding + arrowHeight.toInt())
                } else {
                    padding.set(horizontalPadding, verticalPadding + arrowHeight.toInt(), horizontalPadding, verticalPadding)
                }
                return true
            }
        }

    }

}
