/*
 * Adapter for a two-column staggered video list that holds video wrappers, an optional share card
 * and a loading footer in one list. refreshVodList rebuilds the list, inserts shareItem at index 1
 * and appends the footer last; appendVodList then inserts new pages just before that last entry.
 * Binding sizes each cover from its aspect ratio, sizes each title by its measured text width,
 * wires click and exposure reporting, and shows rank badges when requestType is 0. The footer
 * state is kept in mLastState so that a footer view created or rebound later is given the most
 * recent state.
 */
package com.tencent.jaltalor.presentation.viewmodels.video.waterfall

import android.content.Context
import android.graphics.drawable.Animatable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.facebook.common.util.UriUtil
import com.facebook.drawee.controller.BaseControllerListener
import com.facebook.imagepipeline.image.ImageInfo
import com.tencent.jaltalor.R
import com.tencent.jaltalor.app.BaseApplication
import com.tencent.jaltalor.component.utils.Checker
import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.component.utils.extensions.dp2pxInt
import com.tencent.jaltalor.data.model.video.recomm.VodDetailItem
import com.tencent.jaltalor.databinding.VideoTagDetailWaterfallVideoItemBinding
import com.tencent.jaltalor.helper.share.ShareImpl
import com.tencent.jaltalor.helper.util.ReportConfig
import com.tencent.jaltalor.helper.util.StringFormatUtil
import com.tencent.jaltalor.presentation.activity.VideoMaskActivity
import com.tencent.jaltalor.presentation.viewmodels.video.waterfall.viewholder.FooterViewHolder
import com.tencent.jaltalor.presentation.viewmodels.video.waterfall.viewholder.ShareView
import com.tencent.jaltalor.presentation.viewmodels.video.waterfall.viewholder.ShareViewHolder
import com.tencent.jaltalor.presentation.viewmodels.video.waterfall.viewholder.VideoViewHolder
import com.tencent.jaltalor.presentation.viewmodels.video.waterfall.viewholder.WaterfallItemWrapper
import com.tencent.jaltalor.presentation.widget.fresco.animation.factory.QGameAnimatedDrawableFactory
import com.tencent.jaltalor.presentation.widget.fresco.drawee.backends.pipeline.JaltaLorPipelineDraweeControllerBuilderDelegate
import com.tencent.jaltalor.presentation.widget.fresco.imagepipeline.request.JaltaLorImageRequestBuilderDelegate
import com.tencent.jaltalor.presentation.widget.recyclerview.LoadingFooter

/**
 * 瀑布流列表适配器。
 */
class WaterfallAdapter(private val mContext :Context , private val mSpace:Int , private val requestType:Int , private val requestId:Long) : RecyclerView.Adapter<RecyclerView.ViewHolder>(){

    /**
     * View type ids returned by getItemViewType and switched on in onCreateViewHolder; each
     * wrapper carries one of them as viewType.
     */
    companion object {
        const val TAG = "WaterfallAdapter"
        const val View_Type_Video = 1
        const val View_Type_Share = 2
        const val View_Type_Footer = 3

        /**
         * Title heights in dp, converted with dp2pxInt when binding a title that fits on one line
         * or needs two.
         */
        private var One_Line_Height = 22f
        private var Two_Line_Height = 36f
        /**
         * One footer wrapper instance shared by every adapter; refreshVodList appends this same
         * object after each rebuild.
         */
        private val Footer_Item = WaterfallItemWrapper(View_Type_Footer ,  1)
        //视频排行数字icon
        private val Tops = intArrayOf(R.drawable.top1, R.drawable.top2, R.drawable.top3, R.drawable.top4, R.drawable.top5)
    }

    //列表数据
    private val mContentList = ArrayList<WaterfallItemWrapper>()

    //每个视频item宽度
    private val mItemWidth=getItemWidth()

    //封面图默认高度
    private val mDefaultItemHeight=getDefaultItemHeight()

    //视频标题显示宽度
    private val mVideoTitleWidth=getVideoTitleWidth()

    //加载中
    private  var mFooterView :LoadingFooter? = null

    //share
    var shareItem : WaterfallItemWrapper? = null

    //share in video list
    var shareProviderId = 0

    /**
     * Last state passed to setFooterState, replayed by doSetFooterState whenever a footer view is
     * bound.
     */
    private var mLastState = 1

    //footer button click
    var footerClick : View.OnClickListener? = null

    /**
     * Empty or null input returns early, so the previous list and footer stay on screen unchanged.
     */
    fun refreshVodList(data:ArrayList<WaterfallItemWrapper>){
       if (Checker.isEmpty(data)){
           return
       }
        mContentList.clear()
        mContentList.addAll(data)
        if (shareItem != null){
            // The share card goes to index 1, after the first video; this shift is why the rank
            // badge code in onBindViewHolder maps positions differently when shareItem is set.
            mContentList.add(1 ,  shareItem!!)
        }
        // The footer must end up last because appendVodList inserts new items in front of the last
        // entry.
        mContentList.add(Footer_Item)
        notifyDataSetChanged()
    }

    fun appendVodList(data:ArrayList<WaterfallItemWrapper>){
        if (Checker.isEmpty(data)){
            return
        }
        // Index of the footer. With 10 videos plus footer (size 11), 4 new items take positions 10
        // to 13 and the footer moves to 14, so only the inserted range is notified.
        val preIndex = mContentList.size- 1
        mContentList.addAll(preIndex , data)
        notifyItemRangeInserted(preIndex , data.size)
    }

    /**
     * Returns only the video payloads, skipping the share card and footer, in list order.
     */
    fun getVodList():List<VodDetailItem>{
        val list = mContentList.filter { vodItem -> vodItem.viewType == View_Type_Video && vodItem.item is VodDetailItem}
        return list.map { it.item as VodDetailItem }
    }

    /**
     * Scans the whole list without stopping early, so if a vid occurs twice the later index wins;
     * -1 means not found. The index counts the share card, so it is an adapter position.
     */
    fun positionOfVid(vid:String):Int{
        var position = -1
        val preIndex = mContentList.size- 1
        for (i in 0..preIndex) {
            val wrapper = mContentList[i]
            if (wrapper.viewType == View_Type_Video && wrapper.item is VodDetailItem){
                if ((wrapper.item as VodDetailItem).videoInfo.vid == vid){
                    position = i
                }
            }
        }
        return position
    }

    override fun getItemViewType(position:Int):Int{
        val item = mContentList[position]
        return item.viewType
    }

    override fun getItemCount():Int{
        return mContentList.size
    }

    /**
     * Creating a footer also records it in mFooterView so doSetFooterState can reach it before it
     * is bound; any unknown view type falls back to a share view.
     */
    override fun onCreateViewHolder(parent: ViewGroup , viewType:Int) : RecyclerView.ViewHolder{
        GLog.i(TAG , "onCreateViewHolder viewType:$viewType")
        return when(viewType){
            View_Type_Video->{
                val binding = DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(parent.context), R.layout.video_tag_detail_waterfall_video_item, parent, false) as VideoTagDetailWaterfallVideoItemBinding
                VideoViewHolder(binding)
            }
            View_Type_Footer->{
                val footer = LoadingFooter(mContext)
                mFooterView = footer
                FooterViewHolder(footer)
            }
            View_Type_Share->{
                val shareView = ShareView(mContext , requestType)
                ShareViewHolder(shareView)
            }
            else->{
                val shareView = ShareView(mContext , requestType)
                ShareViewHolder(shareView)
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is VideoViewHolder){
            val vodItem = mContentList[position].item as VodDetailItem
            val coverInfo = getCoverInfo(vodItem)
            val cover = coverInfo.url
            val coverHeight = coverInfo.height
            val containerLayoutParams = holder.binding.videoFaceContainer.layoutParams
            // The cover container takes the height chosen by getCoverInfo, which gives the
            // staggered grid its uneven row heights.
            containerLayoutParams.height = coverHeight
            holder.binding.videoFaceContainer.layoutParams = containerLayoutParams
            val titleLayoutParams = holder.binding.title.layoutParams
            // If the title's pixel width in the view's paint is below mVideoTitleWidth it fits on
            // one line and gets the 22 dp height; otherwise it gets 36 dp for two lines.
            if (holder.binding.title.paint.measureText(vodItem.title) < mVideoTitleWidth){
                titleLayoutParams.height = mContext.dp2pxInt(One_Line_Height)
            }else{
                titleLayoutParams.height = mContext.dp2pxInt(Two_Line_Height)
            }
            holder.binding.title.layoutParams = titleLayoutParams

            // On click, the report event differs by requestType (program id for 0, anchor id
            // otherwise), then the video screen opens with videoFace passed as the shared view.
            holder.binding.root.setOnClickListener {
                if (requestType == 0) {
                    ReportConfig.newBuilder("200030111")
                            .setGameId(vodItem.appid)
                            .setProgramId(requestId.toString())
                            .setVideoId(vodItem.id)
                            .report()
                }else{
                    ReportConfig.newBuilder("200060304")
                            .setOpertype("51")
                            .setFlagType(9)
                            .setPosition("1")
                            .setAnchorId(requestId)
                            .setVideoId(vodItem.id)
                            .report()
                }
                VideoMaskActivity.launch(mContext , vodItem , false , holder.binding.videoFace , shareProviderId )
            }
            // When the cover string cannot be parsed into a Uri, no new image request is made for
            // this view.
            val uri = UriUtil.parseUriOrNull(cover)
            if (uri != null){
                val controller = JaltaLorPipelineDraweeControllerBuilderDelegate().apply {
                    // When the final image is animated, the holder keeps its Animatable in
                    // gifAnimator; auto-play is turned off so loading alone does not start the
                    // animation.
                    mControllerListener = object : BaseControllerListener<ImageInfo>(){
                        override fun onFinalImageSet(id: String?, imageInfo: ImageInfo?, animatable: Animatable?) {
                            super.onFinalImageSet(id, imageInfo, animatable)
                            if (animatable != null) {
                                holder.gifAnimator = animatable
                            }
                        }

                    }
                    mAutoPlayAnimations = false
                    drawableFactory = QGameAnimatedDrawableFactory(BaseApplication.getApplicationContext())
                }
                holder.binding.videoFace.setImageURI(JaltaLorImageRequestBuilderDelegate(uri),
                        null, controller)
            }
            holder.binding.title.text = vodItem.title
            if (requestType == 0) {
                // With a share card at position 1, videos at positions 0 and 2 to 5 take badges 0
                // to 4 (position 0 gives 0, 2 gives 1, 5 gives 4). Position 1 never reaches here
                // because it holds a share view holder.
                if (shareItem != null && position <= 5){
                    holder.binding.videoSurface.visibility = View.VISIBLE
                    val index = if(position == 0){0} else{position - 1}
                    holder.binding.topIcon.setImageResource(Tops[index])
                    holder.binding.watchCount.text = StringFormatUtil.formatQuantity(vodItem.playNum)
                    holder.binding.anchorName.text = vodItem.anchorname

                }else if (shareItem == null && position < 5){
                    holder.binding.videoSurface.visibility = View.VISIBLE
                    holder.binding.topIcon.setImageResource(Tops[position])
                    holder.binding.watchCount.text = StringFormatUtil.formatQuantity(vodItem.playNum)
                    holder.binding.anchorName.text = vodItem.anchorname

                }else {
                    holder.binding.videoSurface.visibility = View.GONE
                }
            }else if (requestType == 1){
                // For requestType 1 the overlay shows only the play count; the rank shadow and top
                // content are hidden.
                holder.binding.videoSurface.visibility = View.VISIBLE
                holder.binding.topShadow.visibility = View.GONE
                holder.binding.topContent.visibility = View.GONE
                holder.binding.watchCount.text = StringFormatUtil.formatQuantity(vodItem.playNum)
            }

        }else if (holder is ShareViewHolder){
            // Share wrappers carry a ShareImpl.Param as their item, passed to the view along with
            // requestId narrowed to Int.
            val shareImpl=mContentList[position].item as ShareImpl.Param
            holder.shareView.setShareParam(requestId.toInt() , shareImpl)

        }else if (holder is FooterViewHolder){
            // A rebound footer may be a new view, so it is stored again and given the last known
            // state.
            mFooterView = holder.loadingFooter
            doSetFooterState(mLastState)
        }
    }

    /**
     * Exposure is reported each time a video view is attached, so scrolling an item back into view
     * reports it again.
     */
    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        super.onViewAttachedToWindow(holder)
        if (holder is VideoViewHolder) {
            val position = holder.adapterPosition
            // adapterPosition can be -1 or out of range while the list is updating, so the report
            // is skipped in that case.
            if (position >=0 && position < mContentList.size) {
                val vodItem = mContentList[position].item as VodDetailItem
                if (requestType == 0) {
                    ReportConfig.newBuilder("200030110")
                            .setGameId(vodItem.appid)
                            .setProgramId(requestId.toString())
                            .setVideoId(vodItem.id)
                            .report()
                }else{
                    ReportConfig.newBuilder("200060303")
                            .setOpertype("1")
                            .setFlagType(9)
                            .setPosition("1")
                            .setAnchorId(requestId)
                            .setVideoId(vodItem.id)
                            .report()
                }
            }
        }
        val layoutParams = holder.itemView.layoutParams
        // Only the footer spans both columns; videos and the share card keep single-column layout
        // params.
        if (layoutParams != null && layoutParams is StaggeredGridLayoutManager.LayoutParams) {
            if (holder is FooterViewHolder){
                layoutParams.isFullSpan = true
            }

        }
    }

    /**
     * Two columns with mSpace removed from each side: a 1080 px screen with mSpace 30 gives (1080
     * - 60) / 2 = 510 px.
     */
    private fun getItemWidth():Int{
        val screenWidth = mContext.resources.displayMetrics.widthPixels
        val itemWidth = (screenWidth - mSpace*2) / 2
        GLog.i(TAG , "screenWidth:$screenWidth, itemWidth:$itemWidth")
        return itemWidth
    }

    private fun getDefaultItemHeight():Int{
        // 16:9 fallback height, e.g. 510 * 9 / 16 = 286 px with integer division.
        val defaultItemHeight = mItemWidth * 9 / 16
        GLog.i(TAG , "defaultItemHeight:$defaultItemHeight")
        return defaultItemHeight
    }

    private fun getVideoTitleWidth():Int{
        // Text width available to a title: item width minus 20 dp, used by the one-line or
        // two-line check in onBindViewHolder.
        val videoTitleWidth = mItemWidth - mContext.dp2pxInt(20f)
        GLog.i(TAG , "videoTitleWidth:$videoTitleWidth")
        return videoTitleWidth
    }


    /**
     * Checks only the first element of each source, in order: GIF, then static cover, then the
     * first stream's size paired with videoFace, and finally videoFace at the 16:9 default height.
     */
    private fun getCoverInfo(item: VodDetailItem):CoverInfo{
        if (!Checker.isEmpty(item.gifList)){
            val valid = item.gifList[0]
            if (valid.isValid()){
                return CoverInfo(valid.url , getRatioHeight(valid.width , valid.height))
            }
        }

        if (!Checker.isEmpty(item.coverList)){
            val valid = item.coverList[0]
            if (valid.isValid()){
                return CoverInfo(valid.cover , getRatioHeight(valid.width , valid.height))
            }
        }

        if (item.videoInfo != null && !Checker.isEmpty(item.videoInfo.streamInfos)){
            val valid = item.videoInfo.streamInfos[0]
            if (valid.width > 0 && valid.height > 0){
                return CoverInfo(item.videoFace ,  getRatioHeight(valid.width , valid.height))
            }
        }
        return CoverInfo(item.videoFace , mDefaultItemHeight)
    }

    private class CoverInfo(val url:String ,val height:Int){
    }

    private fun getRatioHeight(width:Int , height:Int):Int{
        // Height-to-width ratio capped at 1.344086. With item width 510, a 720x1280 portrait image
        // gives 1.78, capped to 685 px; a 1280x720 image gives 0.5625, or 286 px.
        val ratio = Math.min(height * 1f / width , 1.344086f)
        val ratioHeight = mItemWidth * ratio
        return ratioHeight.toInt()
    }

    /**
     * The state is stored before it is applied, so a footer bound later still shows it even if
     * mFooterView is null now.
     */
    fun setFooterState(state: Int) {
        mLastState = state
        doSetFooterState(state)
    }

    private fun doSetFooterState(state: Int) {
        if (mFooterView != null) {
            mFooterView!!.setState(state)
        }
        // Only states 4 and 5 attach footerClick to the footer; other states leave any listener
        // set earlier in place.
        if (state == 5 || state == 4) {
            if (mFooterView != null) {
                mFooterView!!.setOnClickListener(footerClick)
            }

        }
    }

    /**
     * Counts only video wrappers, so the share card and footer are left out of the total.
     */
    fun getVodCount(): Int {
        var count = 0
        for (item in mContentList) {
            if (item.viewType == View_Type_Video) {
                count++
            }
        }
        return count
    }

}
