/*
 * Feeds a pager of immersive video pages, loading items in batches of ONCE_UPDATE_COUNT from one
 * of four sources chosen from the launch intent and an optional share provider. The constructor
 * reads the intent extras. initAdapter seeds initItem and starts the first updateData, and each
 * later load comes from the loadMoreLayout listener. Shared-list sources append responses as they
 * arrive. The default source passes each response through filterExposuredVideo, which may request
 * more pages before appendVideosWithAd interleaves pooled ads into videoDataList. Until the list
 * fills, getItem and getCount fall back to initItem, and setPrimaryItem drives cover preloading.
 */
package com.tencent.jaltalor.presentation.widget.video.mask

import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentStatePagerAdapter
import com.facebook.imagepipeline.request.ImageRequestBuilder
import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.data.model.video.mask.MaskVideoDataItem
import com.tencent.jaltalor.data.model.video.mask.MaskVideoDataRsp
import com.tencent.jaltalor.data.model.video.recomm.VodDetailItem
import com.tencent.jaltalor.domain.interactor.maskplay.GetAnchorVideos
import com.tencent.jaltalor.domain.interactor.maskplay.GetMaskPlayDataSet
import com.tencent.jaltalor.domain.interactor.maskplay.GetVideoByScene
import com.tencent.jaltalor.domain.interactor.maskplay.ShareProviderSource
import com.tencent.jaltalor.helper.manager.VideoListShareManager
import com.tencent.jaltalor.helper.vod.PreloadVodHelper
import com.tencent.jaltalor.presentation.activity.VideoMaskActivity
import com.tencent.jaltalor.presentation.viewmodels.video.maskPlay.canPrepare
import com.tencent.jaltalor.presentation.viewmodels.video.videoAlgorithm.EliminatingDuplicatedVideos
import com.tencent.jaltalor.presentation.widget.fresco.drawee.backends.pipeline.JaltaLorFresco
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import java.lang.ref.WeakReference
import java.util.ArrayDeque
import org.json.JSONObject

class VideoMaskPagerAdapter(private val activity: VideoMaskActivity,
                            private val loadMoreLayout: LoadMoreLayout,
                            intent: Intent)
  : FragmentStatePagerAdapter(activity.supportFragmentManager) {

  companion object {
    const val TAG = "VideoMaskPagerAdapter"
    const val PRE_INIT_COUNT = 5
    const val COVER_PRELOAD_COUNT = 5
    const val ONCE_UPDATE_COUNT = 20
    /**
     * Lower bound for the server's adInterval; at 3, appendVideosWithAd places an ad after every
     * two videos at most.
     */
    private const val MIN_AD_INTERVAL = 3
  }

  private var initItem: MaskVideoDataItem? = null
  var primaryFragment: VideoMaskFragment? = null

  private var needOpenInitComment = false

  var subscription: Disposable? = null

  private var tempPullData = ArrayList<MaskVideoDataItem>()
  private var tempShowData = ArrayList<MaskVideoDataItem>()
  private var tryPullTime = 0

  /**
   * Ads split out of responses wait here until appendVideosWithAd has passed enough videos to
   * insert one.
   */
  private val adPool = ArrayDeque<MaskVideoDataItem>()
  private var adInterval = MIN_AD_INTERVAL
  private var firstAdPos = -1
  /**
   * Index in videoDataList of the last inserted ad, or -1 before any ad; firstAdPos is how many
   * videos must precede the first ad.
   */
  private var adCursor = -1

  private var extData = HashMap<String, String>()
  private var communityId = ""

  var isDataUpdating = false

  private var sceneId = 0
  private var anchorId: Long? = null
  private var openAnchorVideos = false
  private val fromH5Share: Boolean
  /**
   * Offset sent with the next request; it starts at the intent's index for scene shares and grows
   * by each response's raw item count.
   */
  private var dataUpdateOffset = 0

  init {
    val args = intent.extras
    (args?.getString("scene_id", "") ?: "").also {
      // A scene_id that is not all digits leaves sceneId at 0, which keeps fromH5Share false.
      if (!TextUtils.isEmpty(it) && TextUtils.isDigitsOnly(it)) {
        sceneId = it.toInt()
      }
    }
    val aid = (args?.getLong("aid", 0) ?: 0L).also {
      if (it > 0) {
        anchorId = it
      }
    }
    // Requires a positive aid, since the anchor source later dereferences anchorId with !!.
    openAnchorVideos = (args?.getBoolean("open_anchor_videos", false)
      ?: false) && aid > 0

    val index = args?.getInt("index", -1) ?: -1
    val extStr = args?.getString("ext", "") ?: ""
    communityId = args?.getString("community_id", "") ?: ""

    GLog.i(TAG, "init video mask params sceneId=$sceneId,anchorId=$aid,startIndex=$index,extStr=$extStr")

    // A parse error is logged and keeps the keys copied before it.
    try {
      extData.clear()
      if (!TextUtils.isEmpty(extStr)) {
        JSONObject(extStr).apply {
          for (key in keys()) {
            if (!TextUtils.isEmpty(key)) {
              extData[key] = getString(key)
            }
          }
        }
      }
    } catch (ex: Throwable) {
      GLog.e(TAG, "arg ext params exception:$ex")
    }

    fromH5Share = index >= 0 && sceneId > 0
    if (fromH5Share) {
      dataUpdateOffset = index
    }
    // Pulls to load more are ignored while a request is still pending.
    loadMoreLayout.listener = {
      if (!isDataUpdating) {
        updateData()
      }
    }
  }

  override fun getItem(position: Int): Fragment {
    // Before the first batch the only page is initItem, which may still be null.
    val maskVideoDataItem = if (videoDataList.isEmpty()) {
      initItem
    } else {
      videoDataList[position]
    }
    val initPosition = activity.initPosition
    // The comment panel request is consumed once, so a fragment recreated later at initPosition
    // opens normally.
    val isOpenComment = if (position == initPosition && needOpenInitComment) {
      needOpenInitComment = false
      true
    } else {
      false
    }

    if (!canPrepare()) {
      PreloadVodHelper.preloadMaskVideos(videoDataList, position) // 沉浸式预加载
    }

    if (maskVideoDataItem == null) {
      GLog.e(TAG, "getItem initItem.isNull = ${initItem == null},  videoDataList.size = ${videoDataList.size}, position = $position , maskVideoDataItem is null")
    }
    GLog.i(TAG, "getItem position=$position,maskVideoDataItem=$maskVideoDataItem")
    return VideoMaskFragment().apply { setParam(position, communityId, isOpenComment, maskVideoDataItem) }
  }

  override fun getItemPosition(`object`: Any): Int {
    // Existing pages are never moved or removed by notifyDataSetChanged; only the count can grow.
    return POSITION_UNCHANGED
  }

  var dataLoaded = false

  override fun getCount(): Int {
    // Gives one page for initItem while the list is empty, so the first video shows before any
    // response.
    return if (videoDataList.size > 0) {
      videoDataList.size
    } else if (initItem != null) {
      1
    } else {
      0
    }
  }

  private var coverPreloadPosition = -1

  var videoDataList = ArrayList<MaskVideoDataItem>()
  var initVid = ""
  private var shareProviderRef: WeakReference<VideoListShareManager.DataProvider>? = null

  fun initAdapter(videoInfo: VodDetailItem?,
                  vid: String,
                  isInitVideoOpenCommentPanel: Boolean,
                  shareProviderId: Int) {
    GLog.i(TAG, "initAdapter videoInfo=$videoInfo,vid=$vid,isInitVideoOpenCommentPanel=$isInitVideoOpenCommentPanel,shareProviderId=$shareProviderId")
    // An ad start item goes into the list at once, and any other start item is shown only through
    // initItem until a batch arrives.
    videoInfo?.let { MaskVideoDataItem(it, null) }?.also { item ->
      if (item.videoInfo.isAdVideo()) {
        videoDataList.add(item)
      }
      this.initItem = item
    }
    this.initVid = videoInfo?.id ?: vid
    this.needOpenInitComment = isInitVideoOpenCommentPanel
    if (shareProviderId > 0) {
      val provider = VideoListShareManager.obtainProvider(shareProviderId)
      if (null != provider) {
        shareProviderRef = WeakReference(provider)
      }
    }
    updateData()
  }

  private fun resetExposuredVideoData() {
    tryPullTime = 0
    tempShowData = ArrayList()
    tempPullData = ArrayList()
  }

  /**
   * Returns false to ask for another pull. New items are deduplicated by id against videoDataList
   * only. Ads go to adPool, every other item to tempPullData, and those that pass the exposure
   * filter or match initVid also go to tempShowData. If enough are shown or the source has ended,
   * tempShowData is appended. After tryGetDataTimeMin pulls with nothing showable, all pulled
   * videos are appended. After tryGetDataTimeMax pulls, whatever is showable is appended.
   */
  private fun filterExposuredVideo(items: List<MaskVideoDataItem>, isEnd: Boolean): Boolean {
    // 去重
    val incremental = items.filter { !videoDataList.any { d -> d.videoInfo.id == it.videoInfo.id } }

    for (item in incremental) {
      val vid = item.videoInfo.id
      if (item.isAd()) { // 广告先存入缓存池，之后混入列表
        adPool.add(item)
        continue
      }
      tempPullData.add(item)
      if (vid == initVid || EliminatingDuplicatedVideos.instance.filterExposuredVideo(-1, vid)) {
        tempShowData.add(item)
      }
    }

    tryPullTime++
    if (tempShowData.size < EliminatingDuplicatedVideos.instance.minShowData && !isEnd) {
      if (tryPullTime > EliminatingDuplicatedVideos.instance.tryGetDataTimeMin && tempShowData.size <= 0 && tempPullData.size > 0) {
        appendVideosWithAd(tempPullData)
      } else {
        if (tryPullTime > EliminatingDuplicatedVideos.instance.tryGetDataTimeMax) {
          appendVideosWithAd(tempShowData)
        } else {
          return false
        }
      }
    } else {
      appendVideosWithAd(tempShowData)
    }

    return true
  }

  private fun appendVideosWithAd(items: List<MaskVideoDataItem>) {
    // Counts videos after the last ad; before any ad adCursor is -1, so this is the whole list
    // size.
    var vdOff = videoDataList.size - adCursor - 1
    for (media in items) {
      videoDataList.add(media)
      vdOff++
      if (adPool.size > 0 && (adCursor < 0 && vdOff >= firstAdPos || vdOff >= adInterval - 1)) {
        videoDataList.add(adPool.pop())
        adCursor = videoDataList.size - 1
        vdOff = 0
      }
    }
  }

  /**
   * Returns -1 until an ad has been placed, otherwise the number of ad slots expected over the
   * list tail plus one more batch, minus ads already pooled. Example: size 10, adCursor 7,
   * adInterval 3 and one pooled ad give floor(24 / 2) - 1 = 11.
   */
  private fun nextAdReqCount(): Int {
    if (adCursor < 0) {
      return -1
    }
    return Math.floor(((videoDataList.size - adCursor + 1 + ONCE_UPDATE_COUNT) / (adInterval - 1).toFloat()).toDouble()).toInt() - adPool.size
  }

  fun updateData() {
    isDataUpdating = true
    // Dropping the previous subscription means only the latest request's response is applied.
    subscription?.dispose()
    val adReqCount = nextAdReqCount()
    val provider = shareProviderRef?.get()
    // These sources bypass the exposure filter and ad mixing. When several apply, the provider
    // wins, then the scene share, then the anchor videos.
    val isMulti = fromH5Share || provider != null || openAnchorVideos
    GLog.i(TAG, "update data: vid=$initVid, offset=$dataUpdateOffset, count=$ONCE_UPDATE_COUNT, nextAdCount=$adReqCount,provider=${provider != null},fromH5Share=$fromH5Share,openAnchorVideos=$openAnchorVideos")
    val request: Observable<MaskVideoDataRsp> = when {
      provider != null -> {
        Observable.create(ShareProviderSource(provider, dataUpdateOffset == 0))
      }
      fromH5Share -> {
        GetVideoByScene(sceneId, dataUpdateOffset, ONCE_UPDATE_COUNT, extData)
          .updateOffset(dataUpdateOffset, ONCE_UPDATE_COUNT, !dataLoaded)
          .execute()
      }
      openAnchorVideos -> {
        GetAnchorVideos(anchorId!!, !dataLoaded)
          .updateOffset(dataUpdateOffset)
          .execute()
      }
      else -> {
        GetMaskPlayDataSet(initVid, dataUpdateOffset, ONCE_UPDATE_COUNT, initItem?.videoInfo?.videoType ?: 0, adReqCount)
          .execute()
      }
    }

    subscription = request
      .subscribe({ rsp ->
        GLog.i(TAG, "get mask video rsp:$rsp")
        // The response's extData replaces the intent's, so the next scene request sends the
        // server-provided values.
        extData = rsp.extData

        val first = rsp.items.firstOrNull()
        adInterval = Math.max(rsp.adInterval, MIN_AD_INTERVAL)
        firstAdPos = Math.max(rsp.firstAdPos, 0)
        GLog.i(TAG, "first video: vid=" + first?.videoInfo?.id + " playNum=" + first?.videoInfo?.playNum + ", count=" + rsp.items.size + ", adInterval=" + adInterval + ", extData=" + extData + ",downloadInfo=" + first?.downloadInfo)
        this@VideoMaskPagerAdapter.isDataUpdating = false
        // Advanced before filtering, so a retry asks for the next page even when this batch yields
        // no page.
        this@VideoMaskPagerAdapter.dataUpdateOffset += rsp.items.size

        if (isMulti) {
          // Multi sources append without deduplication; the first item fills in initItem when no
          // start video was given.
          videoDataList.addAll(rsp.items)
          if (initItem == null && first != null) {
            initItem = first
          }
        } else if (!filterExposuredVideo(rsp.items, rsp.isEnd)) {
          // updateData sets isDataUpdating true again, so the listener stays blocked while pulls
          // repeat.
          updateData()
          return@subscribe
        }

        resetExposuredVideoData()
        notifyDataSetChanged()
        // The activity is told once, after the first accepted batch.
        if (!dataLoaded) {
          activity.onDataLoaded(videoDataList)
          dataLoaded = true
        }
        GLog.i(TAG, "data size ${rsp.items.size}, all size  ${videoDataList.size}")
        // 数据回包
        if (rsp.isEnd && loadMoreLayout.state != LoadMoreLayout.STATE_END) {
          loadMoreLayout.moveToState(LoadMoreLayout.STATE_END)
        }
      }, { e ->
        this@VideoMaskPagerAdapter.isDataUpdating = false
        // An error counts as an empty pull, so it can still trigger another request or flush what
        // was gathered.
        if (!filterExposuredVideo(ArrayList(), false)) {
          updateData()
          return@subscribe
        }
        resetExposuredVideoData()
        notifyDataSetChanged()

        GLog.e(TAG, "data size " + e.message, e)
        // Init failure is reported only when nothing was ever loaded and there is no start item to
        // show.
        if (dataUpdateOffset == 0 && initItem == null) {
          activity.onInitFailed(e)
        }
        // 数据回包
        if (loadMoreLayout.state != LoadMoreLayout.STATE_END && loadMoreLayout.isShown) {
          loadMoreLayout.moveToState(LoadMoreLayout.STATE_IDLE)
        }
      })
  }

  private fun preloadImage(position: Int) {
    // Skips when covers are already prefetched to the list end, or when position is
    // COVER_PRELOAD_COUNT or more behind the prefetched edge.
    if (coverPreloadPosition >= videoDataList.size - 1 || position <= coverPreloadPosition - COVER_PRELOAD_COUNT) {
      return
    }
    // The two coverPreloadPosition terms cancel, so end is position + 5. From -1, position 0
    // prefetches indices 0 through 5. Then position 1 adds only index 6, and a return to position
    // 0 does nothing.
    val end = position + COVER_PRELOAD_COUNT - coverPreloadPosition + coverPreloadPosition
    (coverPreloadPosition + 1..end)
      .filter { it in 0 until videoDataList.size }
      .asSequence()
      .map { videoDataList[it] }
      .forEach {
        val request = ImageRequestBuilder
          .newBuilderWithSource(Uri.parse(it.videoInfo.videoFace))
          .build()
        JaltaLorFresco.getImagePipeline()
          .prefetchToBitmapCache(request, null)
      }
    coverPreloadPosition = end
  }

  override fun instantiateItem(container: ViewGroup, position: Int): Fragment {
    return super.instantiateItem(container, position) as Fragment
  }

  override fun setPrimaryItem(container: ViewGroup, position: Int, `object`: Any) {
    super.setPrimaryItem(container, position, `object`)
    val fragment = `object` as VideoMaskFragment
    fragment.position = position
    preloadImage(position)
    // Fires the page callback only when no primary fragment has been recorded, meaning the first
    // page or the first after clear().
    if (primaryFragment == null) {
      fragment.pagerListener.onPageSelected(position)
    }
    primaryFragment = fragment

  }

  /**
   * Leaves initItem, offsets and ad state as they were, so a later updateData continues from the
   * old offset.
   */
  fun clear() {
    subscription?.dispose()
    primaryFragment = null
    videoDataList.clear()
  }

  fun anchorIdAt(position: Int): Long? {
    // Returns null for positions beyond the loaded list.
    return if (position >= videoDataList.size) null else videoDataList[position].videoInfo.anchorId
  }
}
