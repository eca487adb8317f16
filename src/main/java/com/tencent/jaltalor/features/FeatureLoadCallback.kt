/*
 * Receives a named feature's active state once configuration is parsed.
 */
package com.tencent.jaltalor.features

abstract class FeatureLoadCallback(val featureName: String) {
    abstract fun isActiveOnParseComplete(isActive: Boolean)
}
