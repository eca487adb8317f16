/*
 * Single-method callback through which a caller hands an implementer a new Configuration.
 */
package com.tencent.jaltalor.presentation.widget.layout;

import android.content.res.Configuration;

public interface ConfigurationChangeListener {
    void onConfigurationChanged(Configuration newConfig);
}
