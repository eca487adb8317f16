/*
 * Hosts the screen for writing a status post with pictures or a video, a chosen community and
 * @-mentions. onCreate sets up the title bar, the media grid, a text length watcher and the panel
 * listener, and reads the uid, extension info, group uid and community from the launching Intent.
 * Text edits, picker results, preview dialogs and delete clicks all update mStateMediaList and
 * then re-run setPublishBtnEnabled. Publishing posts a start FeedsEvent on RxBus and passes the
 * text and media to a video, picture or empty view model, chosen by the type of the first media
 * item. Leaving posts a cancel event, after a confirmation dialog when there is content.
 */
package com.tencent.jaltalor.upload.compoment.presentation.activity

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.SystemClock
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.Toast

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager

import com.tencent.component.release.permission.IProceed
import com.tencent.jaltalor.component.danmaku.model.span.AtSignSpan
import com.tencent.jaltalor.component.utils.Checker
import com.tencent.jaltalor.component.utils.DeviceInfoUtil
import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.component.utils.PermissionUtils
import com.tencent.jaltalor.component.utils.RxBus
import com.tencent.jaltalor.component.utils.album.LocalMediaInfo
import com.tencent.jaltalor.component.utils.netinfo.NetInfoUtil
import com.tencent.jaltalor.component.utils.thread.ThreadManager
import com.tencent.jaltalor.presentation.widget.QQToast
import com.tencent.jaltalor.presentation.widget.activity.BaseIphoneTitleBarActivity
import com.tencent.jaltalor.presentation.widget.dialog.CustomDialog
import com.tencent.jaltalor.presentation.widget.dialog.DialogUtil
import com.tencent.jaltalor.presentation.widget.panel.SimplePanelContainer
import com.tencent.jaltalor.upload.compoment.R
import com.tencent.jaltalor.upload.compoment.UploadContext
import com.tencent.jaltalor.upload.compoment.data.LocalPicture
import com.tencent.jaltalor.upload.compoment.data.LocalVideo
import com.tencent.jaltalor.upload.compoment.data.MediaDataInterface
import com.tencent.jaltalor.upload.compoment.databinding.ActivityStateEditBinding
import com.tencent.jaltalor.upload.compoment.helper.rxevent.FeedsEvent
import com.tencent.jaltalor.upload.compoment.model.QuanziListItem
import com.tencent.jaltalor.upload.compoment.model.follow.FollowItem
import com.tencent.jaltalor.upload.compoment.presentation.adapter.PublishFeedsAdapter
import com.tencent.jaltalor.upload.compoment.presentation.dialog.FollowPickerFragmentDialog
import com.tencent.jaltalor.upload.compoment.presentation.dialog.GroupPickerFragmentDialog
import com.tencent.jaltalor.upload.compoment.presentation.dialog.IQuanZiPickerContract
import com.tencent.jaltalor.upload.compoment.presentation.view.UploadPreviewDialog
import com.tencent.jaltalor.upload.compoment.presentation.viewmodels.EmptyPicOrVideoPublishViewModel
import com.tencent.jaltalor.upload.compoment.presentation.viewmodels.PicStatePublishViewModel
import com.tencent.jaltalor.upload.compoment.presentation.viewmodels.VideoStatePublishViewModel
import com.tencent.jaltalor.upload.compoment.utils.JaltaLorFormatRangeManager
import com.tencent.jaltalor.upload.compoment.utils.SimpleDialogLayoutParams
import com.tencent.jaltalor.upload.compoment.utils.TextLengthWatcher
import com.tencent.jaltalor.widget.GlobalContext

import org.jetbrains.anko.backgroundResource

class StateEditActivity : BaseIphoneTitleBarActivity(), View.OnClickListener,
        SimplePanelContainer.PanelCallback, IFollowSearchContract.OnFollowItemSelectedFinishListener,
        PublishFeedsAdapter.PublishFeedsListenter, IQuanZiPickerContract.OnQuanZiItemClickListener {

    /**
     * Inflated in onCreate, so every other method must run after onCreate or this lateinit access
     * throws.
     */
    private lateinit var mStateEditBinding: ActivityStateEditBinding

    /**
     * True while the soft input panel is up; onShowSoftPanel sets it and onPanelChanged clears it
     * when the new panel is 0. The picker methods read it to decide whether to hide the keyboard
     * first.
     */
    private var panelShowed = false

    /**
     * The single source of selected media; the adapter, the publish button state, the exit check
     * and publishing all read this list.
     */
    private var mStateMediaList = arrayListOf<MediaDataInterface>()

    /**
     * Filled in onCreate; a null value makes every hide-keyboard call a no-op.
     */
    private var mInputMethodManager: InputMethodManager? = null

    /**
     * Only one preview dialog is kept; each new preview dismisses the previous one before
     * replacing this reference.
     */
    private var mPreviewDialog: UploadPreviewDialog? = null

    /**
     * Stays -1 unless the launching Intent carries UID; it is only sent in cancel events, while
     * publishing uses the delegate's uid.
     */
    private var mUid = -1L
    private var mFeedExtInfo = ""

    /**
     * Group uid from the Intent, or empty when absent; it goes into both start and cancel events
     * and into every publish call.
     */
    private var mGUid = ""

    companion object {
        private const val TAG = "StateEditActivity"
        private const val UID = "uid"
        private const val FROM_WHERE = "from_where"
        private const val IS_APPEND_PIC = "is_append_pic"
        private const val PIC_LIST_KEY = "pic_list_key"
        private const val MAX_STATE_CONTENT_BYTES = 420
        const val FEEDS_EXT = "feeds_ext"
        const val G_UID = "g_uid"
        const val COMMUNITY_ID = "community_id"
        const val COMMUNITY_NAME = "community_name"
        @JvmStatic
        fun start(activity: Context) {
            activity.run {
                startActivity(Intent(activity, StateEditActivity::class.java))
            }
        }

        @JvmStatic
        fun start(activity: Activity, intent: Intent) {
            activity.run {
                intent.setClass(activity, StateEditActivity::class.java)
                startActivity(intent)
            }
        }
        @JvmStatic
        private fun assembleIntent(context: Context, mediaInfoList: ArrayList<LocalMediaInfo>, uid: Long, from: Int,
                                   isAppendPic: Boolean, ext: String): Intent {
            val intent = Intent(context, StateEditActivity::class.java)
            intent.putParcelableArrayListExtra(PIC_LIST_KEY, mediaInfoList)
            intent.putExtra(IS_APPEND_PIC, isAppendPic)
            intent.putExtra(UID, uid)
            intent.putExtra(FROM_WHERE, from)
            intent.putExtra(FEEDS_EXT, ext)
            return intent
        }
        @JvmStatic
        fun startStateEditForInner(activity: Activity, mediaInfoList: ArrayList<LocalMediaInfo>, isAppendPic: Boolean) {
            activity.startActivity(assembleIntent(activity, mediaInfoList, -1, -1, isAppendPic, ""))
        }
        @JvmStatic
        fun startStateEditForAppendPic(activity: Activity, mediaInfoList: ArrayList<LocalMediaInfo>) {
            // This delegates with isAppendPic set to true.
            startStateEditForInner(activity, mediaInfoList, true)
        }
    }

    /**
     * Cleared in onDestroy, so any disposable added here is released together with the screen.
     */
    var stateEditActivityCompositeDisposable = io.reactivex.disposables.CompositeDisposable()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflated with a null parent and then set as the content view, which keeps the binding
        // and the window root the same object.
        mStateEditBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.activity_state_edit, null, false)
        mStateEditBinding.apply {
            setContentView(mStateEditBinding.root)

            setTitle(R.string.update_state_title)

            setRightText(resources.getString(R.string.publish_state))
            leftBtn?.background = null
            setLeftText(resources.getString(R.string.cancel))
            titleBar.leftBtn.setTextColor(Color.BLACK)
            titleBar.setBackgroundRes(R.color.white)
            titleBar.rightBtn.backgroundResource = R.drawable.white_bg_black_text_background

            window.setBackgroundDrawable(null)

            // Runs before any text or media exist, so the publish button starts out disabled.
            setPublishBtnEnabled()

            initRecycleView()

            setLeftListener(this@StateEditActivity)
            setRightListener(this@StateEditActivity)
            // Every text change that passes the 420-byte watcher also refreshes the publish button
            // through LengthWather.
            stateEdit.addTextChangedListener(LengthWather(stateEdit, MAX_STATE_CONTENT_BYTES))
            ivMention.setOnClickListener(this@StateEditActivity)
            btnSelectGroup.setOnClickListener(this@StateEditActivity)

            vpcMentionRoot.setOnPanelChangeListener(this@StateEditActivity)
            // The range manager tracks mention ranges, so that publishSate can read the formatted
            // text through getFormatCharSequence.
            stateEdit.setRangeManager(JaltaLorFormatRangeManager())

            mInputMethodManager = getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager

            mUid = intent.getLongExtra(UID, -1L)
            mFeedExtInfo = intent.getStringExtra(FEEDS_EXT) ?: ""
            mGUid = intent.getStringExtra(G_UID) ?: ""

            // Defaults to 0 when absent; a blank or missing name falls back to the default
            // community string resource.
            selectedCommunityId = intent.getLongExtra(COMMUNITY_ID, 0L)
            selectedCommunityName = if (intent.getStringExtra(COMMUNITY_NAME).isNullOrEmpty()) {
                resources.getString(R.string.state_edit_defualt_community_name)
            } else {
                intent.getStringExtra(COMMUNITY_NAME)
            }
            btnSelectGroup.setText(selectedCommunityName)

            // Waits 100 ms so the view is attached before focus and the keyboard are requested;
            // any failure is only logged, so the screen still opens.
            ThreadManager.getUIHandler().postDelayed({
                try {
                    val baseContextApplication = baseContext.applicationContext
                    val imm = baseContextApplication.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    stateEdit.requestFocus()
                    imm.showSoftInput(stateEdit, 0)
                } catch (th: Throwable) {
                    GLog.e(TAG, "showSoftKeyBoard# error: ${th.localizedMessage}")
                }
            }, 100L)
        }
    }

    override fun onDestroy() {
        // Stops pending subscriptions, and removing the panel listener keeps the panel container
        // from calling back into this finished activity.
        stateEditActivityCompositeDisposable.clear()
        mStateEditBinding.vpcMentionRoot.setOnPanelChangeListener(null)
        super.onDestroy()
    }

    /**
     * Set in initRecycleView during onCreate; refreshData on it is the only way the grid learns
     * about changes to mStateMediaList.
     */
    private lateinit var publishFeedsAdapter: PublishFeedsAdapter
    private fun initRecycleView() {
        mStateEditBinding.apply {
            publishFeedsAdapter = PublishFeedsAdapter().apply {
                listener = this@StateEditActivity
                // The adapter has stable ids enabled and is given the RecyclerView it draws into.
                setHasStableIds(true)
                ownerRcv = picList
            }


            picList.apply {
                // The layout manager and adapter are set only when absent, which keeps any already
                // set on the view. The grid has three columns.
                if (layoutManager == null) {
                    layoutManager = GridLayoutManager(this@StateEditActivity, 3)
                }
                overScrollMode = View.OVER_SCROLL_NEVER
                if (adapter == null) {
                    adapter = publishFeedsAdapter
                }
                addItemDecoration(publishFeedsAdapter.gridItemDecoration)
            }
        }
    }

    /**
     * Publishing is enabled when the trimmed text is not blank or any media is selected.
     */
    private fun setPublishBtnEnabled() {
        // For example, text of three spaces with no media trims to empty, so the button is
        // disabled and grayed; one selected picture enables it whatever the text.
        val content = mStateEditBinding.stateEdit.text.toString()
        val isEmpty = Checker.isEmpty(content.trim()) && mStateMediaList.isEmpty()
        val publishBtn = rightBtn
        // When the title bar has no right button, nothing changes.
        if (publishBtn != null) {
            if (!isEmpty) {
                publishBtn.isEnabled = true
                publishBtn.setTextColor(Color.BLACK)
            } else {
                publishBtn.isEnabled = false
                publishBtn.setTextColor(resources.getColor(R.color.forth_level_text_color))
            }
        }
    }

    /**
     * 响应返回键，按下返回键时处理退出页面的逻辑
     * @param keyCode 按键代码
     * @param event 按键事件
     * @return 返回键时为 true，其他按键交给父类处理
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // 回退
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Back is always consumed here, so the activity only closes through handleFinish and
            // its confirm dialog.
            handleFinish()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    private fun handleFinish() {
        val content = mStateEditBinding.stateEdit.text.toString()
        // Whitespace-only text with no media counts as empty, and the page closes at once;
        // anything else needs confirmation through mConfirmDialog.
        if (Checker.isEmpty(content.trim()) && mStateMediaList.size < 1) {
            mInputMethodManager?.hideSoftInputFromWindow(mStateEditBinding.stateEdit.windowToken, 0)
            // A cancel event with the activity's uid and group uid tells RxBus listeners that
            // nothing will be posted.
            RxBus.getInstance().post(
                    FeedsEvent(FeedsEvent.STATUS_CANCEL, mUid, "", "", "", null, 0, mGUid, -1L, ""))
            super.finish()
        } else {
            mConfirmDialog.show()
        }
    }

    /**
     * Time of the last accepted publish click, on the elapsedRealtime clock; onClick compares
     * against it to drop rapid repeat clicks.
     */
    private var publishClickTime = 0L
    /**
     * Reports the click, then publishes only when the network is usable; otherwise it shows a
     * no-network toast and the screen stays open.
     */
    private fun publishSate() {
        var dataMap = HashMap<String, String>().also { it.put("oper_type", "11") }
        UploadContext.delegate.report("34140104", dataMap)

        if (NetInfoUtil.isNetSupport(this)) {
            val stateEdit = mStateEditBinding.stateEdit

            // Two texts are built: stateText is the formatted, trimmed sequence from the range
            // manager, and removeMentionText is the raw text with every AtSignSpan pattern match
            // removed.
            val formatCharSequence = stateEdit.getFormatCharSequence()
            val stateText = formatCharSequence.toString().trim()
            val originText = stateEdit.text?.toString() ?: ""
            val removeMentionText = AtSignSpan.PATTERN.matcher(originText).replaceAll("")
            GLog.i(TAG, "originText = $removeMentionText, encodedContent = $stateText")
            mInputMethodManager?.hideSoftInputFromWindow(stateEdit.windowToken,
                    InputMethodManager.HIDE_NOT_ALWAYS)
            val uid = UploadContext.delegate.getUid()
            val mediaDataList: ArrayList<String>? = null
            val mediaCount = mStateMediaList.size
            // The start event is posted before the view model is created, so listeners see the
            // post begin whatever media path is chosen below.
            RxBus.getInstance().post(
                    FeedsEvent(FeedsEvent.STATUS_START, uid, "", "", removeMentionText,
                            stateText, mediaDataList, mediaCount, mGUid, selectedCommunityId, selectedCommunityName))

            // 判断用户选择的媒体文件
            if (mStateMediaList.size > 0 && mStateMediaList[0] is LocalVideo) {
                // 用户选择的是视频
                VideoStatePublishViewModel().apply {
                    // The cover is the one picked through the cover selector if any; otherwise one
                    // is built from the video itself.
                    publish(this@StateEditActivity, mGUid, selectedCommunityId, selectedCommunityName,
                            stateText, videoCoverLocalPicture ?: getSelectVideoCover(mStateMediaList[0] as LocalVideo), mStateMediaList[0] as LocalVideo)
                }
            } else if (mStateMediaList.size > 0 && mStateMediaList[0] is LocalPicture) {
                // 用户选择的是图片
                PicStatePublishViewModel().apply {
                    // Only LocalPicture items are collected here, so any other type in the list is
                    // left out of the upload.
                    publish(this@StateEditActivity, mGUid, selectedCommunityId, selectedCommunityName,
                            stateText, getSelectPicList() as ArrayList<LocalPicture>)
                }
            } else {
                // 没有选择图片或视频
                EmptyPicOrVideoPublishViewModel().apply {
                    publish(this@StateEditActivity, mGUid, selectedCommunityId, selectedCommunityName, stateText)
                }
            }
        } else {
            QQToast.makeText(this, R.string.not_network, Toast.LENGTH_SHORT).show()
        }
    }

    override fun onClick(v: View) {
        v.run {
            when (id) {
                R.id.ivTitleBtnLeft -> handleFinish()
                R.id.ivTitleBtnRightText -> {
                    // Accepts a click only when more than 1500 ms have passed since the last
                    // accepted one. With an accepted click at 10000 ms, a click at 11000 ms (1000
                    // apart) is dropped, while one at 11600 ms (1600 apart) publishes.
                    if (SystemClock.elapsedRealtime() - publishClickTime > 1500) {
                        QQToast.makeText(this@StateEditActivity, R.string.state_publishing,
                                Toast.LENGTH_SHORT).show()
                        publishClickTime = SystemClock.elapsedRealtime()
                        publishSate()
                    }
                }
                R.id.iv_mention -> {
                    showFollowerPicker();
                }
                R.id.btn_select_group -> {
                    showGroupPicker();
                }
                else -> {}
            }
        }
    }

    /**
     * Created once and reused, so each show overwrites the same keys before the dialog reads them.
     */
    private val groupPickerBundle: Bundle by lazy { Bundle() }
    private fun showGroupPicker() {

        // When the keyboard panel is up, it is hidden first and the dialog opens 50 ms later so
        // the two do not overlap. Otherwise the dialog opens at once with the same arguments.
        if (panelShowed) {
            mInputMethodManager?.hideSoftInputFromWindow(mStateEditBinding.stateEdit.windowToken, 2)
            ThreadManager.getUIHandler().postDelayed({
                // The current community id is passed in so the picker can mark it; the chosen item
                // returns through onQuanZiItemClick.
                groupPickerBundle.putLong("key_selected_quan_zi_id", selectedCommunityId)
                groupPickerBundle.putParcelable("key_layout_params", dlgLayoutParams)
                GroupPickerFragmentDialog.showDlg(supportFragmentManager, "GroupPickerDialog",
                        groupPickerBundle, this);
            }, 50L)
        } else {
            groupPickerBundle.putLong("key_selected_quan_zi_id", selectedCommunityId)
            groupPickerBundle.putParcelable("key_layout_params", dlgLayoutParams)
            GroupPickerFragmentDialog.showDlg(supportFragmentManager, "GroupPickerDialog",
                    groupPickerBundle, this);
        }
    }

    private val followPickerBundle: Bundle by lazy { Bundle() }
    private fun showFollowerPicker() {
        // Same keyboard-first sequence as showGroupPicker; the picked follows return through
        // onFinish.
        if (panelShowed) {
            mInputMethodManager?.hideSoftInputFromWindow(mStateEditBinding.stateEdit.windowToken, 2)
            ThreadManager.getUIHandler().postDelayed({
                followPickerBundle.putParcelable("key_layout_params", dlgLayoutParams)
                FollowPickerFragmentDialog.showDlg(supportFragmentManager, "FollowPickerDialog",
                        followPickerBundle, this)
            }, 50L)
        } else {
            followPickerBundle.putParcelable("key_layout_params", dlgLayoutParams)
            FollowPickerFragmentDialog.showDlg(supportFragmentManager, "FollowPickerDialog",
                    followPickerBundle, this)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Follow search result: each returned FollowItem is inserted into the text as a mention,
        // and an empty or missing list changes nothing.
        if (requestCode == 1 && resultCode == 0) {
            data?.run {
                val followSearchSelectedList = getParcelableArrayListExtra<FollowItem>("intent_key_follow_search_selected")
                if (!Checker.isEmpty(followSearchSelectedList)) {
                    GLog.i(TAG, "followSearchSelectedList: $followSearchSelectedList")
                    followSearchSelectedList.forEach {
                        mStateEditBinding.stateEdit.insert(it)
                    }
                }
            }

        }

        // Media selector result. Without open_type, the returned pictures replace the whole media
        // list. With open_type, the first returned picture becomes the video cover.
        if (requestCode == 2 && resultCode == 0) {
            data?.run {
                val openType = getBooleanExtra("open_type", false)
                if (!openType) {
                    val selectedMediaList = getParcelableArrayListExtra<LocalPicture>("result_media_list")
                    // Clearing before adding means an empty result leaves no media, and the
                    // publish button is then recomputed.
                    mStateMediaList.clear()
                    if (!Checker.isEmpty(selectedMediaList)) {
                        mStateMediaList.addAll(selectedMediaList)
                    }
                    publishFeedsAdapter.refreshData(mStateMediaList)
                    setPublishBtnEnabled()
                } else {
                    //更换视频封面
                    val selectedMediaList = getParcelableArrayListExtra<LocalPicture>("result_media_list")
                    if (!Checker.isEmpty(selectedMediaList)) {

                        videoCoverLocalPicture = selectedMediaList[0]
                        videoCoverLocalPicture?.run {
                            // The cover's dstUrl is copied onto every item in the list, then the
                            // grid is redrawn to show the new cover.
                            mStateMediaList.forEach {
                                it.dstUrl = videoCoverLocalPicture!!.dstUrl
                            }
                            publishFeedsAdapter.refreshData(mStateMediaList)
                        }
                    }
                }

            }
        }
    }

    /**
     * Callback for the picture preview dialog: its selection replaces the media list outright, and
     * the grid and publish button are then refreshed.
     */
    private fun handlePictureFromPreViewDialog(finishCurrent: Boolean, selectedMediaList: ArrayList<MediaDataInterface>) {
        mStateMediaList.clear()
        mStateMediaList.addAll(selectedMediaList)
        publishFeedsAdapter.refreshData(mStateMediaList)
        setPublishBtnEnabled()
    }

    /**
     * Keeps only LocalPicture items, in list order; the result is empty when the list holds a
     * video or nothing.
     */
    private fun getSelectPicList(): java.util.ArrayList<MediaDataInterface> {
        val selectedList = arrayListOf<MediaDataInterface>()
        mStateMediaList.forEach { it ->
            if (it is LocalPicture) {
                selectedList.add(it)
            }
        }
        return selectedList
    }

    /**
     * find returns the first LocalVideo only, so this list has zero or one element.
     */
    private fun getSelectVideoList(): java.util.ArrayList<MediaDataInterface> {
        val selectVideoList = arrayListOf<MediaDataInterface>()
        mStateMediaList.find { it is LocalVideo }?.run {
            selectVideoList.add(this)
        }
        return selectVideoList
    }

    /**
     * The preview receives only the pictures, as both the shown list and the selected list,
     * starting at the tapped index. Edits come back through handlePictureFromPreViewDialog.
     */
    override fun onPreviewPic(index: Int) {
        // 显示大图
        mPreviewDialog?.dismiss()

        val boundDataList = getSelectPicList()
        val selectedDataList = getSelectPicList()
        mPreviewDialog = UploadPreviewDialog(mContext, boundDataList, index, true,
                false, selectedDataList, this::handlePictureFromPreViewDialog)
        mPreviewDialog?.show()
    }

    /**
     * The given index is not used; the preview always opens at position 0 of the video list, which
     * holds at most one item.
     */
    override fun onPlayVideo(index: Int) {
        mPreviewDialog?.dismiss()
        val boundDataList = getSelectVideoList()
        mPreviewDialog = UploadPreviewDialog(mContext, boundDataList, 0, false,
                false, null, null)
        mPreviewDialog?.show()
    }

    /**
     * Set only by the cover branch of onActivityResult; while null, publishing builds a cover with
     * getSelectVideoCover.
     */
    private var videoCoverLocalPicture: LocalPicture? = null
    /**
     * Builds a LocalPicture from the video's dstUrl when that is non-empty, and from its local
     * path otherwise.
     */
    private fun getSelectVideoCover(selectLocalVideo: LocalVideo): LocalPicture {
        // 先取用户之前就定义的封面
        val selectCover = LocalPicture(-1, "cover", 0, if (selectLocalVideo.dstUrl.isNotEmpty()) {
            selectLocalVideo.dstUrl
        } else {
            selectLocalVideo.path
        }, 1000, 0)
        return selectCover
    }

    override fun onChangeVideoCover(index: Int) {
        // A saved cover with dbId above 0 is passed as preselected to the selector. Any other
        // saved cover, or none, opens it with an empty selection, always in cover mode (true).
        videoCoverLocalPicture?.run {
            if (videoCoverLocalPicture!!.dbId > 0) {
                val selectedPicList = arrayListOf<MediaDataInterface>()
                selectedPicList.add(videoCoverLocalPicture!!)
                MediaSelectActivity.start(this@StateEditActivity, selectedPicList, true)
            } else {
                MediaSelectActivity.start(this@StateEditActivity,
                        arrayListOf<MediaDataInterface>(), true)
            }
        } ?: MediaSelectActivity.start(this@StateEditActivity,
                arrayListOf<MediaDataInterface>(), true)
    }

    override fun onAddPic() {
        // add picture
        if (PermissionUtils.hasExternalStoragePermission(this)) {
            doAddPic()
        } else {
            PermissionUtils.requestExternalStoragePermission(application, object : IProceed {
                override fun proceed(): Any? {
                    if (PermissionUtils.hasExternalStoragePermission(this@StateEditActivity)) {
                        doAddPic()
                    }
                    return null
                }

                override fun onPermissionDenied(denyPermissions: MutableList<String>) {
                }

                override fun onPermissionGranted(grantPermisisons: MutableList<String>) {
                }

            })
        }
    }

    private fun doAddPic() {
        // The current media list is passed as the preselection, and the result comes back through
        // onActivityResult.
        MediaSelectActivity.start(this@StateEditActivity, mStateMediaList, false)
        var dataMap = HashMap<String, String>().also { it.put("oper_type", "11") }
        UploadContext.delegate.report("34140103", dataMap)
    }

    override fun onDelete(index: Int) {
        // Out-of-range indexes are ignored. The button is recomputed only when the last item is
        // gone, since any remaining media keeps it enabled.
        if (index in 0 until mStateMediaList.size) {
            mStateMediaList.removeAt(index)
            publishFeedsAdapter.refreshData(mStateMediaList)
            if (mStateMediaList.size == 0) {
                setPublishBtnEnabled()
            }
        }
    }

    /**
     * Only panel 0 is handled here: the mention bar is hidden and panelShowed cleared. Other panel
     * ids change nothing.
     */
    override fun onPanelChanged(oldPanel: Int, newPanel: Int) {
        GLog.i(TAG, "onPanelChanged# oldPanel: $oldPanel, newPanel: $newPanel")
        // 如果新面板是空面板，则隐藏 mentionContainer
        when (newPanel) {
            0 -> {
                mStateEditBinding.mentionContainer.visibility = View.GONE
                panelShowed = false;
            }
        }
    }

    /**
     * Shows the mention bar above the keyboard and marks the panel as shown for the picker
     * methods.
     */
    override fun onShowSoftPanel() {
        GLog.i(TAG, "onShowSoftPanel#")
        mStateEditBinding.mentionContainer.visibility = View.VISIBLE
        panelShowed = true;
    }

    override fun onCreatePanel(panelId: Int): View? {
        // 不需要自定义面板
        return null
    }

    override fun onHideAllPanel() {}

    override fun onOpenPanel(panelType: Int) {}

    /**
     * 输入框字数监听
     */
    inner class LengthWather(editText: EditText, maxLength: Int) : TextLengthWatcher(editText, maxLength) {

        /**
         * Called by TextLengthWatcher after the text changes, so the publish button follows the
         * text.
         */
        override fun onInputTextChange() {
            setPublishBtnEnabled()
        }
    }

    /**
     * Stores the picked community for later publishing, updates the button label, and reports the
     * change with the community id.
     */
    override fun onQuanZiItemClick(view: View?, quanziListItem: QuanziListItem) {
        GLog.i(TAG, "onQuanZiItemClick# quanziListItem: $quanziListItem")
        selectedCommunityId = quanziListItem.quanZiId
        selectedCommunityName = quanziListItem.name
        mStateEditBinding.btnSelectGroup.setText(selectedCommunityName)

        var dataMap = HashMap<String, String>().also { it.put("ext2", selectedCommunityId.toString()) }
        dataMap.put("oper_type", "11")
        UploadContext.delegate.report("34140102", dataMap)
    }

    private var selectedCommunityId = 0L
    private var selectedCommunityName = ""

    /**
     * Built once on first use: full width, 0.86 of the display height and anchored to the bottom.
     * For a 2000 px display, (2000 * 0.86).toInt() gives 1720 px.
     */
    private val dlgLayoutParams : SimpleDialogLayoutParams by lazy {
        SimpleDialogLayoutParams(WindowManager.LayoutParams.MATCH_PARENT,
                (DeviceInfoUtil.getDisplayHeight(GlobalContext.context) * 0.86).toInt(),
                Gravity.BOTTOM, R.style.AnimationPortraitEventAndWidget, 0)
    }

    /**
     * Each chosen follow is inserted into the text in list order; an empty list leaves the text as
     * it is.
     */
    override fun onFinish(selectedFollowList: ArrayList<FollowItem>) {
        if (selectedFollowList.isNotEmpty()) {
            selectedFollowList.forEach {
                mStateEditBinding.stateEdit.insert(it)
            }
        }
    }

    /**
     * Confirming the exit posts the same cancel event as the empty-content path in handleFinish
     * and then finishes the activity.
     */
    private val dlgConfirm = DialogInterface.OnClickListener { _, _ ->
        RxBus.getInstance().post(FeedsEvent(FeedsEvent.STATUS_CANCEL, mUid, "", "", "", null, 0, mGUid, -1, ""))
        finish()
    }
    private val dlgCancel = DialogInterface.OnClickListener { _, _ -> }
    /**
     * Created lazily on the first non-empty exit and reused after that. Cancel does nothing, so
     * the dialog just closes and the editing stays.
     */
    private val mConfirmDialog: CustomDialog by lazy {
        // 退出确认框
        DialogUtil.createCustomDialog(
                this,
                GlobalContext.context.resources.getString(R.string.state_edit_exit_title),
                GlobalContext.context.resources.getString(R.string.state_edit_exit_content),
                R.string.cancel,
                R.string.ok,
                dlgConfirm,
                dlgCancel
        )
    }
}
