/*
 * Declares two package-level limits: items per line and number of lines.
 */
package com.tencent.jaltalor.presentation.widget.gift

const val MAX_COUNT_PER_LINE = 3
const val MAX_LINE_COUNT = 2
