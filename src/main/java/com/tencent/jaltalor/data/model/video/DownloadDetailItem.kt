/*
 * Immutable app descriptor: name, id, URL and package, compared by value.
 */
package com.tencent.jaltalor.data.model.video

data class DownloadDetailItem(val appName: String,
                              val appId: String, val appUrl: String, val appPackage: String)
