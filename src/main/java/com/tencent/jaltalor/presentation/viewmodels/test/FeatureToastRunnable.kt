/*
 * Runs on the UI thread and toasts a feature's state as open or close, together with the config
 * version and the feature's key_a parameter.
 */
package com.tencent.jaltalor.presentation.viewmodels.test

import android.widget.Toast
import com.tencent.jaltalor.domain.interactor.personal.FeatureFlagsConfigManager
import com.tencent.jaltalor.presentation.widget.QQToast

class FeatureToastRunnable(private var parent: FeatureParseCallback, private var active: Boolean) : Runnable {
    override fun run() {
        val flag = if (active) {
            "open"
        } else {
            "close"
        }
        val value = FeatureFlagsConfigManager.getFeatureParam(parent.featureName, "key_a")
        var strValue: String? = null
        if (value != null) {
            strValue = value.toString()
        }

        // Example: an active feature without key_a gives "<name>: open (version: <v>) (key_a:
        // null)", because strValue stays null.
        val msg = parent.featureName + ": " + flag + " (version: " + FeatureFlagsConfigManager.getConfigVersion() + ") (key_a: " + strValue + ")"
        QQToast.makeText(parent.owner.model.activity, msg, Toast.LENGTH_SHORT).show()
    }
}
