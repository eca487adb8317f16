package com.tencent.jaltalor.kotlin.extensions

import java.util.Random

/**
 * A single Random shared within this file.
 */
private object SharedRandom : Random()
