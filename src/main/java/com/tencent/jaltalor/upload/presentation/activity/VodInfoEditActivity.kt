/*
 * Lets the user enter a title, choose a category with tags and optionally albums for the videos
 * picked on the previous screen, then starts UploadVodProgressActivity with a serializable
 * upload-info object. onCreate reads the videos and community extras, previews highlight videos in
 * preference to local ones, and finishes when neither is present. Tag and album pages are opened
 * through ReportTracker's delegate. Their results return to onActivityResult as JSON, which
 * refreshTagView and refreshAlbumView turn into coloured labels while rebuilding tagIds and
 * albumIds. validateInputs gates submitUpload, and the activity stays in ReportTracker's activity
 * list from onCreate until onDestroy.
 */
package com.tencent.jaltalor.upload.presentation.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast
import com.alibaba.fastjson.JSON
import com.tencent.jaltalor.component.utils.Logger
import com.tencent.jaltalor.component.utils.SubscriptionManager
import com.tencent.jaltalor.presentation.widget.AnimatedPathView
import com.tencent.jaltalor.helper.util.ToastUtil
import com.tencent.jaltalor.presentation.widget.ViewUtils
import com.tencent.jaltalor.upload.R
import com.tencent.jaltalor.upload.core.ReportTracker
import com.tencent.jaltalor.upload.data.AlbumForPublish
import com.tencent.jaltalor.upload.data.LocalVideo
import com.tencent.jaltalor.upload.data.TagForPublish
import com.tencent.jaltalor.upload.data.UploadLocalVideoInfo
import com.tencent.jaltalor.upload.data.UploadWMInfo
import com.tencent.jaltalor.upload.data.WmVideoItem
import com.tencent.jaltalor.upload.presentation.view.SimpleVideoPreview
import java.io.Serializable
import java.util.regex.Pattern
import rx.subscriptions.CompositeSubscription

@SuppressLint("ActivityRouterAnnotationDetector")
class VodInfoEditActivity : UploadIphoneTitleBarActivity(), View.OnClickListener {
    private var publishTitleEdit: EditText? = null
    private var publishTagView: TextView? = null
    private var publishTagHintView: TextView? = null
    private var publishSetView:TextView?=null

    /**
     * Raw list from the "videos" extra; its LocalVideo and WmVideoItem entries are copied into
     * localVideos and wonderfulVideos.
     */
    private var intentVideos: ArrayList<*>? = null

    private var animatedPathView: AnimatedPathView? = null

    private var videoPreview: SimpleVideoPreview? = null
    private lateinit var communityContainerView:ViewGroup
    private lateinit var communityNameTv:TextView
    /**
     * Null means no community. The -1 sentinel from the extra is never stored.
     */
    private var communityId:Long?=null

    /**
     * 精彩视频列表
     */
    private var wonderfulVideos: ArrayList<WmVideoItem> = ArrayList()

    /**
     * 本地视频列表
     */
    private var localVideos: ArrayList<LocalVideo> = ArrayList()
    /**
     * 视频上传 应用category
     */
    private var appId = ""
    /**
     * Filled only from the tag-page result; an empty appName hides the category label in
     * refreshTagView.
     */
    private var appName = ""
    private var title = ""
    /**
     * 存放最终的标签id list
     */
    private val tagIds = ArrayList<Int>()
    /**
     * Rebuilt from albums by refreshAlbumView, and sent both in the upload info and in
     * buildAlbumQuery.
     */
    private val albumIds = ArrayList<Long>()

    private var tags: List<TagForPublish> = ArrayList()
    private var albums: List<AlbumForPublish> = ArrayList()

    /**
     * Handed to SubscriptionManager at the end of onCreate and cleared in onDestroy.
     */
    private val subscriptions = CompositeSubscription()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ReportTracker.activities().add(this)
        setContentView(R.layout.activity_edit_vod_info)
        // 标题栏初始化
        setTitle(resources.getText(R.string.upload_vod_activity_edit_activity_title))
        setTitleBarBackground(resources.getColor(R.color.title_bar_bg_color_v4))
        setTitleBarTextWithColor(resources.getString(R.string.upload_vod), resources.getColor(R.color.black_bg_highlight_txt_color))
        val intent = intent
        // Every lookup and extra read sits inside this try. A failure, such as extras being null,
        // is only logged; the video lists may then stay empty, and the check below finishes the
        // screen.
        try {
            publishTitleEdit = findViewById<View>(R.id.publish_title_edit) as EditText
            publishTagView = findViewById<View>(R.id.publish_tag) as TextView
            publishSetView = findViewById<View>(R.id.publish_set) as TextView
            videoPreview = findViewById<View>(R.id.preview) as SimpleVideoPreview
            publishTagHintView = findViewById<View>(R.id.publish_tag_hint) as TextView
            animatedPathView = findViewById<View>(R.id.animatedPathView) as AnimatedPathView
            communityContainerView = findViewById<ViewGroup>(R.id.community_container)
            communityNameTv = findViewById<TextView>(R.id.community_name)
            // An ArrayList can mix both kinds; filterIsInstance sorts them by type and drops
            // anything else.
            if (intent.extras.get("videos") is ArrayList<*>) {
                intentVideos = intent.extras.get("videos") as ArrayList<*>
                intentVideos?.filterIsInstance<LocalVideo>()?.forEach { localVideos.add(it) }

                intentVideos?.filterIsInstance<WmVideoItem>()?.forEach { wonderfulVideos.add(it) }

            }
            if(intent.hasExtra("community_id")) {
                val id = intent.getLongExtra("community_id", -1)
                // Read before the name, so the community row below only appears when a valid id
                // was present.
                if(id != -1L) communityId = id
            }
            if(intent.hasExtra("community_name")) {
                val name = intent.getStringExtra("community_name")
                name?.let {
                    if(it.isNotEmpty() && communityId != null) {
                        ViewUtils.show(communityContainerView)
                        communityNameTv.text = name
                    }
                }
            }

            publishTitleEdit?.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    if(hasCommunityId()) reportEvent("34050301")
                }
            })
        } catch (e: Exception) {
            Logger.e(TAG,"get data from selectActivity " + e.message)
        }

        // Highlight videos take priority, so with both kinds present only the highlights are
        // previewed; later, in submitUpload, only they are uploaded.
        if (wonderfulVideos.isNotEmpty()) {
            videoPreview?.playWonderfulVideos(wonderfulVideos)
        } else if (localVideos.isNotEmpty()) {
            videoPreview?.playLocalVideos(localVideos)
        } else {
            finish()
        }
        val addSetRoot = findViewById<View>(R.id.publish_set_root)
        val addTagRoot = findViewById<View>(R.id.publish_tag_root)
        // The album row is hidden although it still receives a click listener, so album picking is
        // unreachable from this layout unless it is shown again.
        addSetRoot.setVisibility(View.GONE)
        addSetRoot.setOnClickListener(this)
        addTagRoot.setOnClickListener(this)

        setTitleBarLeftClickListener(this)
        // Community visits send a community-scoped event; other visits send the plain one with no
        // parameters.
        if(hasCommunityId()) reportEvent("34050102") else ReportTracker.delegate().report("200040301", null)

        SubscriptionManager.getInstance().add(subscriptions)
    }

    companion object {
        /**
         * 标签选择页面返回
         */
        const val REQUEST_CODE_TAGS = 1
        /**
         * 分集(合集,列表)选择页面返回
         */
        const val REQUEST_CODE_ALBUMS = 2
        /**
         * Log tag shared by every Logger call in this class.
         */
        val TAG = "UploadVodActivity"
        /**
         * Extra keys read from the result intent in onActivityResult: tag JSON, category id,
         * category name and album JSON.
         */
        const val ACTION_UPDATE_TAGS = "INTENT_ACTION_UPDATE_TAGS"
        const val ACTION_UPDATE_TAGS_APPID = "INTENT_ACTION_UPDATE_TAGS_APPID"
        const val ACTION_UPDATE_TAGS_APPID_NAME = "INTENT_ACTION_UPDATE_TAGS_APPID_NAME"
        const val ACTION_UPDATE_ALBUMS = "INTENT_ACTION_UPDATE_ALBUMS"

    }

    private fun hasCommunityId() = communityId != null && communityId != 0L

    /**
     * Attaches the current communityId, which may be null, to the event.
     */
    private fun reportEvent(action:String) = ReportTracker.delegate().reportWithCommunity(action,communityId)

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // The branch is chosen by comparing resultCode with REQUEST_CODE_TAGS (1) and
        // REQUEST_CODE_ALBUMS (2); other codes are ignored.
        when (resultCode) {
            //标签选择页面返回
            REQUEST_CODE_TAGS -> {

                try {
                    val tempAppName = data?.getStringExtra(ACTION_UPDATE_TAGS_APPID_NAME)
                    val tempAppId = data?.getStringExtra(ACTION_UPDATE_TAGS_APPID)
                    val tempJson = data?.getStringExtra(ACTION_UPDATE_TAGS)
                    // appId and appName are assigned only after parsing succeeds, so a parse
                    // failure leaves the earlier tags, category and tagIds untouched. A null id or
                    // name becomes "".
                    tags = JSON.parseArray(tempJson, TagForPublish::class.java)
                    appId = tempAppId ?: ""
                    appName = tempAppName ?: ""
                    Logger.i(TAG,"appid $appId, tags $tempJson , appName $appName")
                    refreshTagView()
                    if(hasCommunityId()) reportEvent("34050303") // 上报选择标签返回
                } catch (e: Exception) {
                    Logger.e(TAG,"parse json error " + e.message)
                }

            }
            //合集(列表,系列,分集)选择页面返回
            REQUEST_CODE_ALBUMS -> {
                Logger.i(TAG,data?.getStringExtra(ACTION_UPDATE_ALBUMS))
                var tempJson = data?.getStringExtra(ACTION_UPDATE_ALBUMS)
                try {
                    // On a parse failure, albums and albumIds keep their earlier values.
                    albums = JSON.parseArray(tempJson, AlbumForPublish::class.java)
                    refreshAlbumView()
                } catch (e: Exception) {
                    Logger.e(TAG,"tag json = " + tempJson)
                }

            }
            else -> {

            }
        }
    }

    /**
     * 判断提供的文件名是否不可用(UGC视频名称不支持的字符有"/ : * ? \" < >",长度不超过120字节)
     * @param fileName 视频源文件的路径
     */
    private fun isFileNameInvalid(fileName: String): Boolean {

        // For example, "/sdcard/DCIM/a:b.mp4" reduces to "a:b.mp4", which fails the character
        // check because of ':'.
        var name = extractFileName(fileName)

        return isNameTooLong(name) || containsIllegalChars(name)
    }

    /**
     * 提取文件名
     * @param fileName 视频源文件的路径
     */
    private fun extractFileName(fileName: String): String {
        // With no '/', the whole string is the name. A trailing '/' gives an empty name, which
        // passes both checks.
        var pos = fileName.lastIndexOf('/')
        pos = if (-1 != pos) pos + 1 else 0

        return fileName.substring(pos)
    }

    /**
     * 判断文件名是否过长
     */
    private fun isNameTooLong(fileName: String): Boolean {

        // Counts UTF-8 bytes rather than characters. 40 Chinese characters take 120 bytes and
        // pass; 41 take 123 and fail.
        return fileName.toByteArray(Charsets.UTF_8).size>120

    }

    /**
     * 判断是否包含非法字符
     */
    private fun containsIllegalChars(fileName: String): Boolean {
        // Any single character in this class is a hit wherever it appears; a space in the name
        // does not count.
        val therex = "[/:*?\"<>]"
        val pattern = Pattern.compile(therex)
        val match = pattern.matcher(fileName)

        return match.find()
    }

    private fun validateInputs(): Boolean {
        //先检查ugc视频文件命名 UGC视频名称不支持的字符有"/ : * ? \" < >"，且不超过120字节
        if (!localVideos.isEmpty()&&isFileNameInvalid(localVideos[0].dstUrl)) {
            ToastUtil.makeText(this@VodInfoEditActivity,R.string.upload_tips_err_ugc_file_name, Toast.LENGTH_SHORT).show()
            return false
        }

        // A null EditText makes this the text "null", whose 4 characters fail the length check.
        title = publishTitleEdit?.text.toString()
        // Length counts UTF-16 units and must be 8 to 30 inclusive: 7 is rejected, 30 is accepted.
        if (TextUtils.isEmpty(title) || title.length < 8 || title.length > 30) {
            // 文件标题不对
            ToastUtil.makeText(this@VodInfoEditActivity, R.string.edit_upload_info_error_title_tips, Toast.LENGTH_SHORT).show()
            return false
        }
        // appId is only set by a tag-page result, so the user must have chosen a category first.
        // At most 4 tags are accepted.
        if (TextUtils.isEmpty(appId) || appId.equals("null") || tagIds.size > 4) {
            // categoryid不对
            ToastUtil.makeText(this@VodInfoEditActivity, R.string.edit_upload_info_error_tag_tips, Toast.LENGTH_SHORT).show()

            return false
        }
        return true
    }


    private fun submitUpload() {
        if (validateInputs()) {
            val intent = Intent()
            intent.setClass(context, UploadVodProgressActivity::class.java)

            // Highlight videos win when both lists are filled. Each becomes an item with its vid,
            // 0 and its duration cut to Int, and the first one's cover is used for the whole
            // upload.
            if (!wonderfulVideos.isEmpty()) {
                val infoList = ArrayList<UploadWMInfo.WonderfulVideoItemInfo>()
                wonderfulVideos.mapTo(infoList) { UploadWMInfo.WonderfulVideoItemInfo(it.vid, 0, it.duration.toInt()) }
                intent.putExtra("uploadVideoInfo",
                        UploadWMInfo(ReportTracker.delegate().sessionId(), infoList,
                                wonderfulVideos[0].coverUrl, title,
                                appId, tagIds, albumIds, communityId) as Serializable)
                context.startActivity(intent)
            } else if (!localVideos.isEmpty()) {
                // Only the first local video is uploaded, with its destination path and thumbnail.
                intent.putExtra("uploadVideoInfo",
                        UploadLocalVideoInfo(videoPath = localVideos[0].dstUrl, videoCover = localVideos[0].thumbUrl,
                                title = title, categoryId = appId, tagIds = tagIds, albumIds = albumIds,communityId = communityId) as Serializable)
                context.startActivity(intent)
            }
        }
    }

    override fun onClick(view: View) {
        val id = view.id
        // Publish reports first, then submits; the report is sent even when validation later
        // rejects the input.
        if (id == R.id.ivTitleBtnRightText) {//发布
            if(hasCommunityId()) {
                reportEvent("34050305")
            }else {
                ReportTracker.delegate().report("200040304",null)
            }
            submitUpload()
        } else if (id == R.id.publish_set_root) {//添加分集
            ReportTracker.delegate().report("200040303")
            // buildAlbumQuery passes the currently selected album ids so the album page can
            // pre-select them.
            ReportTracker.delegate().openPage(this, "video_album", buildAlbumQuery())
        } else if (id == R.id.publish_tag_root) {//选择标签
            if(hasCommunityId()) {
                reportEvent("34050302")
            }else {
                ReportTracker.delegate().report("200040302")
            }
            // buildTagQuery passes the current category and tag ids to the tag page.
            ReportTracker.delegate().openPage(this, "video_tag", buildTagQuery())

        }
    }

    private fun buildTagQuery(): String {
        val query = StringBuilder("")
        // With no tags the query is empty even if appId is set. For appId "12" and tagIds [3, 7],
        // it yields "&appid=12&id_list=3_7"; deleteCharAt removes the trailing underscore.
        if (tagIds.size != 0) {
            query.append("&appid=").append(appId).append("&id_list=")
            tagIds.forEach { query.append(it).append("_") }
            query.deleteCharAt(query.length - 1)
        }
        return query.toString()
    }

    private fun buildAlbumQuery(): String {
        val query = StringBuilder("")
        // For albumIds [5, 9] this yields "?id_list=5_9". Unlike the tag query it starts with '?',
        // and it is empty when nothing is selected.
        if (albumIds.size != 0) {
            query.append("?id_list=")
            albumIds.forEach { query.append(it).append("_") }
            query.deleteCharAt(query.length - 1)
        }
        return query.toString()
    }

    private fun refreshTagView() {
        // tagIds is rebuilt from tags on every call, so it always mirrors the last parsed tag
        // list.
        tagIds.clear()
        if (tags.isEmpty() && TextUtils.isEmpty(appName)) {
            publishTagView?.text = ""
            publishTagView?.visibility = View.GONE
        } else {
            val builder = SpannableStringBuilder()
            var start = 0
            if (!TextUtils.isEmpty(appName)) {//增加app类型
                var name = "#" + appName + "  "
                builder.append(name)
                // Only the '#' is coloured, covering start to start + 1. For appName "Game" and
                // tag "Fun", the text is "#Game  #Fun  " with coloured spans at offsets 0 and 7.
                builder.setSpan(ForegroundColorSpan(Color.parseColor("#E6B035")), start, start + 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                start += name.length
            }
            tags.forEach {
                var tagName = "#" + it.name + "  "
                builder.append(tagName)
                builder.setSpan(ForegroundColorSpan(Color.parseColor("#E6B035")), start, start + 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                start += tagName.length
                tagIds.add(it.id)
            }
            publishTagView?.visibility = View.VISIBLE
            publishTagView?.text = builder

        }
        // The hint text is reset whether or not any labels are shown.
        publishTagHintView?.text = resources.getText(R.string.edit_upload_info_tag_tips)
    }

    private fun refreshAlbumView() {
        albumIds.clear()
        // An empty list hides the row and leaves albumIds empty; otherwise albumIds is rebuilt in
        // list order.
        if (albums.isEmpty()) {
            publishSetView?.text = ""
            publishSetView?.visibility = View.GONE
        } else {
            val builder = SpannableStringBuilder()
            var start = 0
            albums.forEach {
                var tagName = "#" + it.name + "  "
                builder.append(tagName)
                builder.setSpan(ForegroundColorSpan(Color.parseColor("#E6B035")), start, start + 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                start += tagName.length
                albumIds.add(it.id)
            }
            publishSetView?.visibility = View.VISIBLE
            publishSetView?.text = builder

        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        if(hasCommunityId()) {
            // The community event is sent after the default back handling has run.
            reportEvent("34050304")
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        ReportTracker.activities().remove(this)
        // Releases the preview player; onPause and onResume below pause and resume it with the
        // screen.
        videoPreview?.release()
        subscriptions.clear()
    }

    override fun onPause() {
        super.onPause()
        videoPreview?.pause()
    }

    override fun onResume() {
        super.onResume()
        videoPreview?.resume()
    }

}
