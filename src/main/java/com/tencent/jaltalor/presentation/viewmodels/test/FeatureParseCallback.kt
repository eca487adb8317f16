/*
 * Receives a feature flag parse result and posts a FeatureToastRunnable to the UI thread of the
 * owner model's activity.
 */
package com.tencent.jaltalor.presentation.viewmodels.test

import com.tencent.jaltalor.features.FeatureLoadCallback

class FeatureParseCallback(name: String, var owner: FeatureInputListener, featureName: String) : FeatureLoadCallback(name) {

    override fun isActiveOnParseComplete(isActive: Boolean) {
        owner.model.activity.runOnUiThread(FeatureToastRunnable(this, isActive))
    }
}
