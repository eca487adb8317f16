/*
 * Gathers the fields of a bug feedback report in one mutable data class, with every text field
 * starting empty, the log flag false and each list empty.
 */
package com.tencent.jaltalor.presentation.activity.test

import com.tencent.jaltalor.component.utils.album.LocalMediaInfo

/**
 * Default lists are built anew for each instance, so two reports share a list only if the same one
 * is passed in; copy() is shallow, so a copied report still shares its lists with the source.
 */
data class FeedBackBugItem(var title: String = "",
                           var osVersion: String = "",
                           var mobileInfo: String = "",
                           var netType: String = "",
                           var testEnvironment: String = "",
                           var account: String = "",
                           var version: String = "",
                           var priority: String = "",
                           var severity: String = "",
                           var frequencyRepeat: String = "",
                           var description: String = "",
                           var developer: MutableList<String> = mutableListOf(),
                           var tester:MutableList<String> = mutableListOf(),
                           var zipUrl: String = "",
                           var imgList: ArrayList<LocalMediaInfo> = arrayListOf(),
                           var needLog: Boolean = false,
                           var imgsUrl: ArrayList<String> = arrayListOf(),
                           var recordVideoPath: String = "")
