/*
 * Supplies the data and actions behind a bug-feedback screen. It resolves the file path of a
 * picked image from an Intent's content URI and decodes a downsampled bitmap. It builds option
 * lists (versions, developer groups, priority and severity levels, repeat frequencies) from global
 * config switches and string resources, and it assembles the bug report JsonObject. Log and image
 * uploads are handed to RemoteCommandManager together with the caller's callback, while the report
 * itself is posted on a background thread through SubmitBugTask or SubmitBugUrlTask. The class
 * holds no instance fields, so its methods need no particular call order.
 */
package com.tencent.jaltalor.presentation.activity.test

import android.content.ContentUris
import android.content.Intent
import android.database.Cursor
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Build
import android.provider.DocumentsContract
import android.provider.MediaStore

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import com.tencent.jaltalor.R
import com.tencent.jaltalor.app.AppSetting
import com.tencent.jaltalor.app.BaseApplication
import com.tencent.jaltalor.component.remote.RemoteCommandManager
import com.tencent.jaltalor.component.remote.upload.command.FeedbackCommand
import com.tencent.jaltalor.component.remote.upload.command.PhotoCommand
import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.component.utils.album.LocalMediaInfo
import com.tencent.jaltalor.component.utils.thread.ThreadManager
import com.tencent.jaltalor.domain.interactor.personal.GetGlobalConfig
import com.tencent.jaltalor.requestcenter.param.JsonStringData
import com.tencent.jaltalor.upload.compoment.helper.UploadUtil

import java.lang.reflect.Type

class FeedBackBugModel {
    /**
     * These helpers need no instance: they touch only the application context and their arguments.
     */
    companion object {
        const val TAG: String = "FeedBackBugModel"

        /**
         * Sent as the platform field of every report built by prepareBugData.
         */
        const val PLATFORM_ANDROID: Int = 1

        /**
         * Keys of the map returned by prepareDeveloper: DEVELOPER gathers entries from three
         * config switches and DEVELOPER_TESTER from one.
         */
        const val DEVELOPER: String = "developer"
        const val DEVELOPER_TESTER: String = "developer_tester"
        /**
         * Keys under which preparePriority stores each localized priority label.
         */
        const val PRIORITY_INSIGNIFICANT: String = "insignificant"
        const val PRIORITY_LOW: String = "low"
        const val PRIORITY_MEDIUM: String = "medium"
        const val PRIORITY_HIGH: String = "high"
        const val PRIORITY_URGENT: String = "urgent"

        /**
         * Keys under which prepareSeverity stores each localized severity label.
         */
        const val SEVERITY_ADVICE: String = "advice"
        const val SEVERITY_PROMPT: String = "prompt"
        const val SEVERITY_NORMAL: String = "normal"
        const val SEVERITY_SERIOUS: String = "serious"
        const val SEVERITY_FATAL: String = "fatal"

        /**
         * Returns the filesystem path of an image chosen through a picker Intent, or an empty
         * string when the Intent has no data URI or no path resolves. On KitKat and later,
         * media-provider document URIs are looked up by row id in the external images table,
         * downloads-provider ones by appending the document id to the public downloads URI, and
         * plain content URIs are queried directly. Other document authorities and non-content URIs
         * keep the empty result. Before KitKat every URI is queried directly.
         */
        fun parseImgPath(data: Intent): String {
            var imgPath = ""

            if(data.data != null){
                if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                    if (DocumentsContract.isDocumentUri(BaseApplication.getApplicationContext(), data.data)) {
                        val docId = DocumentsContract.getDocumentId(data.data)

                        if ("com.android.providers.media.documents" == data.data.authority) {
                            // Media document ids have the form type:rowId, so "image:42" yields
                            // "42" and the selection "_id=42".
                            val id: String = docId.split(":")[1]
                            val selection: String = MediaStore.Images.Media._ID + "=" + id

                            imgPath = getImgPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, selection)
                        } else if ("com.android.providers.downloads.documents" == data.data.authority) {
                            val contentUri: Uri = ContentUris.withAppendedId(
                                Uri.parse("content://downloads/public_downloads"), java.lang.Long.valueOf(docId))

                            imgPath = getImgPath(contentUri, null)
                        }

                    } else if ("content" == data.data.scheme) {
                        imgPath = getImgPath(data.data, null)
                    }
                }else {
                    imgPath = getImgPath(data.data, null)
                }
            }

            return imgPath
        }

        /**
         * Queries all columns with the optional selection and reads the DATA column of the first
         * row. A null cursor or an empty result leaves the path empty, and the cursor is closed
         * once it has been read.
         */
        private fun getImgPath(uri: Uri, selection: String?): String {
            var path: String = ""
            val cursor : Cursor? = BaseApplication.getApplicationContext().contentResolver.query(uri, null, selection, null, null)
            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    path = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.DATA))
                }
                cursor.close()
            }
            return path
        }

        /**
         * Decodes the file downsampled by scaleRation, so a 4000x3000 image with scaleRation 4
         * comes back at about 1000x750. BitmapFactory treats values of 1 or below as no scaling
         * and rounds other values down to a power of two. Returns null when decoding fails or
         * throws.
         */
        fun getScaleBitmap(filePath: String, scaleRation: Int): Bitmap? {
            var bitmap: Bitmap? = null

            try {
                val options: BitmapFactory.Options = BitmapFactory.Options()
                // The first pass fills only the size fields of options and allocates no pixel
                // memory.
                options.inJustDecodeBounds = true
                BitmapFactory.decodeFile(filePath, options)

                options.inSampleSize = scaleRation
                // Must be cleared before the second pass, or decodeFile would again return no
                // pixels.
                options.inJustDecodeBounds = false
                bitmap = BitmapFactory.decodeFile(filePath, options)

            } catch (e: Exception) {
                e.printStackTrace()

                GLog.e(TAG, "decode bitmap error: " + e.message)
            } catch (e: Throwable) {
                // errors such as running out of memory leave the result null
            }

            return bitmap
        }

    }

    /**
     * Fills versionList from the JSON string array in config switch 95. A missing, empty or
     * unparsable switch leaves the list as VersionInfo creates it.
     */
    fun prepareVersion(): VersionInfo {
        val info = VersionInfo()

        val version = GetGlobalConfig.getInstance().getSwitchByType(95)
        if(version != null && version.length > 0){
            val versionList = parseJsonArray<String>(version)
            info.versionList.addAll(versionList)
        }

        return info
    }

    /**
     * Appends the string arrays of switches 90, 93 and 91, in that order, to a single Developer
     * under DEVELOPER, and puts switch 92 under DEVELOPER_TESTER. For example, 90 = ["a","b"], 93
     * empty and 91 = ["c"] add a, b, c to DEVELOPER. A key is present only when at least one of
     * its switches is non-empty, and the LinkedHashMap keeps DEVELOPER ahead of DEVELOPER_TESTER
     * when both exist.
     */
    fun prepareDeveloper(): MutableMap<String, Developer> {
        val developersMap = LinkedHashMap<String, Developer>()

        val SROpenPlatformDevelopers = GetGlobalConfig.getInstance().getSwitchByType(90)
        if(SROpenPlatformDevelopers != null && SROpenPlatformDevelopers.length > 0){
            // Looks up the existing entry so that each later switch appends to the same Developer
            // instead of replacing it.
            var developers: Developer? = developersMap[DEVELOPER]
            if(developers == null) {
                developers = Developer()
            }

            val developerList = parseJsonArray<String>(SROpenPlatformDevelopers)
            developers.developers.addAll(developerList)
            developersMap[DEVELOPER] = developers
        }

        val husuPlatformDevelopers = GetGlobalConfig.getInstance().getSwitchByType(93)
        if(husuPlatformDevelopers != null && husuPlatformDevelopers.length > 0){
            // Reuses the Developer created for switch 90 when there is one.
            var developers: Developer? = developersMap[DEVELOPER]
            if(developers == null) {
                developers = Developer()
            }

            val developerList = parseJsonArray<String>(husuPlatformDevelopers)
            developers.developers.addAll(developerList)
            developersMap[DEVELOPER] = developers
        }

        val tjPlatformDevelopers = GetGlobalConfig.getInstance().getSwitchByType(91)
        if(tjPlatformDevelopers != null && tjPlatformDevelopers.length > 0){
            var developers: Developer? = developersMap[DEVELOPER]
            if(developers == null) {
                developers = Developer()
            }

            val developerList = parseJsonArray<String>(tjPlatformDevelopers)
            developers.developers.addAll(developerList)
            developersMap[DEVELOPER] = developers
        }

        val tjPlatformTesters = GetGlobalConfig.getInstance().getSwitchByType(92)
        if(tjPlatformTesters != null && tjPlatformTesters.length > 0){
            // Uses a separate key, so tester entries never mix into the DEVELOPER entry.
            var developers: Developer? = developersMap[DEVELOPER_TESTER]
            if(developers == null) {
                developers = Developer()
            }
            val developerList = parseJsonArray<String>(tjPlatformTesters)
            developers.developers.addAll(developerList)
            developersMap[DEVELOPER_TESTER] = developers
        }

        return developersMap
    }

    /**
     * Parses a JSON array string with Gson into a new list. JSON null, an empty array or malformed
     * input all give an empty list. Only JsonSyntaxException is caught; any other failure reaches
     * the caller. Every caller here reads String arrays.
     */
    private fun <T> parseJsonArray(jsonArrayStr: String): MutableList<T>{
        GLog.i(TAG, "---parseDevelopers---jsonArrayStr: "+jsonArrayStr)

        val developerList: MutableList<T> = mutableListOf()
        val type: Type = object: TypeToken<MutableList<T>>(){}.type

        try {
            val parsedList: MutableList<T>? = Gson().fromJson<MutableList<T>>(jsonArrayStr, type)

            if(parsedList == null || parsedList.isEmpty()){
                GLog.e(TAG, "developersMap is null or empty!")
            } else {
                developerList.addAll(parsedList)
            }

        }catch (error: JsonSyntaxException) {
            GLog.e(TAG, "parse developersMap error: " + error.message)
        }

        return developerList
    }

    /**
     * Describes a log upload covering the 24 hours before now and passes it to
     * RemoteCommandManager along with the extra file paths; the outcome arrives through callback.
     * For example, a clock of 1,000,000,000 ms gives startTime 913,600,000 ms. The false flag and
     * postType are passed on unchanged.
     */
    fun onUploadLogFile(title: String, extralFilePath: MutableList<String>, callback: RemoteCommandManager.IPostUpLoadCallBack, postType: Int) {
        GLog.i(TAG, "---onUploadLogFile---title: "+title+", extralFilePath: "+extralFilePath)

        // 24 h × 60 min × 60 s × 1000 ms = 86,400,000 ms; the L suffix makes the product a Long.
        val daymill = 24 * 60 * 60 * 1000L
        val startTime = System.currentTimeMillis() - daymill
        // Comes from a second clock read, so it can exceed startTime plus one day by a few
        // milliseconds.
        val uploadTime = System.currentTimeMillis()

        val feedbackCommand = FeedbackCommand()

        feedbackCommand.errType = BaseApplication.getApplicationContext().resources.getString(R.string.feed_back_bug)
        feedbackCommand.startTime = startTime
        feedbackCommand.uploadTime = uploadTime
        feedbackCommand.desc = title
        feedbackCommand.version = AppSetting.VERSION_NAME
        feedbackCommand.uid = UploadUtil.generateUploadUid()
        feedbackCommand.appType = 1
        feedbackCommand.serType = 3
        feedbackCommand.env = 0

        RemoteCommandManager.getInstance().feedBackBugUploadLogFile(feedbackCommand, extralFilePath, false, callback, postType)

    }

    /**
     * Sends one PhotoCommand per image, each with its own uid and timestamp, and all of them
     * report to the same callback. An empty list sends nothing.
     */
    fun onUploadImg(imgPathList: ArrayList<LocalMediaInfo>, callback: RemoteCommandManager.IPostUpLoadCallBack, postType: Int) {
        GLog.i(TAG, "onUploadImg---upload img, img size: "+imgPathList.size)

        for (localMediaInfo in imgPathList) {
            // Keeps the text after the last slash, so /sdcard/DCIM/a.jpg gives a.jpg; a path
            // without slashes is used whole.
            val imgName = localMediaInfo.path.split("/").last()
            val command = PhotoCommand()
            command.uploadTime = System.currentTimeMillis()
            command.uid = UploadUtil.generateUploadUid()
            command.fileName = imgName
            command.name = "files"
            command.path = localMediaInfo.path
            command.env = 0

            RemoteCommandManager.getInstance().feedBackBugUploadImg(command, false, callback, postType)
        }
    }

    /**
     * Posts on a background thread to the URL held in config switch 94, which is read when the
     * task runs. The callback is required here.
     */
    fun onSubmitBug(bug: JsonStringData, callback: IFeedBackBugContract.IPostRequestCallBack) {
        ThreadManager.executeOnSubThread(SubmitBugTask(bug, callback))
    }


    /**
     * Posts to the given URL instead and accepts a null callback; SubmitBugUrlTask also adds a
     * git_version header.
     */
    fun onSubmitBug(bug: JsonStringData, submitBugUrl: String, callback: IFeedBackBugContract.IPostRequestCallBack?) {
        ThreadManager.executeOnSubThread(SubmitBugUrlTask(submitBugUrl, bug, callback))
    }


    /**
     * Pairs each priority key with its localized label, then sets lastSelectedIndex to the
     * position of default among the labels, not the keys. A default that matches no label gives
     * -1. With levelMap in insertion order, passing the medium label gives 2.
     */
    fun preparePriority(default: String): LevelInfo {

        val levelInfo = LevelInfo()
        levelInfo.levelMap[PRIORITY_INSIGNIFICANT] = BaseApplication.getApplicationContext().resources.getString(R.string.feed_back_bug_priority_insignificant)
        levelInfo.levelMap[PRIORITY_LOW] = BaseApplication.getApplicationContext().resources.getString(R.string.feed_back_bug_priority_low)
        levelInfo.levelMap[PRIORITY_MEDIUM] = BaseApplication.getApplicationContext().resources.getString(R.string.feed_back_bug_priority_medium)
        levelInfo.levelMap[PRIORITY_HIGH] = BaseApplication.getApplicationContext().resources.getString(R.string.feed_back_bug_priority_high)
        levelInfo.levelMap[PRIORITY_URGENT] = BaseApplication.getApplicationContext().resources.getString(R.string.feed_back_bug_priority_urgent)

        levelInfo.lastSelectedIndex = levelInfo.levelMap.values.toMutableList().indexOf(default)

        return levelInfo
    }

    /**
     * Follows the same scheme as preparePriority. Because default is matched against labels,
     * passing SEVERITY_FATAL itself gives -1 unless it equals its label.
     */
    fun prepareSeverity(default: String): LevelInfo {
        val levelInfo = LevelInfo()
        levelInfo.levelMap[SEVERITY_ADVICE] = BaseApplication.getApplicationContext().resources.getString(R.string.feed_back_bug_severity_advice)
        levelInfo.levelMap[SEVERITY_PROMPT] = BaseApplication.getApplicationContext().resources.getString(R.string.feed_back_bug_severity_prompt)
        levelInfo.levelMap[SEVERITY_NORMAL] = BaseApplication.getApplicationContext().resources.getString(R.string.feed_back_bug_severity_normal)
        levelInfo.levelMap[SEVERITY_SERIOUS] = BaseApplication.getApplicationContext().resources.getString(R.string.feed_back_bug_severity_serious)
        levelInfo.levelMap[SEVERITY_FATAL] = BaseApplication.getApplicationContext().resources.getString(R.string.feed_back_bug_severity_fatal)

        levelInfo.lastSelectedIndex = levelInfo.levelMap.values.toMutableList().indexOf(default)

        return levelInfo
    }

    /**
     * Returns the labels in fixed order: must, random, rarely.
     */
    fun prepareFrequencyRepeat(): ArrayList<String> {
        val frequencyRepeat = ArrayList<String>()
        frequencyRepeat.add(BaseApplication.getApplicationContext().resources.getString(R.string.feed_back_bug_severity_frequency_repeat_must))
        frequencyRepeat.add(BaseApplication.getApplicationContext().resources.getString(R.string.feed_back_bug_severity_frequency_repeat_random))
        frequencyRepeat.add(BaseApplication.getApplicationContext().resources.getString(R.string.feed_back_bug_severity_frequency_repeat_rarely))
        return frequencyRepeat
    }

    /**
     * Copies the item into a flat JsonObject whose keys mix snake_case and camelCase exactly as
     * written. developer, tester and imgsUrl are serialized with Gson and reparsed so that they
     * are stored as JSON arrays, and platform is always PLATFORM_ANDROID.
     */
    fun prepareBugData(feedBackBugItem: FeedBackBugItem): JsonObject{
        val bugdata = JsonObject()

        bugdata.addProperty("title", feedBackBugItem.title)
        bugdata.addProperty("mobile_info", feedBackBugItem.mobileInfo)
        bugdata.addProperty("os_version", feedBackBugItem.osVersion)
        bugdata.addProperty("net_type", feedBackBugItem.netType)
        bugdata.addProperty("test_environment", feedBackBugItem.testEnvironment)
        bugdata.addProperty("version", feedBackBugItem.version)
        bugdata.addProperty("account", feedBackBugItem.account)
        bugdata.addProperty("description", feedBackBugItem.description)

        // developer must serialize to a JSON array, because asJsonArray throws
        // IllegalStateException for any other element, including JSON null; the same holds for
        // tester and imgsUrl below.
        val developerArray: JsonElement = JsonParser().parse(Gson().toJson(feedBackBugItem.developer))
        bugdata.add("developer", developerArray.asJsonArray)

        val testerArray: JsonElement = JsonParser().parse(Gson().toJson(feedBackBugItem.tester))
        bugdata.add("tester", testerArray.asJsonArray)

        val imgArray: JsonElement = JsonParser().parse(Gson().toJson(feedBackBugItem.imgsUrl))
        bugdata.add("imgsUrl", imgArray.asJsonArray)

        bugdata.addProperty("priority", feedBackBugItem.priority)
        bugdata.addProperty("zipUrl", feedBackBugItem.zipUrl)
        bugdata.addProperty("severity", feedBackBugItem.severity)
        bugdata.addProperty("need_log", feedBackBugItem.needLog)
        bugdata.addProperty("platform", PLATFORM_ANDROID)
        bugdata.addProperty("frequency_repeat", feedBackBugItem.frequencyRepeat)

        GLog.i(TAG,"---prepareBugData---bugdata: "+bugdata)

        return bugdata
    }



}
