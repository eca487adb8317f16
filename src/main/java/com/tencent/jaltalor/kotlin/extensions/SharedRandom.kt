package com.tencent.jaltalor.kotlin.extensions

import java.util.Random

/**
 * A single Random shared by this package (ClosedRange<Int>.random()).
 */
internal object SharedRandom : Random()
