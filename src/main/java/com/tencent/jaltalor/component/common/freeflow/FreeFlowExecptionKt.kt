@file:JvmName("FreeFlowExecptionKt")

package com.tencent.jaltalor.component.common.freeflow

/**
 * 初始化错误码
 */
const val FREE_FLOW_REQUEST_ERROR_SDK_NOT_INIT = -1

/**
 * 接口请求错误
 */
const val FREE_FLOW_REQUEST_ERROR_EMPTY_RESULT = -2

/**
 * 网络类型不匹配
 */
const val FREE_FLOW_REQUEST_ERROR_ERROR_NETWORK_TYPE = -3
