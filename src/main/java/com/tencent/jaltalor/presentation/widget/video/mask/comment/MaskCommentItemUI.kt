/*
 * Builds and binds one row of the video mask's comment list: avatar, name, delete and like
 * controls, up to two lines of content, and a time stamp. createView must run first, because it
 * assigns every lateinit view that bindUIData then fills, and each bindUIData call replaces the
 * stored comment, listener and click handlers. Liking flips the local CommentItem and its icon and
 * count at once, while the LikeComment result is subscribed into the caller's CompositeDisposable
 * and handled by the two logging consumers. Deletes, row clicks and report-or-manage callbacks
 * from the user card all go to the OnClickCommentListener given at bind time.
 */
package com.tencent.jaltalor.presentation.widget.video.mask.comment

import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.core.content.ContextCompat

import com.facebook.drawee.generic.RoundingParams
import com.facebook.drawee.view.SimpleDraweeView
import com.tencent.jaltalor.R
import com.tencent.jaltalor.component.common.ui.BaseTextView
import com.tencent.jaltalor.component.danmaku.business.span.RichText
import com.tencent.jaltalor.component.danmaku.model.span.AtSignSpan
import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.component.utils.StringAddition
import com.tencent.jaltalor.data.model.comment.CommentItem
import com.tencent.jaltalor.data.model.video.recomm.VodDetailItem
import com.tencent.jaltalor.domain.interactor.comment.LikeComment
import com.tencent.jaltalor.helper.util.AccountUtil
import com.tencent.jaltalor.helper.util.CommentOperationUtil
import com.tencent.jaltalor.helper.util.generateComment
import com.tencent.jaltalor.helper.util.setImgUrlStr
import com.tencent.jaltalor.helper.util.ReportConfig
import com.tencent.jaltalor.helper.util.RxJavaHelper
import com.tencent.jaltalor.helper.util.StringFormatUtil
import com.tencent.jaltalor.helper.util.TimeUtil
import com.tencent.jaltalor.helper.webview.UrlGenerator
import com.tencent.jaltalor.mvp.contract.UserCardContract
import com.tencent.jaltalor.presentation.activity.BrowserActivity
import com.tencent.jaltalor.presentation.widget.dialog.UserCardDialog
import com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView
import com.tencent.jaltalor.presentation.widget.utils.findActivity

import io.reactivex.disposables.CompositeDisposable

import java.util.concurrent.TimeUnit

import org.jetbrains.anko.AnkoComponent
import org.jetbrains.anko.AnkoContext
import org.jetbrains.anko.backgroundResource
import org.jetbrains.anko.dip
import org.jetbrains.anko.horizontalMargin
import org.jetbrains.anko.imageResource
import org.jetbrains.anko.leftPadding
import org.jetbrains.anko.textColorResource
import org.jetbrains.anko.textSizeDimen
import org.jetbrains.anko.verticalMargin
import org.jetbrains.anko.applyRecursively
import org.jetbrains.anko.custom.ankoView
import org.jetbrains.anko.imageView
import org.jetbrains.anko.linearLayout
import org.jetbrains.anko.matchParent
import org.jetbrains.anko.verticalLayout
import org.jetbrains.anko.view
import org.jetbrains.anko.wrapContent

/**
 * [org.jetbrains.anko.AnkoComponent] for comments
 */
class MaskCommentItemUI : UserCardContract.ViewClickListener, AnkoComponent<ViewGroup> {
    /**
     * TAG is also used by the like consumers for their log lines.
     */
    companion object {
        const val TAG = "MaskCommentItemUI"
    }

    /**
     * Root of the built tree, set at the end of createView; bindUIData uses it as the debounced
     * row-click target and as the context for finding the activity on mention taps.
     */
    lateinit var rootView: View
    /**
     * Set by bindUIData; while null, row clicks, deletes and report-or-manage callbacks are
     * ignored.
     */
    private var clickCommentListener: CommentOperationUtil.OnClickCommentListener? = null
    /**
     * The comment last bound; the like handler changes its likeNum and isLiked in place.
     */
    lateinit var commentItem: CommentItem

    /**
     * These child views are assigned inside createView, so reading any of them before createView
     * has run throws an uninitialized-property error.
     */
    lateinit var userFace: SimpleDraweeView
    lateinit var userName: BaseTextView
    lateinit var commentContent: BaseTextView
    lateinit var commentTime: BaseTextView
    lateinit var commentDeleteView: ImageView
    lateinit var commentZanView: ImageView
    lateinit var commentZanNum: BaseTextView
    lateinit var commentZanRootView: LinearLayout

    override fun createView(ui: AnkoContext<ViewGroup>): View {
        with(ui) {
            verticalLayout {
                // Full width with wrapped height, so each row grows with its comment text.
                layoutParams=ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                )
                linearLayout {
                    // Circular avatar with an overlay drawable on top, and the same placeholder
                    // shown while loading and when loading fails.
                    userFace = ankoView({ JaltaLorDraweeView(it) }, 0) {
                        hierarchy.apply {
                            setRoundingParams(RoundingParams.asCircle())
                            setOverlayImage(ContextCompat.getDrawable(ui.ctx, R.drawable.live_circle))
                            setPlaceholderImage(R.drawable.head_place_holder)
                            setFailureImage(R.drawable.head_place_holder)
                        }
                    }.lparams(width = context.dip(30), height = context.dip(30)) {
                        // 30dp square avatar with a 15dp margin on both the left and the right.
                        horizontalMargin = context.dip(15)
                    }
                    verticalLayout {
                        linearLayout {
                            // Width 0 with weight 1 makes the name take whatever the delete and
                            // like controls leave over.
                            userName = ankoView({ BaseTextView(it) }, 0) {
                                textSizeDimen = R.dimen.normal_level_text_size
                                textColorResource = R.color.second_level_text_color
                            }.lparams(width = 0, height = wrapContent, weight = 1.0f)

                            commentDeleteView = imageView {
                                imageResource = R.drawable.btn_delete
                                // Hidden by default; bindUIData shows it only when the comment has
                                // deleteAuth set.
                                visibility = View.GONE
                                baselineAlignBottom = true
                            }.lparams(width = wrapContent, height = wrapContent) {
                                gravity = Gravity.BOTTOM
                                rightMargin = context.dip(20f)
                            }

                            commentZanRootView = linearLayout {
                                orientation=LinearLayout.HORIZONTAL
                                commentZanView = imageView {
                                    imageResource = R.drawable.icon_like
                                    baselineAlignBottom = true
                                }.lparams(width = wrapContent, height = wrapContent) {
                                    gravity = Gravity.BOTTOM
                                }
                                // The count gets a fixed 35dp width, so the row's layout does not
                                // depend on the length of the formatted number.
                                commentZanNum = ankoView({ BaseTextView(it) }, 0) {
                                    leftPadding = context.dip(2)
                                    textSizeDimen = R.dimen.second_level_text_size
                                    gravity = Gravity.CENTER_VERTICAL
                                }.lparams(width = context.dip(35), height = wrapContent)
                            }.lparams(width = wrapContent, height = wrapContent) {
                                gravity = Gravity.BOTTOM
                            }
                        }.lparams(width = matchParent, height = wrapContent)

                        commentContent = ankoView({ BaseTextView(it) }, 0) {
                            // LinkMovementMethod lets the clickable mention spans built by
                            // generateComment receive taps.
                            movementMethod = LinkMovementMethod.getInstance()
                            // Content is capped at two lines and cut with an ellipsis at the end.
                            maxLines=2
                            textSizeDimen = R.dimen.normal_level_text_size
                            textColorResource = R.color.mask_comment_content
                            ellipsize=TextUtils.TruncateAt.END
                        }.lparams(width = matchParent,height = wrapContent) {
                            gravity=Gravity.CENTER_VERTICAL
                            verticalMargin = context.dip(8)
                        }
                        commentTime = ankoView({ BaseTextView(it) }, 0) {
                            textSizeDimen = R.dimen.second_level_text_size
                            textColorResource = R.color.second_level_text_color
                        }.lparams(width = matchParent,height = wrapContent)
                    }.lparams(width = matchParent,height = wrapContent)
                }.lparams(width = matchParent,height = wrapContent) {
                    topMargin = context.dip(6)
                }

                // Half-dp divider under the row, indented 30dp from the left.
                view {
                    backgroundResource = R.color.mask_comment_divider
                }.lparams(width = matchParent,height = context.dip(0.5f)) {
                    gravity=Gravity.BOTTOM
                    topMargin = context.dip(6)
                    leftMargin = context.dip(30)
                }
            }
        }
        // applyRecursively visits every view in the tree, so each BaseTextView here gets end
        // ellipsizing and loses its font padding.
        rootView = ui.view.applyRecursively(SingleLineEllipsisApplier::applyEllipsis)
        return rootView
    }

    /**
     * Needs createView to have run. When disposable is null, the like result is never subscribed
     * and the row itself gets no click handler, but the like button still flips the local state.
     */
    fun bindUIData(commentItem: CommentItem, disposable: CompositeDisposable?, vodDetailItem: VodDetailItem?,  clickCommentListener: CommentOperationUtil.OnClickCommentListener?) {
        this.clickCommentListener = clickCommentListener
        this@MaskCommentItemUI.commentItem = commentItem

        // Liked comments get the filled icon and a highlighted count color; the like handler
        // reapplies the same pair after each toggle.
        commentZanView.imageResource = if (commentItem.isLiked) R.drawable.icon_liked else R.drawable.icon_like
        commentZanNum.textColorResource = if(commentItem.isLiked) R.color.status_bar_view_bg_color else R.color.second_level_text_color
        commentDeleteView.visibility=if (commentItem.deleteAuth) View.VISIBLE else View.GONE
        userFace.setImageURI(commentItem.userInfo.headUrl)
        setImgUrlStr(userFace, commentItem.userInfo.headUrl)
        // Opens the user card only when the author has a non-negative uid that differs from the
        // logged-in user's; this row is passed in as the card's listener, so report-or-manage
        // calls come back to onClickReportOrManage.
        userFace.setOnClickListener { view ->
            // 发布者属性
            if (null != commentItem.userInfo && commentItem.userInfo.uid >= 0 && commentItem.userInfo.uid != AccountUtil.getUserProfile().uid) {
                UserCardDialog.startShow(view.context, commentItem.userInfo.uid, 0, 100303, true,
                        null, null, null, commentItem.userAuthList, this@MaskCommentItemUI, false, false, null)
            }
        }

        // Escape sequences in the nickname are decoded before the text is wrapped in RichText.
        userName.text= RichText(StringAddition.decodeEscapeSequence(commentItem.userInfo.nick))
        // The comment's time value is read as seconds.
        commentTime.text = TimeUtil.convertToDate(commentItem.time, TimeUnit.SECONDS)
        val content = commentItem.content
        // Tapping a mention logs the uid, sends a report event, and then opens that uid's anchor
        // card page in BrowserActivity.
        commentContent.text = generateComment(content, AtSignSpan.AT_SIGN_COLOR_DARK) { uid ->
            GLog.i(TAG, "click uid="+uid)
            ReportConfig.newBuilder("324036020121").setExt0("4").report()
            // 页面跳转
            BrowserActivity.start(findActivity(rootView.context), UrlGenerator.getAnchorCardUrl(uid),
                    "club_anchorcard")
        }

        commentZanNum.text= StringFormatUtil.formatQuantity(commentItem.likeNum)
        commentZanRootView.setOnClickListener {
            // Logged-out users are sent to login, and nothing is toggled.
            if (!AccountUtil.isLogin()) {
                AccountUtil.loginAction(it.context)
                return@setOnClickListener
            }
            // The request asks for the opposite of the current state, so it has to be built before
            // isLiked is flipped below.
            val likeIt = LikeComment(vodDetailItem?.id, "video", commentItem.commentId, !commentItem.isLiked).execute()
            // When execute returns null, nothing is subscribed, but the local toggle below still
            // runs.
            likeIt?.run {
                disposable?.add(subscribe(LikeSuccessConsumer, LikeErrorConsumer))
            }
            // 设置text
            if (commentItem.isLiked) {
                // Local update based on the state before the toggle: liked with 5 drops to 4, and
                // not liked with 5 rises to 6. LikeErrorConsumer only logs, so this change stays
                // even if the request fails.
                commentItem.likeNum--
            } else {
                commentItem.likeNum++
            }
            commentZanNum.text = StringFormatUtil.formatQuantity(commentItem.likeNum)
            // Flipped after the count so that the branch above reads the old state.
            commentItem.isLiked = !commentItem.isLiked
            commentZanView.imageResource = if (commentItem.isLiked) R.drawable.icon_liked else R.drawable.icon_like
            commentZanNum.textColorResource = if(commentItem.isLiked) R.color.status_bar_view_bg_color else R.color.second_level_text_color
        }

        // A fresh listener holds the current video detail and comment, so a rebound row deletes
        // the comment it now shows.
        commentDeleteView.setOnClickListener(DeleteCommentClickListener(vodDetailItem, commentItem, clickCommentListener))

        if (disposable!=null) {
            // The row gets a click handler only when a disposable is supplied; it is registered
            // through RxJavaHelper with a 2000 ms window tied to that disposable.
            RxJavaHelper.clickViewAvoidDebounce(disposable, rootView, 2000L, View.OnClickListener {
                clickCommentListener?.onClickComment(commentItem)
            })
        }
    }

    /**
     * Called back by the user card and treated like a tap on the row, using the comment last
     * bound.
     */
    override fun onClickReportOrManage() {
        clickCommentListener?.onClickComment(commentItem)
    }
}
