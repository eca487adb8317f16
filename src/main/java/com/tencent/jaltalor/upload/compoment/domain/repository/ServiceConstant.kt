/*
 * Collects the command strings that select the backend service and method for circle, club feed,
 * @-search and video upload requests. They serve as command names, as the follow-search request
 * does when it passes one to setCmd.
 */
package com.tencent.jaltalor.upload.compoment.domain.repository

object ServiceConstant {
    //添加圈子
    const val CMD_FOLLOW_ADD_QUAN_ZI = "pgg_follow_mt_svr#follow_add_quanzi"
    //搜索圈子
    const val CMD_SEARCH_QUANZI = "pgg.quanzi_srf_svr.DefObj#search_quanzi"
    //圈子列表
    const val CMD_GET_QUANZI_LIST = "pgg.quanzi_srf_svr.DefObj#get_quanzi_list"
    //发布俱乐部动态
    const val CMD_PUBLISH_CLUB_FEEDS = "pgg_feeds_mt_svr#add_feeds"
    //搜索@列表
    const val CMD_GET_FOLLOW_SEARCH_LIST = "pgg_feeds_mt_svr#get_follow_search_list"

    /**
     * 视频上传service
     */

    val CMD_GET_VIDEO_SELECT_ENTRANCE = "pgg.vod_upload_srf_svr.DefObj#get_vod_upload_entrance"

    /**
     * These video-upload entries are plain vals rather than const, so they are read as object
     * properties at runtime instead of being inlined.
     */
    val CMD_GET_VIDEO_UPLOAD_SIGNATURE = "pgg.vod_upload_srf_svr.DefObj#get_upload_signature"

    val CMD_UPLOAD_LOCAL_VIDEO = "pgg.vod_upload_srf_svr.DefObj#upload_local_video"

}
