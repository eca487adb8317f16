/*
 * Declares the contract for a detail-list screen that is split into view, presenter and model
 * roles, along with the callbacks that link them. Clicks leave the view through the two listener
 * interfaces, and results of data generation come back through ResultCallBack.
 */
package com.tencent.jaltalor.presentation.widget.toutiao

import android.app.Activity
import android.content.Context
import android.view.View

import com.tencent.jaltalor.component.danmaku.business.model.ToutiaoCardItem
import com.tencent.jaltalor.presentation.viewmodels.toutiao.TouTiaoDetailItemViewModel

interface ITouTiaoDetailListContract {
    abstract class AbstractTouTiaoDetailListView(var ctx: Activity? = null) {

        abstract fun getRootView(): View?

        abstract fun refreshContent(viewModelList: List<TouTiaoDetailItemViewModel>)

        /**
         * Clearing ctx releases the Activity held since construction, and anything that reads ctx
         * afterwards gets null.
         */
        open fun onDestory() {
            this.ctx = null
        }
    }

    abstract class AbstractTouTiaoDetailListPresenter @JvmOverloads constructor(
        var ctx: Context? = null
    ) {

        abstract fun generateDataAndRefresh(touTiaoCardCfgList: List<ToutiaoCardItem>)

        open fun onDestory() {
            this.ctx = null
        }
    }

    abstract class AbstractTouTiaoDetailListModel {

        open fun onDestroy() {}

        abstract fun generateData(touTiaoCardCfgList: List<ToutiaoCardItem>)
    }

    interface OnTouTiaoDetailItemClickListener {

        fun onClickToUse(view: View?, obj: Any?)
    }

    interface OnTouTiaoDetailListClickListener {
        fun onClickToBack(view: View)
    }

    /**
     * Reports the outcome of model data generation: the item view models on success, or the
     * throwable on failure.
     */
    interface ResultCallBack {
        fun onRequestViewModelListSuccess(viewModelList: List<TouTiaoDetailItemViewModel>)

        fun onError(throwable: Throwable)
    }
}
