/*
 * Hosts one fragment that is picked from the launching intent. startActivity tags the intent with
 * a fragment name through FragmentFactory, copies any optional extras and launches this activity.
 * onCreate inflates the layout and asks FragmentFactory to build the fragment from that same
 * intent, then adds it to the fragment_main container.
 */
package com.tencent.jaltalor.presentation.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.FrameLayout

import com.tencent.jaltalor.R
import com.tencent.jaltalor.presentation.fragment.FragmentFactory

@SuppressLint("ActivityRouterAnnotationDetector")
class BaseFragmentActivity : IphoneTitleBarActivity() {
    lateinit var root : FrameLayout

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_base_fragment)
        // This runs only on first creation, because on recreation the fragment manager restores
        // the fragment it already added, and adding it again would stack a duplicate.
        if (savedInstanceState == null) loadFragment()
    }

    private fun loadFragment() {
        val fragment = FragmentFactory.create(intent)
        // If the factory returns null, nothing is added and the container stays empty.
        if (fragment != null) {
            val transaction = supportFragmentManager.beginTransaction()
            transaction.add(R.id.fragment_main, fragment)
            transaction.commit()
        }
    }

    companion object {
        fun startActivity(activity: Activity, name: String, bundle: Bundle? = null) {
            val intent = Intent(activity, BaseFragmentActivity::class.java)
            FragmentFactory.setIntentByFragment(intent, name)
            bundle?.let {
                intent.putExtras(it)
            }
            activity.startActivity(intent)
        }
    }
}
