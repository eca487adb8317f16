/*
 * Routes clicks on distributed feed items to the right screen and sends their reports. doJump is
 * the entry point: it picks a jump by item_type, by the click source (fromTypeBtn or fromTypeImg)
 * and by content_type, then always sends one click report. Payloads in live_data are decoded from
 * WUP into vod or live models at jump time, and a decoded vod is cached on item.obj. playReport
 * and report build an analytics record plus a separate ad report with a retried upload.
 * getGameDownloadStatus and getGetVideoUrl supply button text and a playable url.
 */
package com.tencent.jaltalor.data.model.live

import android.content.Context
import android.text.TextUtils
import com.google.gson.Gson
import com.tencent.jaltalor.R
import com.tencent.jaltalor.app.BaseApplication
import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.component.wns.RetryWithDelay
import com.tencent.jaltalor.data.model.video.recomm.VodDetailItem
import com.tencent.jaltalor.data.repository.VideoRecommandRepository
import com.tencent.jaltalor.helper.jump.video.VideoActionBuilder
import com.tencent.jaltalor.helper.report.JaltaLorAdReporter
import com.tencent.jaltalor.helper.util.ReportConfig
import com.tencent.jaltalor.presentation.activity.BrowserActivity
import com.tencent.jaltalor.presentation.activity.JumpActivity
import com.tencent.jaltalor.presentation.activity.VideoMaskActivity
import com.tencent.jaltalor.protocol.JaltaLorLiveFrame.SGameLiveDataItem
import com.tencent.jaltalor.protocol.JaltaLorSpaDistribute.SSpaDistributeItem
import com.tencent.jaltalor.protocol.JaltaLorVodRead.SVodDetailItem
import com.tencent.wns.util.WupTool
import java.net.URI
import kotlin.jvm.JvmOverloads
import okhttp3.HttpUrl

object AdHelper {
    /**
     * Click source values for doJump's fromType. For game items any value other than fromTypeImg
     * takes the button path. For other items any value other than fromTypeBtn takes jumpView.
     */
    const val fromTypeBtn=1
    const val fromTypeImg=2


    fun doJump(ctx: Context, item: SSpaDistributeItem, fromType:Int,layoutId:String?) {
        // item_type 2 marks a game item. An image click on a game tries click_url first and falls
        // back to content_type routing. A button click on a game checks, in order, subscribe
        // details, H5 play, then download.
        if(item.item_type==2) {
            // 游戏分两种。点击按钮以及点击图片
            if(fromType==fromTypeImg){
                // 图片
               var handler=defJump(ctx, item)
                if(!handler){
                    jumpDistributeItem(ctx,item)
                }

            }else{
                // 按钮
                if (item.distribute_info.support_subscribe == 1) {
                    //预约
                    jump2Details(ctx, item)
                } else {
                    if (item.distribute_info.is_h5 == 1) {
                        //H5
                        startPlayH5Game(ctx, item)
                    } else {
                        //下载
                        startDownload(ctx, item)
                    }
                }
            }
        }else{
            // 点击按钮走默认跳转，点击图片根据content type来分发
             if(fromType==fromTypeBtn){
                // The Boolean from defJump is ignored here, so a button on a non-game item with an
                // empty click_url opens nothing but still sends the click report.
                defJump(ctx, item)
             }else{
                 jumpView(ctx,item)
             }
        }
        // 上报
        ReportConfig.newBuilder("100004020031").setExt0(item.item_id).setContent(layoutId).report()
    }

    private fun jumpDistributeItem(ctx: Context, item: SSpaDistributeItem) {
        // content_type 1 and 2 both open the game details page and 3 opens a live room; any other
        // value does nothing.
        when(item.content_type){
            1-> jump2Details(ctx,item)
            2-> jump2Details(ctx,item)
            3-> jumpToLiveVideoRoom(ctx,item)
        }
    }

    private fun jumpView(ctx: Context, item: SSpaDistributeItem) {
        when(item.content_type){
            1-> {
                defJump(ctx, item)
                report("29210205",item)
            }
            // vod
            2->{
                // The vod is decoded only once per item and cached in item.obj, so later clicks
                // reuse the same VodDetailItem with its from and spaExposed values.
                if(item.obj==null){
                    val vod= VideoRecommandRepository.map(WupTool.decodeWup(SVodDetailItem::class.java,item.live_data))
                    vod.from=40
                    item.obj=vod
                    // Infix and binds tighter than ==, so this tests bit 0 of flag: flag 3 gives
                    // true, flag 2 gives false.
                    vod.spaExposed=item.flag and 0x1==0x1
                }
                val obj = item.obj
                // If item.obj already held another type, no screen opens and no report is sent.
                if(obj is VodDetailItem) {
                    VideoMaskActivity.launch(ctx, obj)
                    report("29210204",item)
                }
            }
            // live
            3->jumpToLiveVideoRoom(ctx,item)
        }
    }

    private fun jumpToLiveVideoRoom(ctx: Context, item: SSpaDistributeItem) {
        // live_data is decoded as SGameLiveDataItem only for content_type 3, and the current time
        // is passed in and later handed to the builder as the data time.
        if(item.content_type==3){
            var gameLiveData= GameLiveData.generateBySGameLiveDataItem(WupTool.decodeWup(SGameLiveDataItem::class.java, item.live_data), System.currentTimeMillis())
            //开启新直播间
            VideoActionBuilder.createBuilder(ctx, gameLiveData.videoCardInfo.dualInfo)
                            .setAnchorId(gameLiveData.anchorId).setChannelId(gameLiveData.videoCardInfo.dst)
                            .setH265Url(gameLiveData.videoCardInfo.mH265PlayUrl).setRoomJumpInfo(gameLiveData.videoCardInfo.roomJumpInfo)
                            .setProgramId(gameLiveData.videoCardInfo.vid).setTraceId(gameLiveData.algoData.traceId)
                            .setProvider(gameLiveData.videoCardInfo.provider).setVideoPlayerType(gameLiveData.videoCardInfo.playerType)
                            .setPlayUrl(gameLiveData.videoCardInfo.dst).setDataTime(gameLiveData.dataTime)
                            .setCoverUrl(gameLiveData.videoCardInfo.url).setUseP2P(gameLiveData.videoCardInfo.useP2p)
                            .setEnablePrePlay(gameLiveData.videoCardInfo.enablePrePlay).build().action()
        }

    }

    /**
     * Returns true only when a non-empty click_url was handed to JumpActivity, which lets doJump
     * fall back to content_type routing otherwise.
     */
    private fun defJump(ctx: Context, item: SSpaDistributeItem):Boolean {
        if(!TextUtils.isEmpty(item.basic_info.click_url)){
            JumpActivity.doJumpAction(ctx, item.basic_info.click_url,0)
            return true
        }
        return false
    }


    private fun appendUri(uri: String, append: String): String {
        val oldUri = URI(uri)

        var newQuery: String? = oldUri.query
        if (newQuery == null) {
            newQuery = append
        } else {
            newQuery += "&$append"
        }

        val newUri = URI(oldUri.scheme, oldUri.authority,
                oldUri.path, newQuery, oldUri.fragment)

        return newUri.toString()
    }


    /**
     * 开始下载游戏
     */
     private fun startDownload(ctx: Context, item: SSpaDistributeItem) {
        val url = item.distribute_info.game_detail_weex_url
        // The detail page url gets auto_launch=1 and auto_download=1 on top of any query it
        // already has.
        val urlWithAction = appendUri(url, "auto_launch=1&auto_download=1")
        BrowserActivity.startWeex(ctx,urlWithAction, "")
    }

    /**
     * 跳转到游戏详情页
     */
    private fun jump2Details(ctx: Context, item: SSpaDistributeItem) {
        BrowserActivity.startWeex(ctx, item.distribute_info.game_detail_weex_url, "")
    }

    fun startPlayH5Game(ctx: Context, item: SSpaDistributeItem) {
        JumpActivity.doJumpAction(ctx, item.distribute_info.h5_url,0)
    }



    /**
     * Sends only the analytics record 100004010031 and nothing to the ad reporter; a null item
     * sends nothing.
     */
    fun exposureReport(item: SSpaDistributeItem?,fromType:Int,layoutId:String?) {
        // 只上报大数据，不上报曝光
        if (item != null) {
            ReportConfig.newBuilder("100004010031").setExt0(item.item_id).setContent(layoutId).report()
        }
    }



    @JvmOverloads
    fun playReport(operId: String,item: SSpaDistributeItem?,error:Boolean,startPts:Long,endPts:Long,duration:Long,exposure:Boolean=true){
        // Builds the playback part of the ad report. bt and et are start and end multiplied by
        // 1000, bf and ef flag a start within 1 of zero and an end within 1 of duration, and pa is
        // 4 on error. With startPts 0, endPts 29, duration 30: bt 0, et 29000, bf 1, ef 1.
        var d=HashMap<String,String>()
        d.put("bt",(startPts*1000).toString())
        d.put("et",(endPts*1000).toString())
        d.put("bf",if(startPts<=1) "1" else "0")
        d.put("ef",if(endPts>=duration-1) "1" else "0")
        d.put("pp","1")
        d.put("pa",if(error) "4" else "0")
        // Everything below, including the call to report, runs inside this try, so any exception
        // there is only logged.
        try {
            val oldUrl = item?.spa_info?.exposure_url
            // HttpUrl.parse returns null for an unparseable url, which leaves the builder null;
            // report then falls back to spa_info.exposure_url when exposure is true.
            val httpUrl = HttpUrl.parse(oldUrl)
            val urlBuilder = httpUrl?.newBuilder()
            // The whole map travels as one JSON string in the video query parameter of the
            // exposure url.
            urlBuilder?.addQueryParameter("video",Gson().toJson(d))
            report(operId,item,exposure,urlBuilder?.toString())
        }catch (e:Exception){
            GLog.i("AD_HELPER","parse url error")
        }
    }


    /**
     * For a non-null item, sends two records: an analytics record via ReportConfig and an ad
     * report via JaltaLorAdReporter. A null item sends neither.
     */
    private fun report(operId: String,item: SSpaDistributeItem?,exposure:Boolean=false,exposureUrl:String?=null) {
        if (item != null) {
            // 数据统计
            val builder = ReportConfig.newBuilder(operId).setContent(
                    item.item_id.toString()).setExt2(item.content_type.toString())
                    .setAnchorId(item.distribute_info.anchor_id).setVideoId(item.distribute_info.vid.toString())
                    .setGameId(item.distribute_info.appid)
            // The processed fields come from a build of the same builder before it reports, and
            // are copied into the ad report below.
            val processReportField = builder.build().processReportField()
            builder.report()
            // 如果是曝光事件，填充url属性
            var reportUrl = if(exposure) {
                if(TextUtils.isEmpty(exposureUrl))
                item.spa_info.exposure_url else exposureUrl
            } else {
                ""
            }
            // 上报完整性数据
            GLog.i("AD_HELPER","ad onUploadLogFile id $operId $reportUrl")
            val reporter = JaltaLorAdReporter.Builder(operId).apply {
                setId(item.item_id)
                setType(item.item_type.toString())
                setOperTime(System.currentTimeMillis())
                setOrderId("")
                // The fallback exposure url may still be null, so it is turned into an empty
                // string here.
                setReportUrl(if (reportUrl == null) "" else reportUrl)
                addReport("oper_id",operId)
                addReport("id",item.item_id)
                addReport("content_type",item.content_type.toString())
                for (entry in processReportField.entries) {
                    addReport(entry.key,entry.value)
                }
            }
            // The upload is wrapped with RetryWithDelay(3, 2000), and a final error is only
            // logged; the result is discarded.
            JaltaLorAdReporter.report(reporter).retryWhen(RetryWithDelay(3, 2000))
                    .subscribe({ }, { GLog.e("AD_HELPER", it.message) })

        }

    }

    fun getGameDownloadStatus(status: Int,def: String?): String {
        // def survives only for status 2, and only a null def there is replaced by the downloading
        // label; every other status overrides def. Status 2 with def "45%" returns "45%". Unlisted
        // statuses such as 1 or 5 give the confirm download text.
        var btnText = def
        when (status) {
            0 -> btnText = BaseApplication.getString(R.string.download_fail)
            2 -> if (btnText == null) {
                btnText = BaseApplication.getString(R.string.downloading)
            }
            3 -> btnText = BaseApplication.getString(R.string.game_download_continue)
            4 -> btnText = BaseApplication.getString(R.string.compete_register_start_game)
            6 -> btnText = BaseApplication.getString(R.string.install_game)
            7 -> btnText = BaseApplication.getString(R.string.schedule_already)
            else -> btnText = BaseApplication.getString(R.string.compete_register_confirm_download)
        }
        return btnText!!
    }

    /**
     * Prefers spa_info.video_url. An empty or null value falls back to the vod payload, and a null
     * item yields null.
     */
    fun getGetVideoUrl(item: SSpaDistributeItem?):String?{
        if(!TextUtils.isEmpty(item?.spa_info?.video_url)){
            return item?.spa_info?.video_url
        }else{
            return findVodUrl(item)
        }
    }

    private fun findVodUrl(item: SSpaDistributeItem?): String? {
        var result:String?=null
        if(item!=null) {
            // Only content_type 2 items are decoded. live_data is parsed again on each call
            // instead of read from item.obj, and getVideoPlayUrl is called with 100.
            if (item.content_type == 2) {
                val vod = VideoRecommandRepository.map(WupTool.decodeWup(SVodDetailItem::class.java, item.live_data))
                val videoPlayUrl = vod.videoInfo.getVideoPlayUrl(100)
                result=videoPlayUrl
            }
        }
        return result
    }
}
