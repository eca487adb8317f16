/*
 * Collects a title, a sub-area with tags, and albums for videos handed over by the previous
 * screen, then opens the upload progress screen. onCreate splits the "videos" extra into two lists
 * and previews whichever is present. Tapping the tag or album row opens a web page for a result.
 * onActivityResult parses the returned JSON, and the refresh methods render it and rebuild tagIds
 * and albumIds. The right title button validates the input and sends the upload data for the
 * video-file list, or else for the first UGC video; the preview is paused, resumed and released
 * along with the activity.
 */
package com.tencent.jaltalor.presentation.activity

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast
import com.alibaba.fastjson.JSON
import com.tencent.jaltalor.R
import com.tencent.jaltalor.component.utils.Logger
import com.tencent.jaltalor.data.model.video.upload.AlbumForPublish
import com.tencent.jaltalor.data.model.video.upload.LocalVideoItem
import com.tencent.jaltalor.data.model.video.upload.TagForPublish
import com.tencent.jaltalor.data.model.video.upload.UploadUgcInfo
import com.tencent.jaltalor.data.model.video.upload.UploadVideoInfo
import com.tencent.jaltalor.data.model.video.upload.VideoFileInfo
import com.tencent.jaltalor.helper.util.NameValidator
import com.tencent.jaltalor.helper.util.ReportHelper
import com.tencent.jaltalor.helper.webview.H5UrlManager
import com.tencent.jaltalor.presentation.widget.AnimatedPathView
import com.tencent.jaltalor.presentation.widget.video.upload.SimpleVideoPreview
import java.io.Serializable
import rx.subscriptions.CompositeSubscription

class EditVodInfoActivity : IphoneTitleBarActivity(), View.OnClickListener {

    companion object {
        const val ACTION_UPDATE_TAGS = "INTENT_ACTION_UPDATE_TAGS" //接收返回tag的ACTION
        const val ACTION_UPDATE_TAGS_APPID = "INTENT_ACTION_UPDATE_TAGS_APPID"
        const val ACTION_UPDATE_TAGS_APPID_NAME = "INTENT_ACTION_UPDATE_TAGS_APPID_NAME"
        const val ACTION_UPDATE_ALBUMS = "INTENT_ACTION_UPDATE_ALBUMS"

        /**
         * These are matched against resultCode, not requestCode, so the web page must finish with
         * 1 for tags or 2 for albums.
         */
        const val RESULT_UPDATE_TAGS = 1 //返回tag时的code
        const val RESULT_UPDATE_ALBUMS = 2 //返回collection时的code
        const val RESULT_UPDATE_TAGS_COMPAT = 1
        /**
         * A mutable companion value, so it is shared by every instance and read through getLogTag.
         */
        private var logTag: String = "UploadVodActivity"
        fun getLogTag() = logTag
    }

    //页面组件
    private var titleEdit: EditText? = null
    private var tagView: TextView? = null
    private var tagHintView: TextView? = null
    private var albumView: TextView? = null
    //本地视频
    private var videoExtras: ArrayList<*>? = null
    private var pathView: AnimatedPathView? = null
    private var videoPreview: SimpleVideoPreview? = null
    /**
     * When both lists have items, videoFiles wins for both the preview and the upload.
     */
    private val videoFiles = ArrayList<VideoFileInfo>()
    private val ugcVideos = ArrayList<LocalVideoItem>()

    //待上传的视频信息
    private var appId = "" //子区 的id
    private var appName = "" //子区 的name

    //视频title
    private var title = ""

    /**
     * Derived from tags in refreshTagViews, and cleared and refilled on each refresh.
     */
    private val tagIds = ArrayList<Int>() //ugc 标签 及其对应ID的ArrayList
    private val albumIds = ArrayList<Long>() //collection 信息应该只有id

    private var tags: List<TagForPublish> = ArrayList()
    private var albums: List<AlbumForPublish> = ArrayList()

    private val subscriptions = CompositeSubscription()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_edit_vod_info)
        setTitle(resources.getText(R.string.upload_vod_activity_edit_activity_title))
        setRightText(resources.getString(R.string.upload_vod),
                resources.getColor(R.color.black_bg_highlight_txt_color));
        // run makes extras refer to this intent's bundle; a missing bundle throws inside the try
        // and is only logged, which leaves both lists empty.
        intent.run {
            try {
                titleEdit = findViewById(R.id.publish_title_edit)
                tagView = findViewById(R.id.publish_tag)
                albumView = findViewById(R.id.publish_set)
                videoPreview = findViewById(R.id.preview)
                tagHintView = findViewById(R.id.publish_tag_hint)
                pathView = findViewById(R.id.animatedPathView)
                // A list that mixes both item types fills both lists.
                if (extras.get("videos") is ArrayList<*>) {
                    videoExtras = extras.get("videos") as ArrayList<*>
                    videoExtras?.filterIsInstance<LocalVideoItem>()?.forEach { ugcVideos.add(it) }
                    videoExtras?.filterIsInstance<VideoFileInfo>()?.forEach { videoFiles.add(it) }
                }
            } catch (e: Exception) {
                Logger.e(logTag, "get data from selectActivity ${e.message}")
            }
        }
        if (videoFiles.isNotEmpty()) {
            videoPreview?.setVideoFiles(videoFiles)
        } else if (ugcVideos.isNotEmpty()) {
            videoPreview?.setLocalVideos(ugcVideos)
        } else {
            // Closes the screen when no usable video arrived; the listener setup below still runs
            // in this call.
            finish()
        }
        val publish_set_root = findViewById(R.id.publish_set_root) as View
        val publish_tag_root = findViewById(R.id.publish_tag_root) as View
        publish_set_root.setOnClickListener(this)
        publish_tag_root.setOnClickListener(this)
        setRightButtonClickListener(this)
        ReportHelper.create("200040301").report()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // requestCode is ignored; both web pages are opened with request code 1, so the result
        // code alone picks the branch.
        when (resultCode) {
            RESULT_UPDATE_TAGS -> {
                try {
                    val appName = if (data != null) data.getStringExtra(ACTION_UPDATE_TAGS_APPID_NAME) else null
                    val appId = if (data != null) data.getStringExtra(ACTION_UPDATE_TAGS_APPID) else null
                    val tags = if (data != null) data.getStringExtra(ACTION_UPDATE_TAGS) else null
                    // Parsing runs before appId and appName are assigned, so a parse failure
                    // leaves tags, appId and appName all unchanged.
                    this.tags = JSON.parseArray(tags, TagForPublish::class.java)
                    this.appId = appId ?: ""
                    this.appName = appName ?: ""
                    Logger.i(logTag, "appid ${this.appId}, tags $tags , appName ${this.appName}")
                    refreshTagViews()
                } catch (err: Exception) {
                    Logger.e(logTag, "parse json error ${err.message}")
                }
            }
            RESULT_UPDATE_ALBUMS -> {
                Logger.d(logTag, if (data != null) data.getStringExtra(ACTION_UPDATE_ALBUMS) else null)
                var albumJson = if (data != null) data.getStringExtra(ACTION_UPDATE_ALBUMS) else null
                try {
                    // On a parse failure the previous albums and albumIds stay as they were.
                    this.albums = JSON.parseArray(albumJson, AlbumForPublish::class.java)
                    refreshAlbumViews()
                } catch (err: Exception) {
                    Logger.e(logTag, "tag json = $albumJson")
                }
            }
        }
    }

    /**
     * Checks run in order, and the first failure shows its toast and returns false.
     */
    private fun validateInput(): Boolean {
        // Only the first UGC video's path is checked, and only when UGC videos exist.
        if (ugcVideos.isNotEmpty() && NameValidator.isInvalidName(ugcVideos[0].filePath)) {
            Toast.makeText(this, R.string.upload_tips_err_ugc_file_name, Toast.LENGTH_SHORT).show()
            return false
        }
        // If titleEdit is null this yields the four-character text "null", which then fails the
        // length check.
        title = titleEdit?.text.toString()
        // Accepted titles are 8 to 30 characters inclusive; for example, 7 characters are rejected
        // and 30 are accepted.
        if (title.isEmpty() || title.length < 8 || title.length > 30) {
            Toast.makeText(this, R.string.edit_upload_info_error_title_tips, Toast.LENGTH_SHORT).show()
            return false
        }
        // At most 4 tag ids are allowed; a fifth tag blocks the upload.
        if (appId.isEmpty() || appId == "null" || tagIds.size > 4) {
            Toast.makeText(this, R.string.edit_upload_info_error_tag_tips, Toast.LENGTH_SHORT).show()
            return false
        }
        return true
    }

    /**
     * Does nothing unless validation passes; this activity stays open after starting the progress
     * screen.
     */
    private fun submitUpload() {
        if (validateInput()) {
            Intent().apply {
                setClass(context, UploadVodProgressActivity::class.java)
                if (videoFiles.isNotEmpty()) {
                    // Each file becomes one upload item with 0 as its second value and its
                    // duration cut to an Int; the upload uses the first file's fileId.
                    val uploadVideoItems = ArrayList<UploadVideoInfo.UploadVideoItem>().apply {
                        videoFiles.forEach { file ->
                            add(UploadVideoInfo.UploadVideoItem(file.filePath, 0, file.duration.toInt()))
                        }
                    }
                    putExtra("uploadVideoInfo", UploadVideoInfo(uploadVideoItems, videoFiles[0].fileId, title, this@EditVodInfoActivity.appId, tagIds, albumIds) as Serializable)
                    context.startActivity(this)
                } else if (ugcVideos.isNotEmpty()) {
                    // Only the first UGC video's file path and cover path are sent.
                    putExtra("uploadVideoInfo", UploadUgcInfo(ugcVideos[0].filePath, ugcVideos[0].coverPath, title, this@EditVodInfoActivity.appId, tagIds, albumIds) as Serializable)
                    context.startActivity(this)
                }
            }
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.publish_tag_root -> {
                ReportHelper.create("200040302").report()
                // If no web config exists for this key, tapping the row only sends the report.
                var webConfigItem = H5UrlManager.getInstance().getConfig("video_tag")
                var query = buildTagQuery()
                if (webConfigItem != null) {
                    // When openType is 1, the alternative URL and the normal URL both get the same
                    // query appended.
                    if (webConfigItem!!.openType == 1) {
                        BrowserActivity.openWithAltUrlForResult(this@EditVodInfoActivity, webConfigItem!!.altUrl + query, webConfigItem!!.url + query, "video_tag", 1)
                    } else {
                        BrowserActivity.openForResult(this@EditVodInfoActivity, webConfigItem!!.url + query, "video_tag", 1)
                    }
                }
            }
            R.id.publish_set_root -> {
                ReportHelper.create("200040303").report()
                var webConfigItem = H5UrlManager.getInstance().getConfig("video_album")
                var query = buildAlbumQuery()
                if (webConfigItem != null) {
                    if (webConfigItem!!.openType == 1) {
                        BrowserActivity.openWithAltUrlForResult(this@EditVodInfoActivity, webConfigItem!!.altUrl + query, webConfigItem!!.url + query, "video_album", 1)
                    } else {
                        BrowserActivity.openForResult(this@EditVodInfoActivity, webConfigItem!!.url + query, "video_album", 1)
                    }
                }
            }
            R.id.ivTitleBtnRightText -> {
                ReportHelper.create("200040304").report()
                submitUpload()
            }
        }

    }

    /**
     * Gives "" when no tags are selected. For example, appId "5" with tagIds [3, 7] gives
     * "&appid=5&id_list=3_7".
     */
    private fun buildTagQuery(): String {
        var sb = StringBuilder("")
        if (tagIds.size != 0) {
            sb.append("&appid=").append(appId).append("&id_list=")
            tagIds.forEach { id ->
                sb.append(id).append("_")
            }
            // Removes the trailing underscore left by the loop.
            sb.deleteCharAt(sb.length - 1)
        }
        return sb.toString()
    }

    /**
     * Starts with '?', unlike the tag query. For example, albumIds [10, 12] give "?id_list=10_12",
     * and an empty list gives "".
     */
    private fun buildAlbumQuery(): String {
        var sb = StringBuilder("")
        if (albumIds.size != 0) {
            sb.append("?").append("id_list=")
            albumIds.forEach { id ->
                sb.append(id).append("_")
            }
            sb.deleteCharAt(sb.length - 1)
        }
        return sb.toString()
    }

    /**
     * Hides the view only when there are no tags and no appName. Otherwise appName is shown first
     * as a tag that has no id.
     */
    private fun refreshTagViews() {
        tagIds.clear()
        if (tags.isEmpty() && TextUtils.isEmpty(appName)) {
            tagView?.text = ""
            tagView?.visibility = View.GONE
        } else {
            var builder = SpannableStringBuilder()
            var offset = 0
            if (!TextUtils.isEmpty(appName)) {
                val tag = "#$appName"
                val tagSpace = "$tag  "
                builder.append(tagSpace)
                // The span covers one character, so only the leading '#' is colored.
                builder.setSpan(ForegroundColorSpan(Color.parseColor("#E6B035")), offset, offset + 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                // Moves past the tag and its two spaces; for example, appName "Game" adds "#Game
                // ", so the next span starts at 7.
                offset += tagSpace.length
            }

            tags.forEach { t ->
                val tag = "#${t.name}"
                val tagSpace = "$tag  "
                builder.append(tagSpace)
                builder.setSpan(ForegroundColorSpan(Color.parseColor("#E6B035")), offset, offset + 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                offset += tagSpace.length
                // Ids are added in display order, and appName contributes none.
                tagIds.add(t.id)
            }
            tagView?.visibility = View.VISIBLE
            tagView?.text = builder

        }
        // The hint text is reset on every refresh, whichever branch ran.
        tagHintView?.text = resources.getText(R.string.edit_upload_info_tag_tips)
    }

    /**
     * Uses the same layout as refreshTagViews, but every entry here has an id.
     */
    private fun refreshAlbumViews() {
        albumIds.clear()
        if (albums.isEmpty()) {
            albumView?.text = ""
            albumView?.visibility = View.GONE
        } else {
            var builder = SpannableStringBuilder()
            var offset = 0
            albums.forEach { album ->
                val albumTag = "#${album.name}"
                val albumSpace = "$albumTag  "
                builder.append(albumSpace)
                builder.setSpan(ForegroundColorSpan(Color.parseColor("#E6B035")), offset, offset + 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                offset += albumSpace.length
                albumIds.add(album.id);

            }
            albumView?.visibility = View.VISIBLE
            albumView?.text = builder

        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Frees the preview's resources together with the activity, then drops any Rx
        // subscriptions.
        videoPreview?.release()
        subscriptions.clear()
    }

    override fun onPause() {
        super.onPause()
        // Playback follows the activity lifecycle, pausing here and resuming in onResume.
        videoPreview?.pause()
    }

    override fun onResume() {
        super.onResume()
        videoPreview?.resume()
    }
}
