/*
 * Pairs a view type with an item whose value can be replaced later.
 */
package com.tencent.jaltalor.presentation.viewmodels.video.waterfall.viewholder

class WaterfallItemWrapper(val viewType:Int,var item: Any)
