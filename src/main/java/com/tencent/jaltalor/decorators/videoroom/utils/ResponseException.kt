package com.tencent.jaltalor.decorators.videoroom.utils

/**
 * 请求返回失败时的异常
 */
class ResponseException(msg: String) : Exception(msg)
