package com.tencent.jaltalor.data.model.login

/**
 * 登录弹窗数据对象
 */
data class LoginDialogInfo(
    /**
     * 头部顶部banner图片地址
     */
    var headerImgUrl: String = "",

    /**
     * 头部顶部banner图片宽高比例
     */
    var headerImgAspectRation: Float = 2.32f)
