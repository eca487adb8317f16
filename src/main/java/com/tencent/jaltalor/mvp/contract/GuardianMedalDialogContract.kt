/*
 * Pairs a view that shows AnchorCardData, closes itself and switches between right and middle
 * backgrounds with a presenter whose only added action is jump.
 */
package com.tencent.jaltalor.mvp.contract

import com.tencent.jaltalor.data.model.anchorcard.AnchorCardData
import com.tencent.jaltalor.mvp.IBasePresenter
import com.tencent.jaltalor.mvp.IBaseView

interface GuardianMedalDialogContract {

    interface View: IBaseView<Presenter> {
        fun refreshView(data: AnchorCardData)
        fun close()

        fun setRightBg()

        fun setMidBg()

    }

    interface Presenter: IBasePresenter {
        fun jump()
    }
}
