/*
 * Test screen for overriding websocket settings kept in companion fields, which live for the whole
 * process and outlive each activity instance. Select stores the typed address in sWsUrl, and Clear
 * empties it. The force button flips gSwitch and sets gActive.
 */
package com.tencent.jaltalor.presentation.activity.test

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.EditText
import com.tencent.jaltalor.R
import com.tencent.jaltalor.data.repository.QgWebSocketConfigRepositoryImpl
import com.tencent.jaltalor.presentation.activity.IphoneTitleBarActivity

@SuppressLint("HardcodedStringDetector", "ActivityRouterAnnotationDetector")
class TestWebSocketActivity : IphoneTitleBarActivity() {
    companion object {
        /** 标签 */
        const val TAG = "TestWebSocketActivity"
        /** 是否激活功能 */
        var gActive = false
        /** websocket开关 */
        var gSwitch = false
        /** 接口地址 */
        var sWsUrl = ""
        /** 真实使用的地址 */
        var sRealUrl = ""
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_test_websocket)
        val btnForce = findViewById<Button>(R.id.btnForce)
        val etUrl = findViewById<EditText>(R.id.etUrl)
        val btnSelect = findViewById<Button>(R.id.btnSelect)
        val btnClear = findViewById<Button>(R.id.btnClear)

        // The button shows one of three labels. It reads SWITCH until its first tap, then ON or
        // OFF to match gSwitch. For example, the first tap turns gSwitch from false to true and
        // shows ON.
        btnForce.text = if (gActive){
            if (gSwitch) "ON" else "OFF"
        }else{
            "SWITCH"
        }
        // 初始化当前输入框
        if (sWsUrl.isNotEmpty()){
            etUrl.setText(QgWebSocketConfigRepositoryImpl.wsConfig.danmaku)
        }

        // 激活功能开关
        btnForce.setOnClickListener {
            gActive = true
            gSwitch = !gSwitch
            btnForce.text = if (gSwitch) "ON" else "OFF"
        }

        // 应用选中接口
        btnSelect.setOnClickListener {
            sWsUrl = etUrl.text.toString()
        }

        // 清除选中接口
        btnClear.setOnClickListener(ClearClickListener)
    }

    /**
     * A stateless singleton, so it holds no reference to the activity. Once it empties sWsUrl, the
     * input field is no longer refilled on the next open.
     */
    object ClearClickListener : View.OnClickListener {
        override fun onClick(v: View) {
            sWsUrl = ""
        }
    }
}
