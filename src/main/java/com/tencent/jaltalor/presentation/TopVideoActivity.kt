/*
 * Shows the top-ranked video screen. It inflates the layout holding the fragment, adds a floating
 * upload button when the root is a FrameLayout, and sends a report event. It then forwards result,
 * resume, stop and destroy callbacks to that button. startTopVideoActivity opens the screen from a
 * context.
 */
package com.tencent.jaltalor.presentation

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.quavaria.meta.ClassMetaLists
import com.tencent.jaltalor.R
import com.tencent.jaltalor.helper.util.ReportConfig
import com.tencent.jaltalor.presentation.activity.BaseActivity
import com.tencent.jaltalor.presentation.fragment.video.TopVideoFragment
import com.tencent.jaltalor.upload.compoment.presentation.viewmodels.UploadFloatButtonViewModel

@ClassMetaLists(
       tags = ["video/top"],
       main = "Top榜视频"
)
class TopVideoActivity : BaseActivity() {

    private var mTopVideoFragment: TopVideoFragment? = null

    private var uploadButtonViewModel: UploadFloatButtonViewModel? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val root = LayoutInflater.from(this).inflate(R.layout.activity_top_video, null)
        // The upload button exists only if the layout root is a FrameLayout. Otherwise the view
        // model stays null and every forwarding call below is skipped.
        if (root is FrameLayout) {
            uploadButtonViewModel = UploadFloatButtonViewModel(root, mContext, 36)
        }
        setContentView(root)
        // The as? cast gives null if the fragment is absent or of another type.
        mTopVideoFragment = supportFragmentManager.findFragmentById(R.id.top_video_fragment) as? TopVideoFragment

        ReportConfig.newBuilder("200010114").report()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        uploadButtonViewModel?.onActivityResult(requestCode, resultCode, data)
    }

    override fun onResume() {
        super.onResume()
        uploadButtonViewModel?.onResume()
    }

    override fun onStop() {
        super.onStop()
        uploadButtonViewModel?.onStop()
    }

    override fun onDestroy() {
        // The button is torn down before the base class's destroy handling runs.
        uploadButtonViewModel?.onDestroy()
        super.onDestroy()
    }

    override fun enableSwipeToFinish(): Boolean {
        return true
    }
}

fun startTopVideoActivity(context: Context) {
    val intent = Intent(context,TopVideoActivity::class.java)
    context.startActivity(intent)
}
