/*
 * Maps switch states to codes; ON is 0, so code differs from ordinal.
 */
package com.tencent.jaltalor.domain.repository

enum class Switch(val code: Int) {
    NONE(-1),
    ON(0),
    OFF(1)
}
