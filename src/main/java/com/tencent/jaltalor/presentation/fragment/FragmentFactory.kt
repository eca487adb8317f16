/*
 * Turns a fragment class name carried in an Intent extra into a new instance of one of four test
 * fragments. setIntentByFragment writes the name under the same key that create(intent) reads.
 */
package com.tencent.jaltalor.presentation.fragment

import android.content.Intent

import com.tencent.jaltalor.presentation.fragment.test.TestAttrMergeFragment
import com.tencent.jaltalor.presentation.fragment.test.TestCloudGameFragment
import com.tencent.jaltalor.presentation.fragment.test.TestDanmakuFragment
import com.tencent.jaltalor.presentation.fragment.test.TestFloatVideoViewFragment

object FragmentFactory {

    private const val INTENT_FRAGMENT_NAME = "_fragment_name"

    fun create(intent: Intent): BaseActivityFragment? {
        // A missing extras bundle or a missing key gives null here, which falls through to the
        // else branch.
        return create(intent.extras?.getString(INTENT_FRAGMENT_NAME))
    }


    fun create(name:String?): BaseActivityFragment? {
        // Matching uses the full Java class name, so callers must pass X::class.java.name; any
        // other string, or null, gives null.
        return when(name) {
            TestCloudGameFragment::class.java.name -> TestCloudGameFragment()
            TestAttrMergeFragment::class.java.name -> TestAttrMergeFragment()
            TestDanmakuFragment::class.java.name -> TestDanmakuFragment()
            TestFloatVideoViewFragment::class.java.name -> TestFloatVideoViewFragment()
            else -> null
        }
    }

    fun setIntentByFragment(intent: Intent, name: String) {
        intent.putExtra(INTENT_FRAGMENT_NAME, name)
    }


}
