/*
 * Share struct whose callback ignores every share result it receives.
 */
package com.tencent.jaltalor.share

/**
 * 通用的分享结构体
 */
class ShareStructCommon : BaseShareStruct() {
  override fun callback(shareResult: Int) {

  }
}
