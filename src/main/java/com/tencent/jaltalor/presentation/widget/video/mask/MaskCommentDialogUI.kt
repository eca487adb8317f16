/*
 * Builds the view tree of a comment dialog in code with Anko. A blank spacer fills the top 30% of
 * the screen height. Below it, a panel holds a title row with a count and a close button, then the
 * comment list, a no-network view with a refresh button, an empty view and a loading view, all
 * stacked in one area. A chat edit panel is layered over all of it and pinned to the bottom edge.
 * createView stores each view in a field so other code can fill the list, set the count and switch
 * which stacked view is shown.
 */
package com.tencent.jaltalor.presentation.widget.video.mask

import android.view.Gravity
import android.view.View
import android.content.Context
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.tencent.jaltalor.R
import com.tencent.jaltalor.component.common.ui.BaseTextView
import com.tencent.jaltalor.component.utils.DeviceInfoUtil
import com.tencent.jaltalor.kotlin.anko.recycler
import com.tencent.jaltalor.presentation.widget.CommonLoadingView
import com.tencent.jaltalor.presentation.widget.video.VideoPanelContainer

import org.jetbrains.anko.AnkoComponent
import org.jetbrains.anko.AnkoContext
import org.jetbrains.anko.ankoView
import org.jetbrains.anko.applyRecursively
import org.jetbrains.anko.backgroundResource
import org.jetbrains.anko.dip
import org.jetbrains.anko.frameLayout
import org.jetbrains.anko.horizontalMargin
import org.jetbrains.anko.horizontalPadding
import org.jetbrains.anko.imageResource
import org.jetbrains.anko.imageView
import org.jetbrains.anko.leftPadding
import org.jetbrains.anko.linearLayout
import org.jetbrains.anko.matchParent
import org.jetbrains.anko.relativeLayout
import org.jetbrains.anko.textColorResource
import org.jetbrains.anko.textResource
import org.jetbrains.anko.textSizeDimen
import org.jetbrains.anko.verticalLayout
import org.jetbrains.anko.verticalMargin
import org.jetbrains.anko.verticalPadding
import org.jetbrains.anko.view
import org.jetbrains.anko.wrapContent

/**
 * Every lateinit field is assigned only inside createView, so reading any of them before
 * createView has run throws UninitializedPropertyAccessException.
 */
class MaskCommentDialogUI : AnkoComponent<Context> {
    lateinit var rootView: View
    lateinit var placeHolderView: View
    lateinit var commentNum: BaseTextView
    lateinit var closebtn: ImageView
    lateinit var commentList: RecyclerView
    lateinit var behaviorLayout: RelativeLayout
    lateinit var chatEditPanel: NormalChatEditPanel
    lateinit var nonNetView: View
    lateinit var nonNetRefresh: View
    lateinit var nonDataView: View
    lateinit var refreshView: View
    lateinit var animPathView: CommonLoadingView
    lateinit var panelContainer: VideoPanelContainer

    override fun createView(ui: AnkoContext<Context>): View {
        with(ui) {
            frameLayout {
                placeHolderView = view().lparams(width = matchParent, height = (DeviceInfoUtil.getHeight(context) * 0.3).toInt())

                behaviorLayout = relativeLayout {
                    backgroundResource = R.drawable.bg_video_mask_comment_dialog
                    linearLayout {
                        // This id lets the list and the three state views below anchor themselves
                        // under the title row with RelativeLayout.BELOW.
                        id = R.id.mask_play_vod_comment_title
                        // The second argument of ankoView is a theme resource. A value of 0
                        // applies no extra theme, and the same holds for every ankoView call here.
                        ankoView({ BaseTextView(it) }, 0) {
                            textResource = R.string.comment
                            textSizeDimen = R.dimen.first_level_text_size
                        }.lparams(width = wrapContent, height = wrapContent) {
                            gravity = Gravity.BOTTOM
                        }
                        // With width 0 and weight 1, the count takes all space left in the row,
                        // which pushes the close button to the right edge. It shows "0" until
                        // other code sets a value.
                        commentNum = ankoView({ BaseTextView(it) }, 0) {
                            text = "0"
                            leftPadding = dip(5)
                            textSizeDimen = R.dimen.second_level_text_size
                            gravity = Gravity.LEFT
                        }.lparams(width = 0, height = wrapContent, weight = 1F) {
                            gravity = Gravity.BOTTOM
                        }
                        closebtn = imageView {
                            imageResource = R.drawable.close_bg_down_back
                        }.lparams(width = wrapContent, height = wrapContent) {
                            gravity = Gravity.BOTTOM
                        }
                    }.lparams(width = matchParent, height = wrapContent) {
                        horizontalMargin = dip(15)
                        verticalMargin = dip(15)
                    }
                    // The list and the three state views share the same rules: they sit below the
                    // title and leave a 54dp strip at the bottom. Later children in a
                    // RelativeLayout draw on top, so refreshView covers the list while it is
                    // visible.
                    commentList = recycler {
                        backgroundResource = R.color.trans
                        layoutManager = LinearLayoutManager(this@with.ctx, LinearLayoutManager.VERTICAL, false)
                    }.lparams(width = matchParent, height = matchParent) {
                        addRule(RelativeLayout.BELOW, R.id.mask_play_vod_comment_title)
                        bottomMargin = dip(54)
                    }

                    // Starts GONE and is only shown when other code changes its visibility.
                    // nonNetRefresh inside it is the view that code can attach a click handler to.
                    nonNetView = frameLayout {
                        visibility = View.GONE
                        verticalLayout {
                            ankoView({ BaseTextView(it) }, 0) {
                                textColorResource = R.color.second_level_frame_color
                                textResource = R.string.non_net_mini_tips
                                textSizeDimen = R.dimen.second_level_text_size
                            }.lparams(width = wrapContent, height = wrapContent) {
                                gravity = Gravity.CENTER_HORIZONTAL
                            }
                            nonNetRefresh = ankoView({ BaseTextView(it) }, 0) {
                                textColorResource = R.color.white
                                textSizeDimen = R.dimen.second_level_text_size
                                horizontalPadding = dip(20)
                                verticalPadding = dip(8)
                                backgroundResource = R.drawable.mask_comment_refresh
                                textResource = R.string.refresh
                            }.lparams(width = wrapContent, height = wrapContent) {
                                topMargin = dip(15)
                                gravity = Gravity.CENTER_HORIZONTAL
                            }

                        }.lparams(wrapContent, wrapContent, Gravity.CENTER)
                    }.lparams(width = matchParent, height = matchParent) {
                        addRule(RelativeLayout.BELOW, R.id.mask_play_vod_comment_title)
                        bottomMargin = dip(54)
                    }

                    // Also starts GONE. Unlike these, refreshView sets no visibility, so the
                    // loading state is showing when the dialog is first built.
                    nonDataView = frameLayout {
                        visibility = View.GONE
                        ankoView({ BaseTextView(it) }, 0) {
                            textResource = R.string.mask_comment_comments_non
                            textColorResource = R.color.second_level_text_color
                            textSizeDimen = R.dimen.normal_level_text_size
                        }.lparams(wrapContent, wrapContent, Gravity.CENTER)
                    }.lparams(width = matchParent, height = matchParent) {
                        addRule(RelativeLayout.BELOW, R.id.mask_play_vod_comment_title)
                        bottomMargin = dip(54)
                    }

                    refreshView = frameLayout {
                        linearLayout {
                            animPathView = ankoView({ CommonLoadingView(it) }, 0) {
                                setType(3)
                                // Inside this apply block, LayoutParams has no scaleX or scaleY,
                                // so those two lines set the loading view's own scale. The view
                                // keeps a 50dp slot but draws at 25dp around its centre, leaving
                                // 12.5dp blank on each side.
                                layoutParams = LinearLayout.LayoutParams(dip(50), dip(50)).apply {
                                    gravity = Gravity.CENTER_VERTICAL
                                    scaleX = 0.5F
                                    scaleY = 0.5F
                                }
                                backgroundResource = R.color.trans
                            }
                            ankoView({ BaseTextView(it) }, 0) {
                                textResource = R.string.msg_video_mask_comment_loading
                                textColorResource = R.color.second_level_text_color
                                textSizeDimen = R.dimen.second_level_text_size
                            }.lparams(width = wrapContent, height = wrapContent) {
                                gravity = Gravity.CENTER_VERTICAL
                                // The -12dp margin pulls the label into the 12.5dp of blank space
                                // on the loading view's right side, so the text sits next to the
                                // visible animation.
                                leftMargin = dip(-12)
                            }
                        }.lparams(wrapContent, wrapContent, Gravity.CENTER)
                    }.lparams(width = matchParent, height = matchParent) {
                        addRule(RelativeLayout.BELOW, R.id.mask_play_vod_comment_title)
                        bottomMargin = dip(54)
                    }
                }.lparams(width = matchParent, height = matchParent) {
                    // Because the frame stacks its children, this margin is what moves the panel
                    // below the spacer instead of relying on the spacer's own height.
                    topMargin = (DeviceInfoUtil.getHeight(context) * 0.3).toInt()
                }

                // The chat panel is created here but has no view yet. Its view is built inside the
                // ankoView factory below when the panel container is inflated.
                chatEditPanel = NormalChatEditPanel()
                panelContainer = ankoView({ VideoPanelContainer(it) }, 0) {
                    frameLayout {
                        ankoView({ panelContext ->
                            val panelView = chatEditPanel.createView(AnkoContext.create(panelContext, false))
                            chatEditPanel.initChatEditPanel()
                            //set mCursorDrawableRes
                            try {
                                // This reflection writes TextView's private cursor drawable field
                                // on the input view. If the lookup or the write throws, the
                                // exception is swallowed and the input keeps its default cursor.
                                val f = TextView::class.java.getDeclaredField("mCursorDrawableRes")
                                f.isAccessible = true
                                f.set(chatEditPanel.inputView, R.drawable.cusor_drawable)
                            } catch (e: Exception) {
                            }
                            // The factory returns the panel's root view, and ankoView adds it to
                            // the frame at the bottom.
                            panelView
                        }, 0) {}.lparams(matchParent, wrapContent, Gravity.BOTTOM)
                    }.lparams(width = matchParent, height = matchParent)
                }.lparams(width = matchParent, height = matchParent)
            }
        }

        // Every BaseTextView in the tree gets white text without font padding
        rootView = ui.view.applyRecursively { v ->
            when (v) {
                is BaseTextView -> {
                    // This pass runs after the whole tree is built. It therefore replaces the
                    // colours set earlier on the no-network tip, the empty text and the loading
                    // label, as well as the title and count.
                    v.textColorResource = R.color.white
                    v.includeFontPadding = false
                }
            }
        }
        // applyRecursively returns the view it was called on, so rootView is the outer frame built
        // above.
        return rootView
    }
}
