/*
 * Lets a signed-in user write a post for a community, with a title, body text and a grid of local
 * pictures, then publish it. onCreate reads the intent extras and builds the title bar, picture
 * grid and text watchers. The publish button checks login, title length, body and network, then
 * runs a FeedPublishTask, which may ask for a captcha and is then retried with its ticket. Back
 * and cancel go through confirmExit, which either leaves at once or asks first, and posts a cancel
 * FeedsEvent on RxBus before finishing. selectedPics is the one picture list that the picker
 * result, delete, preview, publish and exit check all read or replace.
 */
package com.tencent.jaltalor.presentation.activity.community

import android.annotation.SuppressLint
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Toast

import androidx.recyclerview.widget.GridLayoutManager

import com.router.api.annotation.ActivityRouter
import com.tencent.jaltalor.R
import com.tencent.jaltalor.app.BaseApplication
import com.tencent.jaltalor.component.captcha.CaptchaListener
import com.tencent.jaltalor.component.utils.RxBus
import com.tencent.jaltalor.component.utils.album.LocalMediaInfo
import com.tencent.jaltalor.component.utils.net.NetworkUtil
import com.tencent.jaltalor.component.utils.CollectionUtils
import com.tencent.jaltalor.component.utils.Logger
import com.tencent.jaltalor.domain.interactor.feed.FeedPublishTask
import com.tencent.jaltalor.data.model.feed.FeedPublishData
import com.tencent.jaltalor.data.model.feed.FeedPic
import com.tencent.jaltalor.data.model.feed.PublishCallback
import com.tencent.jaltalor.helper.captcha.CaptchaHelper
import com.tencent.jaltalor.upload.compoment.helper.rxevent.FeedsEvent
import com.tencent.jaltalor.helper.util.StatReporter
import com.tencent.jaltalor.helper.util.AccountUtil
import com.tencent.jaltalor.helper.util.DialogHelper
import com.tencent.jaltalor.kotlin.extensions.show
import com.tencent.jaltalor.presentation.activity.IphoneTitleBarActivity
import com.tencent.jaltalor.presentation.activity.picturepick.MultiPicPickActivity
import com.tencent.jaltalor.presentation.activity.picturepick.PhotoPreviewActivity
import com.tencent.jaltalor.presentation.widget.picturepick.StateEditPicAdapter
import com.tencent.jaltalor.helper.util.ToastUtil

import org.jetbrains.anko.inputMethodManager
import org.jetbrains.anko.setContentView
import org.jetbrains.anko.textColorResource

/**
 * The params JSON lists the extras and their types; readArguments reads these same keys, and only
 * uid and from are required.
 */
@ActivityRouter(path = "upload/community",
        params = "{\"uid\":\"long\", \"from\":\"int\", \"community_id\":\"long\", \"community_name\":\"string\", \"g_uid\":\"string\"}",
        title = "社区投稿器"
)
@SuppressLint("HardcodedStringDetector")
class CommunityEditorActivity : IphoneTitleBarActivity(), View.OnClickListener, StateEditPicAdapter.PicActionListener {

  companion object {
    /**
     * Passed to startActivityForResult in onAddClick; onActivityResult ignores results carrying
     * any other request code.
     */
    private const val REQUEST_PICK_PIC = 0x110
  }

  /**
   * Taken from the "from" extra and sent as the from field of every stat report.
   */
  private var sourceFrom = 0

  /**
   * Stays -1 until readArguments runs; used in reports, cancel events and the publish task.
   */
  private var userId = -1L

  private var gUid = ""

  // 在哪一个社区展示及投稿
  private var communityId = -1L

  /**
   * The community bar is shown only when this is non-empty after readArguments.
   */
  private var communityName = ""

  /**
   * The adapter is handed this same list each time it changes, so the grid and the data to publish
   * stay in step.
   */
  private var selectedPics = ArrayList<LocalMediaInfo>()

  private lateinit var picAdapter: StateEditPicAdapter

  private val ui = CommunityEditorUi()

  override fun onCreate(savedInstanceState: Bundle?) {
    window.setBackgroundDrawable(null)
    super.onCreate(savedInstanceState)
    ui.setContentView(this)
    setTitle(R.string.community_editor_title)
    setRightText(resources.getString(R.string.publish_state))
    // Argument reading must come before the rest of setup, since reports and events read userId
    // and communityId. On failure the return skips setupPicGrid, so picAdapter is never
    // initialised.
    if (!readArguments()) {
      ToastUtil.makeText(this, "wrong arguments", Toast.LENGTH_LONG).show()
      finish()
      return
    }

    if (communityName.isNotEmpty()) {
      ui.communityBar.show()
      ui.communityNameView.text = communityName
    }

    rightTextView?.setBackground(null)
    setLeftText(resources.getString(R.string.cancel))
    setLeftClickListener(this)
    setRightClickListener(this)
    setupPicGrid()
    // Both fields share one watcher body, so the publish label is rechecked after every edit to
    // either the body or the title.
    ui.content.addTextChangedListener(object : TextWatcher {
      override fun afterTextChanged(editable: Editable?) {
        refreshTitleHighlight()
      }

      override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        // nothing
      }

      override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // nothing
      }
    })

    ui.title.addTextChangedListener(object : TextWatcher {
      override fun afterTextChanged(editable: Editable?) {
        refreshTitleHighlight()
      }

      override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        // nothing
      }

      override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // nothing
      }
    })
    // Reported after readArguments so the open event carries the real uid, community id and
    // source.
    reportClick("34040101", 1)
  }

  /**
   * Every report carries step, uid, community id and source; optState2 lets a caller add fields to
   * the builder before it is sent, as onClick does with setExt.
   */
  private fun reportClick(reportId: String, stepTag: Int, optState2: ((StatReporter.Builder) -> Unit)? = null) {
    val builder = StatReporter.newBuilder(reportId)
        .setStep(stepTag.toString())
        .setUid(userId)
        .setCommunityId(communityId.toString())
        .setFrom(sourceFrom.toString())
    optState2?.invoke(builder)
    builder.report()
  }

  private fun readArguments(): Boolean {
    // Null extras, or extras lacking from or uid, give false. The community keys are optional and
    // keep -1 and "" when absent.
    intent?.extras?.let {
      if (!it.containsKey("from") || !it.containsKey("uid")) {
        return false
      }
      sourceFrom = it.getInt("from")
      userId = it.getLong("uid")
      gUid = it.getString("g_uid") ?: ""
      if (it.containsKey("community_id")) {
        communityId = it.getLong("community_id", -1)
      }
      if (it.containsKey("community_name")) {
        communityName = it.getString("community_name") ?: ""
      }
      return true
    }
    return false
  }

  private fun setupPicGrid() {
    picAdapter = StateEditPicAdapter(this)
    picAdapter.setPicActionListener(this)
    // setHasStableIds must be called before the adapter is attached, because RecyclerView rejects
    // the change once observers are registered.
    picAdapter.setHasStableIds(true)
    // Three columns, with vertical scrolling of the grid itself turned off.
    ui.picGrid.layoutManager = object : GridLayoutManager(this, 3) {
      override fun canScrollVertically(): Boolean {
        return false
      }
    }
    ui.picGrid.overScrollMode = View.OVER_SCROLL_NEVER
    ui.picGrid.adapter = picAdapter
    ui.picGrid.addItemDecoration(picAdapter.decoration)
  }

  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    super.onActivityResult(requestCode, resultCode, data)
    Logger.i("BaseActivity", "onActivityResult: requestCode=$requestCode, resultCode=$resultCode")
    // Only a result code of 1 with non-null data is treated as a picker result.
    if (requestCode == REQUEST_PICK_PIC && resultCode == 1 && data != null) {
      handlePicResult(data)
    }
  }

  private fun handlePicResult(intent: Intent) {
    val picList: ArrayList<LocalMediaInfo>? = intent.getParcelableArrayListExtra("INTENT_PIC_LIST")
    // A missing or empty list leaves the current selection as it is. Otherwise the picker's list
    // replaces the selection instead of being added to it.
    picList?.let {
      if (picList.size > 0) {
        selectedPics.clear()
        selectedPics.addAll(picList)
        picAdapter.setPics(selectedPics)
      }
    }
  }

  /**
   * Uses the same thresholds as submit: a title of "  abcdefgh " trims to 8 characters, so with
   * any non-blank body the label turns bold and highlighted; 7 characters reverts it to plain
   * black.
   */
  private fun refreshTitleHighlight() {
    val subject = ui.title.text.trim()
    val content = ui.content.text.trim()
    if (subject.length >= 8 && content.isNotEmpty()) {
      rightTextView?.apply {
        textColorResource = R.color.highlight_txt_color
      }

      rightTextView?.apply {
        setTypeface(Typeface.DEFAULT_BOLD)
      }
    } else {
      rightTextView?.apply {
        setTypeface(Typeface.DEFAULT)
      }

      rightTextView?.apply {
        setTextColor(Color.BLACK)
      }
    }
  }

  /**
   * Back is always consumed here, so the activity is only closed through confirmExit.
   */
  override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
    if (keyCode == KeyEvent.KEYCODE_BACK) {
      confirmExit()
      return true
    }
    return super.onKeyDown(keyCode, event)
  }

  private fun confirmExit() {
    val contentStr: String = ui.content.text.toString()
    // The title is not checked: with blank body text and no pictures the editor closes without
    // asking, even if a title was typed.
    if (CollectionUtils.isEmpty(contentStr.trim { it <= ' ' }) && selectedPics.size < 1) {
      inputMethodManager.hideSoftInputFromWindow(ui.content.windowToken, 0)
      RxBus.getInstance().post(FeedsEvent(FeedsEvent.STATUS_CANCEL, userId, "", "", "", null, 0, gUid, communityId, communityName))
      // super.finish is called directly instead of this class's finish.
      super.finish()
    } else {
      reportClick("34040103", 10)
      // The first listener only reports and dismisses, so editing goes on. The second posts the
      // cancel event, reports and finishes.
      val dialog = DialogHelper.createDialog(this, resources.getString(R.string.state_edit_exit_title),
          resources.getString(R.string.community_editor_dialog_confirm_message),
          R.string.community_editor_dialog_exit_btn, R.string.community_editor_dialog_continue_btn,
          DialogInterface.OnClickListener { dialogInterface, _ ->
            reportClick("34040105", 11)
            dialogInterface.dismiss()
          }, DialogInterface.OnClickListener { dialogInterface, i ->
        RxBus.getInstance().post(FeedsEvent(FeedsEvent.STATUS_CANCEL, userId, "", "", "", null, 0, gUid, communityId, communityName))
        dialogInterface.dismiss()
        reportClick("34040104", 11)
        super.finish()
      })
      dialog.setMessageCenterAlign()
      dialog.show()
    }
  }

  private fun submit() {
    val rawContent: String = ui.content.text.toString()
    val content = rawContent.trim { it <= ' ' }
    val rawSubject = ui.title.text.toString()
    val subject = rawSubject.trim { it <= ' ' }
    // For example, a title of " hello " trims to 5 characters and is rejected with a toast before
    // the body is looked at.
    if (TextUtils.isEmpty(subject) || subject.length < 8) {
      ToastUtil.makeText(this, R.string.edit_upload_info_error_title_tips, Toast.LENGTH_SHORT).show()
      return
    }
    if (TextUtils.isEmpty(content)) {
      ToastUtil.makeText(this, R.string.community_editor_require_content, Toast.LENGTH_SHORT).show()
      return
    }
    if (NetworkUtil.isNetworkAvailable(this)) {
      // A true result only hides the keyboard; the screen is closed later by the publish callback,
      // not here.
      if (publishFeed(subject, content, "", "")) {
        inputMethodManager.hideSoftInputFromWindow(ui.content.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
      } else {
        ToastUtil.makeText(BaseApplication.getApplicationContext(), R.string.state_publish_error, Toast.LENGTH_SHORT).show()
      }
    } else {
      ToastUtil.makeText(BaseApplication.getApplicationContext(), R.string.not_network, Toast.LENGTH_SHORT).show()
    }
  }

  /**
   * The first call passes empty ticket and randStr. A captcha success calls this again with the
   * same title and body plus the captcha values, and the result of that retry is discarded.
   */
  private fun publishFeed(title: String, content: String, ticket: String, randStr: String): Boolean {
    Logger.i("BaseActivity", "publish text feed title=$title,content=$content")
    // Pictures are read from selectedPics at the moment the task is built, so later edits do not
    // affect a publish already started.
    val publishData = FeedPublishData(title, content, selectedPics.toFeedPicList(), "", communityId, communityName, gUid)
    val publishTask = FeedPublishTask(userId, publishData, object : PublishCallback {
      override fun onPublished(feedId: String?, data: FeedPublishData?) {
        // Success and error both close the editor; on error the only trace is the log line.
        finish()
      }

      override fun onPublishError(errorCode: Int, errorMsg: String?) {
        Logger.e("BaseActivity", "publishFeed onError errorCode=$errorCode,errMsg=$errorMsg")
        finish()
      }

      override fun onCaptchaRequired() {
        Logger.i("BaseActivity", "show captcha dialog")
        CaptchaHelper.showCaptcha(mContext, object : CaptchaListener {
          override fun onSuccess(ticket: String, randStr: String) {
            publishFeed(title, content, ticket, randStr)
          }
        })
      }
    }, ticket, randStr)
    return publishTask.execute()
  }

  /**
   * Gives null for a null or empty list, or else one FeedPic per picture path in the same order,
   * in a list sized up front.
   */
  private fun ArrayList<LocalMediaInfo>?.toFeedPicList(): List<FeedPic>? {
    if (this.isNullOrEmpty()) {
      return null
    }
    return ArrayList<FeedPic>(this.size).let { it ->
      this.mapTo(it) { localMediaInfo ->
        FeedPic(localMediaInfo.path)
      }
    }
  }

  override fun onClick(v: View) {
    when (v.id) {
      R.id.ivTitleBtnLeft -> {
        reportClick("34040102", 11)
        confirmExit()
      }
      R.id.ivTitleBtnRightText -> {
        // A user who is not logged in is sent to login, and nothing is reported or submitted on
        // that tap.
        if (!AccountUtil.isLogin()) {
          AccountUtil.loginAction(this)
          return
        }
        // The ext field is "1" when pictures are attached and "2" when there are none.
        reportClick("34040106", 11) { it.setExt(if (selectedPics.size > 0) "1" else "2") }
        submit()
      }
      else -> {
        // nothing
      }
    }
  }

  override fun onPicClick(position: Int) {
    // Positions outside the current list are ignored, which guards against stale indexes from the
    // adapter.
    if (position in 0..(selectedPics.size - 1)) {
      PhotoPreviewActivity.startForPickPic(this, position, selectedPics, 9, false, 2, 0)
    }
  }

  override fun onAddClick() {
    reportClick("34040203", 11)
    // The current selection is passed as the picker's initial list, and handlePicResult replaces
    // it with whatever comes back.
    val picIntent = MultiPicPickActivity.IntentBuilder()
        .setInitPicList(selectedPics)
        .setWorkMode(1)
        .build(this)
    startActivityForResult(picIntent, REQUEST_PICK_PIC)
  }

  override fun onPicDelete(position: Int) {
    if (position in 0..(selectedPics.size - 1)) {
      // The shortened list is passed back to the adapter so the grid redraws without the removed
      // picture.
      selectedPics.removeAt(position)
      picAdapter.setPics(selectedPics)
    }
  }
}
