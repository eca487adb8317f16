/*
 * Shows at most two videos of one topic in a RecyclerView and also acts as a paging source for
 * VideoListShareManager. Items come in through refreshItems and are bound to rows built by
 * TopicVideoItemUI, and a click opens VideoMaskActivity with this adapter's share id. When the
 * manager asks for more, nextPage loads the topic's videos page by page, counting pages in pageNum
 * and keeping one live request in shareSubscription. Registration happens in init; unRegister
 * disposes the request and leaves the manager.
 */
package com.tencent.jaltalor.presentation.widget.video.tab.ui.topicbundle

import android.app.Activity
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.facebook.drawee.drawable.ScalingUtils
import com.facebook.drawee.view.SimpleDraweeView
import com.tencent.jaltalor.R
import com.tencent.jaltalor.component.common.ui.BaseTextView
import com.tencent.jaltalor.component.utils.DensityUtil
import com.tencent.jaltalor.data.model.video.recomm.RecommVideos
import com.tencent.jaltalor.data.model.video.recomm.TopicBundleWrapData
import com.tencent.jaltalor.data.model.video.recomm.VodDetailItem
import com.tencent.jaltalor.domain.interactor.video.recommand.GetRecommVideosByTag
import com.tencent.jaltalor.helper.manager.VideoListShareManager
import com.tencent.jaltalor.helper.util.loadBlurImage
import com.tencent.jaltalor.helper.util.setImgUrlStr
import com.tencent.jaltalor.helper.util.StringFormatUtil
import com.tencent.jaltalor.kotlin.anko.wrapSimpleDraweeView
import com.tencent.jaltalor.kotlin.extensions.show
import com.tencent.jaltalor.kotlin.extensions.hide
import com.tencent.jaltalor.presentation.activity.VideoMaskActivity
import com.tencent.jaltalor.presentation.viewmodels.video.videoTab.reconstruction.report.FeedsVideoReport

import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

import org.jetbrains.anko.AnkoComponent
import org.jetbrains.anko.AnkoContext
import org.jetbrains.anko.backgroundColor
import org.jetbrains.anko.custom.ankoView
import org.jetbrains.anko.dip
import org.jetbrains.anko.frameLayout
import org.jetbrains.anko.linearLayout
import org.jetbrains.anko.matchParent
import org.jetbrains.anko.singleLine
import org.jetbrains.anko.textColorResource
import org.jetbrains.anko.textSizeDimen
import org.jetbrains.anko.view
import org.jetbrains.anko.wrapContent

class TopicVideoListAdapter(val feedsVideoReport: FeedsVideoReport, val activity: Activity,
                            val rv: RecyclerView) :
    RecyclerView.Adapter<TopicVideoListAdapter.TopicVideoViewHolder>(), VideoListShareManager.DataProvider {

    companion object {
        private const val TAG = "TopicVideoListAdapter"
    }

    /**
     * Topic block that supplies the topic id for requests and reports, and the videos whose ids
     * the first fetched page leaves out.
     */
    var blockData: TopicBundleWrapData? = null
    /**
     * Full item list; rows show only the first two, while refresh hands all of it to the manager.
     */
    private val topicVodList: ArrayList<VodDetailItem> = arrayListOf()
    /**
     * Pending next-page request; disposed before a new one starts and in resume and unRegister, so
     * at most one runs.
     */
    private var shareSubscription: Disposable? = null

    /**
     * Cover size in px: 145dp wide, height at a 1.77 ratio; at density 2 that is 290 x 163 (290 /
     * 1.77 = 163.8, truncated).
     */
    var coverWidth = DensityUtil.dp2pxInt(activity, 145f)
    var coverHeight = (coverWidth / 1.77).toInt()

    override val shareProviderId: Int

    init {
        // The val gets its id here, before register runs; clicks later pass it to
        // VideoMaskActivity.launch.
        shareProviderId = VideoListShareManager.obtainSharedId(this)
        register()
        // divider lines between items, starting right of the cover
        rv.addItemDecoration(object : RecyclerView.ItemDecoration() {

            private val paint = Paint().apply {
                color = 0xffe9e9e9.toInt()
                strokeWidth = rv.context.dip(0.5f).toFloat()
            }


            // Adds a 20.5dp gap above every item except the first; views with no adapter position
            // get no gap.
            override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                val position = parent.getChildAdapterPosition(view)
                val noOfItems = state.itemCount
                if (position != RecyclerView.NO_POSITION) {
                    if (!(noOfItems <= 0
                                    || position == 0)) {
                        outRect.top = view.context.dip(20.5f)
                    }
                }
            }

            override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
                val left = parent.paddingLeft + coverWidth + parent.dip(15).toFloat()
                val right = parent.width - parent.paddingRight
                // With one child, nums is 0 and nothing is drawn.
                val nums = parent.childCount - 1

                for (index in 0 until nums) {
                    val child = parent.getChildAt(index)
                    val params = child.layoutParams as RecyclerView.LayoutParams
                    val top = child.bottom + params.bottomMargin + parent.dip(10).toFloat()
                    val bottom = top
                    c.drawLine(left, top, right.toFloat(), bottom, paint)
                }
            }
        })
    }

    private var pageNum = 1

    /**
     * Returns -1 when no item has this id.
     */
    fun getPositionIndex(vid: String): Int = topicVodList.indexOfFirst { it.id == vid }

    fun refreshItems(refreshList: List<VodDetailItem>) {
        // An empty list is ignored, so the old items stay on screen.
        if (refreshList.isNotEmpty()) {
            topicVodList.clear()
            topicVodList.addAll(refreshList)
            notifyDataSetChanged()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TopicVideoViewHolder {
        // Each holder gets its own TopicVideoItemUI, which keeps the view references that bind
        // writes into; the view is built with rv's context and is not attached to parent.
        val ui = TopicVideoItemUI()
        val view = ui.createView(AnkoContext.create(rv.context, rv.context, false))
        return TopicVideoViewHolder(view as ViewGroup, ui)
    }

    override fun onBindViewHolder(holder: TopicVideoViewHolder, position: Int) {
        holder.data = topicVodList[position]
        val ui = holder.ui

        // Both branches set scale type and visibility because holders are reused. Portrait covers
        // fit inside the frame over a blurred, cropped copy of the same image, while landscape
        // covers crop to fill and hide the background.
        if (topicVodList[position].isPortraitVideo()) {
            ui.videoBackground.hierarchy.setActualImageScaleType(ScalingUtils.ScaleType.CENTER_CROP)
            ui.videoFace.hierarchy.setActualImageScaleType(ScalingUtils.ScaleType.FIT_CENTER)

            loadBlurImage(ui.videoBackground, topicVodList[position].videoFace, 60, null)

            ui.videoBackground.show()
        } else {
            ui.videoFace.hierarchy.setActualImageScaleType(ScalingUtils.ScaleType.CENTER_CROP)

            ui.videoBackground.hide()
        }

        val imgUrl = topicVodList[position].videoFace

        if (topicVodList[position].isPortraitVideo()) {
            setImgUrlStr(ui.videoFace, imgUrl)
        } else {
            setImgUrlStr(ui.videoFace, imgUrl)
        }

        ui.videoTitle.text = topicVodList[position].title
        ui.watchNum.text = StringFormatUtil.formatQuantity(topicVodList[position].playNum)
        ui.playTime.text = StringFormatUtil.formatTime(topicVodList[position].duration, false)

        // Reports the click with the topic and video ids, then opens the player on this item with
        // this adapter's share id.
        holder.itemView.setOnClickListener {
            feedsVideoReport.report("200010504") {
                it.setOpertype("51")
                it.setProgramId(blockData?.topicId.toString())
                // anchorId falls back to 0 when holder.data is null.
                it.setAnchorId(holder.data?.anchorId
                        ?: 0)
                it.setVideoId(holder.data?.id)
            }
            VideoMaskActivity.launch(this@TopicVideoListAdapter.activity, topicVodList[position], false,
                    null, shareProviderId)
        }
    }

    override fun onViewAttachedToWindow(holder: TopicVideoViewHolder) {
        // Reports an exposure each time a row attaches, so scrolling a row back into view reports
        // it again.
        super.onViewAttachedToWindow(holder)
        feedsVideoReport.report("200010502") {
            it.setProgramId(blockData?.topicId.toString())
            it.setAnchorId(holder.data?.anchorId
                ?: 0)
            it.setVideoId(holder.data?.id)
        }
    }

    override fun getItemCount(): Int {
        // Caps the rows at two; for example, five items show the first two, and one item shows
        // one.
        return if (topicVodList.size > 2) 2 else topicVodList.size
    }

    /**
     * Called once from init, so a new adapter is registered as soon as it is built.
     */
    fun register() {
        VideoListShareManager.register("recomm_tab_topic_bundle", this)
    }

    /**
     * Disposes any pending request first, so its callbacks no longer reach a consumer after
     * unregistering.
     */
    fun unRegister() {
        shareSubscription?.dispose()
        VideoListShareManager.unregister(this)
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun refresh(consumer: VideoListShareManager.DataConsumer) {
        // Hands over the whole list, not just the two rows shown.
        consumer.onRefresh(topicVodList, false)
    }

    override fun nextPage(consumer: VideoListShareManager.DataConsumer) {
        // Drops any earlier request so only the latest one can deliver to a consumer.
        shareSubscription?.dispose()
        // Asks for 20 items of page pageNum for the topic, using topic id 0 when blockData is
        // null.
        val observable = GetRecommVideosByTag(blockData?.topicId
                ?: 0, pageNum, 20, null).execute()
        shareSubscription = observable.subscribe(
            Consumer<RecommVideos> {
                val data = mutableListOf<VodDetailItem>()
                // Page 1 merges rank, sticky and normal items in that order and drops ids already
                // in blockData.vodList; later pages pass videoItems unchanged. For example, with
                // vodList ids a and b, fetched items a, c and d give c and d.
                if (pageNum == 1) {
                    // first page
                    data.addAll(it.rankVideoItems)
                    data.addAll(it.stickyVideoItems)
                    data.addAll(it.videoItems)
                }

                if (pageNum == 1) {
                    val requireIds = (blockData?.vodList?.map { vod -> vod.id }
                            ?: listOf()).toSet()
                    consumer.onNext(data.filterNot { vod -> vod.id in requireIds }, it.isEnd)
                } else {
                    consumer.onNext(it.videoItems, it.isEnd)
                }
                // Advances only on success; after an error the same page is requested again.
                pageNum++
            }, NextPageErrorHandler(consumer))
    }

    override fun resume(vid: String) {
        // Only cancels a pending next-page request; pageNum and the list stay as they are.
        shareSubscription?.dispose()
    }

    /**
     * Holds its item in data, which the click and exposure reports read.
     */
    class TopicVideoViewHolder(val root: ViewGroup, var ui: TopicVideoItemUI)
        : RecyclerView.ViewHolder(root) {
        var data: VodDetailItem? = null
    }

    /**
     * Inner so it can read the adapter's coverWidth and coverHeight; the lateinit views are set by
     * createView, which onCreateViewHolder calls before any bind.
     */
    inner class TopicVideoItemUI : AnkoComponent<Context> {
        lateinit var videoBackground: SimpleDraweeView
        lateinit var videoFace: SimpleDraweeView
        lateinit var videoTitle: BaseTextView
        lateinit var watchNum: BaseTextView
        lateinit var playTime: BaseTextView

        override fun createView(ui: AnkoContext<Context>): View {
            return ui.apply {
                linearLayout {
                    layoutParams = ViewGroup.LayoutParams(matchParent, wrapContent)

                    // Cover box; the background is added first so the face image draws over it.
                    frameLayout {
                        id = R.id.face

                        videoBackground = wrapSimpleDraweeView(BackgroundStyleInitializer).lparams(width = matchParent, height = matchParent)
                        videoFace = wrapSimpleDraweeView(FaceStyleInitializer).lparams(width = matchParent, height = matchParent)
                    }.layoutParams = LinearLayout.LayoutParams(coverWidth, coverHeight).apply { leftMargin = dip(15) }

                    frameLayout {
                        videoTitle = ankoView({ BaseTextView(it) }, theme = 0) {
                            id = R.id.recomm_video_tab_topic_title
                            textSizeDimen = R.dimen.first_level_text_size
                            includeFontPadding = false
                            textColorResource = R.color.black
                            maxLines = 2
                            ellipsize = TextUtils.TruncateAt.END
                        }.lparams(width = matchParent, height = wrapContent) {
                            rightMargin = dip(15)
                            topMargin = dip(4)
                        }

                        // Stats row: play count with a watch icon, a 1 x 12dp separator, then
                        // duration; its 65dp top margin places it below the title.
                        linearLayout {
                            watchNum = ankoView({ BaseTextView(it) }, theme = 0) {
                                textSizeDimen = R.dimen.third_level_text_size
                                textColorResource = R.color.second_level_text_color
                                includeFontPadding = false
                                singleLine = true
                                ellipsize = TextUtils.TruncateAt.END

                                setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(ui.ctx,R.drawable.demand_video_watch_logo),null,null,null)
                                gravity = Gravity.CENTER
                                compoundDrawablePadding = dip(2)
                            }.lparams(width = wrapContent, height = wrapContent) {
                                gravity = Gravity.CENTER_VERTICAL
                            }
                            view {
                                backgroundColor = 0xffbbbbbb.toInt()
                            }.lparams {
                                width = dip(1)
                                height = dip(12)
                                leftMargin = dip(5)
                                gravity = Gravity.CENTER_VERTICAL
                            }
                            playTime = ankoView({ BaseTextView(it) }, theme = 0) {
                                textColorResource = R.color.second_level_text_color
                                textSizeDimen = R.dimen.third_level_text_size
                                includeFontPadding = false
                                singleLine = true
                                ellipsize = TextUtils.TruncateAt.END
                            }.lparams(width = wrapContent, height = wrapContent) {
                                gravity = Gravity.CENTER_VERTICAL
                            }
                        }.lparams(width = wrapContent, height = wrapContent) {
                            topMargin = dip(65)
                            rightMargin = dip(30)
                        }
                    }.lparams(width = matchParent, height = wrapContent) {
                        leftMargin = dip(10)
                        gravity = Gravity.CENTER_VERTICAL
                    }
                }
            }.view
        }
    }
}
