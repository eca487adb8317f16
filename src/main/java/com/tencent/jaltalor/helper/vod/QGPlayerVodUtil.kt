/*
 * Holds the vod start time and the current play scene as shared mutable state, with scene codes 1
 * to 9 used for playback tracking.
 */
package com.tencent.jaltalor.helper.vod

/**
 * QGPlayerVodUtil
 *
 * @function  点播相关的辅助类
 *
 */

object QGPlayerVodUtil {

    /*点播页面业务埋点：点播场景*/
    const val Play_Scene_VideoFeeds =1//视频feeds
    private const val Play_Scene_Mask = 2//遮罩
    private const val Play_Scene_Room = 3//直播间
    private const val Play_Scene_Other= 4//其他
    private const val Play_Scene_Home_Topic_Video = 5//首页视频topic（手动点击）
    private const val Play_Scene_Home_Auto_Play = 6//首页视频topic（自动播放）
    private const val Play_Scene_WEEX = 7//WEEX
    private const val Play_Scene_Float_Window = 8//悬浮窗小窗
    private const val Play_Scene_Live_Stop_Recomm_Dialog = 9

    /**
     * Plain JVM fields let Java callers read and write these values directly without accessors.
     */
    @JvmField
    var vodStartTime = 0L
    @JvmField
    var currentPlayScene = Play_Scene_Other

    /**
     * Translates the caller's code through a fixed table instead of storing it as given: 1 stores
     * 3 and 4 stores 2, while 5 to 7 store themselves; 9 and any unknown code store 4.
     */
    fun setCurrentPlayScene(currentPlayScene:Int){
       this.currentPlayScene = when(currentPlayScene){
           Play_Scene_VideoFeeds -> Play_Scene_Room
           Play_Scene_Mask -> Play_Scene_VideoFeeds
           Play_Scene_Room -> Play_Scene_Float_Window
           Play_Scene_Other -> Play_Scene_Mask
           Play_Scene_Home_Topic_Video -> Play_Scene_Home_Topic_Video
           Play_Scene_Home_Auto_Play -> Play_Scene_Home_Auto_Play
           Play_Scene_WEEX -> Play_Scene_WEEX
           Play_Scene_Float_Window -> Play_Scene_Live_Stop_Recomm_Dialog
           else -> Play_Scene_Other
       }
    }
}
