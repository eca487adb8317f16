/*
 * Collects the title, game and tags for the chosen videos, previews them, and starts the upload.
 * onCreate splits the "videos" extra into wonderful-moment items and local videos, and reads an
 * optional community id and name. The tag and album pickers are opened through
 * UploadContext.delegate. Their JSON results come back in onActivityResult and rebuild tagIds and
 * albumIds. The right title button validates the input and sends an UploadWMInfo or
 * UploadLocalVideoInfo to UploadVodProgressActivity, with wonderful moments taking priority over
 * local videos throughout.
 */
package com.tencent.jaltalor.upload.compoment.presentation.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast
import com.alibaba.fastjson.JSON
import com.tencent.jaltalor.component.utils.AppEventBus
import com.tencent.jaltalor.component.utils.Logger
import com.tencent.jaltalor.presentation.widget.AnimatedPathView
import com.tencent.jaltalor.helper.util.ToastUtil
import com.tencent.jaltalor.presentation.widget.ViewUtil
import com.tencent.jaltalor.upload.compoment.AppResources
import com.tencent.jaltalor.upload.compoment.UploadContext
import com.tencent.jaltalor.upload.compoment.data.AlbumForPublish
import com.tencent.jaltalor.upload.compoment.data.LocalVideo
import com.tencent.jaltalor.upload.compoment.data.TagForPublish
import com.tencent.jaltalor.upload.compoment.data.UploadLocalVideoInfo
import com.tencent.jaltalor.upload.compoment.data.UploadWMInfo
import com.tencent.jaltalor.upload.compoment.data.WmVideoItem
import com.tencent.jaltalor.upload.compoment.presentation.view.SimpleVideoPreview
import io.reactivex.disposables.CompositeDisposable
import java.io.Serializable
import java.util.regex.Pattern

@SuppressLint("ActivityRouterAnnotationDetector")
class VodInfoEditActivity : UploadIphoneTitleBarActivity(), View.OnClickListener {

    companion object {
        /**
         * Public to read, writable only inside this class.
         */
        var TAG = "UploadVodActivity"
            private set
        const val REQUEST_TAGS = 1

        const val ACTION_UPDATE_TAGS = "INTENT_ACTION_UPDATE_TAGS"
        const val ACTION_UPDATE_TAGS_APPID = "INTENT_ACTION_UPDATE_TAGS_APPID"
        const val ACTION_UPDATE_TAGS_APPID_NAME = "INTENT_ACTION_UPDATE_TAGS_APPID_NAME"

        const val ACTION_UPDATE_ALBUMS = "INTENT_ACTION_UPDATE_ALBUMS"
        const val REQUEST_ALBUMS = 2

    }

    private var titleEdit: EditText? = null
    private var tagView: TextView? = null
    private var tagHint: TextView? = null
    private var albumView: TextView? = null
    /**
     * Raw list from the "videos" extra. Its items are copied into wmVideos and localVideos by
     * runtime type.
     */
    private var videos: ArrayList<*>? = null
    private var animatedPath: AnimatedPathView? = null
    private var videoPreview: SimpleVideoPreview? = null
    private lateinit var communityContainer: ViewGroup
    private lateinit var communityName: TextView
    /**
     * Null unless the intent carries "community_id" with a value other than -1.
     */
    private var communityId: Long? = null

    private var wmVideos = ArrayList<WmVideoItem>()
    private var localVideos = ArrayList<LocalVideo>()


    /**
     * Empty until a tag result arrives. validateInput rejects it while it is empty or the string
     * "null".
     */
    private var appId = ""//选择的游戏ID
    private var appName = "" //选择的游戏名字
    /**
     * Filled from the title field only inside validateInput, just before the upload info is built.
     */
    private var title = ""
    /**
     * Mirror of the tag ids in tags, rebuilt by refreshTagView. buildTagParams sends it back to
     * the tag picker, and validateInput allows at most 4 entries.
     */
    private val tagIds = ArrayList<Int>()
    /**
     * Mirror of the album ids in albums, rebuilt by refreshAlbumView and sent to the album picker
     * by buildAlbumParams.
     */
    private val albumIds = ArrayList<Long>()

    private var tags: List<TagForPublish> = ArrayList()
    private var albums: List<AlbumForPublish> = ArrayList()

    /**
     * Registered with AppEventBus at the end of onCreate and cleared in onDestroy.
     */
    private val disposables: CompositeDisposable = CompositeDisposable()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        UploadContext.runningActivity.add(this)
        setContentView(AppResources.LayoutResources.activity_edit_vod_info)
        setTitle(resources.getText(AppResources.StringResources.upload_vod_activity_edit_activity_title))
        setTitleBarLeftRes(resources.getColor(AppResources.Color2.title_bar_bg_color_v4))
        setTitleWithColor(resources.getString(AppResources.StringResources.upload_vod),
                resources.getColor(AppResources.Color2.black_bg_highlight_txt_color))
        val intent = intent
        try {
            titleEdit = findViewById(AppResources.Id.publish_title_edit)
            tagView = findViewById(AppResources.Id.publish_tag)
            albumView = findViewById(AppResources.Id.publish_set)
            videoPreview = findViewById(AppResources.Id.preview)
            tagHint = findViewById(AppResources.Id.publish_tag_hint)
            animatedPath = findViewById(AppResources.Id.animatedPathView)
            communityContainer = findViewById(AppResources.Id.community_container)
            communityName = findViewById(AppResources.Id.community_name)
            // The type check comes before the cast. An extra of any other type leaves both lists
            // empty, and the activity then finishes below.
            if (intent.getExtras()?.get("videos") is java.util.ArrayList<*>) {
                // Items are sorted by runtime type. Anything that is neither a LocalVideo nor a
                // WmVideoItem is dropped.
                videos = intent.getExtras()?.get("videos") as ArrayList<*>?
                videos?.toList()?.filter { it is LocalVideo }
                        ?.forEach {
                            localVideos.add(it as LocalVideo)
                        }
                videos?.toList()?.filter { it is WmVideoItem }
                        ?.forEach {
                            wmVideos.add(it as WmVideoItem)
                        }
            }
            if (intent.hasExtra("community_id")) {
                // -1 is the missing-value default here, and it leaves communityId null.
                val id = intent.getLongExtra("community_id", -1)
                if (id != -1L) {
                    communityId = id
                }
            }
            if (intent.hasExtra("community_name")) {
                val name = intent.getStringExtra("community_name")
                // The community row is shown only when the name is non-empty and an id was
                // accepted above.
                if (!name.isNullOrEmpty() && communityId != null) {
                    ViewUtil.show(communityContainer)
                    communityName.text = name
                }
            }

            titleEdit?.setOnClickListener {
                if (hasCommunityId()) {
                    sendUpdate("")
                }
            }
        } catch (e: Exception) {
            // The exception is only logged. Whatever was read before it stays, and empty video
            // lists lead to finish() below.
            Logger.error(TAG, "get data from selectActivity ${e.message}")
        }

        // If both lists are filled, only the wonderful moments are previewed. startUpload uses the
        // same priority.
        if (wmVideos.isNotEmpty()) {
            videoPreview?.playWonderfulMoments(wmVideos)
        } else if (localVideos.isNotEmpty()) {
            videoPreview?.startPlayLocalVideoList(localVideos)
        } else {
            // finish() only schedules the close, so the listener setup and reporting below still
            // run.
            finish()
        }

        val setLayout = findViewById<View>(AppResources.Id.publish_set_root)
        val tagLayout = findViewById<View>(AppResources.Id.publish_tag_root)
        // The album row is hidden but keeps its click listener.
        setLayout.visibility = View.GONE
        setLayout.setOnClickListener(this)
        tagLayout.setOnClickListener(this)

        setRightClickListener(this)
        // A community entry reports through reportCommunity. Any other entry makes a plain report
        // with an empty id.
        if (hasCommunityId()) {
            sendUpdate("")
        } else {
            UploadContext.delegate.report("", null)
        }

        AppEventBus.getInstance().register(disposables)
    }

    private fun hasCommunityId(): Boolean {
        // Both null and 0 count as no community.
        return !(communityId == null || communityId == 0L)
    }

    /**
     * Every call in this class passes "" as albumId.
     */
    private fun sendUpdate(albumId: String) {
        UploadContext.delegate.reportCommunity(albumId, communityId)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (resultCode) {
            // Branches on the result code. A value of 1 reads the tag result and 2 reads the album
            // result, each from the JSON extras named by the ACTION_ constants.
            REQUEST_TAGS -> {
                try {

                    val appNameT = data?.getStringExtra(ACTION_UPDATE_TAGS_APPID_NAME)
                    val appIdT = data?.getStringExtra(ACTION_UPDATE_TAGS_APPID)
                    val tagsJson = data?.getStringExtra(ACTION_UPDATE_TAGS)
                    // tags is parsed before appId and appName are set. If parsing throws, the app
                    // id, app name and tag view all keep their earlier values.
                    tags = JSON.parseArray(tagsJson, TagForPublish::class.java)
                    appId = appIdT ?: ""
                    appName = appNameT ?: ""
                    Logger.info(TAG, "appid $appId, tags $tagsJson , appName $appName")
                    refreshTagView()
                    if (hasCommunityId()) {
                        sendUpdate("")
                    }
                } catch (e: Exception) {
                    Logger.error(TAG, "parse json error ${e.message}")
                }
            }

            REQUEST_ALBUMS -> {
                Logger.info(TAG, data?.getStringExtra(ACTION_UPDATE_ALBUMS))
                val albumsJson = data?.getStringExtra(ACTION_UPDATE_ALBUMS)
                try {
                    // If parsing fails, albums and albumIds keep their earlier values.
                    albums = JSON.parseArray(albumsJson, AlbumForPublish::class.java)
                    refreshAlbumView()
                } catch (e: Exception) {
                    Logger.error(TAG, "tag json = $albumsJson")
                }

            }
        }
    }

    /**
     * Only the part after the last '/' is checked, for byte length and forbidden characters.
     */
    private fun isFileNameInvalid(dstUrl: String): Boolean {
        val fileName = getFileName(dstUrl)
        return isNameTooLong(fileName) || hasSpecialChars(fileName)
    }

    //获取文件名
    private fun getFileName(uri: String): String {
        return uri.run {
            // For example, "/sdcard/v/a.mp4" gives index 9 + 1 = 10 and the name "a.mp4". A string
            // with no '/' is returned whole from index 0.
            var lastDivideIndex = lastIndexOf('/')
            if (-1 == lastDivideIndex) {
                lastDivideIndex = 0
            } else {
                lastDivideIndex += 1
            }
            substring(lastDivideIndex)
        }
    }

    //文件名太长
    private fun isNameTooLong(name: String): Boolean {
        // Counts bytes in the platform default charset, which is UTF-8 on Android. A name of 40
        // three-byte characters (120 bytes) passes, and 41 such characters (123 bytes) fail.
        return name.toByteArray().size > 120
    }

    //文件名有特殊字符
    private fun hasSpecialChars(name: String): Boolean {
        // The pattern is compiled on every call. find() reports a match for any one of the listed
        // characters anywhere in the name.
        val pattern = Pattern.compile("[/:*?\"<>]")
        val isAllChars = pattern.matcher(name)
        return isAllChars.find()
    }

    /**
     * The checks run in order: the first local video's file name, then the title, then the game
     * and tag count. The first failure shows its toast and returns false.
     */
    private fun validateInput(): Boolean {
        if (localVideos.isNotEmpty() && isFileNameInvalid(localVideos[0].dstUrl)) {
            ToastUtil.makeText(this, AppResources.StringResources.upload_tips_err_ugc_file_name, Toast.LENGTH_SHORT).show()
            return false
        }
        // With no title field, the nullable text becomes the string "null". At 4 characters it
        // then fails the length check.
        title = titleEdit?.text.toString()
        // Length counts UTF-16 chars. For example, a 7-char title is rejected, and titles of 8
        // through 30 chars are accepted.
        if (TextUtils.isEmpty(title) || title.length < 8 || title.length > 30) {
            ToastUtil.makeText(this, AppResources.StringResources.edit_upload_info_error_title_tips, Toast.LENGTH_SHORT).show()
            return false
        }
        if (TextUtils.isEmpty(appId) || appId == "null" || tagIds.size > 4) {
            ToastUtil.makeText(this, AppResources.StringResources.edit_upload_info_error_tag_tips, Toast.LENGTH_SHORT).show()
            return false
        }
        return true
    }

    private fun startUpload() {
        if (!validateInput()) return

        val intent = Intent()
        intent.setClass(activityContext, UploadVodProgressActivity::class.java)
        if (wmVideos.isNotEmpty()) {
            // Each wonderful-moment item becomes a WonderfulVideoItemInfo with its vid, a fixed 0,
            // and its duration as an Int.
            val info = wmVideos.mapTo(ArrayList()) {
                UploadWMInfo.WonderfulVideoItemInfo(it.vid, 0, it.duration.toInt())
            }
            intent.putExtra("uploadVideoInfo", UploadWMInfo(UploadContext.delegate.getUid(),
                    info, wmVideos[0].coverUrl, title, appId, tagIds, albumIds, communityId) as Serializable)
            activityContext.startActivity(intent)
        } else if (localVideos.isNotEmpty()) {
            // Only the first local video is uploaded, using its path and dstUrl.
            intent.putExtra("uploadVideoInfo", UploadLocalVideoInfo(localVideos[0].path, localVideos[0].dstUrl, title, appId, tagIds, albumIds, communityId) as Serializable)
            activityContext.startActivity(intent)
        }
    }

    override fun onClick(v: View) {
        val id = v.id
        if (id == AppResources.Id.ivTitleBtnRightText) {
            // The report happens before startUpload, so it is sent even when validation then
            // fails.
            if (hasCommunityId()) {
                sendUpdate("")
            } else {
                UploadContext.delegate.report("", null)
            }
            startUpload()
        } else if (id == AppResources.Id.publish_set_root) {
            UploadContext.delegate.report("")
            UploadContext.delegate.openWeexActivity(this, "video_album", buildAlbumParams())

        } else if (id == AppResources.Id.publish_tag_root) {
            if (hasCommunityId()) {
                sendUpdate("")
            } else {
                UploadContext.delegate.report("")
            }
            UploadContext.delegate.openWeexActivity(this, "video_tag", buildTagParams())
        }
    }

    /**
     * 构建填充标签参数
     *
     * @return url参数
     */
    private fun buildTagParams(): String {
        // For example, appId "7" and tagIds [3, 5] give "&appid=7&id_list=3_5". With no tags the
        // result is "".
        var params = ""
        val tagIdsBuilder = StringBuilder(params)
        if (tagIds.size != 0) {
            tagIdsBuilder.append("&appid=").append(appId).append("&id_list=")
            for (tagId in tagIds) {
                tagIdsBuilder.append(tagId).append("_")
            }
            // Removes the trailing "_" added after the last id.
            tagIdsBuilder.deleteCharAt(tagIdsBuilder.length - 1)
            params = tagIdsBuilder.toString()
        }
        return params
    }

    /**
     * 构建填充专辑参数
     * @return url参数
     */

    private fun buildAlbumParams(): String {
        // For example, albumIds [10, 11] give "?id_list=10_11". With no albums the result is "".
        var params = ""
        val albumBuilder = StringBuilder(params)
        if (albumIds.size != 0) {
            albumBuilder.append("?id_list=")
            for (i in albumIds) {
                albumBuilder.append(i).append("_")
            }
            albumBuilder.deleteCharAt(albumBuilder.length - 1)
            params = albumBuilder.toString()
        }
        return params
    }

    private fun refreshTagView() {
        // tagIds is cleared and refilled from tags only, so the app name never adds an id.
        tagIds.clear()
        if (tags.isEmpty() && TextUtils.isEmpty(appName)) {
            tagView?.text = ""
            tagView?.visibility = View.GONE
        } else {
            val builder = SpannableStringBuilder()
            // start holds the offset where the next segment begins. Each span covers just that
            // segment's first character. For example, appName "ab" spans [0, 1), and the next
            // segment starts at 4.
            var start = 0

            if (!TextUtils.isEmpty(appName)) {
                val append = appName + "  "
                builder.append(append)
                builder.setSpan(ForegroundColorSpan(Color.parseColor("#E6B035")), start, start + 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                start += append.length
            }

            tags.forEach {
                val append = it.name + "  "
                builder.append(append)
                val color = ForegroundColorSpan(Color.parseColor("#E6B035"))
                builder.setSpan(color, start, start + 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                start += append.length
                tagIds.add(it.id)
            }


            tagView?.visibility = View.VISIBLE
            tagView?.text = builder
        }
        // The hint text is reset on every refresh, whether or not tags exist.
        tagHint?.text = resources.getText(AppResources.StringResources.edit_upload_info_tag_tips)
    }

    private fun refreshAlbumView() {
        // Like tagIds, albumIds is cleared and refilled so it matches albums exactly.
        albumIds.clear()
        if (albums.isEmpty()) {
            albumView?.text = ""
            albumView?.visibility = View.GONE
        } else {
            val builder = SpannableStringBuilder()
            var start = 0

            albums.forEach {
                val append = it.name + "  "
                builder.append(append)
                val color = ForegroundColorSpan(Color.parseColor("#E6B035"))
                builder.setSpan(color, start, start + 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                start += append.length
                albumIds.add(it.id)
            }

            albumView?.visibility = View.VISIBLE
            albumView?.text = builder
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // The community report is sent after the default back handling has started closing the
        // screen.
        if (hasCommunityId()) {
            sendUpdate("")
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        UploadContext.runningActivity.remove(this)
        videoPreview?.onDestroy()
        // Clears the subscriptions registered with AppEventBus in onCreate.
        disposables.clear()
    }

    override fun onPause() {
        super.onPause()
        videoPreview?.onPause()
    }

    override fun onResume() {
        super.onResume()
        videoPreview?.onResume()
    }
}
