/*
 * Runs a local media picker screen. It fills a four-column grid from GetLocalMedias and keeps the
 * confirm and preview buttons in step with the current selection. Grid clicks and the preview
 * button open an UploadPreviewDialog whose callback goes to handleResultFromPreView. That method
 * either returns the chosen media to the activity or pushes the edited selection back into the
 * adapter. The load subscription lives in a CompositeDisposable registered with
 * SubscriptionEvictor, and the host is expected to forward onStop and onDestroy.
 */
package com.tencent.jaltalor.upload.compoment.presentation.viewmodels

import android.content.Context
import android.content.Intent
import android.util.Log
import android.view.View

import androidx.recyclerview.widget.GridLayoutManager

import com.tencent.jaltalor.component.utils.Checker
import com.tencent.jaltalor.component.utils.SubscriptionEvictor
import com.tencent.jaltalor.upload.compoment.R
import com.tencent.jaltalor.upload.compoment.data.LocalVideo
import com.tencent.jaltalor.upload.compoment.data.MediaDataInterface
import com.tencent.jaltalor.upload.compoment.databinding.FragmentLocalVideoBinding
import com.tencent.jaltalor.upload.compoment.domain.GetLocalMedias
import com.tencent.jaltalor.upload.compoment.presentation.activity.MediaSelectActivity
import com.tencent.jaltalor.upload.compoment.presentation.view.LocalMediaAdapter
import com.tencent.jaltalor.upload.compoment.presentation.view.OnLocalMediaDelegate
import com.tencent.jaltalor.upload.compoment.presentation.view.UploadPreviewDialog

import io.reactivex.disposables.CompositeDisposable

/**
 * Acts as the adapter's OnLocalMediaDelegate, so selection changes and item clicks from the grid
 * come back here.
 */
class LocalMediaViewModel(
  private val activity: MediaSelectActivity,
  private val mViewBinding: FragmentLocalVideoBinding,
  private val initSelectedMedias: ArrayList<MediaDataInterface>,
  private var isCoverSelect: Boolean = false
) : OnLocalMediaDelegate {

  companion object {
    private const val TAG = "LocalMediaViewModel"
  }


  private var mPreviewDialog: UploadPreviewDialog? = null
  /**
   * Built with the constructor's isCoverSelect value, so later assignments to isCoverSelect do not
   * reach the adapter.
   */
  private var mLocalVideoAdapter = LocalMediaAdapter(isCoverSelect)
  private val mContext: Context = mViewBinding.root.context
  private val mSubscription = CompositeDisposable()

  /**
   * initView starts the media load, so the subscription is already inside mSubscription when it is
   * registered with the evictor.
   */
  init {
    initView()
    // 监听进程生命周期，优先清除的对象
    SubscriptionEvictor.getInstance()
      .register2Evictor(mSubscription)
  }

  private fun initView() {
    val list = mViewBinding.list
    mLocalVideoAdapter.run {
      setHasStableIds(true)
      listener = this@LocalMediaViewModel
    }
    list.layoutManager = GridLayoutManager(mContext, 4)
    list.adapter = mLocalVideoAdapter
    // The adapter supplies its own scroll listener, so scroll handling stays with the adapter.
    list.addOnScrollListener(mLocalVideoAdapter.getOnScrollListener())
    initData()
    initPreViewBar()
  }

  // 初始化下方预览栏
  private fun initPreViewBar() {
    // Button state is set from the initial selection first, then the adapter is given the same
    // list so its checked items match.
    handleSelectedStateChange(initSelectedMedias)
    mLocalVideoAdapter.refreshSelectList(initSelectedMedias)
    mViewBinding.confirm.setOnClickListener {
      confirmAndReturn(mLocalVideoAdapter.selectedMediaList)
    }
    mViewBinding.preview.setOnClickListener {
      mPreviewDialog?.dismiss()
      // Previews only the selected items, starting at index 0, and passes that same list as the
      // selection.
      mPreviewDialog = UploadPreviewDialog(mContext, mLocalVideoAdapter.selectedMediaList, 0, true, isCoverSelect, mLocalVideoAdapter.selectedMediaList, { isConfirm: Boolean, medias: ArrayList<MediaDataInterface> -> handleResultFromPreView(isConfirm, medias) })
      mPreviewDialog?.show()
    }
  }

  private fun confirmAndReturn(selectList: ArrayList<MediaDataInterface>) {
    val intent = Intent().apply {
      putParcelableArrayListExtra("result_media_list", selectList)
      putExtra("open_type", isCoverSelect)
    }
    // Returns result code 0 with the list under "result_media_list" and the mode flag under
    // "open_type", then closes the activity.
    activity.setResult(0, intent)
    activity.finish()
  }

  private fun noData() {
    mViewBinding.listContainer.visibility = View.GONE
    mViewBinding.blank.visibility = View.VISIBLE
  }

  private fun hideLoading() {
    mViewBinding.loadingView.visibility = View.GONE
    // 视频获取完毕恢复路径
    mViewBinding.loadingView.resetPath()
  }

  private fun initData() {
    // Passes -1 in cover mode and 0 otherwise. The fourth lambda is the onSubscribe callback, so
    // the loading path animates before any data arrives. onComplete hides it, and onError hides it
    // and shows the blank view.
    mSubscription.add(GetLocalMedias(if (isCoverSelect) -1 else 0)
      .execute()
      .subscribe({ localMedias ->
        if (Checker.isEmpty(localMedias)) {
          // The loading view is not hidden here; the completion callback does that after this
          // item.
          noData()
        }
        else {
          mLocalVideoAdapter.refreshList(localMedias)
        }
      }, { e ->
        hideLoading()
        noData()
        Log.w("GetLocalVideo", "get local videos failed...${e.message}")
      }, {
        hideLoading()
      }) {
        // 将动画设置为可见
        mViewBinding.loadingView.visibility = View.VISIBLE
        // 开始动画
        mViewBinding.loadingView.animatePath()
      })
  }

  /**
   * Writes the chosen tab title and pair into the activity's view model before replacing the grid
   * contents.
   */
  fun switchCategory(localMedias: List<MediaDataInterface>, lastSwitchPair: Pair<Int, String>) {
    activity.mViewModel.mViewBinding.singleTabText.text = lastSwitchPair.second
    activity.mViewModel.categoryLastSelectPair = lastSwitchPair

    mLocalVideoAdapter.refreshList(localMedias)
  }

  fun onStop() {
    if (mPreviewDialog != null) {
      mPreviewDialog?.dismiss()
      mPreviewDialog = null
    }
  }

  fun onDestroy() {
    // Clearing disposes the running load but leaves the composite usable.
    mSubscription.clear()
  }

  private fun handleSelectedStateChange(selectedMedias: ArrayList<MediaDataInterface>) {
    if (selectedMedias.size > 0) {
      // With three items selected, the label becomes the ok string followed by "(3)".
      mViewBinding.confirm.text = "${mViewBinding.confirm.resources.getString(R.string.ok)}(${selectedMedias.size})"
      mViewBinding.confirm.isEnabled = true
      mViewBinding.confirm.setTextColor(mViewBinding.confirm.resources.getColor(R.color.black))

      mViewBinding.preview.isEnabled = true
      mViewBinding.preview.setTextColor(mViewBinding.preview.resources.getColor(R.color.black))
    }
    else {
      mViewBinding.confirm.text = "${mViewBinding.confirm.resources.getString(R.string.ok)}"
      mViewBinding.confirm.isEnabled = false
      mViewBinding.confirm.setTextColor(mViewBinding.confirm.resources.getColor(R.color.third_level_text_color))

      mViewBinding.preview.isEnabled = false
      mViewBinding.preview.setTextColor(mViewBinding.preview.resources.getColor(R.color.third_level_text_color))
    }
  }

  internal fun handleResultFromPreView(isConfirm: Boolean, medias: ArrayList<MediaDataInterface>) {
    // If confirmed and the first item is a LocalVideo, only that item is returned. For example,
    // [video, image] returns [video]. Otherwise the whole list is returned. Cancelling instead
    // syncs the grid and buttons to the dialog's edited selection.
    if (isConfirm) {
      // 视频每次只返回第一个
      if (medias.size > 0 && medias.get(0) is LocalVideo) {
        confirmAndReturn(arrayListOf<MediaDataInterface>().apply { add(medias.get(0)) })
      }
      else {
        confirmAndReturn(medias)
      }
    }
    else {
      mLocalVideoAdapter.refreshSelectList(medias)
      handleSelectedStateChange(medias)
    }
  }

  override fun onLocalPicturesClick(
    picturePosition: Int,
    medias: ArrayList<MediaDataInterface>,
    selectedMedias: ArrayList<MediaDataInterface>
  ) {
    mPreviewDialog?.dismiss()
    mPreviewDialog = UploadPreviewDialog(mContext, medias, picturePosition, false, isCoverSelect, selectedMedias, { isConfirm: Boolean, medias: ArrayList<MediaDataInterface> -> handleResultFromPreView(isConfirm, medias) })
    mPreviewDialog?.show()
  }

  override fun onLocalVideoClick(localVideo: LocalVideo) {
    mPreviewDialog?.dismiss()
    // A single video is previewed alone, with no selection list.
    mPreviewDialog = UploadPreviewDialog(mContext, arrayListOf<MediaDataInterface>().apply { add(localVideo) }, 0, false, isCoverSelect, null, { isConfirm: Boolean, medias: ArrayList<MediaDataInterface> -> handleResultFromPreView(isConfirm, medias) })
    mPreviewDialog?.show()
  }

  override fun onLocalMediaSelectStateChange(selectedMedias: ArrayList<MediaDataInterface>) {
    handleSelectedStateChange(selectedMedias)
  }

}
