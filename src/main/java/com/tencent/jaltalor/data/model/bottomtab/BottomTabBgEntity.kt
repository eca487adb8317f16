/*
 * Data class pairing a background URL with an optional BitmapDrawable that is null unless
 * supplied.
 */
package com.tencent.jaltalor.data.model.bottomtab

import android.graphics.drawable.BitmapDrawable

data class BottomTabBgEntity(var bgUrl: String ="", var bgDrawable: BitmapDrawable ?=null){
}
