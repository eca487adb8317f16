/*
 * Test screen that takes a room id typed by the user and opens a Weex page for it through
 * BrowserActivity.
 */
package com.tencent.jaltalor.presentation.activity.test

import android.annotation.SuppressLint
import android.os.Bundle
import android.widget.Button
import android.widget.EditText
import com.tencent.jaltalor.R
import com.tencent.jaltalor.presentation.activity.BrowserActivity
import com.tencent.jaltalor.presentation.activity.IphoneTitleBarActivity

@SuppressLint("HardcodedStringDetector", "ActivityRouterAnnotationDetector")
class TestCampSdkActivity : IphoneTitleBarActivity() {
    companion object {
        const val TAG = "TestCampSdkActivity"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_test_camp_sdk)
        findViewById<Button>(R.id.btnStart).setOnClickListener {
            // The typed text goes into the roomid query parameter unchanged, so an empty field
            // still opens the page with an empty roomid value.
            val roomId = findViewById<EditText>(R.id.roomId).text!!.toString()
            BrowserActivity.startWeex(mContext, "https://weex-host.example/event-weex/weex/friends-livelist/app.js?roomid=$roomId&_fst_id=107", "")
        }
    }

}
