/*
 * Log tag plus the distinct item type codes, one to five, for the stop pager items.
 */
package com.tencent.jaltalor.presentation.widget.video.recommend.stop

const val TAG = "VideoStopAdapter"

const val ITEM_TYPE_TIPS = 1
const val ITEM_TYPE_ANCHOR = 2
const val ITEM_TYPE_REPLAY = 3
const val ITEM_TYPE_VIDEOS = 4
const val ITEM_TYPE_LIVES = 5
