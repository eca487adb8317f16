/*
 * Provides a screen for writing a community comment with text, an emoticon panel and at most one
 * picked picture, and hands the result back to the calling activity. onCreate builds the Anko
 * layout, sets up the title bar, reads reporting context from intent extras and opens the picture
 * picker straight away. A picked picture comes back through onActivityResult into picList and is
 * shown as a Fresco thumbnail; deleteImg clears both. Publishing uploads the first picture, if
 * there is one, through RxJava, then returns the trimmed text and the uploaded URL with result
 * code 0 and finishes. picList, ui and reportExt are shared by all handlers, and every report call
 * reads reportExt.
 */
package com.tencent.jaltalor.presentation.activity.community

import android.annotation.SuppressLint
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.drawable.Animatable
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import com.facebook.common.util.UriUtil
import com.facebook.drawee.controller.BaseControllerListener
import com.facebook.drawee.drawable.ScalingUtils
import com.facebook.imagepipeline.image.ImageInfo
import com.tencent.jaltalor.R
import com.tencent.jaltalor.app.BaseApplication
import com.tencent.jaltalor.component.common.ui.BaseTextView
import com.tencent.jaltalor.component.danmaku.business.util.emoji.EmocationInfo
import com.tencent.jaltalor.component.danmaku.business.util.emoji.EmocationUtils
import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.component.utils.album.LocalMediaInfo
import com.tencent.jaltalor.component.utils.netinfo.NetInfoUtil
import com.tencent.jaltalor.helper.util.DialogUtil
import com.tencent.jaltalor.helper.util.ReportConfig
import com.tencent.jaltalor.helper.webview.data.ChatEditPanelReportExt
import com.tencent.jaltalor.kotlin.extensions.hide
import com.tencent.jaltalor.kotlin.extensions.show
import com.tencent.jaltalor.presentation.activity.IphoneTitleBarActivity
import com.tencent.jaltalor.presentation.activity.picturepick.MultiPicPickActivity
import com.tencent.jaltalor.presentation.activity.picturepick.PhotoPreviewActivity
import com.tencent.jaltalor.presentation.viewmodels.video.videoRoom.VideoRoomViewModel
import com.tencent.jaltalor.presentation.widget.QQToast
import com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView
import com.tencent.jaltalor.presentation.widget.fresco.drawee.backends.pipeline.JaltaLorPipelineDraweeControllerBuilderDelegate
import com.tencent.jaltalor.presentation.widget.fresco.imagepipeline.request.JaltaLorImageRequestBuilderDelegate
import com.tencent.jaltalor.presentation.widget.video.VideoPanelContainer
import com.tencent.jaltalor.presentation.widget.video.emotion.EmocationCallback
import com.tencent.jaltalor.presentation.widget.video.emotion.EmocationEditText
import com.tencent.jaltalor.presentation.widget.video.emotion.SystemEmocationPanel
import com.tencent.jaltalor.upload.compoment.domain.club.UploadPic
import com.tencent.jaltalor.upload.compoment.model.pic.UploadStatus

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

import org.jetbrains.anko.AnkoComponent
import org.jetbrains.anko.AnkoContext
import org.jetbrains.anko.horizontalPadding
import org.jetbrains.anko.textColorResource
import org.jetbrains.anko.textSizeDimen
import org.jetbrains.anko.topPadding
import org.jetbrains.anko.verticalPadding
import org.jetbrains.anko.backgroundResource
import org.jetbrains.anko.custom.ankoView
import org.jetbrains.anko.dip
import org.jetbrains.anko.frameLayout
import org.jetbrains.anko.hintResource
import org.jetbrains.anko.horizontalMargin
import org.jetbrains.anko.imageResource
import org.jetbrains.anko.imageView
import org.jetbrains.anko.internals.AnkoInternals
import org.jetbrains.anko.matchParent
import org.jetbrains.anko.relativeLayout
import org.jetbrains.anko.rightOf
import org.jetbrains.anko.textResource
import org.jetbrains.anko.view
import org.jetbrains.anko.wrapContent

/**
 * A screen that uses IphoneTitleBarActivity's left and right buttons as cancel and publish, and
 * keeps its views in the nested Anko component.
 */
@SuppressLint("ActivityRouterAnnotationDetector")
class CommunityCommentActivity: IphoneTitleBarActivity() {

    companion object {

        private const val TAG = "CommunityCommentActivity"
        /**
         * Request code for the picker; onActivityResult acts only when this code and result code 1
         * both match.
         */
        const val REQUESTCODE_SELECT_FROM_ALBUM = 3

        /**
         * Intent extra keys: INTENT_INPUT_CACHE pre-fills the text field, and the scene type,
         * reply flag, author id and content id build reportExt in initReport.
         */
        const val INTENT_COMMUNITY_ID = "communityId"
        const val INTENT_INPUT_CACHE = "inputCache"
        const val INTENT_IS_REPLY = "isReply"
        const val INTENT_CONTENT_ID = "contentId"
        const val INTENT_AUTHOR_ID = "authorId"
        const val INTENT_SCENE_TYPE = "sceneType"

        /**
         * Keys that publishComment writes into the result intent: the trimmed text always, and the
         * image URL only after a successful upload.
         */
        const val RESULT_COMMENT_STR = "comment"
        const val RESULT_IMG_URL = "imgUrl"

        /**
         * Starts the screen with no extras, so initReport falls back to scene 0, isReply false and
         * ids 0. Because it uses startActivity, the caller gets no result from setResult.
         */
        @JvmStatic
        fun startActivity(context: Context) {
            context.startActivity(Intent(context, CommunityCommentActivity::class.java))
        }
    }

    /**
     * Assigned in initLayout; finish and every click handler read its views.
     */
    lateinit var ui: CommunityCommentActivityUI
    /**
     * Replaced by the picker's list, emptied by deleteImg, and only entry 0 is shown or uploaded.
     * Whether it is empty decides if cancel asks for confirmation and if publish uploads.
     */
    var picList = ArrayList<LocalMediaInfo>()
    lateinit var reportExt: ChatEditPanelReportExt
    /**
     * Kept so onDestroy can dispose an upload still running; each publish attempt overwrites it.
     */
    private var uploadDisposable: Disposable? = null

    /**
     * initLayout must run first because the title bar and report code read ui. The picker opens on
     * every create, so the user starts by choosing a picture.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initLayout()
        initTitleBar()
        initReport()
        handleJumpPicChoose()
    }

    /**
     * A null or empty list leaves the earlier selection and thumbnail as they are. A non-empty one
     * replaces picList, and only its first path is shown.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (resultCode == 1 && requestCode == REQUESTCODE_SELECT_FROM_ALBUM) {
            val list = data?.getParcelableArrayListExtra<LocalMediaInfo>("INTENT_PIC_LIST")
            if (list != null && list.size > 0) {
                picList = list
                handleSelectImg(picList[0].path)
            }
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun finish() {
        // Collapses the keyboard and emoticon panel before the activity closes, on every path that
        // calls finish.
        ui.panelContainer.hideAllPanel()
        super.finish()
    }

    override fun onDestroy() {
        // Stops the upload subscription so its callback cannot call setResult or finish on a
        // destroyed activity.
        uploadDisposable?.dispose()
        super.onDestroy()
    }

    private fun initTitleBar() {
        setTitle(R.string.comment)
        setRightButton(resources.getString(R.string.community_publish_comment), resources.getColor(R.color.white_bg_highlight_txt_color))

        setLeftText(resources.getString(R.string.cancel))
        setLeftImgDrawable(null)
        // Cancel closes at once only when the text is blank after trimming and no picture is
        // picked. Otherwise a dialog asks first; confirm calls finish and cancel only dismisses
        // the dialog.
        setLeftListener {
            report("34080102") {
                setOpertype("11")
            }
            val inputStr = ui.inputView.text.toString()
            if (inputStr.trim().isEmpty() && picList.size == 0) {
                finish()
            } else {
                DialogUtil.createCustomDialog(this, resources.getString(R.string.state_edit_exit_title), resources.getString(R.string.community_comment_cancel_message),
                        R.string.cancel, R.string.confirm, DialogInterface.OnClickListener { _, _ -> finish() }, DialogInterface.OnClickListener { dialog, _ -> dialog.dismiss() })
                        .setMessageCenterAlign().show()
            }
        }
        // The flag encodes comment type: "1" text comment, "2" text reply, "3" comment with
        // picture, "4" reply with picture. The report is sent before publishComment, so it goes
        // out even if publishing then fails.
        setRightListener {
            report("34080103") {
                setOpertype("11")
                if (picList.size > 0) {
                    if (!reportExt.isReply) {
                        setFlagInfo("3")
                    } else {
                        setFlagInfo("4")
                    }
                } else {
                    if (!reportExt.isReply) {
                        setFlagInfo("1")
                    } else {
                        setFlagInfo("2")
                    }
                }
            }
            publishComment()
        }
    }

    private fun initReport() {
        // The argument order is scene type, reply flag, author id, content id. Missing extras give
        // 0 or false.
        reportExt = ChatEditPanelReportExt(
                intent.getIntExtra(INTENT_SCENE_TYPE, 0),
                intent.getBooleanExtra(INTENT_IS_REPLY, false),
                intent.getIntExtra(INTENT_AUTHOR_ID, 0),
                intent.getIntExtra(INTENT_CONTENT_ID, 0)
        )
        report("34080101") {
            setOpertype("1")
        }
    }

    private fun initLayout() {
        ui = CommunityCommentActivityUI()
        // The third argument makes Anko set the built tree as this activity's content view.
        ui.createView(AnkoContext.create(this, this, true))
        initInputView()

        // A missing cache extra gives null, which TextView.setText shows as empty text.
        ui.inputView.setText(intent.getStringExtra(INTENT_INPUT_CACHE))
        // Puts the cursor after the cached text; 0 when the text is null.
        ui.inputView.setSelection(ui.inputView.text?.length ?: 0)

        // The placeholder and the toolbar picture icon both reopen the picker under the same
        // report id, passing the current picList as the initial selection.
        ui.hintImg.setOnClickListener {
            report("34080203") {
                setOpertype("11")
            }
            handleJumpPicChoose()
        }
        ui.unSelectView.setOnClickListener {
            report("34080204") {
                setOpertype("11")
            }
            deleteImg()
        }
        ui.selectImg.setOnClickListener {
            report("34080205") {
                setOpertype("11")
            }
            previewImg()
        }
        ui.imgIcon.setOnClickListener {
            report("34080203") {
                setOpertype("11")
            }
            handleJumpPicChoose()
        }
        // Only the switch to the emoticon panel is reported. Going back to the keyboard is
        // reported in onPanelChanged when panel 1 opens.
        ui.emojiIcon.setOnClickListener {
            // panel 2 is the emoticon panel, panel 1 the soft keyboard
            if (ui.panelContainer.getCurrentPanel() == 2) {
                ui.panelContainer.showExternalPanel(1)
            } else {
                report("34080202") {
                    setOpertype("11")
                }
                ui.panelContainer.showExternalPanel(2)
            }
        }
    }

    private fun initInputView() {
        // The container needs the input view before it can swap the soft keyboard and custom
        // panels around it.
        ui.panelContainer.setInputView(ui.inputView)
        ui.inputView.isFocusableInTouchMode = true
        ui.inputView.setTextLength(140, 1, true)
        ui.panelContainer.bindInputer(ui.inputView)
        // Opens the keyboard on start so the user can type at once.
        ui.panelContainer.showExternalPanel(1)
        ui.panelContainer.setOnPanelChangeListener(PanelChangeCallbackImpl())
        ui.panelContainer.run {
            bindInputer(ui.inputView)
            showExternalPanel(1)
            setOnPanelChangeListener(PanelChangeCallbackImpl())
        }
    }

    private fun handleJumpPicChoose() {
        // Asks for at most one picture, starting from the current selection. The answer arrives in
        // onActivityResult under REQUESTCODE_SELECT_FROM_ALBUM.
        startActivityForResult(MultiPicPickActivity.IntentBuilder()
                .setMaxNum(1)
                .setInitPicList(picList)
                .setWorkMode(1)
                .build(this), REQUESTCODE_SELECT_FROM_ALBUM)
    }

    private fun handleSelectImg(path: String) {
        // Visibility is switched before the URI is parsed, so a path that fails to parse leaves
        // the thumbnail slot on its placeholder image.
        ui.hintImg.hide()
        ui.selectImg.show()
        ui.unSelectView.show()
        ui.selectImg.run {
            UriUtil.parseUriOrNull("file://$path")?.let { uri ->
                val requestBuilder = JaltaLorImageRequestBuilderDelegate(uri)
                val controllerBuilder = JaltaLorPipelineDraweeControllerBuilderDelegate()
                // onSubmit hides the long-picture tag for each new load, and onFinalImageSet shows
                // it again only when the new image qualifies.
                controllerBuilder.mControllerListener = (object : BaseControllerListener<ImageInfo>() {
                    override fun onFinalImageSet(id: String?, imageInfo: ImageInfo?, animatable: Animatable?) {
                        super.onFinalImageSet(id, imageInfo, animatable)
                        // ImageInfo height and width are Ints, so the height is converted to a
                        // Double before dividing; a ratio above 2.0 shows the long-picture tag.
                        // A null imageInfo falls back to 0 and leaves the tag hidden.
                        if (imageInfo?.run {
                                    // Example: a 1080 x 2400 image gives 2.22 and shows the tag. A
                                    // 1080 x 1920 image gives 1.78 and keeps it hidden.
                                    height.toDouble() / width
                                }?.compareTo(2.0) ?: 0 > 0) {
                            // Logs the truncated integer quotient; width falls back to 1 only when
                            // imageInfo is null.
                            GLog.i(TAG, "select img h/w = ${(imageInfo?.height ?: 0) / (imageInfo?.width
                                    ?: 1)}")
                            ui.imgTag.show()
                        }
                    }

                    override fun onSubmit(id: String?, callerContext: Any?) {
                        super.onSubmit(id, callerContext)
                        ui.imgTag.hide()
                    }
                })
                // Builds the request from the file URI with no caller context, so the listener
                // above runs for this load.
                setImageURI(requestBuilder, null, controllerBuilder)
            }
        }
    }

    private fun previewImg() {
        // The report is sent only when a picture is picked, but the preview opens either way,
        // starting at index 0 of picList.
        if (picList.size > 0) {
            ReportConfig.newBuilder("17010303").report()
        }
        PhotoPreviewActivity.startForPickPic(this, 0, picList, 9, false, 1, 0)
    }

    /**
     * Returns the slot to its placeholder state. Emptying picList also makes publish text-only and
     * lets cancel close without the dialog.
     */
    private fun deleteImg() {
        ui.hintImg.show()
        ui.imgTag.hide()
        ui.selectImg.hide()
        ui.unSelectView.hide()
        picList.clear()
    }

    private fun publishComment() {
        // Network is checked before content, so an empty comment while offline shows the
        // no-network toast.
        if (NetInfoUtil.isNetSupport(this)) {
            val inputStr = ui.inputView.text.toString()
            // The same emptiness rule as cancel: whitespace-only text with no picture counts as
            // empty.
            if (inputStr.trim().isEmpty() && picList.size == 0) {
                QQToast.makeText(BaseApplication.getApplicationContext(), R.string.empty_comment, 0).show()
            } else {
                GLog.i(TAG, "content = ${ui.inputView.text.toString().trim()}")
                if (picList.size > 0) {
                    // Only picList[0] is uploaded. Results are observed on the main thread because
                    // the callbacks touch views and finish the activity.
                    uploadDisposable = UploadPic(picList[0].path)
                            .execute()
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(Consumer<UploadStatus> { uploadStatus ->
                                if (uploadStatus.status == 0) {
                                    // The result is set only for an emission with status 0. Other
                                    // statuses do nothing here and keep the screen open.
                                    val intent = Intent()
                                    intent.putExtra(RESULT_COMMENT_STR, ui.inputView.text.toString().trim())
                                    intent.putExtra(RESULT_IMG_URL, uploadStatus.response.url)
                                    // Callers must expect result code 0 and read
                                    // RESULT_COMMENT_STR and RESULT_IMG_URL from the data intent.
                                    setResult(0, intent)
                                    finish()
                                }
                            }, Consumer<Throwable> { e ->
                                GLog.e(TAG, "upload error ${e.message}")
                                // On failure the screen stays open with its text and picture, so
                                // publishing again starts a new upload.
                                QQToast.makeText(BaseApplication.getApplicationContext(), resources.getString(R.string.upload_img_fail), 0).show()

                            })
                } else {
                    // A text-only comment returns at once without RESULT_IMG_URL.
                    val intent = Intent()
                    intent.putExtra(RESULT_COMMENT_STR, ui.inputView.text.toString().trim())
                    setResult(0, intent)
                    finish()
                }
            }
        } else {
            QQToast.makeText(BaseApplication.getApplicationContext(), R.string.not_network, 0).show()
        }
    }

    /**
     * Every report carries the author id as anchor id. Replies add the content id as match id:
     * isReply true with contentId 42 sends "42". The caller's block runs last, so it can override
     * either value.
     */
    fun report(operaId: String, processReport: (ReportConfig.Builder.() -> Unit)? = null) {
        var builder = ReportConfig.newBuilder(operaId).apply {
            setAnchorId(reportExt.authorId.toString())
            if (reportExt.isReply) {
                setMatchId(reportExt.contentId.toString())
            }
            processReport?.invoke(this)
        }
        builder.report()
    }

    /**
     * An inner class, so it reads the activity's ui and report. The container calls it as panels
     * are created and switched.
     */
    inner class PanelChangeCallbackImpl: VideoPanelContainer.PanelCallback {
        override fun onOpenPanel(panelType: Int) {
            GLog.i(TAG, "onOpenPanel")
        }

        /**
         * Builds the emoticon panel once, when id 2 is first requested, and caches it in
         * ui.emocationPanel. For any other id it returns whatever is cached, which is null until
         * panel 2 has been created.
         */
        override fun onCreatePanel(panelId: Int): View? {
            GLog.i(TAG, "onCreatePanel")
            if (panelId == 2) {
                // The panel works without a room view model. Picked emoji go into inputView,
                // delete acts as a backspace on it, and send does nothing.
                ui.emocationPanel = ui.emocationPanel ?: SystemEmocationPanel(ui.root.context, object : EmocationCallback {
                    override fun getRoomViewModel(): VideoRoomViewModel? {
                        return null
                    }

                    override fun onEmojiInput(emocationInfo: EmocationInfo) {
                        emocationInfo.onEmojiInput(ui.inputView)
                    }

                    override fun onSend() { }

                    override fun onDeleteAction() {
                        EmocationUtils.backspace(ui.inputView)
                    }

                    override fun getExtendEmocationType(): Int {
                        return 0
                    }

                })
            }
            return ui.emocationPanel
        }

        override fun onPanelChanged(oldPanel: Int, newPanel: Int) {
            GLog.i(TAG, "onCreatePanel")
            // Only the change from an open panel to no panel clears the background and takes focus
            // off the input, so the field stops holding a cursor.
            if (oldPanel != 0 && newPanel == 0) {
                ui.root.backgroundResource = R.color.trans
                ui.inputView.clearFocus()
            }
            if (newPanel == 1) {
                report("34080201") {
                    setOpertype("11")
                }
            }
            // While the emoticon panel shows, the button shows a keyboard icon, which matches the
            // toggle in emojiIcon's listener. Any other open panel restores the emoticon icon and
            // gives the input focus.
            if (newPanel == 2) {
                ui.emojiIcon.imageResource = R.drawable.keybord_icon
            } else {
                ui.emojiIcon.imageResource = R.drawable.video_emocation
                if (newPanel != 0) {
                    ui.inputView.requestFocus()
                }
            }
        }

        override fun onHideAllPanel() {
            GLog.i(TAG, "onHideAllPanel")
        }

        override fun onShowSoftPanel() {
            GLog.i(TAG, "onShowSoftPanel")
        }
    }

    /**
     * Builds the view tree with the Anko DSL. Its lateinit views are all assigned inside
     * createView, and emocationPanel stays null until the panel callback creates it.
     */
    class CommunityCommentActivityUI: AnkoComponent<CommunityCommentActivity> {
        lateinit var root: View
        lateinit var panelContainer: VideoPanelContainer
        lateinit var inputView: EmocationEditText
        lateinit var imgIcon: ImageView
        lateinit var emojiIcon: ImageView

        lateinit var hintImg: JaltaLorDraweeView
        lateinit var selectImg: JaltaLorDraweeView
        lateinit var unSelectView: ImageView

        lateinit var imgTag: BaseTextView

        var emocationPanel: SystemEmocationPanel? = null

        override fun createView(ui: AnkoContext<CommunityCommentActivity>): View {
            with(ui) {
                // The root stacks the input field at the top, a 112 dp picture slot 150 dp down
                // and the panel container over the full area.
                root = frameLayout {
                    topPadding = dip(15)
                    // The id and hint are set here and the style is passed to both the constructor
                    // and the Anko theme.
                    inputView = ankoView({ EmocationEditText(it, null, R.style.CommunityEditTextStyle) }, theme = R.style.CommunityEditTextStyle) {
                        id = R.id.chat_edit_panel
                        hintResource = R.string.comment_hint
                    }.lparams(matchParent, wrapContent) {
                        horizontalMargin = dip(15)
                    }

                    // The placeholder and the selected image share the same 112 dp square. The
                    // delete button sits top-right and the long-picture tag bottom-right, and
                    // handleSelectImg and deleteImg switch between them.
                    frameLayout {
                        hintImg = ankoView({ JaltaLorDraweeView(it) }, theme = 0) {
                            hierarchy.actualImageScaleType = ScalingUtils.ScaleType.FIT_XY
                            scaleType = ImageView.ScaleType.FIT_XY
                            hierarchy.setPlaceholderImage(R.drawable.img_add)
                            hierarchy.setFailureImage(R.drawable.img_add)
                        }.lparams(width = dip(112), height = dip(112))
                        selectImg = ankoView({ JaltaLorDraweeView(it) }, theme = 0) {
                            hierarchy.actualImageScaleType = ScalingUtils.ScaleType.CENTER_CROP
                            scaleType = ImageView.ScaleType.CENTER_CROP
                            hierarchy.setPlaceholderImage(R.drawable.fail_image)
                            hierarchy.setFailureImage(R.drawable.fail_image)
                            visibility = View.GONE
                        }.lparams(width = dip(112), height = dip(112))
                        unSelectView = imageView {
                            scaleType = ImageView.ScaleType.FIT_CENTER
                            imageResource = R.drawable.comment_unselect
                            visibility = View.GONE
                        }.lparams(width = dip(24), height = dip(24)) {
                            gravity = Gravity.TOP or Gravity.RIGHT
                            topMargin = dip(2)
                            rightMargin = dip(2)
                        }
                        imgTag = ankoView({ BaseTextView(it) }, theme = 0) {
                            textResource = R.string.community_long_picture
                            backgroundResource = R.drawable.anchor_label_bg
                            visibility = View.GONE
                            horizontalPadding = dip(4)
                            verticalPadding = dip(3)
                            textColorResource = R.color.black
                            textSizeDimen = R.dimen.third_level_text_size
                        }.lparams(width = wrapContent, height = wrapContent) {
                            bottomMargin = dip(5)
                            rightMargin = dip(5)
                            gravity = Gravity.BOTTOM or Gravity.RIGHT
                        }
                    }.lparams(width = dip(112), height = dip(112)) {
                        topMargin = dip(150)
                        horizontalMargin = dip(15)
                    }

                    // The container fills the screen, and its 44 dp bottom toolbar holds the
                    // picture and emoticon buttons between two 1 dp divider lines.
                    panelContainer = ankoView({ VideoPanelContainer(it) }, theme = 0) {
                        frameLayout {
                            relativeLayout {
                                backgroundResource = R.color.white
                                view {
                                    backgroundResource = R.color.third_level_fill_color
                                }.lparams(matchParent, dip(1)) {
                                    addRule(RelativeLayout.ALIGN_PARENT_TOP)
                                }
                                imgIcon = imageView {
                                    id = R.id.img_btn
                                    imageResource = R.drawable.video_img
                                }.lparams(width = dip(24), height = dip(24)) {
                                    leftMargin = dip(15)
                                    addRule(RelativeLayout.ALIGN_PARENT_START)
                                    addRule(RelativeLayout.CENTER_VERTICAL)
                                }
                                emojiIcon = imageView {
                                    id = R.id.community_emoji_icon
                                    imageResource = R.drawable.video_emocation
                                }.lparams(width = dip(24), height = dip(24)) {
                                    leftMargin = dip(20)
                                    rightOf(imgIcon)
                                    addRule(RelativeLayout.CENTER_VERTICAL)
                                }
                                view {
                                    backgroundResource = R.color.third_level_fill_color
                                }.lparams(matchParent, dip(1)) {
                                    addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
                                }
                            }.lparams(matchParent, dip(44), Gravity.BOTTOM)
                        }.lparams(matchParent, matchParent)
                    }.lparams(matchParent, matchParent)
                }
            }
            val view = ui.view
            // After the tree is built, every TextView in it is made black with font padding off.
            // This runs after the styles above, so it wins over any text color they set.
            AnkoInternals.applyRecursively(view) {
                if (it is TextView) {
                    it.textColorResource = R.color.black
                    it.includeFontPadding = false
                }
            }
            return view
        }
    }
}
