/*
 * Builds the sheet's view tree with the Anko DSL. A full-size frame holds a relative layout with a
 * 50dp title row, a 50dp close icon at its right, a 44dp button pinned to the bottom, and a frame
 * between them. That frame stacks the list, the empty frame that holds the loading spinner, and
 * the error frame. createView assigns every lateinit property, so none of them may be read before
 * it runs.
 */
package com.tencent.jaltalor.presentation.widget.voice.connect

import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.tencent.jaltalor.R
import com.tencent.jaltalor.kotlin.anko.recycler
import com.tencent.jaltalor.presentation.widget.CommonLoadingView
import org.jetbrains.anko.AnkoComponent
import org.jetbrains.anko.AnkoContext
import org.jetbrains.anko.ankoView
import org.jetbrains.anko.backgroundResource
import org.jetbrains.anko.dip
import org.jetbrains.anko.frameLayout
import org.jetbrains.anko.imageView
import org.jetbrains.anko.matchParent
import org.jetbrains.anko.relativeLayout
import org.jetbrains.anko.textColorResource
import org.jetbrains.anko.textResource
import org.jetbrains.anko.textView
import org.jetbrains.anko.wrapContent

/**
 * Views of the mic waiting-list sheet: a title with a close button, the list (contentView) with its
 * loading, empty and error states over it, and the request/cancel button at the bottom. The
 * properties are set in createView.
 */
class ConnectMicListDialogUI : AnkoComponent<ConnectMicListDialog> {
    lateinit var rootView: View
    lateinit var behaviorLayout: RelativeLayout
    lateinit var titleView: TextView
    lateinit var closeButton: ImageView
    /**
     * The list, typed as a plain View; recyclerView below is the same object cast to RecyclerView.
     */
    lateinit var contentView: View
    lateinit var recyclerView: RecyclerView
    lateinit var loadingView: CommonLoadingView
    /**
     * Visible from the start and drawn over the list, so a new sheet shows the spinner until a
     * caller changes the visibility.
     */
    lateinit var emptyView: View
    /**
     * Starts GONE; retryButton sits centred inside it.
     */
    lateinit var errorView: View
    lateinit var retryButton: TextView
    lateinit var connectButton: TextView

    override fun createView(ui: AnkoContext<ConnectMicListDialog>): View {
        with(ui) {
            rootView = frameLayout {
                behaviorLayout = relativeLayout {
                    backgroundResource = R.drawable.bg_video_mask_comment_dialog
                    titleView = textView(R.string.wait_for_connect_mic_short) {
                        // The middle frame's BELOW rule refers to this id; without it the content
                        // would start at the top and lie under the title.
                        id = R.id.connect_mic_list_title
                        textColorResource = R.color.white
                        gravity = Gravity.CENTER_VERTICAL
                    }.lparams(matchParent, dip(50)) { leftMargin = dip(15) }
                    closeButton = imageView(R.drawable.close_bg_down_back).lparams(dip(50), dip(50)) {
                        addRule(RelativeLayout.ALIGN_PARENT_RIGHT)
                    }
                    connectButton = textView {
                        // The middle frame's ABOVE rule refers to this id, which keeps the list
                        // from running under the button.
                        id = R.id.connect_mic_list_button
                        gravity = Gravity.CENTER
                        compoundDrawablePadding = dip(5)
                    }.lparams(matchParent, dip(44)) {
                        addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
                        setMargins(dip(15), dip(10), dip(15), dip(10))
                    }
                    // The two rules below stretch this frame between the title and the button. Its
                    // three children overlap, and a later child is drawn over an earlier one:
                    // error over empty over list.
                    frameLayout {
                        contentView = recycler {
                            layoutManager = LinearLayoutManager(ctx, LinearLayoutManager.VERTICAL, false)
                        }
                        recyclerView = contentView as RecyclerView
                        emptyView = frameLayout {
                            // The spinner is 50dp square and centred in emptyView.
                            loadingView = ankoView({ CommonLoadingView(it) }, 0) {}.lparams(dip(50), dip(50), Gravity.CENTER)
                        }
                        errorView = frameLayout {
                            visibility = View.GONE
                            retryButton = textView(R.string.refresh) {
                                textColorResource = R.color.white
                                backgroundResource = R.drawable.mask_comment_refresh
                                setPadding(dip(20), dip(8), dip(20), dip(8))
                            }.lparams(wrapContent, wrapContent, Gravity.CENTER)
                        }
                    }.lparams(matchParent, matchParent) {
                        addRule(RelativeLayout.BELOW, R.id.connect_mic_list_title)
                        addRule(RelativeLayout.ABOVE, R.id.connect_mic_list_button)
                    }
                }.lparams(matchParent, matchParent)
            }
        }
        return rootView
    }
}
