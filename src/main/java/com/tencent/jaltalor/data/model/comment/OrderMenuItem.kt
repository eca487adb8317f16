/*
 * Holds one menu entry's numeric id, string code and display name.
 */
package com.tencent.jaltalor.data.model.comment

/**
 * All fields are mutable, so an instance can be built empty and filled in later.
 */
data class OrderMenuItem(
        var menuId: Int = 0,
        var menuCode: String = "",
        var menuName: String = ""
)
