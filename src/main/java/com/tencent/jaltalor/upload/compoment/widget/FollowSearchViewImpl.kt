/*
 * Builds and drives a search screen over a list of `FollowItem`s. `initView` inflates the layout
 * and connects the search box text stream to `followSearchTextChangeListener`. It also sets up the
 * RecyclerView with a linear layout, an adapter and a `SectionItemDecoration` whose draw callbacks
 * this class implements. `initData` shows the full list grouped by upper-cased initial, with a
 * letter side bar. `refreshSearchResult` shows matches with the side bar and section headers
 * removed, and both methods fall back to the placeholder view on null or empty data. `initView`
 * must run before the other methods, because the lateinit adapter, layout manager and decoration
 * are assigned there.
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
import com.tencent.jaltalor.upload.compoment.databinding.ActivityFollowSearchBinding
import com.tencent.jaltalor.upload.compoment.model.follow.FollowItem
import com.tencent.jaltalor.upload.compoment.presentation.activity.IFollowSearchContract
import com.tencent.jaltalor.upload.compoment.presentation.adapter.FollowSearchListAdapter
import com.tencent.jaltalor.widget.GlobalContext

import io.reactivex.functions.Consumer

import java.util.Locale

/**
 * Acts as the contract view and also as both draw callbacks of the section decoration:
 * `drawSection` paints inline headers between groups, and `drawOverSection` paints one pinned
 * header for the first visible item.
 */
internal class FollowSearchViewImpl(viewInitedCallback: ((View) -> Unit)?,
                                    ctx: Context?) :
        IFollowSearchContract.FollowSearchBaseView(viewInitedCallback, ctx),
        SectionItemDecoration.OnDrawOverSection, SectionItemDecoration.OnDrawSection {

    companion object {
        const val TAG = "FollowSearchViewImpl"
    }

    private lateinit var rcvLayoutManager: LinearLayoutManager
    private lateinit var rcvAdapter: FollowSearchListAdapter
    private lateinit var sectionItemDecoration : SectionItemDecoration

    /**
     * Header band height in pixels. It is handed to the decoration through `getSectionHeight` and
     * used here as the band height for both inline and pinned headers.
     */
    private val sectionHeigth = GlobalContext.context.dp2pxInt(20f)
    private val sectionTextMarginStart = GlobalContext.context.dp2pxInt(15f)
    private val bgPaint : Paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = GlobalContext.context.resources.getColor(R.color.item_toutiao_bg)
    }
    private val sectionTextPaint : TextPaint = TextPaint(Paint.ANTI_ALIAS_FLAG).apply {
        textSize = GlobalContext.context.dp2px(12f)
        color = GlobalContext.context.resources.getColor(R.color.second_level_text_color)
    }
    /**
     * Written by the side-bar touch callback and read while drawing. While it is true, the pinned
     * header does not push its letter to the side bar, so scrolling does not overwrite the letter
     * under the finger.
     */
    @Volatile
    private var sideBarTouched = false

    // distinct upper-case initials shown in the side bar
    private val letters by lazy { ArrayList<String>() }


    /**
     * Shows the full list: it builds the side-bar letters and a per-position section list from
     * each item's initial, makes sure the section decoration is attached, then hands the data to
     * the adapter.
     */
    override fun initData(dataes: ArrayList<FollowItem>?) {
        if(dataes == null || dataes.isEmpty()) {
            GLog.e(TAG, "${hashCode()}, refreshData# data is null or empty!")
            viewBinding?.phvView?.state = 3
            viewBinding?.phvView?.setBlankStr(R.string.blank_tips)
            // Null or empty data hides the list and loading animation and shows only the
            // placeholder.
            showError()
            return
        }

        showContentView()

        // Letters keep first-appearance order and drop duplicates after upper-casing, so initials
        // a, B, b, c give [A, B, C].
        letters.clear()
        dataes.forEach {
            val key = it.initial.uppercase(Locale.ENGLISH)
            if(!letters.contains(key))
                letters.add(key)
        }
        viewBinding?.quickSidebarView?.apply {
            visibility = View.VISIBLE
            setLetters(this@FollowSearchViewImpl.letters)
            // The touch listener is registered only once, even though `initData` can run many
            // times.
            if(listener == null)
                setOnQuickSideBarTouchListener(this@FollowSearchViewImpl)
        }

        viewBinding?.rcvFollowList?.apply {
            visibility = View.VISIBLE
            var itemDecoration : RecyclerView.ItemDecoration? = null
            // If no `SectionItemDecoration` is attached, this loop leaves the last decoration
            // checked, or null, in `itemDecoration`. That is why the type is tested again below.
            for(i in 0 until itemDecorationCount) {
                itemDecoration = getItemDecorationAt(i)
                if(itemDecoration is SectionItemDecoration)
                    break
            }
            // One entry per item, index-aligned with adapter positions. `drawSection` compares
            // neighbours, so initials a, a, b give [A, A, B] and headers above positions 0 and 2.
            val sectionTypes = ArrayList<String>()
            dataes.forEach {
                sectionTypes.add(it.initial.uppercase(Locale.ENGLISH))
            }
            // Happens after `refreshSearchResult` removed the decoration: the same shared instance
            // is attached again before its sections are updated.
            if(itemDecoration !is SectionItemDecoration) {
                itemDecoration = sectionItemDecoration
                addItemDecoration(itemDecoration)
            }
            itemDecoration.updateSections(sectionTypes)
        }

        rcvAdapter.refreshData(dataes)

    }

    /**
     * Shows the loading animation over a hidden placeholder; the content root's visibility is left
     * as it was.
     */
    override fun startRefresh() {
        viewBinding?.phvView?.visibility = View.GONE
        viewBinding?.animatedPathView?.visibility = View.VISIBLE
        viewBinding?.animatedPathView?.show()
    }

    /**
     * Search-result mode: the same adapter shows the matches, but without side bar, letter tip or
     * section headers.
     */
    override fun refreshSearchResult(searchResults : ArrayList<FollowItem>?) {
        if(searchResults == null || searchResults.isEmpty()) {
            GLog.e(TAG, "${hashCode()}, refreshSearchResult# data is null or empty!")
            viewBinding?.phvView?.state = 3
            viewBinding?.phvView?.setBlankStr(R.string.no_one_found)
            showError()
            return
        }

        showContentView()

        viewBinding?.quickSidebarView?.visibility = View.GONE
        viewBinding?.quickSidebarTipsView?.visibility = View.GONE
        viewBinding?.rcvFollowList?.apply {
            // Removing the decoration drops all headers; a later `initData` attaches it again.
            removeItemDecoration(sectionItemDecoration)
        }
        rcvAdapter.refreshData(searchResults)
    }

    private fun showContentView() {
        viewBinding?.animatedPathView?.visibility = View.GONE
        viewBinding?.animatedPathView?.hide()
        viewBinding?.phvView?.visibility = View.GONE
        viewBinding?.rlFollowListRoot?.visibility = View.VISIBLE
    }

    /**
     * Inflates the layout and wires listeners. If `ctx` is null, nothing is inflated, and
     * `viewInitedCallback` runs only if a binding already exists.
     */
    override fun initView() {
        ctx?.apply {
            val binding = DataBindingUtil.inflate<ActivityFollowSearchBinding>(LayoutInflater.from(this), R.layout.activity_follow_search, null, false)
            binding.apply {
                searchEdit.setTextLength(100)
                searchEdit.onFocusChangeListener = this@FollowSearchViewImpl
                // Each text change is forwarded to the listener, and stream errors go to its
                // `onError`.
                SimpleTextWatcherObservable.create(searchEdit, ivSearchDelete)
                        .subscribe(
                                Consumer {
                                    followSearchTextChangeListener?.onFollowSearchTextChange(it)
                                },
                                Consumer {
                                    followSearchTextChangeListener?.onError(it)
                                }
                        )
                ivSearchDelete.setOnClickListener(this@FollowSearchViewImpl)
                rcvFollowList.setOnTouchListener(this@FollowSearchViewImpl)
                rcvFollowList.apply {
                    // The layout manager and adapter are only created when the RecyclerView has
                    // none, and those branches are where the lateinit fields get their values. The
                    // decoration, by contrast, is created and added on every call.
                    if(layoutManager == null) {
                        rcvLayoutManager = LinearLayoutManager(context)
                        layoutManager = rcvLayoutManager
                    }
                    itemAnimator = null
                    isVerticalFadingEdgeEnabled = false
                    if(adapter == null) {
                        rcvAdapter = FollowSearchListAdapter().apply {
                            followItemCheckedChangeListener = this@FollowSearchViewImpl.followItemCheckedChangeListener
                        }
                        adapter = rcvAdapter
                    }
                    sectionItemDecoration = SectionItemDecoration(this@FollowSearchViewImpl, this@FollowSearchViewImpl)
                    addItemDecoration(sectionItemDecoration)
                }
                // The initial state depends on connectivity: with a network the loading animation
                // shows, and without one the content is hidden and the placeholder is shown.
                if(NetworkUtils.isNetworkAvailable(GlobalContext.context)) {
                    phvView.visibility = View.GONE
                    animatedPathView.visibility = View.VISIBLE
                    animatedPathView.show()
                } else {
                    rlFollowListRoot.visibility = View.GONE
                    animatedPathView.visibility = View.GONE
                    animatedPathView.hide()
                    phvView.visibility = View.VISIBLE
                }
                // The placeholder's refresh listener is set only if one is present at the time
                // `initView` runs.
                placeHolderRefreshListener?.let {
                    phvView.setRefreshListener(it)
                }
            }
            viewBinding = binding
        }
        viewBinding?.root?.let { viewInitedCallback?.invoke(it) }
    }

    private fun showError() {
        viewBinding?.rlFollowListRoot?.visibility = View.GONE
        viewBinding?.animatedPathView?.visibility = View.GONE
        viewBinding?.animatedPathView?.hide()
        viewBinding?.phvView?.visibility = View.VISIBLE
    }

    override fun getSearchText(): String? {
        return viewBinding?.searchEdit?.text?.toString()
    }

    override fun onDestroy() {
        GLog.i(TAG, "${hashCode()}, onDestroy# ")
        super.onDestroy()
    }

    override fun onLetterTouching(touching: Boolean) {
        sideBarTouched = touching
        // The letter tip is visible only while the side bar is being touched.
        viewBinding?.quickSidebarTipsView?.visibility = if (touching) View.VISIBLE else View.GONE
    }

    /**
     * Updates the tip with the letter and its position, then scrolls the list to that letter's
     * first item.
     */
    override fun onLetterChanged(letter: String, position: Int, y: Float) {
        viewBinding?.quickSidebarTipsView?.setText(letter, position, y)
        scroll2Position(letter)
    }

    override fun onClick(v: View) {
        // Clearing the text hides the delete icon, keeps focus in the box and reopens the
        // keyboard.
        if (v.id == R.id.iv_search_delete) {
            viewBinding?.ivSearchDelete?.visibility = View.GONE
            viewBinding?.searchEdit?.setText("")
            viewBinding?.searchEdit?.requestFocus()
            showSoftKeyboard()
        }
    }

    private fun showSoftKeyboard() {
        try {
            viewBinding?.searchEdit?.let {
                // Any failure getting or using the input method manager is logged instead of
                // thrown.
                val imm = GlobalContext.context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
                imm?.showSoftInput(it, 0)
            }
        } catch (t: Throwable) {
            GLog.e(TAG, "${hashCode()}, showSoftKeyBoard# error: ${t.localizedMessage}")
        }
    }

    override fun onFocusChange(view: View, hasFocus: Boolean) {
        // Each time the search box gains focus, the delete icon is shown if text is present and a
        // focus event is reported.
        if (hasFocus && view is EditText) {
            if (view.text.isNotEmpty()) {
                viewBinding?.ivSearchDelete?.visibility = View.VISIBLE
            }

            reportPresenter?.onSearchFocus()
        }
    }

    /**
     * Any touch on the list hides the keyboard and drops focus. Returning false lets the
     * RecyclerView still handle the touch and scroll.
     */
    override fun onTouch(view: View, event: MotionEvent): Boolean {
        hideSoftKeyboard()
        viewBinding?.searchEdit?.clearFocus()
        return false
    }

    private fun hideSoftKeyboard() {
        try {
            viewBinding?.searchEdit?.let {
                val imm = GlobalContext.context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
                imm?.hideSoftInputFromWindow(it.windowToken, 0)
            }
        } catch (t: Throwable) {
            GLog.e(TAG, "${hashCode()}, hideSoftKeyboard# error: ${t.localizedMessage}")
        }
    }

    /**
     * Finds the first adapter item whose initial matches the letter, ignoring case, and puts it at
     * the top. For initials [a, A, b], letter "b" scrolls to index 2; a letter with no match does
     * not scroll.
     */
    private fun scroll2Position(letter: String) {
        var scrollTo = -1
        for ((i, item) in rcvAdapter.followList.withIndex()) {
            if (item.initial.uppercase(Locale.ENGLISH) == letter.uppercase(Locale.ENGLISH)) {
                scrollTo = i
                break
            }
        }

        if (scrollTo >= 0) {
            // scroll to position
            rcvLayoutManager.scrollToPositionWithOffset(scrollTo, 0)
        }
    }

    /**
     * For each attached child, a header is drawn above position 0 and above any position whose
     * section differs from the one before it. Positions at or past `sections.size`, and empty
     * section strings, get no header.
     */
    override fun drawSection(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State, sections: List<String>) {
        val left = parent.paddingLeft
        val right = parent.width - parent.paddingRight
        val childCount = parent.childCount
        for (i in 0 until childCount) {
            val view = parent.getChildAt(i)
            if (view != null) {
                val params = view.layoutParams as RecyclerView.LayoutParams
                val position = params.viewLayoutPosition
                if (position == 0)
                    doDrawSection(canvas, left, right, position, view, params, sections)
                else {
                    val sectionTypeSize = sections.size
                    if (position in 1 until sectionTypeSize && sections[position].isNotEmpty() &&
                            sections[position - 1].isNotEmpty() && sections[position] != sections[position - 1]) {
                        doDrawSection(canvas, left, right, position, view, params, sections)
                    }
                }
            }
        }
    }

    override fun getSectionHeight(): Int {
        return sectionHeigth
    }

    /**
     * Pins a header for the first visible item at the top padding, drawn over the list. It is
     * drawn only when that position is below sections.size, and only while its view holder is
     * laid out.
     */
    override fun drawOverSection(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State, sections: List<String>) {
        // -1 when the layout manager is not linear or nothing is visible, which skips drawing.
        val firstVisiblePos = (parent.layoutManager as? LinearLayoutManager)?.findFirstVisibleItemPosition() ?: -1
        val sectionTypeSize = sections.size
        if (firstVisiblePos >= 0 && sectionTypeSize > firstVisiblePos) {
            val view = parent.findViewHolderForLayoutPosition(firstVisiblePos)?.itemView
            if (view != null) {
                // The band spans the list's inner width at the top padding and covers whatever
                // inline header scrolls beneath it.
                canvas.drawRect(parent.paddingLeft.toFloat(), parent.paddingTop.toFloat(),
                        parent.right.toFloat() - parent.paddingRight,
                        parent.paddingTop.toFloat() + sectionHeigth,
                        bgPaint)
                val sectionTextBounds = Rect()
                sections[firstVisiblePos].let {
                    sectionTextPaint.getTextBounds(it, 0, it.length, sectionTextBounds)
                    // Centres the text vertically in the band: with a 60 px band and 24 px text
                    // bounds, the baseline sits 42 px below the top padding.
                    canvas.drawText(it, view.paddingLeft.toFloat() + sectionTextMarginStart, parent.paddingTop + (sectionHeigth + sectionTextBounds.height()) / 2f, sectionTextPaint)
                    if(!sideBarTouched)
                        // Keeps the side bar in step with the section currently pinned at the top.
                        viewBinding?.quickSidebarView?.onDrawSection(it)
                }
            }
        }
    }

    /**
     * Draws the band directly above the child's top margin. With a 60 px band, text bounds of 24
     * px, child top 300 and margin 0, the band covers 240 to 300 and the baseline is at 282.
     */
    private fun doDrawSection(c: Canvas, left: Int, right: Int, positionOfAdapter: Int, childView: View, layoutParams: RecyclerView.LayoutParams, sectionTypes: List<String>) {
        // draw background
        c.drawRect(left.toFloat(), (childView.top - layoutParams.topMargin - sectionHeigth).toFloat(),
                right.toFloat(), (childView.top - layoutParams.topMargin).toFloat(), bgPaint)

        // draw section header text
        val sectionTextBounds = Rect()
        sectionTextPaint.getTextBounds(sectionTypes[positionOfAdapter], 0, sectionTypes[positionOfAdapter].length, sectionTextBounds)
        c.drawText(sectionTypes[positionOfAdapter], childView.left.toFloat() + sectionTextMarginStart, childView.top - layoutParams.topMargin - (sectionHeigth - sectionTextBounds.height()) / 2f, sectionTextPaint)
    }
}
