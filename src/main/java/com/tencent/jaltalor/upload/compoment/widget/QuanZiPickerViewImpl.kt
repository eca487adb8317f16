/*
 * Shows a searchable, grouped list of QuanziListItem entries and draws a header band above each
 * group. initView inflates the layout, installs the list's layout manager, adapter and section
 * decoration, and chooses between the loading animation and the placeholder. initData and
 * refreshSearchResult then switch between grouped content and flat search results, or to the
 * placeholder when nothing arrives. The list and the delete icon manage keyboard focus, and
 * drawSection paints the headers from the per-position group strings given to the decoration.
 */
package com.tencent.jaltalor.upload.compoment.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.text.TextPaint
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.component.utils.NetworkUtils
import com.tencent.jaltalor.component.utils.extensions.dp2px
import com.tencent.jaltalor.component.utils.extensions.dp2pxInt
import com.tencent.jaltalor.presentation.widget.recyclerview.SectionItemDecoration
import com.tencent.jaltalor.presentation.widget.utils.SimpleTextWatcherObservable
import com.tencent.jaltalor.upload.compoment.R
import com.tencent.jaltalor.upload.compoment.databinding.LayoutQuanziPickerBinding
import com.tencent.jaltalor.upload.compoment.model.QuanziListItem
import com.tencent.jaltalor.upload.compoment.presentation.adapter.QuanZiPickerAdapter
import com.tencent.jaltalor.upload.compoment.presentation.dialog.IQuanZiPickerContract
import com.tencent.jaltalor.widget.GlobalContext

import io.reactivex.functions.Consumer

import java.util.Locale

/**
 * Also acts as the SectionItemDecoration's drawer, so header drawing and header height come from
 * this class.
 */
class QuanZiPickerViewImpl(viewInitedCallback: ((View?) -> Unit)?, ctx: Context?) :
    IQuanZiPickerContract.QuanziPickerBaseView(viewInitedCallback, ctx), SectionItemDecoration.OnDrawSection {

    companion object {
        const val TAG = "QuanZiPickerViewImpl"
    }

    /**
     * Assigned only when the RecyclerView has no layout manager yet.
     */
    private lateinit var rcvLayoutManager: LinearLayoutManager

    /**
     * Kept so it can be removed for search results and added back for the grouped list.
     */
    private lateinit var sectionItemDecoration: SectionItemDecoration

    /**
     * Created only when the RecyclerView has no adapter yet; initData and refreshSearchResult both
     * feed data through it.
     */
    private lateinit var rcvAdapter: QuanZiPickerAdapter

    override fun initView() {
        ctx?.let {
            // Inflated without a parent; the caller receives the root through viewInitedCallback.
            val layoutBinding = DataBindingUtil.inflate<LayoutQuanziPickerBinding>(LayoutInflater.from(it), R.layout.layout_quanzi_picker, null, false)
            layoutBinding.run {
                searchEdit.setTextLength(100)
                // Focus changes reach onFocusChange, which can reveal the delete icon.
                searchEdit.onFocusChangeListener = this@QuanZiPickerViewImpl
                // Each search string the observable emits goes to quanZiSearchTextChangeListener,
                // and errors go to its onError.
                SimpleTextWatcherObservable.create(searchEdit, ivSearchDelete)
                    .subscribe(Consumer<String> { searchText ->
                        quanZiSearchTextChangeListener?.onFollowSearchTextChange(searchText)
                    }, Consumer<Throwable> { throwable ->
                        quanZiSearchTextChangeListener?.onError(throwable)
                    })

                ivSearchDelete.setOnClickListener(this@QuanZiPickerViewImpl)

                // Any touch on the list hides the keyboard and clears search focus; see onTouch.
                rcvFollowList.setOnTouchListener(this@QuanZiPickerViewImpl)
                if (rcvFollowList.layoutManager == null) {
                    rcvLayoutManager = LinearLayoutManager(rcvFollowList.context)
                    rcvFollowList.layoutManager = rcvLayoutManager
                }
                // With no item animator, adapter updates are applied without change animations.
                rcvFollowList.itemAnimator = null
                rcvFollowList.isVerticalFadingEdgeEnabled = false
                if (rcvFollowList.adapter == null) {
                    rcvAdapter = QuanZiPickerAdapter().also {
                        it.quanZiItemClickListener = quanZiItemClickListener
                    }
                    rcvFollowList.adapter = rcvAdapter
                }

                // The decoration calls back into drawSection and getSectionHeight on this
                // instance.
                sectionItemDecoration = SectionItemDecoration(this@QuanZiPickerViewImpl, null)
                rcvFollowList.addItemDecoration(sectionItemDecoration)

                // When online, the loading animation shows until data arrives; when offline, the
                // placeholder shows straight away and the list stays hidden.
                if (NetworkUtils.isNetworkAvailable(GlobalContext.context)) {
                    phvView.visibility = View.GONE
                    animatedPathView.visibility = View.VISIBLE
                    animatedPathView.show()
                } else {
                    rlFollowListRoot.visibility = View.GONE
                    animatedPathView.visibility = View.GONE
                    animatedPathView.hide()
                    phvView.visibility = View.VISIBLE
                }
                placeHolderRefreshListener?.let {
                    phvView.setRefreshListener(it)
                }
            }
            viewBinding = layoutBinding
        }

        // Called even when ctx is null, in which case the callback receives null.
        viewInitedCallback?.invoke(viewBinding?.root)
    }

    override fun getSearchText(): String? {
        return viewBinding?.searchEdit?.text?.toString()
    }

    override fun initData(dataes: ArrayList<QuanziListItem>?) {
        if (dataes.isNullOrEmpty()) {
            GLog.e(TAG, "${this.hashCode()}, refreshData# data is null or empty!")
            // The placeholder state is set before the blank text and the placeholder view are
            // shown.
            viewBinding?.phvView?.state = 3
            viewBinding?.phvView?.setBlankStr(R.string.blank_tips)
            showError()
        } else {
            showContentView()
            viewBinding?.rcvFollowList?.run {
                visibility = View.VISIBLE
                // If no SectionItemDecoration is attached, the loop leaves sid holding the last
                // decoration or null, so the check below handles both cases.
                var sid: RecyclerView.ItemDecoration? = null
                for (i in 0 until this.itemDecorationCount) {
                    sid = getItemDecorationAt(i)
                    if (sid is SectionItemDecoration) {
                        break
                    }
                }
                // One entry per item, so index i matches adapter position i, as drawSection
                // expects.
                val sections = ArrayList<String>()
                dataes.forEach {
                    // Upper-casing makes "a" and "A" count as the same group.
                    sections.add(it.group.uppercase(Locale.CHINA))
                }
                // refreshSearchResult removes the decoration, so it is added back here before the
                // grouped list is shown.
                if (sid !is SectionItemDecoration) {
                    sid = sectionItemDecoration
                    addItemDecoration(sectionItemDecoration)
                }
                sid.updateSections(sections)
            }
            rcvAdapter.refreshData(dataes)

        }
    }

    /**
     * Shows search results as a flat list with no section headers, or the "not found" placeholder
     * when the results are null or empty.
     */
    override fun refreshSearchResult(searchResults: ArrayList<QuanziListItem>?) {
        if (searchResults.isNullOrEmpty()) {
            GLog.e(TAG, "${this.hashCode()}, refreshSearchResult# data is null or empty!")
            viewBinding?.phvView?.state = 3
            viewBinding?.phvView?.setBlankStr(R.string.no_community_found)
            showError()
        } else {
            showContentView()
            viewBinding?.rcvFollowList?.removeItemDecoration(sectionItemDecoration)
            rcvAdapter.refreshData(searchResults)
        }
    }

    /**
     * Hides the placeholder and restarts the loading animation; the next initData or
     * refreshSearchResult replaces it.
     */
    override fun startRefresh() {
        viewBinding?.phvView?.visibility = View.GONE
        viewBinding?.animatedPathView?.visibility = View.VISIBLE
        viewBinding?.animatedPathView?.show()
    }

    override fun onDestroy() {
        GLog.i(TAG, "${this.hashCode()}, onDestroy# ")
        super.onDestroy()
    }

    /**
     * Only the delete icon is handled. It clears the query, which feeds an empty string to the
     * text watcher, and keeps focus and the keyboard on the search field.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.iv_search_delete -> {
                viewBinding?.ivSearchDelete?.visibility = View.GONE
                viewBinding?.searchEdit?.setText("")
                viewBinding?.searchEdit?.requestFocus()
                showSoftKeyboard()
            }
        }
    }

    private fun showSoftKeyboard() {
        try {
            viewBinding?.searchEdit?.run {
                // Both keyboard helpers catch any Throwable and only log it.
                val imm: InputMethodManager? = GlobalContext.context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
                imm?.showSoftInput(this, 0)
            }
        } catch (e: Throwable) {
            GLog.e(TAG, "${this.hashCode()}, showSoftKeyBoard# error: ${e.localizedMessage}")
        }
    }

    /**
     * Shows the delete icon only when the field gains focus while it already holds text; losing
     * focus changes nothing here.
     */
    override fun onFocusChange(view: View, hasFocus: Boolean) {
        if (hasFocus) {
            val et = view as? EditText
            et?.run {
                if (text.isNotEmpty()) {
                    viewBinding?.ivSearchDelete?.visibility = View.VISIBLE
                }
            }
        }
    }

    override fun onTouch(view: View, event: MotionEvent): Boolean {
        hideSoftKeyboard()
        viewBinding?.searchEdit?.clearFocus()
        // Returning false leaves the event unconsumed, so the list still scrolls.
        return false
    }

    private fun hideSoftKeyboard() {
        try {
            viewBinding?.searchEdit?.run {
                val imm: InputMethodManager? = GlobalContext.context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
                imm?.hideSoftInputFromWindow(this.windowToken, 0)
            }
        } catch (e: Throwable) {
            GLog.e(TAG, "${this.hashCode()}, hideSoftKeyboard# error: ${e.localizedMessage}")
        }
    }

    /**
     * showContentView and showError are opposite states: each hides the loading animation, and
     * then either the list root or the placeholder is visible.
     */
    private fun showContentView() {
        viewBinding?.animatedPathView?.visibility = View.GONE
        viewBinding?.animatedPathView?.hide()
        viewBinding?.phvView?.visibility = View.GONE
        viewBinding?.rlFollowListRoot?.visibility = View.VISIBLE
    }

    private fun showError() {
        viewBinding?.rlFollowListRoot?.visibility = View.GONE
        viewBinding?.animatedPathView?.visibility = View.GONE
        viewBinding?.animatedPathView?.hide()
        viewBinding?.phvView?.visibility = View.VISIBLE
    }

    /**
     * Fills the header band behind the section text.
     */
    private val bgPaint = Paint(Paint.ANTI_ALIAS_FLAG).also {
        it.color = GlobalContext.context.resources.getColor(R.color.item_toutiao_bg)
    }

    private val sectionTextPaint = TextPaint(Paint.ANTI_ALIAS_FLAG).also {
        it.textSize = GlobalContext.context.dp2px(12f)
        it.color = GlobalContext.context.resources.getColor(R.color.second_level_text_color)
    }

    /**
     * Height of each header band in pixels. At a density of 3 this is 60 px.
     */
    private val sectionHeigth = GlobalContext.context.dp2pxInt(20f)

    private val sectionTextMarginStart = GlobalContext.context.dp2pxInt(15f)

    // Draws a section header above the first item and wherever the group changes from the previous item.
    override fun drawSection(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State, sections: List<String>) {
        // Headers span the list's inner width, inside its left and right padding.
        val paddingLeft = parent.paddingLeft
        val paddingRight = parent.width - parent.paddingRight
        // Only attached children are visited, so only headers for on-screen rows are drawn.
        for (index in 0 until parent.childCount) {
            val child = parent.getChildAt(index) ?: continue
            val params = child.layoutParams as RecyclerView.LayoutParams
            // Position 0 always gets a header; every later position is checked against the
            // previous one.
            if (params.viewLayoutPosition == 0) {
                doDrawSection(canvas, paddingLeft, paddingRight, params.viewLayoutPosition, child, params, sections)
            } else if (params.viewLayoutPosition in 1 until sections.size && sections[params.viewLayoutPosition].isNotEmpty()) {
                // For example, with sections ["A","A","B"], headers are drawn at positions 0 and
                // 2. A header is skipped when either of the two group strings is empty.
                if (sections[params.viewLayoutPosition - 1].isNotEmpty() && sections[params.viewLayoutPosition] != sections[params.viewLayoutPosition - 1]) {
                    doDrawSection(canvas, paddingLeft, paddingRight, params.viewLayoutPosition, child, params, sections)
                }
            }
        }
    }

    /**
     * Draws the band in the space just above the child's top margin, so the decoration must
     * reserve getSectionHeight of offset above those rows.
     */
    private fun doDrawSection(
        c: Canvas,
        paddingLeft: Int,
        paddingRight: Int,
        positionOfAdapter: Int,
        childView: View,
        layoutParams: RecyclerView.LayoutParams,
        sections: List<String>
    ) {
        c.drawRect(
            paddingLeft.toFloat(),
            (childView.top - layoutParams.topMargin - sectionHeigth).toFloat(),
            paddingRight.toFloat(),
            (childView.top - layoutParams.topMargin).toFloat(),
            bgPaint
        )
        // The measured text height is used to centre the text vertically in the band.
        val rect = Rect()
        sectionTextPaint.getTextBounds(sections[positionOfAdapter], 0, sections[positionOfAdapter].length, rect)
        // The baseline sits (band height − text height)/2 above the band's bottom. With a 60 px
        // band and 24 px text, it lands 18 px above the bottom, leaving the text 18 px from each
        // edge.
        c.drawText(
            sections[positionOfAdapter],
            (childView.left + sectionTextMarginStart).toFloat(),
            (childView.top - layoutParams.topMargin - (sectionHeigth - rect.height())/2f).toFloat(),
            sectionTextPaint
        )
    }

    /**
     * Reports the same height used to draw the band, so the reserved space and the drawn header
     * match.
     */
    override fun getSectionHeight(): Int = sectionHeigth
}
