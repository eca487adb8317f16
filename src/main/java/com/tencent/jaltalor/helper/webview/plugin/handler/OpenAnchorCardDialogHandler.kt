/*
 * Handles the page's openAnchorCardDialog call. It reads anchor_id from the first argument, loads
 * the anchor's card through GetAnchorCardData, then shows the result in an AnchorCardDialog, or on
 * error shows a toast and logs. Pending requests and open dialogs sit in two maps keyed by the
 * view's webId, so each web view keeps at most one of each. A new call disposes that view's
 * earlier request, showing a dialog dismisses that view's earlier dialog, and onDestroy clears
 * both.
 */
package com.tencent.jaltalor.helper.webview.plugin.handler

import android.widget.Toast
import com.tencent.hybrid.interfaces.IHybridView
import com.tencent.jaltalor.R
import com.tencent.jaltalor.component.anchorpk.widget.anchor.BottomBtnControl
import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.data.model.anchorcard.AnchorCardData
import com.tencent.jaltalor.data.model.anchorcard.convertToDialogData
import com.tencent.jaltalor.data.repository.AnchorCardRepositoryImpl
import com.tencent.jaltalor.domain.interactor.anchorcard.GetAnchorCardData
import com.tencent.jaltalor.helper.util.AccountUtil
import com.tencent.jaltalor.kotlin.extensions.safeToLong
import com.tencent.jaltalor.presentation.viewmodels.anchor.AnchorCardBottomBtnHelper
import com.tencent.jaltalor.presentation.widget.QQToast
import com.tencent.jaltalor.presentation.widget.anchor.AnchorCardDialog
import io.reactivex.disposables.Disposable
import org.json.JSONObject

class OpenAnchorCardDialogHandler : UIJsPluginHandler() {
    /**
     * One dialog per webId; showAnchorCardDialog sets the entry and destroyDialog removes it.
     */
    private var dialogMap = HashMap<String, AnchorCardDialog>()
    /**
     * One pending card-data request per webId, so a later call or onDestroy can dispose it.
     */
    private var subscriptionsMap = HashMap<String, Disposable>()

    override fun doHandle(hybridView: IHybridView, args: Array<out String>?, cb: String): Boolean {
        // Null or empty args: nothing is fetched and false is returned.
        if (args == null || args.isEmpty()) {
            GLog.w(TAG, "handle ${fetchMethodName()} failed, args is empty")
            return false
        }
        // Only args[0] is read; the org.json constructor throws JSONException if it is not a valid
        // JSON object.
        val data = JSONObject(args[0])
        // optString gives "" when the key is absent.
        val anchorId = data.optString("anchor_id")
        // Disposing the earlier request first stops its callback from opening a second dialog
        // after this one.
        destroySubscription(hybridView)
        // 获取卡片数据
        val subscription = GetAnchorCardData(AnchorCardRepositoryImpl.getInstance(), anchorId.safeToLong(),
                AccountUtil.getUid(), true).execute()
                .subscribe(
                        { anchorCardData ->
                            showAnchorCardDialog(hybridView, anchorCardData)
                        },
                        { err ->
                            handleError(hybridView, err)
                        })
        // True means the request was started, whether or not the data loads later.
        subscriptionsMap[hybridView.webId] = subscription

        return true
    }

    /**
     * A null view does nothing; otherwise that view's dialog is dismissed and its request
     * disposed.
     */
    override fun onDestroy(webView: IHybridView?) {
        webView?.run {
            destroyDialog(this)
            destroySubscription(this)
        }
    }

    private fun showAnchorCardDialog(hybridView: IHybridView, anchorCardData: AnchorCardData) {
        // Without this, the old dialog would stay on screen once its map entry is overwritten.
        destroyDialog(hybridView)
        val dialog = AnchorCardDialog(hybridView.realContext)
        // The helper gets both the dialog and the data, and is also stored on the dialog.
        val bottomBtnHelper = AnchorCardBottomBtnHelper(dialog, anchorCardData, hybridView.realContext)
        dialog.anchorBottomControlHelper = bottomBtnHelper

        // Three controls in left, middle, right order, each built with a null argument.
        val bottomBtnList = mutableListOf<BottomBtnControl>()
        bottomBtnList.add(bottomBtnHelper.getLeftBtnControl(null))
        bottomBtnList.add(bottomBtnHelper.getMidBtnControl(null))
        bottomBtnList.add(bottomBtnHelper.getRightBtnControl(null))

        val dialogData = anchorCardData.convertToDialogData()
        dialog.setDialogInfoData(dialogData, bottomBtnList)
        dialog.show()
        // Registered after show so destroyDialog can find and dismiss it later.
        dialogMap[hybridView.webId] = dialog
    }

    /**
     * Only reports the failure; the disposed-or-not subscription stays in subscriptionsMap until
     * the next call or onDestroy.
     */
    private fun handleError(hybridView: IHybridView, error: Throwable) {
        QQToast.makeText(hybridView.realContext, R.string.anchor_card_dialog_open_failed, Toast.LENGTH_SHORT).show()
        GLog.e(TAG, "${fetchMethodName()} getAnchorData error -> ${error.message}")
    }

    /**
     * Dismisses only a dialog that is still showing, then removes the entry whether or not one
     * existed.
     */
    private fun destroyDialog(hybridView: IHybridView) {
        dialogMap[hybridView.webId]?.apply {
            if (this.isShowing) {
                this.dismiss()
            }
        }
        dialogMap.remove(hybridView.webId)
    }

    /**
     * Disposes only if not already disposed, then drops the entry either way.
     */
    private fun destroySubscription(hybridView: IHybridView) {
        subscriptionsMap[hybridView.webId]?.apply {
            if (!isDisposed)
                dispose()
        }
        subscriptionsMap.remove(hybridView.webId)
    }

    override fun fetchMethodName(): String {
        return "openAnchorCardDialog"
    }
}
