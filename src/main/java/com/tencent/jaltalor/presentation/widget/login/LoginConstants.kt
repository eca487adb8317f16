/*
 * Gathers the login flow's string keys, scene type codes, source codes and login dialog size
 * values as compile-time constants.
 */
package com.tencent.jaltalor.presentation.widget.login

/**
 * The scene and source codes are Int constants, while the dialog width and height at the end are
 * Float.
 */
object LoginConstants {

    const val KEY_ANCHOR_ID = "aid"

    const val KEY_EXT_18 = "ext_18"


    const val KEY_EXT_DATA = "ext_data"

    const val KEY_SOURCE_FROM = "source_from"

    const val KEY_VID = "vid"

    /**
     * WX/QQ登陆成功后的跳转链接
     */
    const val KEY_LOGIN_JUMP_URL = "login_success_jump_url"


    const val KEY_LOGIN_FAIL_URL = "login_success_fail_url"

    const val SP_PROTOCOL = "user.protocol."

    const val KEY_FAKE_LOGIN = "fake_login"

    /**
     * 登录弹窗场景
     */
    const val KEY_SCENE_TYPE_LOGIN = "scene_type_login"

    /**
     * 普通登录弹窗
     */
    const val SCENE_TYPE_LOGIN_COMMON = 1

    /**
     * 关注登录弹窗
     */
    const val SCENE_TYPE_LOGIN_FOLLOW = 2

    /**
     * 礼物登录弹窗
     */
    const val SCENE_TYPE_LOGIN_GIFT = 3

    /**
     * 守护榜登录弹窗
     */
    const val SCENE_TYPE_LOGIN_GUARD = 4

    /**
     * 贵族登录弹窗
     */
    const val SCENE_TYPE_LOGIN_NOBLE = 5


    /**
     * 上麦语音包房间登录弹窗
     */

    const val SCENE_TYPE_LOGIN_VOICE = 6

    /**
     * 主页管理登录弹窗
     */

    const val SCENE_TYPE_LOGIN_HOME_PAGE_MANAGER = 7



    /**
     * The unknown source is 0, and the named sources below run from 1 to 3. The scene codes above
     * run from 1 to 7 without gaps.
     */
    const val SOURCE_FROM_VIDEO_ROOM_UNKOWN = 0
    /**
     * 经典
     */
    const val SOURCE_FROM_VIDEO_ROOM_CLASSICAL = 1

    /**
     * 秀场
     */
    const val SOURCE_FROM_VIDEO_ROOM_SHOW = 2

    /**
     * 首页
     */
    const val SOURCE_FROM_MAIN_ACTIVITY = 3

    /**
     * 登陆弹窗根View的宽
     */
    const val WIDTH_ROOT_VIEW_LOG_IN = 290f

    /**
     * 登陆弹窗根View的高
     */
    const val HEIGHT_ROOT_VIEW_LOG_IN = 275f
}
