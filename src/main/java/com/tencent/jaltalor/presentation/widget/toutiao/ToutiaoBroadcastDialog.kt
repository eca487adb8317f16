/*
 * A bottom-anchored dialog where the user writes a short broadcast message, optionally aimed at an
 * anchor, and sends it by spending a cached prop card. On creation it binds the layout, wires up
 * the editor counter, the anchor picker, the card-list popup and the send button, and preselects
 * the first cached card. Choosing a card, either at init or through onClickToUse, loads that
 * card's editor background with Fresco and turns it into a nine-patch; any failure falls back to a
 * default background. Anchor picks arrive over RxBus while the dialog is started and rebuild the
 * title through setAnchorInfo. Sending consumes a card from ToutiaoRepositoryImp, runs SendToutiao
 * and reports the result to the listener, and dismiss clears the form.
 */
package com.tencent.jaltalor.presentation.widget.toutiao

import android.app.Activity
import android.content.Context
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.os.Bundle
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager

import com.facebook.common.references.CloseableReference
import com.facebook.imagepipeline.image.CloseableBitmap
import com.facebook.imagepipeline.image.CloseableImage
import com.tencent.jaltalor.R
import com.tencent.jaltalor.app.BaseApplication
import com.tencent.jaltalor.component.danmaku.business.repository.NobleEffectReposityImpl
import com.tencent.jaltalor.component.danmaku.model.span.DanmakuDraweeSpan
import com.tencent.jaltalor.component.utils.DensityUtil
import com.tencent.jaltalor.component.utils.DeviceInfoUtil
import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.component.utils.NinePatchDrawableUtil
import com.tencent.jaltalor.component.utils.RxBus
import com.tencent.jaltalor.component.utils.SubscriptionEvictor
import com.tencent.jaltalor.component.utils.thread.ThreadManager
import com.tencent.jaltalor.data.model.toutiao.atanchor.FollowAnchorItem
import com.tencent.jaltalor.data.model.toutiao.generate.GenerateToutiao
import com.tencent.jaltalor.data.model.toutiao.toutiaocard.CardCouponCodeItem
import com.tencent.jaltalor.data.repository.ToutiaoRepositoryImp
import com.tencent.jaltalor.databinding.ToutiaoBroadcastDialogBinding
import com.tencent.jaltalor.domain.interactor.toutiao.SendToutiao
import com.tencent.jaltalor.helper.rxevent.AtAnchorEvent
import com.tencent.jaltalor.helper.util.AccountUtil
import com.tencent.jaltalor.helper.util.FrescoImageUtil
import com.tencent.jaltalor.helper.util.ReportConfig
import com.tencent.jaltalor.helper.util.ToastUtil
import com.tencent.jaltalor.helper.util.setImgUrlStr
import com.tencent.jaltalor.kotlin.anko.color
import com.tencent.jaltalor.kotlin.extensions.attach
import com.tencent.jaltalor.kotlin.extensions.safeParseColor
import com.tencent.jaltalor.kotlin.extensions.ui
import com.tencent.jaltalor.presentation.activity.ContactAnchorActivity
import com.tencent.jaltalor.presentation.widget.DialogLayoutParams
import com.tencent.jaltalor.presentation.widget.dialog.BaseDialog
import com.tencent.jaltalor.presentation.widget.textview.MyClickableSpan
import com.tencent.jaltalor.presentation.widget.video.emotion.EmocationEditText

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

import java.util.Locale

import org.jetbrains.anko.textColorResource

/**
 * mSubscription belongs to the caller and holds both the anchor-event subscription and each send
 * request, so the caller's disposal cancels them. canAt only controls whether the anchor button is
 * visible. listener may be null, in which case send results are only logged.
 */
class ToutiaoBroadcastDialog(private val mActivity: Activity,
                                      private val mSubscription: CompositeDisposable,
                                      private val canAt: Boolean,
                                      private val listener: IToutiaoSendListener?)
    : BaseDialog(mActivity, R.style.GiftBroadcastDialog), ITouTiaoDetailListContract.OnTouTiaoDetailItemClickListener {

    companion object {
        private const val TAG = "ToutiaoBroadcastDialog"

        /**
         * TOUTIAO_MAX_LEN is the character limit given to the editor and the denominator of the
         * "n/30" counter. MIN_WIDTH is passed as the editor's second length argument and is also
         * the bitmap width at or below which a downloaded background is rejected.
         */
        private const val TOUTIAO_MAX_LEN = 30
        private const val MIN_WIDTH = 2

        // 使用方式: 进入界面初始化
        const val USE_TOU_TIAO_FROM_INIT = 1
        // 使用方式: 用户选择
        const val USE_TOU_TIAO_FROM_USER_CHOOSE = 2
    }

    // 待@的主播
    private var mAtAnchorItem: FollowAnchorItem? = null
    // 当前选中的头条prop卡片
    private var selectedTouTiaoCardPair: Pair<Int, String> = Pair(-1, "")

    // 避免重复点击了, 调用了多次 发送头条送礼的接口
    private var mSendBtnClicked: Boolean = false

    /**
     * Non-null only between onStart and onStop, and kept so onStop can remove exactly this
     * subscription from the caller's composite.
     */
    private var atAnchorDisposable: Disposable? = null

    /**
     * The most recent background image load. Removing it from the composite also disposes it, so
     * an older, slower load cannot overwrite the background of a card chosen later.
     */
    private var bgLoadDisposable: Disposable? = null

    /**
     * Inflated without a parent on first access, so whichever of setAnchorInfo or onCreate runs
     * first creates the views.
     */
    internal val mToutiaoBroadcastBinding by lazy {
        ToutiaoBroadcastDialogBinding.inflate(LayoutInflater.from(mActivity), null, false)
    }

    /**
     * A composite owned by this dialog for background image loads, kept apart from the caller's
     * mSubscription and registered with SubscriptionEvictor.
     */
    private val subscription by lazy {
        CompositeDisposable().apply {
            SubscriptionEvictor.getInstance().register2Evictor(this)
        }
    }

    /**
     * 生成 [NinePatchDrawable] 的工具类.
     */
    private val ninePatchDrawableUtil by lazy {
        // Shared across card changes, so handleBgBitmap sets its template and scale again before
        // each build.
        NinePatchDrawableUtil()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The run block returns the window's attributes after they are changed to full width and
        // wrap-content height, and assigning them back makes the window apply the new size.
        window?.let {
            it.attributes = window?.run {
                setGravity(Gravity.BOTTOM)
                setWindowAnimations(com.tencent.jaltalor.R.style.AnimationPortraitEventAndWidget)
                attributes?.apply {
                    width = WindowManager.LayoutParams.MATCH_PARENT
                    height = WindowManager.LayoutParams.WRAP_CONTENT
                }
            }
        }
        initView()
    }

    override fun onStart() {
        super.onStart()
        // An anchor picked in ContactAnchorActivity arrives here and can be removed again. The
        // subscription is attached to the caller's disposable while this dialog is shown and is
        // removed when it stops. Errors are swallowed.
        atAnchorDisposable = RxBus.getInstance().toObservable(AtAnchorEvent::class.java)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(Consumer<AtAnchorEvent> {
                    it?.let {
                        setAnchorInfo(it.atAnchor, true)
                    }
                }, Consumer<Throwable> { })
        atAnchorDisposable?.let { mSubscription.add(it) }
    }

    override fun onStop() {
        atAnchorDisposable?.let { mSubscription.remove(it) }
        atAnchorDisposable = null
        super.onStop()
    }

    private fun initView() {
        setCancelable(true)
        setContentView(mToutiaoBroadcastBinding.root)
        // The editor caps input at TOUTIAO_MAX_LEN characters.
        mToutiaoBroadcastBinding.toutiaoContentEditor.setTextLength(TOUTIAO_MAX_LEN, MIN_WIDTH)
        mToutiaoBroadcastBinding.toutiaoContentEditor.setEditTextCallBack(object : EmocationEditText.EditTextCallBack {
            override fun onTextChanged(content: CharSequence, start: Int, before: Int, count: Int) {
                // For example, typing 12 characters shows "12/30". Send is enabled only while the
                // text is non-empty.
                mToutiaoBroadcastBinding.tvTextNum?.text = String.format(Locale.getDefault(), "%d/%d", content.length, TOUTIAO_MAX_LEN)
                mToutiaoBroadcastBinding.sendBtn.isEnabled = content.isNotEmpty()
            }

            override fun editText(len: Int) {
            }

        })
        mToutiaoBroadcastBinding.toutiaoContentEditor.requestFocus()
        mToutiaoBroadcastBinding.atAnchor.setOnClickListener {
            ContactAnchorActivity.start(mActivity)
        }
        mToutiaoBroadcastBinding.leftToutiaoNum.setOnClickListener {
            // The popup's height is the distance from the top of this dialog to the bottom edge of
            // the screen. In portrait, with a display height of 2000 and a dialog top at y = 1400,
            // the popup is 600 high. In other orientations the display width is used as the screen
            // extent.
            val leftTop = IntArray(2)
            mToutiaoBroadcastBinding.root.getLocationOnScreen(leftTop)
            GLog.i(TAG, "${hashCode()}#initView# x: ${leftTop[0]}, y: ${leftTop[1]}")
            val layoutParams = DialogLayoutParams(WindowManager.LayoutParams.MATCH_PARENT, ((if (mActivity.requestedOrientation != ActivityInfo.SCREEN_ORIENTATION_PORTRAIT && mActivity.requestedOrientation != ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT) {
                DeviceInfoUtil.getDisplayWidth(BaseApplication.getApplicationContext())
            } else {
                DeviceInfoUtil.getDisplayHeight(BaseApplication.getApplicationContext())
            }) - leftTop[1]).toInt(), Gravity.BOTTOM, R.style.AnimationPortraitEventAndWidget)
            // Passing this as the click listener makes a card picked in the list come back through
            // onClickToUse.
            TouTiaoDetailListDialog.showDlg(mActivity, NobleEffectReposityImpl.touTiaoCardCfgList, layoutParams, this)
        }
        mToutiaoBroadcastBinding.sendBtn.setOnClickListener {
            selectedTouTiaoCardPair?.let {
                // mSendBtnClicked stays true while a request is in flight, so repeated taps show a
                // toast instead of sending again.
                if (mSendBtnClicked) {
                    ToastUtil.showToast(R.string.toutiao_sending)
                } else {
                    // A uid of 0 stands for "no anchor".
                    val atUid = mAtAnchorItem?.uid ?: 0L
                    mToutiaoBroadcastBinding.toutiaoContentEditor.text.toString().let { content ->
                        val cardCache = ToutiaoRepositoryImp.consume(selectedTouTiaoCardPair)
                        // consume returns the card for the selected pair, or null when no usable
                        // card is left. In that case the user is told and the dialog closes.
                        if (null != cardCache) {
                            // The first argument marks whether the message is addressed to an
                            // anchor.
                            val generateToutiao = GenerateToutiao.newUserSayToutiaoItem(mAtAnchorItem != null, atUid, content, cardCache.card_id, cardCache.code)
                            sendToutiao(generateToutiao, cardCache, cardCache.card_id)
                        } else {
                            ToastUtil.showToast(R.string.toutiao_null)
                            dismiss()
                        }
                    }
                }
            }
        }
        mToutiaoBroadcastBinding.atAnchor.visibility = if (canAt) View.VISIBLE else View.GONE
        // Shows how many cards are left. A null list counts as 0.
        ToutiaoRepositoryImp.getAllCardCache().let {
            mToutiaoBroadcastBinding.leftToutiaoNum.text = String.format(BaseApplication.getApplicationContext().resources.getString(R.string.toutiao_send_card_left), it?.size ?: 0)
            //赠送的头条prop卡可用
            if (!it.isNullOrEmpty()) {
                // Preselects the first cached card. The INIT origin keeps this automatic choice
                // out of the click report in onUseCfg.
                onUseCfg(Pair(it[0].card_id, it[0].endTsStr), USE_TOU_TIAO_FROM_INIT)
            }
        }
    }

    /**
     * The in-flight flag is set before subscribing. On success the card's use is confirmed through
     * consumeSuccess, the listener gets the sent text and card id, and the dialog closes. On error
     * the listener gets the throwable and the text, the flag is cleared and the dialog also
     * closes. Either way dismiss resets the form.
     */
    private fun sendToutiao(generateToutiao: GenerateToutiao, cardCache: CardCouponCodeItem?, cardId: Int) {
        val sendToutiao = SendToutiao(generateToutiao.type, generateToutiao.js_content)
        mSendBtnClicked = true
        sendToutiao.execute().subscribe(Consumer<String> {
            GLog.i(TAG, "send toutiao success")
            cardCache?.let {
                ToutiaoRepositoryImp.consumeSuccess(it)
                listener?.onToutiaoSendSucess(generateToutiao.content, cardId)
                mSendBtnClicked = false
                dismiss()
            } ?: throw NullPointerException()
        }, Consumer<Throwable> {
            GLog.e(TAG, "send toutiao failed, ${it.message}")
            listener?.onToutiaoSendFailed(it, generateToutiao.content)
            mSendBtnClicked = false
            dismiss()
        }).attach(mSubscription)
    }

    /**
     * With a null anchor the title is the user's nickname plus a suffix and the default hint is
     * used. Otherwise a formatted title highlights the anchor's name and, when canDelete is true,
     * adds a tappable icon that calls setAnchorInfo(null, false). Returns this so calls can be
     * chained.
     */
    fun setAnchorInfo(atAnchorItem: FollowAnchorItem?, canDelete: Boolean): ToutiaoBroadcastDialog {
        mAtAnchorItem = atAnchorItem
        GLog.i(TAG, "===> bind anchor: ${atAnchorItem?.toString()} ")
        mToutiaoBroadcastBinding.senderImage.setImgUrlStr(AccountUtil.getUserProfile().defaultFaceUrl)
        ToutiaoRepositoryImp.getAllCardCache().let {
            mToutiaoBroadcastBinding.leftToutiaoNum.text = String.format(BaseApplication.getApplicationContext().resources.getString(R.string.toutiao_send_card_left), it?.size ?: 0)
        }
        if (atAnchorItem == null) {
            val nickName = AccountUtil.getUserProfile().nickName
            SpannableStringBuilder(nickName).apply {
                append(BaseApplication.getApplicationContext().getString(R.string.toutiao_dlg_send_name_suffix))
                val textColor = BaseApplication.getApplicationContext().resources.getColor(R.color.second_level_text_color)
                // Only the suffix is coloured. With a 3-character nickname the span runs from
                // index 3 to the end.
                setSpan(ForegroundColorSpan(textColor), nickName.length, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            }.let {
                mToutiaoBroadcastBinding.senderName.text = it
                mToutiaoBroadcastBinding.toutiaoContentEditor.setHint(R.string.toutiao_broadcast_hint)
            }
        } else {
            mToutiaoBroadcastBinding.toutiaoContentEditor.setHint(R.string.toutiao_broadcast_has_at_hint)
            val anchorNickName = atAnchorItem.name
            val editTitle = String.format(BaseApplication.getString(if (canDelete) R.string.toutiao_title_edit_pattern else R.string.toutiao_title_edit_pattern_1), AccountUtil.getUserProfile().nickName, anchorNickName)
            SpannableString(editTitle).apply {
                val textColor = BaseApplication.getApplicationContext().resources.getColor(R.color.white_bg_highlight_txt_color)
                // These offsets assume the pattern puts the user's nickname first, followed by one
                // character and then the anchor name. With a 4-character nickname and a
                // 5-character anchor name, the highlight covers [5, 10) and the icon covers [10,
                // 11).
                val atAnchorNameStart = AccountUtil.getUserProfile().nickName.length + 1
                val atAnchorNameEnd = anchorNickName.length + atAnchorNameStart
                setSpan(ForegroundColorSpan(textColor), atAnchorNameStart, atAnchorNameEnd, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                val deleteSpan = DanmakuDraweeSpan(if (canDelete) "res://com.tencent.jaltalor/2131232754" else "")
                        .apply {
                            // The icon is drawn 12dp high.
                            setDraweeHeight(DensityUtil.dp2pxInt(BaseApplication.getApplicationContext(), 12f))
                        }
                if (canDelete) {
                    // The character right after the anchor name is shown as the icon, and the same
                    // one-character range gets a click span that removes the anchor.
                    setSpan(deleteSpan, atAnchorNameEnd, atAnchorNameEnd + 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                    setSpan(object : MyClickableSpan(textColor) {
                        override fun onClick(widget: View) {
                            GLog.i(TAG, "===> dele anchor: ${mAtAnchorItem?.toString()}")
                            setAnchorInfo(null, false)
                        }
                    }, atAnchorNameEnd, atAnchorNameEnd + 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                }
            }.also {
                mToutiaoBroadcastBinding.senderName.text = it
                // Without LinkMovementMethod the TextView would not deliver taps to the clickable
                // span.
                mToutiaoBroadcastBinding.senderName.movementMethod = LinkMovementMethod.getInstance()
            }
        }
        return this
    }

    /**
     * Restores the avatar, plain nickname and card count, empties the editor, disables send and
     * drops the anchor. The selected card and the editor background are left as they are.
     */
    private fun reset() {
        mToutiaoBroadcastBinding.senderImage.setImgUrlStr(AccountUtil.getUserProfile().defaultFaceUrl)
        mToutiaoBroadcastBinding.senderName.text = AccountUtil.getUserProfile().nickName
        ToutiaoRepositoryImp.getAllCardCache().let {
            mToutiaoBroadcastBinding.leftToutiaoNum.text = String.format(BaseApplication.getApplicationContext().resources.getString(R.string.toutiao_send_card_left), it?.size ?: 0)
        }
        mToutiaoBroadcastBinding.toutiaoContentEditor.setText("")
        mToutiaoBroadcastBinding.sendBtn.isEnabled = false
        mAtAnchorItem = null
    }

    /**
     * 隐藏软键盘, 顺带会调用reset, 清空各种数据.
     */
    override fun dismiss() {
        // The form is reset before the keyboard is hidden and the window closes. A failure to hide
        // the keyboard is logged and does not stop the dismissal.
        reset()

        try {
            val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(mToutiaoBroadcastBinding.root.windowToken, 0)
        } catch (exception: Exception) {
            GLog.e(TAG, "dismiss exception:" + exception.message)
        }
        super.dismiss()
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        GLog.i(TAG, "${hashCode()}#onConfigurationChanged# orientation: ${newConfig.orientation}")
        // Any configuration change closes the dialog, because the popup height and window layout
        // were computed for the old orientation.
        dismiss()
    }

    /**
     * 某一个头条卡被点击了, 不管是否还有剩余, 都尝试更改editor的背景.
     */
    override fun onClickToUse(view: View?, obj: Any?) {
        (obj as? Pair<Int, String>)?.let { onUseCfg(it, USE_TOU_TIAO_FROM_USER_CHOOSE) }
    }

    /**
     * Cancels any pending background load, records the selection and looks up the card config by
     * id. A user choice with a cardType of 0 or more is reported. An empty background URL falls
     * back to the default editor. Otherwise the image is fetched, the results are handled on the
     * main thread, the text colour is taken from the card and the bitmap goes to handleBgBitmap.
     */
    private fun onUseCfg(cardInfo: Pair<Int, String>, useFrom: Int) {
        try {
            bgLoadDisposable?.let { subscription.remove(it) }
            bgLoadDisposable = null
            selectedTouTiaoCardPair = cardInfo
            // first throws when no config has this id, and the catch below turns that into a
            // default editor.
            val cardItem = NobleEffectReposityImpl.touTiaoCardCfgList.first { it.id == cardInfo.first }
            if (useFrom == USE_TOU_TIAO_FROM_USER_CHOOSE) {
                cardItem.touTiaoCardExt.cardType.run {
                    if (this >= 0) {
                        ReportConfig.newBuilder("100080619")
                                .setPosition("2")
                                .setContent("$this")
                                .setExt2("${cardInfo.first}")
                                .report()
                    }
                }
            }
            val touTiaoEditorBgUrl = cardItem.touTiaoCardExt.editBackground
            if (touTiaoEditorBgUrl.isEmpty()) {
                GLog.w(TAG, "${hashCode()}#onUseCfg# touTiaoEditorBgUrl is empty.")
                resetTouTiaoEditor()
            } else {
                subscription.add(FrescoImageUtil.getImageObservable(touTiaoEditorBgUrl)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(Consumer<CloseableReference<CloseableImage>> {
                            GLog.i(TAG, "${hashCode()}#onUseCfg# fetch img success, url: $touTiaoEditorBgUrl")
                            // An unparsable colour from the card config falls back to black.
                            mToutiaoBroadcastBinding.toutiaoContentEditor.setTextColor(cardItem.touTiaoCardExt.otherModuleFontColor.safeParseColor(color(R.color.black)))
                            handleBgBitmap(it)
                        }, Consumer<Throwable> { err ->
                            resetTouTiaoEditor()
                            GLog.e(TAG, "${hashCode()}#onUseCfg# error msg: ${err.localizedMessage}")
                        }).also { bgLoadDisposable = it })
            }

        } catch (exception: Exception) {
            resetTouTiaoEditor()
            GLog.e(TAG, "${hashCode()}#onUseCfg# find special touTiaoCardItem error: ${exception.localizedMessage}")
        }
    }

    /**
     * 任何失败都调用 **该方法**. 不判断点击的是哪个.
     */
    private fun resetTouTiaoEditor() {
        // Posting to the UI handler lets this be called from any thread.
        ThreadManager.getUIHandler().post {
            mToutiaoBroadcastBinding.toutiaoContentEditor.textColorResource = R.color.black
            mToutiaoBroadcastBinding.toutiaoContentEditor.setBackgroundResource(R.drawable.bg_default_toutiao_editor)
        }
    }

    /**
     * Every path that does not yield a drawable sets shouldResetEditor. The finally block closes
     * the image reference whether the build succeeded or threw, then applies the default editor if
     * needed.
     */
    private fun handleBgBitmap(imgReference: CloseableReference<CloseableImage>?) {
        var shouldResetEditor = false
        try {
            if (imgReference == null || imgReference.get() !is CloseableBitmap) {
                shouldResetEditor = true
            } else {
                val bitmap = FrescoImageUtil.getBitmap(imgReference)
                // A bitmap 2 pixels wide is rejected, while one 3 pixels wide is used.
                if (bitmap == null || bitmap.width <= MIN_WIDTH) {
                    // bitmap为空或宽度过小时必须重置editor, 否则可能出现空白条.
                    shouldResetEditor = true
                } else {
                    ninePatchDrawableUtil.run {
                        setTemplateResId(R.drawable.bg_toutiao_list_user_say_net_template)
                        userScaleRation = 1.5F

                        buildDrawable(bitmap)?.also {
                            GLog.i(TAG, "${this@ToutiaoBroadcastDialog.hashCode()}#handleBgBitmap# ready to change bg.")
                            // The new background is applied on the main thread.
                            ui {
                                mToutiaoBroadcastBinding.toutiaoContentEditor.setBackgroundDrawable(it)
                            }
                        } ?: run {
                            shouldResetEditor = true
                        }
                    }
                }
            }
        } catch (exception: Exception) {
            GLog.e(TAG, "${hashCode()}#handleBgBitmap# error msg: ${exception.localizedMessage}")
            shouldResetEditor = true
        } finally {
            GLog.i(TAG, "${hashCode()}#handleBgBitmap# close imgReference.")
            CloseableReference.closeSafely(imgReference)

            if (shouldResetEditor) {
                resetTouTiaoEditor()
            }
        }
    }

    /**
     * Callbacks for the outcome of a send. Success receives the sent text and the id of the card
     * used, and failure receives the error and the text.
     */
    interface IToutiaoSendListener {
        fun onToutiaoSendSucess(content: String, cardId: Int)
        fun onToutiaoSendFailed(e: Throwable, content: String)
    }
}
