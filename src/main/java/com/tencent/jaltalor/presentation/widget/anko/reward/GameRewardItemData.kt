/*
 * Holds one game reward entry: a style code, icon strings, description and type.
 */
package com.tencent.jaltalor.presentation.widget.anko.reward

data class GameRewardItemData(val style: Int, val icons: MutableList<String>, val desc: String, val type: Int) {
}
