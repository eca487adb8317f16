/*
 * Shows a list of anchors as fixed-size cards. Each card has a round avatar, a VIP badge, a name,
 * a brief, and a bottom slot that holds either a Lottie follow button or a looping info line.
 * refreshItems fills the list, and onBindViewHolder copies one AnchorInfo into a holder and wires
 * its click handlers. The attach and detach callbacks start and stop the breathing, waving and
 * looping effects, guided by each holder's isAttached, data and breathAnimator fields. A follow
 * tap plays the button animation and sends a request through FollowAnchorHelper; the card switches
 * to the info line only if the request has already marked the anchor as followed when the
 * animation ends.
 */
package com.tencent.jaltalor.presentation.widget.video.tab.ui.anchorfollow

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.app.Activity
import android.content.Context
import android.os.Build
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.facebook.drawee.drawable.ScalingUtils
import com.facebook.drawee.generic.RoundingParams
import com.facebook.drawee.view.SimpleDraweeView
import com.tencent.jaltalor.R
import com.tencent.jaltalor.app.BaseApplication
import com.tencent.jaltalor.component.common.ui.BaseTextView
import com.tencent.jaltalor.component.utils.DensityUtil
import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.data.model.video.recomm.AnchorInfo
import com.tencent.jaltalor.helper.follow.DefaultFollowAnchorListener
import com.tencent.jaltalor.helper.follow.FollowAnchorHelper
import com.tencent.jaltalor.helper.jump.video.VideoActionBuilder
import com.tencent.jaltalor.helper.rxevent.FeedsItemAnimEvent
import com.tencent.jaltalor.helper.util.AccountUtil
import com.tencent.jaltalor.helper.util.setImgUrlStr
import com.tencent.jaltalor.helper.webview.UrlGenerator
import com.tencent.jaltalor.kotlin.anko.wrapSimpleDraweeView
import com.tencent.jaltalor.kotlin.extensions.attach
import com.tencent.jaltalor.kotlin.extensions.hide
import com.tencent.jaltalor.kotlin.extensions.show
import com.tencent.jaltalor.presentation.activity.BrowserActivity
import com.tencent.jaltalor.presentation.viewmodels.video.videoTab.reconstruction.VideoFeedsViewModel
import com.tencent.jaltalor.presentation.viewmodels.video.videoTab.reconstruction.report.FeedsVideoReport
import com.tencent.jaltalor.presentation.widget.login.SceneTypeLogin
import com.tencent.jaltalor.presentation.widget.video.tab.ui.SimpleLooperView
import io.reactivex.disposables.CompositeDisposable
import org.jetbrains.anko.AnkoComponent
import org.jetbrains.anko.AnkoContext
import org.jetbrains.anko.applyRecursively
import org.jetbrains.anko.backgroundResource
import org.jetbrains.anko.below
import org.jetbrains.anko.custom.ankoView
import org.jetbrains.anko.custom.customView
import org.jetbrains.anko.dip
import org.jetbrains.anko.frameLayout
import org.jetbrains.anko.horizontalMargin
import org.jetbrains.anko.imageResource
import org.jetbrains.anko.imageView
import org.jetbrains.anko.matchParent
import org.jetbrains.anko.padding
import org.jetbrains.anko.relativeLayout
import org.jetbrains.anko.singleLine
import org.jetbrains.anko.textColorResource
import org.jetbrains.anko.textSizeDimen
import org.jetbrains.anko.wrapContent

/**
 * rv supplies the context for every card and for follow requests. subscriptions is shared by all
 * holders and collects the follow-request work.
 */
class AnchorListAdapter(val videoFeedsViewModel: VideoFeedsViewModel,
                        val feedsVideoReport: FeedsVideoReport,
                        val rv: RecyclerView, val activity: Activity,
                        val subscriptions: CompositeDisposable) : RecyclerView.Adapter<AnchorListAdapter.AnchorInfoHolder>() {

    /**
     * The backing list for all rows; it is replaced only through refreshItems.
     */
    val anchorList = ArrayList<AnchorInfo>()
    /**
     * The result of dp2pxInt for 70 scaled by 0.7 and truncated, so a 210 result gives 147.
     */
    var coverWidth = (DensityUtil.dp2pxInt(rv.context, 70f) * 0.7).toInt()

    /**
     * An empty list is ignored and the current cards stay on screen. A non-empty list replaces
     * every item and redraws all rows.
     */
    fun refreshItems(refreshList: List<AnchorInfo>) {
        if (refreshList.isNotEmpty()) {
            anchorList.clear()
            anchorList.addAll(refreshList)
            notifyDataSetChanged()
        }
    }

    /**
     * The id is the row position, so an anchor's id changes whenever its place in the list
     * changes.
     */
    override fun getItemId(position: Int): Long = position.toLong()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AnchorInfoHolder {
        // Each holder owns its own AnchorItemUI, built with rv's context rather than the parent's,
        // and keeps it for its whole life.
        val ui = AnchorItemUI()
        ui.createView(AnkoContext.create(rv.context, rv.context))
        val holder = AnchorInfoHolder(ui.root, ui)
        // Holds this holder's event subscription. It is cleared on every detach and filled again
        // on the next attach, so at most one subscription is live while the view is on screen.
        val animDisposables = CompositeDisposable()

        // anim state 2 resumes the breathing and waving effect, 1 pauses it; subscribed only
        // while the item view is attached to the window.
        fun subscribeAnim() {
        videoFeedsViewModel.rxBus.toObservable(FeedsItemAnimEvent::class.java)
                .subscribe({
                    if (it.animState == 2L && holder.isAttached
                            && holder.data?.isLiving == true) {
                        // Starts the breath animator only when it is not already running, so a
                        // repeated resume event does not restart the effect midway.
                        if (holder.breathAnimator == null || holder.breathAnimator?.isRunning == false) {
                            holder.breathAnimator?.start()
                        }
                        holder.ui.anchorFaceBg.startWaving()
                    } else if (it.animState == 1L && holder.isAttached
                            && holder.data?.isLiving == true) {
                        // Pausing cancels the current breath animator and drops its listeners;
                        // onBindViewHolder builds a fresh animator on the next bind.
                        if (holder.breathAnimator?.isRunning != false) {
                            holder.breathAnimator?.cancel()
                            holder.breathAnimator?.removeAllListeners()
                        }
                        holder.ui.anchorFaceBg.stopWaving()
                    }
                }, {
                    GLog.e("VideoTabStableEntranceAdapterDelegate", "observe login state error", it)
                }).attach(animDisposables)
        }
        // This listener on the root view only manages the event subscription. The adapter's own
        // attach and detach callbacks below start and stop the effects.
        ui.root.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {
                subscribeAnim()
            }

            override fun onViewDetachedFromWindow(v: View) {
                animDisposables.clear()
            }
        })

        return holder
    }

    override fun onBindViewHolder(holder: AnchorInfoHolder, position: Int) {
        // Reads the row through adapterPosition. The same value is used for all of the text and
        // image bindings below.
        holder.data = anchorList[holder.adapterPosition]
        // The old animator is cancelled before it is replaced, so a recycled holder does not keep
        // animating the previous anchor's avatar.
        holder.breathAnimator?.cancel()
        holder.breathAnimator = AnchorFollowAnimUtil.getViewBreathAnimator(holder.ui.anchorFaceIv, 1.1f, 2000, 100)
        // Starts at once only if the card is already on screen and the anchor is live; otherwise
        // onViewAttachedToWindow starts it later.
        if (holder.isAttached && holder.data?.isLiving == true) {
            holder.breathAnimator?.start()
        }
        setImgUrlStr(holder.ui.anchorFaceIv, anchorList[holder.adapterPosition].anchorFace)
        holder.ui.vipImageView.visibility = if (anchorList[holder.adapterPosition].isVip) View.VISIBLE else View.GONE
        holder.ui.anchorNameTv.text = anchorList[holder.adapterPosition].anchorName
        holder.ui.anchorBriefTv.text = anchorList[holder.adapterPosition].anchorBrief
        val looperDataList = ArrayList<SimpleLooperView.LooperItemData>()
        // The looper text is chosen in order: update count, then VOD count, then the plain
        // "followed" string with no icon. For example, an empty update count with a VOD count of
        // "12" shows the VOD text with the icon.
        if (anchorList[holder.adapterPosition].anchorUpdateNum.isNotEmpty()) {
            looperDataList.add(SimpleLooperView.LooperItemData("res://com.tencent.jaltalor/2131230999",
                    null, anchorList[position].anchorUpdateNum))
        } else if (anchorList[holder.adapterPosition].anchorVodNum.isNotEmpty()) {
            looperDataList.add(SimpleLooperView.LooperItemData("res://com.tencent.jaltalor/2131230999",
                    null, anchorList[holder.adapterPosition].anchorVodNum))
        } else {
            looperDataList.add(SimpleLooperView.LooperItemData(null, null, BaseApplication.getString(R.string.followed)))
        }

        holder.ui.anchorVideoInfoTv.refreshList(looperDataList)
        // A followed anchor shows the info line; any other anchor shows the follow button in the
        // same slot.
        if (anchorList[holder.adapterPosition].isFollowed) {
            holder.ui.anchorVideoInfoTv.show()
            holder.ui.followedAnim.hide()
        } else {
            holder.ui.followedAnim.show()
            holder.ui.anchorVideoInfoTv.hide()
        }

        // The listener is set again on each bind and reads holder.data when tapped. A logged-in
        // user starts the request and the animation together; otherwise only the login flow opens.
        holder.ui.followedAnim.setOnClickListener {
            feedsVideoReport.report("200010702") { it.setAnchorId(holder.data?.anchorId ?: 0) }
            if (AccountUtil.isLogin()) {
                sendFollowRequest(true, holder)
                holder.ui.followedAnim.playAnimation()
            } else {
                AccountUtil.loginAction(it.context, SceneTypeLogin.SCENE_TYPE_FOLLOW)
            }
        }

        // addAnimatorListener adds listeners rather than replacing them, so this flag keeps one
        // listener per holder for its lifetime. The listener reads holder.data when it runs, so it
        // stays correct after rebinding.
        if (!holder.followListenerAdded) {
            holder.followListenerAdded = true
            holder.ui.followedAnim.addAnimatorListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    // The swap happens only if the follow request has already succeeded and set
                    // isFollowed; if the request is still pending when the animation ends, the
                    // button stays visible.
                    if (holder.data?.isFollowed == true) {
                        holder.ui.anchorVideoInfoTv.show()
                        holder.ui.followedAnim.hide()
                        if (holder.isAttached) {
                            holder.ui.anchorVideoInfoTv.startLooper()
                        }
                    }
                }
            })
        }

        // A live anchor opens the video action and any other anchor opens the anchor card page in
        // the browser. Both paths, and their reports, fall back to id 0 when data is null.
        holder.root.setOnClickListener {
            if (holder.data?.isLiving == true) {
                feedsVideoReport.report("200010705") { it.setAnchorId(holder.data?.anchorId ?: 0) }
                val videoAction = VideoActionBuilder.createBuilder(activity, 1)
                        .setAnchorId(holder.data?.anchorId ?: 0).build()
                videoAction.action()
            } else {
                feedsVideoReport.report("200010704") { it.setAnchorId(holder.data?.anchorId ?: 0) }
                BrowserActivity.start(activity, UrlGenerator.getAnchorCardUrl(holder.data?.anchorId ?: 0), "club_anchorcard")
            }
        }

    }

    /**
     * isAttached is set first because the animation event handler and onBindViewHolder both check
     * it. An unfollowed card reloads its Lottie asset and rewinds to 0, so a partly played follow
     * animation starts again from its first frame.
     */
    override fun onViewAttachedToWindow(holder: AnchorInfoHolder) {
        super.onViewAttachedToWindow(holder)
        holder.isAttached = true
        if (holder.data?.isLiving == true) {
            if (holder.breathAnimator?.isRunning == false) {
                holder.breathAnimator?.start()
            }
            holder.ui.anchorFaceBg.startWaving()
        }

        if (holder.data?.isFollowed == true) {
            holder.ui.anchorVideoInfoTv.startLooper()
        } else {
            holder.ui.followedAnim.setAnimName("lottie/video_feeds_follow/data.json"
                    , "lottie/video_feeds_follow/images")
            holder.ui.followedAnim.progress = 0.0f
        }
    }

    /**
     * Mirrors the attach callback. The breath and wave effects stop only for live anchors, and the
     * looper stops only for followed ones.
     */
    override fun onViewDetachedFromWindow(holder: AnchorInfoHolder) {
        super.onViewDetachedFromWindow(holder)
        holder.isAttached = false
        if (holder.data?.isLiving == true) {
            if (holder.breathAnimator?.isRunning != false) {
                holder.breathAnimator?.cancel()
            }
            holder.ui.anchorFaceBg.stopWaving()
        }
        if (holder.data?.isFollowed == true) {
            holder.ui.anchorVideoInfoTv.stopLooper()
        }
    }

    override fun getItemCount(): Int {
        return anchorList.size
    }

    /**
     * Passes 0 to the helper when following and 1 otherwise; this class only ever calls it with
     * true. anchor is captured now, so success updates the AnchorInfo that was tapped even if the
     * holder is rebound before the reply.
     */
    private fun sendFollowRequest(toFollow: Boolean, holder: AnchorInfoHolder) {
        val anchor = holder.data
        FollowAnchorHelper(rv.context, subscriptions, if (toFollow) 0 else 1, anchor?.anchorId ?: 0, object : DefaultFollowAnchorListener() {
            override fun onActionSuccess(action: Int) {
                super.onActionSuccess(action)
                if (toFollow) {
                    // Only the model changes here; the visible swap is done by the animation-end
                    // listener added in onBindViewHolder.
                    anchor?.isFollowed = true
                    GLog.i("AbstractFollowAnchorListener", "follow success ${anchor?.anchorId}")
                }
            }

            override fun showFailReason(reason: String?, defaultStringId: Int) {
                super.showFailReason(reason, defaultStringId)
                // On failure the half-played animation is stopped and rewound, and the slot is
                // reset from holder.data's current followed state.
                holder.ui.followedAnim.cancelAnimation()
                holder.ui.followedAnim.setAnimName("lottie/video_feeds_follow/data.json", "lottie/video_feeds_follow/images")
                holder.ui.followedAnim.progress = 0.0f
                if (holder.data?.isFollowed == true) {
                    holder.ui.followedAnim.hide()
                    holder.ui.anchorVideoInfoTv.show()
                } else {
                    holder.ui.followedAnim.show()
                    holder.ui.anchorVideoInfoTv.hide()
                }
            }
        }).action()
    }

    /**
     * One card's view and state; the fields below are written by the adapter's bind, attach and
     * detach callbacks.
     */
    class AnchorInfoHolder(val root: ViewGroup,
                           var ui: AnchorItemUI) : RecyclerView.ViewHolder(root) {
        var data: AnchorInfo? = null
        /**
         * Tracks the adapter's attach and detach callbacks so that event handlers do not animate a
         * card that is off screen.
         */
        var isAttached = false
        /**
         * Replaced on every bind; null until the first bind.
         */
        var breathAnimator: Animator? = null
        /**
         * Set once the animation-end listener has been added to followedAnim.
         */
        var followListenerAdded = false
    }

    /**
     * Builds the card view tree in code. The lateinit fields are assigned only inside createView,
     * so reading them before it runs throws.
     */
    class AnchorItemUI : AnkoComponent<Context> {
        lateinit var root: ViewGroup
        lateinit var anchorFaceContainer: ViewGroup
        lateinit var anchorFaceBg: AnchorFollowAnimUtil.SimpleWaveView
        lateinit var anchorFaceIv: SimpleDraweeView
        lateinit var vipImageView: ImageView
        lateinit var anchorVideoInfoTv: SimpleLooperView
        lateinit var anchorNameTv: BaseTextView
        lateinit var anchorBriefTv: BaseTextView
        lateinit var followedAnim: RVLottieView
        lateinit var followContainer: FrameLayout

        override fun createView(ui: AnkoContext<Context>): View {
            with(ui) {
                root = relativeLayout {
                    // Every card has the same fixed size of 134 by 200 dp.
                    layoutParams = ViewGroup.LayoutParams(dip(134), dip(200))
                    // Elevation exists only from API 21, so older devices use a separate
                    // background drawable instead.
                    if (Build.VERSION.SDK_INT >= 21) {
                        backgroundResource = R.drawable.video_tab_anchor_follow_bg
                        elevation = dip(4).toFloat()
                    } else {
                        backgroundResource = R.drawable.anchor_follow_bg
                    }
                    // Turning off clipping here lets the wave view draw past the 70 dp avatar into
                    // the 12 dp padding.
                    anchorFaceContainer = frameLayout {
                        id = R.id.recomm_video_tab_anchor_face_container
                        clipChildren = false
                        clipToPadding = false
                        padding = dip(12)
                        // The wave view has the avatar's size and is added first, so the
                        // FrameLayout draws it underneath the avatar.
                        anchorFaceBg = ankoView({ AnchorFollowAnimUtil.SimpleWaveView(it) }, theme = 0) {
                            innerWidthDp = 2f
                            outerWidthDp = 2f
                            waveScale = 0.2f
                        }.lparams(width = dip(70), height = dip(70)) {
                            gravity = Gravity.CENTER
                        }
                        anchorFaceIv = wrapSimpleDraweeView {
                            hierarchy.run {
                                setRoundingParams(RoundingParams.asCircle())
                                setOverlayImage(ContextCompat.getDrawable(ui.ctx, R.drawable.live_circle))
                                actualImageScaleType = ScalingUtils.ScaleType.FIT_XY
                            }
                            scaleType = ImageView.ScaleType.FIT_XY
                            hierarchy.setPlaceholderImage(R.drawable.head_place_holder)
                            hierarchy.setFailureImage(R.drawable.head_place_holder)
                        }.lparams(width = dip(70), height = dip(70))
                        // The badge is added last, so it is drawn over the avatar's bottom-right
                        // corner.
                        vipImageView = imageView {
                            imageResource = R.drawable.vip_icon
                            scaleType = ImageView.ScaleType.FIT_XY
                        }.lparams(width = dip(20), height = dip(20)) {
                            gravity = Gravity.BOTTOM or Gravity.RIGHT
                        }
                    }.lparams(width = wrapContent, height = wrapContent) {
                        addRule(RelativeLayout.CENTER_HORIZONTAL)
                        topMargin = dip(3)
                    }

                    // Ids are set on the views that later below() rules point at, so
                    // RelativeLayout can resolve them.
                    anchorNameTv = ankoView({ BaseTextView(it) }, theme = 0) {
                        id = R.id.recomm_video_tab_anchor_name
                        gravity = Gravity.CENTER
                        textColorResource = R.color.black
                        textSizeDimen = R.dimen.normal_level_text_size
                        singleLine = true
                    }.lparams(width = matchParent, height = wrapContent) {
                        horizontalMargin = dip(22)
                        below(anchorFaceContainer)
                    }

                    anchorBriefTv = ankoView({ BaseTextView(it) }, theme = 0) {
                        id = R.id.recomm_video_tab_anchor_brief
                        gravity = Gravity.CENTER
                        textColorResource = R.color.second_level_text_color
                        textSizeDimen = R.dimen.second_level_text_size
                        maxLines = 2
                    }.lparams(width = matchParent, height = wrapContent) {
                        topMargin = dip(5)
                        horizontalMargin = dip(22)
                        below(anchorNameTv)
                    }

                    // The 130 by 60 dp Lottie view is larger than this 35 dp slot and overflows it
                    // because clipping is off. The Lottie view and the looper share the centre of
                    // the slot, and binding shows only one at a time.
                    followContainer = frameLayout {
                        clipChildren = false
                        clipToPadding = false
                        followedAnim = customView<RVLottieView> {
                            setAnimName("lottie/video_feeds_follow/data.json", "lottie/video_feeds_follow/images")
                        }.lparams(width = dip(130), height = dip(60)) {
                            gravity = Gravity.CENTER
                        }
                        anchorVideoInfoTv = ankoView({ SimpleLooperView(it) }, theme = 0) {
                            infoSizeDimen = R.dimen.normal_level_text_size
                            infoColor = R.color.second_level_text_color
                        }.lparams(width = wrapContent, height = dip(24)) {
                            gravity = Gravity.CENTER
                        }
                    }.lparams(width = matchParent, height = dip(35)) {
                        addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
                        addRule(RelativeLayout.CENTER_HORIZONTAL)
                        bottomMargin = dip(12)
                    }
                }
            }
            // Walks the whole built tree, so every TextView in it loses its font padding and is
            // ellipsized at the end.
            return ui.view.applyRecursively {
                if (it is TextView) {
                    it.includeFontPadding = false
                    it.ellipsize = TextUtils.TruncateAt.END
                }
            }
        }
    }
}
