/*
 * Declares a title-bar activity whose onCreate only calls the superclass, so it sets no layout,
 * title or behaviour of its own.
 */
package com.tencent.jaltalor.presentation.activity.match

import android.annotation.SuppressLint
import android.os.Bundle
import com.tencent.jaltalor.presentation.activity.IphoneTitleBarActivity

@SuppressLint("ActivityRouterAnnotationDetector")
class MatchIndividualCondActivity : IphoneTitleBarActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }
}
