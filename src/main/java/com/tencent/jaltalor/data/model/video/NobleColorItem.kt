/*
 * Carries hint and color strings for an edit text, with Int colors parsed from them.
 */
package com.tencent.jaltalor.data.model.video

data class NobleColorItem(
        var editTextHint: String?,
        var editTextStrokeColorStr: String?,
        var editTextSolidColorStr: String?,
        var hintColorStr: String?,
        var contentTextColorStr: String?,
        val isInfiniteCard: Boolean,
        val nobleLevel: Int
) {
    /**
     * Computed once at construction, so later edits to the string fields leave these Ints
     * unchanged.
     */
    var editTextStrokeColor: Int = parseColorStr.invoke(editTextStrokeColorStr)
    var editTextSolidColor: Int = parseColorStr.invoke(editTextSolidColorStr)
    var hintColor: Int = parseColorStr.invoke(hintColorStr)
    var contentTextColor: Int = parseColorStr.invoke(contentTextColorStr)
}
