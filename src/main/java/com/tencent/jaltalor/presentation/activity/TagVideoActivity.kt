/*
 * Shows a paged list of video tag topics on the pull-to-refresh base screen, with a floating
 * upload button. onCreate sets the title and background, requests the first page, creates the
 * button and sends a report event. Each getDataList call reuses one GetTagTopicList request, sets
 * its offset and a page size of 20, and subscribes to it. A result replaces or appends adapter
 * items and updates the next offset and the end flag; errors go to handleThrowable. Lifecycle
 * callbacks and activity results are passed on to the upload button view model.
 */
package com.tencent.jaltalor.presentation.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.quavaria.meta.ClassMetaLists
import com.tencent.jaltalor.R
import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.data.model.video.recomm.TagTopicList
import com.tencent.jaltalor.domain.interactor.video.recommand.GetTagTopicList
import com.tencent.jaltalor.helper.util.ReportConfig
import com.tencent.jaltalor.presentation.activity.personal.PullAndRefreshActivity
import com.tencent.jaltalor.presentation.widget.recyclerview.RecyclerViewStateUtils
import com.tencent.jaltalor.presentation.widget.video.topic.VideoTagTopicAdapter
import com.tencent.jaltalor.upload.compoment.presentation.viewmodels.UploadFloatButtonViewModel
import io.reactivex.functions.Consumer

@ClassMetaLists(tags = ["video/tag_video"], main = "视频专辑")
@SuppressLint("HardcodedStringDetector")
open class TagVideoActivity : PullAndRefreshActivity() {

    /**
     * Created on the first getDataList call and reused for every later page, with offset and
     * pageSize set again before each execute.
     */
    private var mGetTagTopicList: GetTagTopicList? = null

    /**
     * Built and cached by getAdapter; while it is null, the ?. calls in getDataList skip the item
     * updates.
     */
    private var mVideoTagTopicAdapter: VideoTagTopicAdapter? = null

    private var uploadButtonViewModel: UploadFloatButtonViewModel? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitle(resources.getString(R.string.video_tab_tag_more))
        this.mViewBinding.root.setBackgroundResource(R.color.white)

        // 首次请求第一页
        getDataList(0)

        // 初始化悬浮上传按钮
        initUploadButton()

        ReportConfig.newBuilder("200010116").report()
    }

    override fun getDataList(offset: Int) {
        if (offset == 0) {
            // A first-page load disposes every pending subscription, so an older page response
            // cannot append items after the refresh.
            mSubscriptions.clear()
        }
        if (mGetTagTopicList == null) {
            mGetTagTopicList = GetTagTopicList()
        }
        mGetTagTopicList?.offset = offset
        mGetTagTopicList?.pageSize = 20
        mGetTagTopicList?.execute()?.let {
            val disposable = it.subscribe(Consumer<TagTopicList> { tagTopicList ->
                GLog.i(TAG, "get tag topic list success offset=$offset,tagTopicList=$tagTopicList")
                // The next offset counts items, not pages: offset 20 with 20 topics returned gives
                // mNextPageNo 40.
                mNextPageNo = offset + tagTopicList.topicList.size
                this@TagVideoActivity.mViewBinding.animatedPathView.resetPath()
                mList.visibility = View.VISIBLE
                if (mPtrFrame != null && mPtrFrame!!.isRefreshing) {
                    mPtrFrame!!.refreshComplete()
                }
                if (offset == 0) {
                    mVideoTagTopicAdapter?.refreshItems(tagTopicList.topicList)
                    if (mPtrFrame != null && mPtrFrame!!.isRefreshing) {
                        mPtrFrame!!.refreshComplete()
                    }
                    // The placeholder view shows only when the first page comes back empty.
                    this@TagVideoActivity.mViewBinding.phvView.visibility = if (tagTopicList.topicList.size > 0) View.GONE else View.VISIBLE
                } else {
                    mVideoTagTopicAdapter?.addItems(tagTopicList.topicList)
                }
                mIsEnd = tagTopicList.isEnd
                // Footer state 2 is set only for a later page that reports the end; a first page
                // that is also the last one still gets state 1.
                if (mIsEnd && offset > 0) {
                    RecyclerViewStateUtils.setFooterViewState(mList, 2)
                } else {
                    RecyclerViewStateUtils.setFooterViewState(mList, 1)
                }
            }, handleThrowable)
            // Tracking the disposable lets the offset-0 clear above cancel it on refresh.
            mSubscriptions.add(disposable)
        }
    }

    private fun initUploadButton() {
        uploadButtonViewModel = UploadFloatButtonViewModel(mViewBinding.root, this, 56)
    }

    override fun getAdapter(): RecyclerView.Adapter<*>? {
        if (this.mVideoTagTopicAdapter == null) {
            this.mVideoTagTopicAdapter = VideoTagTopicAdapter(this)
        }
        return this.mVideoTagTopicAdapter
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
        uploadButtonViewModel?.onDestroy()
        super.onDestroy()
    }

    companion object {
        const val TAG = "TagVideoActivity"
    }
}
