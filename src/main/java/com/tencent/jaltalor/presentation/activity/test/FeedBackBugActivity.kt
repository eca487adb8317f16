/*
 * Lets a tester file a bug report from inside the app: a form bound to FeedBackBugViewModel
 * collects title, description, priority, severity, repeat frequency, version, developers, testers,
 * pictures and an optional video, while device, OS, network, environment and account details fill
 * FeedBackBugItem automatically. Submitting validates the form, then, if the log option is
 * checked, uploads a zip of the video plus the last day's logs, then any pictures, and only then
 * posts the bug JSON through FeedBackBugModel. Each network step reports back through the callback
 * overloads below, which chain to the next step and share feedBackBugItem and the progress dialog.
 */
package com.tencent.jaltalor.presentation.activity.test

import android.annotation.SuppressLint
import android.app.Activity
import android.app.ProgressDialog
import android.content.Intent
import android.os.Build
import android.os.Bundle
import com.tencent.jaltalor.component.utils.album.LocalMediaInfo
import android.text.Html
import android.view.View
import android.widget.LinearLayout
import android.widget.Toast
import androidx.asynclayoutinflater.view.AsyncLayoutInflater
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableField
import androidx.recyclerview.widget.GridLayoutManager
import com.quavaria.meta.ClassMetaLists
import com.google.gson.JsonParser
import com.tencent.jaltalor.R
import com.tencent.jaltalor.app.AppSetting
import com.tencent.jaltalor.app.BaseApplication
import com.tencent.jaltalor.component.remote.RemoteCommandManager
import com.tencent.jaltalor.component.utils.DeviceInfoUtil
import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.component.utils.netinfo.NetInfoUtil
import com.tencent.jaltalor.databinding.ActivityFeedBackBugBinding
import com.tencent.jaltalor.helper.manager.WnsSwitchManager
import com.tencent.jaltalor.helper.util.AccountUtil
import com.tencent.jaltalor.helper.util.QGPlayerLoggerFileObtain
import com.tencent.jaltalor.presentation.activity.IphoneTitleBarActivity
import com.tencent.jaltalor.presentation.activity.picturepick.MultiPicPickActivity
import com.tencent.jaltalor.presentation.activity.picturepick.PhotoPreviewActivity
import com.tencent.jaltalor.presentation.widget.QQToast
import com.tencent.jaltalor.presentation.widget.compete.CompetePickerView
import com.tencent.jaltalor.presentation.widget.dialog.ActionSheet
import com.tencent.jaltalor.requestcenter.NetworkRequestError
import com.tencent.jaltalor.requestcenter.param.JsonStringData
import com.tencent.jaltalor.upload.compoment.data.LocalPicture
import com.tencent.jaltalor.upload.compoment.presentation.adapter.StateEditPicAdapter

/**
 * 一键提单
 */
@SuppressLint("HardcodedStringDetector")
@ClassMetaLists(tags = ["feed_back_bug"], main = "一键提单")
class FeedBackBugActivity : IphoneTitleBarActivity(), View.OnClickListener, RemoteCommandManager.IPostUpLoadCallBack,
        IFeedBackBugContract.IPostRequestCallBack, StateEditPicAdapter.StateEditPicListenter {

    /**
     * Backs the data-bound form fields; init and the pickers push display text here, and onSubmit
     * reads the edited title, description and log checkbox back from it.
     */
    private val viewModel by lazy { FeedBackBugViewModel() }

    /**
     * Supplies the option lists (developers, levels, frequencies, versions) and performs the
     * uploads and the final bug post.
     */
    private val model by lazy { FeedBackBugModel() }

    /**
     * The report being built; every picker and upload handler writes into this single object, and
     * onSubmitBug serialises it.
     */
    private val feedBackBugItem by lazy {
        FeedBackBugItem()
    }

    /**
     * Keyed by "developer" and "developer_tester"; onClick looks up each key for its own add
     * button, and a missing key means the button does nothing.
     */
    private lateinit var allDeveloper: MutableMap<String, Developer>

    /**
     * levelMap keys are the stored codes (init stores "medium") and values are the labels shown;
     * lastSelectedIndex remembers the picker position.
     */
    private lateinit var priority: LevelInfo

    private lateinit var severity: LevelInfo

    private lateinit var frequencyRepeat: ArrayList<String>

    /**
     * versionList feeds the version picker, and its first entry, when present, becomes the default
     * version.
     */
    private lateinit var version: VersionInfo

    /**
     * Layout is inflated off the main thread, so init and every lateinit field above are set only
     * when inflation finishes; click handlers that read them rely on the views existing only after
     * that point.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val asyncInflater = AsyncLayoutInflater(this)
        // The callback runs on the main thread once inflation is done, which is why setContentView
        // and the title bar setup happen inside it.
        asyncInflater.inflate(R.layout.activity_feed_back_bug, null) { view, resid, parent ->

            val viewBinding = DataBindingUtil.bind<ActivityFeedBackBugBinding>(view)
            viewBinding?.let { itViewBinding ->
                setContentView(itViewBinding.root)
                setTitle(resources.getString(R.string.feed_back_bug))
                setRightText(resources.getString(R.string.feed_back_bug_btn_submit_bug))
                // The right title button is routed through onClick and matched there by
                // R.id.ivTitleBtnRightText to start onSubmit.
                rightBtn.setOnClickListener(this@FeedBackBugActivity)
                itViewBinding.viewmodel = viewModel
                init(viewModel, itViewBinding)
            }
        }
    }

    /**
     * Fills the option lists first, because the defaults below read priority, severity and version
     * from them.
     */
    private fun init(viewModel: FeedBackBugViewModel, viewBinding: ActivityFeedBackBugBinding) {
        allDeveloper = model.prepareDeveloper()
        priority = model.preparePriority(this.getString(R.string.feed_back_bug_priority_medium))
        severity = model.prepareSeverity(this.getString(R.string.feed_back_bug_severity_normal))
        frequencyRepeat = model.prepareFrequencyRepeat()
        version = model.prepareVersion()
        viewModel.onClick.set(this)

        viewBinding.apply {

            // The annotation strings contain HTML markup, so they are parsed rather than set as
            // plain text.
            tvAnnotationBugTitle.text = Html.fromHtml(this@FeedBackBugActivity.getString(R.string.feed_back_bug_tv_annotation_bug_title))
            tvAnnotationBugDescription.text = Html.fromHtml(this@FeedBackBugActivity.getString(R.string.feed_back_bug_tv_annotation_bug_description))
            tvAnnotationPriority.text = Html.fromHtml(this@FeedBackBugActivity.getString(R.string.feed_back_bug_tv_annotation_priority))
            tvAnnotationSeverity.text = Html.fromHtml(this@FeedBackBugActivity.getString(R.string.feed_back_bug_tv_annotation_severity))
            tvAnnotationFrequencyRepeat.text = Html.fromHtml(this@FeedBackBugActivity.getString(R.string.feed_back_bug_tv_annotation_frequency_repeat))
            tvAnnotationVersion.text = Html.fromHtml(this@FeedBackBugActivity.getString(R.string.feed_back_bug_tv_annotation_version))
            tvAnnotationDeveloper.text = Html.fromHtml(this@FeedBackBugActivity.getString(R.string.feed_back_bug_tv_annotation_developer))
            tvAnnotationDeveloperTester.text = Html.fromHtml(this@FeedBackBugActivity.getString(R.string.feed_back_bug_tv_annotation_developer_tester))
        }

        // The template title and description are placeholders; onSubmit keeps them unless the user
        // enters non-blank text, so they still have to pass the length checks.
        feedBackBugItem.title = BaseApplication.getApplicationContext().resources.getString(R.string.feed_back_bug_template_title)
        viewModel.title.set(feedBackBugItem.title)

        val deviceVersion = DeviceInfoUtil.getDeviceOSVersion()
        feedBackBugItem.osVersion = deviceVersion

        feedBackBugItem.mobileInfo = Build.BRAND + " " + Build.MODEL

        // Maps the current environment index 0 to 5 onto a readable label; any other value is
        // reported as "Unknown".
        feedBackBugItem.testEnvironment = when (WnsSwitchManager.getCurEnv()) {
            0 -> BaseApplication.getApplicationContext().resources.getString(R.string.env_debug)
            1 -> BaseApplication.getApplicationContext().resources.getString(R.string.env_debug_back_up)
            2 -> BaseApplication.getApplicationContext().resources.getString(R.string.env_test)
            3 -> BaseApplication.getApplicationContext().resources.getString(R.string.env_test_back_up)
            4 -> BaseApplication.getApplicationContext().resources.getString(R.string.env_pre)
            5 -> BaseApplication.getApplicationContext().resources.getString(R.string.env_release)
            else -> TYPE_UNKNOWN
        }

        feedBackBugItem.account = AccountUtil.getUid().toString()

        feedBackBugItem.description = BaseApplication.getApplicationContext().resources.getString(R.string.feed_back_bug_template_bug_description)
        viewModel.description.set(feedBackBugItem.description)

        feedBackBugItem.priority = "medium"
        // Looks up the label for the "medium" code, so the key must exist in the map built by
        // preparePriority or the field shows null.
        viewModel.priority.set(priority.levelMap.get(feedBackBugItem.priority))

        feedBackBugItem.severity = "normal"
        viewModel.severity.set(severity.levelMap.get(feedBackBugItem.severity))


        feedBackBugItem.frequencyRepeat = BaseApplication.getApplicationContext().resources.getString(R.string.feed_back_bug_severity_frequency_repeat_must)
        viewModel.frequencyRepeat.set(feedBackBugItem.frequencyRepeat)

        // Keeps major and minor and zeroes the rest, e.g. "3.7.2" becomes "3.7.0"; VERSION_NAME
        // needs at least two dot-separated parts.
        feedBackBugItem.version = AppSetting.VERSION_NAME.split(".").let {
            "${it[0]}.${it[1]}.0"
        }
        val iVersion = version
        // A non-empty server-style version list overrides the derived value with its first entry.
        if (iVersion.versionList.isNotEmpty()) {
            feedBackBugItem.version = iVersion.versionList[0]
        }
        viewModel.version.set(feedBackBugItem.version)

        viewBinding.rcvPicList.apply {
            // Three-column picture grid; the adapter also needs the RecyclerView itself through
            // setRcv.
            layoutManager = GridLayoutManager(this@FeedBackBugActivity, 3)
            overScrollMode = View.OVER_SCROLL_NEVER
            adapter = picAdapter
            addItemDecoration(picAdapter.itemDecoration)
            picAdapter.setRcv(this)
        }

        GLog.i(TAG, "---init---init finish, feedBackBugItem: $feedBackBugItem")
    }

    /**
     * The chosen video comes back in onActivityResult under REQUESTCODE_SELECT_FROM_VIDEO and is
     * handled by setRecordVideo.
     */
    private fun onSelectAddRecordVideo() {
        val intent = Intent()
        intent.action = Intent.ACTION_PICK
        intent.type = "video/*"
        startActivityForResult(intent, FeedBackBugActivity.REQUESTCODE_SELECT_FROM_VIDEO)
    }

    /**
     * The picker returns its whole selection, so a non-empty list replaces the current pictures
     * rather than adding to them; an empty or missing list keeps the old selection.
     */
    private fun addPic(intent: Intent) {
        val implicitPicList = intent.getParcelableArrayListExtra<LocalMediaInfo>("INTENT_PIC_LIST")
        implicitPicList?.let {
            if (implicitPicList.size > 0) {
                feedBackBugItem.imgList.clear()
                feedBackBugItem.imgList.addAll(implicitPicList)
                // the grid shows the picked pictures
                picAdapter.initItems(implicitPicList.map { LocalPicture(-1, it.path, 0, it.path, it.fileSize.toInt(), 0) })
            }
        }
    }

    /**
     * Runs the whole submit chain: validate, then either upload files and pictures first or post
     * directly.
     */
    private fun onSubmit() {
        // Clears results of an earlier attempt; handleUploadImg counts imgsUrl against imgList, so
        // stale URLs would end the image step too early.
        feedBackBugItem.zipUrl = ""
        feedBackBugItem.imgsUrl.clear()

        if (feedBackBugItem.developer.isEmpty()) {
            QQToast.makeText(this, this@FeedBackBugActivity.getString(R.string.feed_back_bug_warning_choose_developer), Toast.LENGTH_SHORT).show()
            return
        }

        if (feedBackBugItem.tester.isEmpty()) {
            QQToast.makeText(this, this@FeedBackBugActivity.getString(R.string.feed_back_bug_warning_choose_tester), Toast.LENGTH_SHORT).show()
            return
        }

        // All spaces are removed, not just the edges: "  App crash  " becomes "Appcrash" (8
        // characters, passes); a title that is empty after this keeps the previous value, which is
        // then checked.
        viewModel.title.get()?.trim()?.let { trimmedTitle ->
            val title = trimmedTitle.replace(" ", "", true)
            if (!title.isEmpty()) {
                feedBackBugItem.title = title
            }
        }
        if (feedBackBugItem.title.length < 5) {
            QQToast.makeText(this, this@FeedBackBugActivity.getString(R.string.feed_back_bug_warning_title), Toast.LENGTH_SHORT).show()
            return
        }

        viewModel.description.get()?.trim()?.let { trimmedDescription ->
            val description = trimmedDescription.replace(" ", "", true)
            if (!description.isEmpty()) {
                feedBackBugItem.description = description
            }
        }
        // Same rule for the description, with a minimum of 15 characters after spaces are removed.
        if (feedBackBugItem.description.length < 15) {
            QQToast.makeText(this, this@FeedBackBugActivity.getString(R.string.feed_back_bug_warning_bug_description), Toast.LENGTH_SHORT).show()
            return
        }

        // Wi-Fi is tested before mobile, so a device reporting both is recorded as Wi-Fi; neither
        // gives "Unknown".
        feedBackBugItem.netType = if (NetInfoUtil.isWifiConn(BaseApplication.getApplicationContext())) NET_TYPE_WIFI else if (NetInfoUtil.isMobileConn(BaseApplication.getApplicationContext())) NET_TYPE_MOBILE_NET else TYPE_UNKNOWN
        // Submission goes ahead only on Wi-Fi with isNetSupport true; any other state shows the
        // network warning and nothing is sent.
        if (feedBackBugItem.netType == NET_TYPE_WIFI && NetInfoUtil.isNetSupport(BaseApplication.getBaseApplication().application)) {
            viewModel.logChecked.get()?.let {
                feedBackBugItem.needLog = it
            }
            if (viewModel.logChecked.get() == true) {

                // At most three pictures are allowed when logs are attached; more stops the submit
                // before any upload starts.
                if (feedBackBugItem.imgList.size > 3) {
                    QQToast.makeText(this, this@FeedBackBugActivity.getString(R.string.feed_back_bug_warning_img_too_match), Toast.LENGTH_SHORT).show()
                    return
                }

                var fileList = arrayListOf<String>()
                if (feedBackBugItem.recordVideoPath.isNotEmpty()) {
                    fileList.add(feedBackBugItem.recordVideoPath)
                }
                // Collects log files from the last 86,400,000 ms (3600 × 1000 × 24, i.e. 24 hours)
                // up to now; the product fits in an Int.
                fileList.addAll(QGPlayerLoggerFileObtain.getLogger(System.currentTimeMillis() - (3600 * 1000 * 24),
                        System.currentTimeMillis()))

                // Post type 1 routes the reply to handleUploadFile through the onSuccess(response,
                // postType) overload.
                model.onUploadLogFile(feedBackBugItem.title, fileList, this, 1)
                if (!progressDlg.isShowing) {
                    progressDlg.show()
                }
            } else {
                // Without the log option the bug is posted at once, with no zip and no picture
                // upload.
                onSubmitBug()
            }
        } else {
            QQToast.makeText(this, this@FeedBackBugActivity.getString(R.string.feed_back_bug_warning_net), Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Opens a picker for one role and appends the chosen name to that role's list unless already
     * present; the observer then shows all names, each followed by ";", e.g. ["a","b"] gives
     * "a;b;".
     */
    private fun onSelectAddDeveloper(developer: Developer?, developerObserver: ObservableField<String>, currentDevelopers: MutableList<String>) {
        developer?.let { iDeveloper ->
            if (iDeveloper.developers.isNotEmpty()) {
                // The sheet reopens on the last picked index, which is stored on the Developer
                // object before the duplicate check.
                showActionSheet(iDeveloper.developers as ArrayList<String>, iDeveloper.lastSelectedIndex) { selectedIndex ->
                    iDeveloper.lastSelectedIndex = selectedIndex
                    if (!currentDevelopers.contains(iDeveloper.developers[iDeveloper.lastSelectedIndex])) {
                        currentDevelopers.add(iDeveloper.developers[iDeveloper.lastSelectedIndex])
                        var names = ""
                        currentDevelopers.forEach {
                            names += "$it;"
                        }
                        developerObserver.set(names)
                    }
                }
            }
        }
    }

    /**
     * Shows a bottom sheet with a scroll picker; an empty list or an out-of-range start index only
     * logs an error and shows nothing.
     */
    private fun showActionSheet(items: ArrayList<String>, selectedIndex: Int, onConfirmCallback: ((Int) -> Unit)?) {
        if (items.isNotEmpty() && selectedIndex >= 0 && items.size > selectedIndex) {
            val sheet = ActionSheet.create(this)
            sheet.setCanceledOnTouchOutside(true)
            val competePickerView = CompetePickerView(this)
            competePickerView.setItems(items)
            //默认选中
            competePickerView.setCurrentIndex(selectedIndex)
            // The listener receives the items, the start index, the sheet and the callback, which
            // is called with the index the user picks.
            competePickerView.setOnViewChangedListener(PickerViewChangedListener(items, selectedIndex, sheet, onConfirmCallback))
            val params = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
            sheet.setActionContentView(competePickerView, params)
            sheet.show()
        } else {
            GLog.e(TAG, "---showActionSheet---items's size: ${items.size}, selected index: $selectedIndex")
        }
    }

    /**
     * Single dispatcher for the title button and the form views; ids not listed are ignored.
     */
    override fun onClick(v: View?) {
        v?.let {
            when (v.id) {
                R.id.ivTitleBtnRightText -> onSubmit()
                R.id.tv_severity -> onSelectSeverity()
                R.id.tv_priority -> onSelectPriority()
                R.id.tv_frequency_repeat -> onSelectFrequencyRepeat()
                R.id.tv_version -> onSelectVersion()
                // Developer and tester buttons share one handler and differ only in the
                // allDeveloper key, the observer and the target list.
                R.id.img_add_developer -> onSelectAddDeveloper(allDeveloper["developer"], viewModel.developer, feedBackBugItem.developer)
                R.id.img_add_developer_tester -> onSelectAddDeveloper(allDeveloper["developer_tester"], viewModel.developerTester, feedBackBugItem.tester)
                R.id.img_add_record_video -> onSelectAddRecordVideo()
                R.id.img_remove_developer -> onSelectRemoveDeveloper(viewModel.developer, feedBackBugItem.developer)
                R.id.img_remove_developer_tester -> onSelectRemoveDeveloper(viewModel.developerTester, feedBackBugItem.tester)
                R.id.img_remove_record_video -> onSelectRemoveRecordVideo()

            }
        }
    }

    private fun onSelectFrequencyRepeat() {
        // Always opens at the first option, as this picker keeps no last index.
        showActionSheet(frequencyRepeat, 0) {
            feedBackBugItem.frequencyRepeat = frequencyRepeat[it]
            viewModel.frequencyRepeat.set(feedBackBugItem.frequencyRepeat)
        }
    }

    private fun onSelectVersion() {
        version.run {
            showActionSheet(versionList, lastSelectedIndex) {
                lastSelectedIndex = it
                feedBackBugItem.version = versionList[it]
                viewModel.version.set(feedBackBugItem.version)
            }
        }
    }

    private fun onSelectSeverity() {
        // The sheet lists the labels in map order, and index i is mapped back to the i-th key and
        // the i-th label, so the stored code and the displayed text stay matched.
        showActionSheet(ArrayList(severity.levelMap.values), severity.lastSelectedIndex) {
            severity.lastSelectedIndex = it
            feedBackBugItem.severity = severity.levelMap.keys.toMutableList()[it]
            viewModel.severity.set(severity.levelMap.values.toMutableList()[it])
        }
    }

    private fun onSelectPriority() {
        // Same index mapping as for severity, applied to the priority map.
        showActionSheet(ArrayList(priority.levelMap.values), priority.lastSelectedIndex) {
            priority.lastSelectedIndex = it
            feedBackBugItem.priority = priority.levelMap.keys.toMutableList()[it]
            viewModel.priority.set(priority.levelMap.values.toMutableList()[it])
        }
    }

    private fun onSelectRemoveRecordVideo() {
        // Clearing the path also clears the shown file name, and onSubmit then leaves the video
        // out of the upload list.
        feedBackBugItem.recordVideoPath = ""
        viewModel.recordVideo.set(feedBackBugItem.recordVideoPath)
    }

    /**
     * Removes the most recently added name only; when the list becomes empty the field is set to
     * an empty string.
     */
    private fun onSelectRemoveDeveloper(developerObserver: ObservableField<String>, currentDevelopers: MutableList<String>) {
        if (currentDevelopers.isNotEmpty()) {
            currentDevelopers.removeAt(currentDevelopers.size - 1)
            if (currentDevelopers.isNotEmpty()) {
                var names = ""
                currentDevelopers.forEach {
                    names += "$it;"
                }
                developerObserver.set(names)
            } else {
                developerObserver.set("")
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Video picks are accepted on RESULT_OK, while album results are accepted only with result
        // code 1, the code this album picker returns.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == REQUESTCODE_SELECT_FROM_VIDEO && data != null) {
                setRecordVideo(data)
            }
        } else if (resultCode == 1) {
            if (requestCode == REQUESTCODE_SELECT_FROM_ALBUM && data != null) {
                addPic(data)
            }
        }
    }

    /**
     * Overload with postType first; it handles the final bug post, identified by
     * POST_TYPE_SUBMIT_BUG, and always closes the progress dialog.
     */
    override fun onSuccess(postType: Int, response: String) {
        GLog.i(TAG, "---onSuccess---postType: $postType, response: $response")
        progressDlg.dismiss()
        when (postType) {
            POST_TYPE_SUBMIT_BUG -> handleSubmitBug(response)
        }
    }

    private fun handleSubmitBug(response: String) {
        try {
            // Success requires ret_code to equal "0"; a reply that is not JSON or lacks ret_code
            // throws and is only logged, with no toast.
            val resultStr = JsonParser().parse(response).asJsonObject.get("ret_code").asString
            if (!resultStr.isNullOrEmpty() && resultStr == SUBMIT_BUG_RESULT_OK) {
                QQToast.makeText(this, this@FeedBackBugActivity.getString(R.string.feed_back_bug_tip_submit_bug_ok), Toast.LENGTH_SHORT).show()
            } else {
                QQToast.makeText(this, this@FeedBackBugActivity.getString(R.string.feed_back_bug_tip_submit_bug_fail), Toast.LENGTH_SHORT).show()
                // On a failed ret_code the server's "msg" field is logged for diagnosis.
                val errorMsg = JsonParser().parse(response).asJsonObject.get("msg").asString
                GLog.e(TAG, "handleSubmitBug---submit bug error: $errorMsg")
            }
        } catch (e: Exception) {
            GLog.e(TAG, "handleSubmitBug---error: ${e.message}")
        }
    }

    /**
     * Last step of every path; the dialog may already be showing from the upload steps, hence the
     * check.
     */
    private fun onSubmitBug() {
        if (!progressDlg.isShowing) {
            progressDlg.show()
        }

        GLog.i(TAG, "---onSubmitBug---feedBackBugItem: $feedBackBugItem")

        // The report is turned into JSON by prepareBugData and sent as a string body; the reply
        // returns through onSuccess(postType, response).
        model.onSubmitBug(JsonStringData(model.prepareBugData(feedBackBugItem).toString()), this)
    }

    /**
     * Error path for the bug post; shows the generic failure toast and closes the dialog so the
     * user can retry.
     */
    override fun onError(postType: Int, error: NetworkRequestError?) {
        GLog.e(TAG, "post error, postType: $postType, error: ${error?.message} ")
        QQToast.makeText(this, this@FeedBackBugActivity.getString(R.string.feed_back_bug_tip_submit_bug_fail), Toast.LENGTH_SHORT).show()
        progressDlg.dismiss()
    }

    /**
     * Overload with the response first; it receives upload replies, where 1 is the log zip and 2 a
     * picture.
     */
    override fun onSuccess(response: String, postType: Int) {
        GLog.i(TAG, "postType: $postType, post success: $response")
        when (postType) {
            1 -> handleUploadFile(response)
            2 -> handleUploadImg(response)
        }
    }

    /**
     * Called once per uploaded picture; each URL is collected, and the bug is posted when the
     * count reaches the number of pictures, e.g. after the third of three.
     */
    private fun handleUploadImg(response: String) {
        if (response.isEmpty()) {
            QQToast.makeText(this, this@FeedBackBugActivity.getString(R.string.feed_back_bug_tip_upload_img_fail), Toast.LENGTH_SHORT).show()
            progressDlg.dismiss()
        } else {
            try {
                val imgUrl = JsonParser().parse(response).asJsonObject.get("url").asString
                if (imgUrl.isNullOrEmpty()) {
                    QQToast.makeText(this, this@FeedBackBugActivity.getString(R.string.feed_back_bug_tip_upload_img_fail), Toast.LENGTH_SHORT).show()
                    progressDlg.dismiss()
                } else {
                    feedBackBugItem.imgsUrl.add(imgUrl)
                    // Any single failure closes the dialog and stops the chain, so the bug is not
                    // posted with a partial image set.
                    if (feedBackBugItem.imgsUrl.size >= feedBackBugItem.imgList.size) {
                        QQToast.makeText(this, this@FeedBackBugActivity.getString(R.string.feed_back_bug_tip_upload_img_ok), Toast.LENGTH_SHORT).show()
                        onSubmitBug()
                    }
                }
            } catch (e: Exception) {
                progressDlg.dismiss()
                GLog.e(TAG, "handleUploadImg---error: ${e.message}")
            }
        }
    }

    /**
     * Stores the zip URL from the log upload, then moves on to pictures if there are any,
     * otherwise straight to the bug post.
     */
    private fun handleUploadFile(response: String) {
        if (response.isEmpty()) {
            QQToast.makeText(this, this@FeedBackBugActivity.getString(R.string.feed_back_bug_tip_upload_file_fail), Toast.LENGTH_SHORT).show()
            progressDlg.dismiss()
        } else {
            try {
                val zipUrl = JsonParser().parse(response).asJsonObject.get("url").asString
                if (zipUrl.isNullOrEmpty()) {
                    QQToast.makeText(this, this@FeedBackBugActivity.getString(R.string.feed_back_bug_tip_upload_file_fail), Toast.LENGTH_SHORT).show()
                    progressDlg.dismiss()
                } else {
                    QQToast.makeText(this, this@FeedBackBugActivity.getString(R.string.feed_back_bug_tip_upload_file_ok), Toast.LENGTH_SHORT).show()
                    feedBackBugItem.zipUrl = zipUrl
                    // upload images
                    if (feedBackBugItem.imgList.isNotEmpty()) {
                        // Post type 2 sends each picture reply to handleUploadImg.
                        model.onUploadImg(feedBackBugItem.imgList, this@FeedBackBugActivity, 2)
                    } else {
                        onSubmitBug()
                    }
                }
            } catch (e: Exception) {
                progressDlg.dismiss()
                GLog.e(TAG, "handleUploadFile---error: ${e.message}")
            }
        }
    }

    /**
     * Error path shared by the zip and picture uploads; it stops the chain and closes the dialog.
     */
    override fun onError(error: NetworkRequestError, postType: Int) {
        GLog.e(TAG, "postType: $postType, error: ${error.message}")
        QQToast.makeText(this, this@FeedBackBugActivity.getString(R.string.feed_back_bug_tip_submit_bug_fail), Toast.LENGTH_SHORT).show()
        progressDlg.dismiss()
    }

    /**
     * Stores the full path for upload and shows only its last segment, e.g. "/sdcard/DCIM/a.mp4"
     * appears as "a.mp4"; an empty path leaves the current video unchanged.
     */
    private fun setRecordVideo(data: Intent) {
        val path = GetPathFromUri.parseVideoPath(this, data.data)
        if (path.isNotEmpty()) {
            viewModel.recordVideo.set(path.split("/").last())
            feedBackBugItem.recordVideoPath = path
        }
    }

    override fun onPlayVideo(index: Int) {
        TODO("Not yet implemented")
    }

    /**
     * Opens the preview on the tapped picture; out-of-range indexes are ignored.
     */
    override fun onPreviewPic(index: Int) {
        if (index >= 0 && index < feedBackBugItem.imgList.size) {
            PhotoPreviewActivity.startForPickPic(this, index, feedBackBugItem.imgList, 3, false, 1, REQUESTCODE_PREVIEW_PIC)
        }
    }

    /**
     * The current pictures are passed as the initial selection, so the reply to
     * REQUESTCODE_SELECT_FROM_ALBUM holds the full new set.
     */
    override fun onAddPic() {
        startActivityForResult(MultiPicPickActivity.IntentBuilder().setInitPicList(feedBackBugItem.imgList).setWorkMode(1).build(this),
                REQUESTCODE_SELECT_FROM_ALBUM)
    }

    override fun onChangeVideoCover(index: Int) {
        TODO("Not yet implemented")
    }

    /**
     * Out-of-range indexes are ignored.
     */
    override fun onDeletePic(index: Int) {
        if (index >= 0 && index < feedBackBugItem.imgList.size) {
            feedBackBugItem.imgList.removeAt(index)
        }
    }


    companion object {

        const val TAG = "FeedBackBugActivity"
        const val TYPE_UNKNOWN = "Unknown"
        const val NET_TYPE_WIFI = "Wifi"
        const val NET_TYPE_MOBILE_NET = "Mobole net"
        /**
         * Request codes keep the album, video and preview results apart in onActivityResult.
         */
        const val REQUESTCODE_SELECT_FROM_ALBUM = 10
        const val REQUESTCODE_SELECT_FROM_VIDEO = 11
        const val REQUESTCODE_PREVIEW_PIC = 12

        /**
         * Distinct from the upload post types 1 and 2, so each callback overload can tell its
         * replies apart.
         */
        const val POST_TYPE_SUBMIT_BUG = 100
        /**
         * ret_code value the server returns for an accepted bug.
         */
        const val SUBMIT_BUG_RESULT_OK = "0"


    }

    /**
     * Created on first use in init; stable ids are enabled and picture taps are reported back to
     * this activity.
     */
    private val picAdapter:StateEditPicAdapter by lazy { StateEditPicAdapter(this).apply {
        setHasStableIds(true)
        setStateEditPicListenter(this@FeedBackBugActivity)
    }
    }


    /**
     * One shared dialog for the whole chain: shown when uploading or posting starts and dismissed
     * by whichever callback ends the chain; it can be cancelled by the user.
     */
    private val progressDlg: ProgressDialog by lazy {


        ProgressDialog(this).apply {
            setProgressStyle(ProgressDialog.STYLE_SPINNER)
            setTitle(BaseApplication.getApplicationContext().resources.getString(R.string.feed_back_bug))
            setMessage(BaseApplication.getApplicationContext().resources.getString(R.string.feed_back_bug_progress_tip))
            setIcon(R.drawable.ic_find_bug)
            setCancelable(true)
            setCanceledOnTouchOutside(true)
        }
    }

}
