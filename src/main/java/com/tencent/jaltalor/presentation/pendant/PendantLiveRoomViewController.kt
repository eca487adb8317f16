/*
 * Shows pendants in a live room for a single anchor. It loads them by anchor id, and they count as
 * belonging to this controller only while the room view model's current anchor matches that id.
 * Close flags and first-show flags are kept in companion maps keyed by pendant id, so every
 * instance in the process shares them and they outlast any one controller. onActiveClose writes
 * the close flag that doNotShowFs reads later, together with the show count from the base class.
 */
package com.tencent.jaltalor.presentation.pendant

import android.view.ViewGroup

import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.data.model.home.HomePendant
import com.tencent.jaltalor.domain.interactor.live.GetLivePendant
import com.tencent.jaltalor.presentation.BaseDelegateContext

import io.reactivex.Observable

class PendantLiveRoomViewController(
    private val anchorId: Long?,
    private val gameId: String?,
    delegateContext: BaseDelegateContext?,
    parentLayout: ViewGroup?
): BasePendantViewController(
    anchorId?.toString(),
    delegateContext,
    parentLayout
) {

    companion object {
        const val TAG = "PendantLiveRoomViewController"
        /**
         * Keyed only by the pendant id, not by the anchor, so a pendant closed in one room is also
         * treated as closed in any other room that gets the same id.
         */
        val CLOSE_RECORD = HashMap<String, Boolean>()
        val FIRST_SHOW_RECORD = HashMap<String, Boolean>()
    }

    override fun getDataObservable(): Observable<List<HomePendant>> {
        // A null anchorId asks for the pendants of anchor 0.
        return GetLivePendant(anchorId ?: 0).execute()
    }

    override fun judgeInThisTab(): Boolean {
        // Gives false when there is no room view model; otherwise this controller is active only
        // while the room's current anchor equals its own anchor.
        return if(mDelegateContext.getRoomViewModel() != null) {
            mDelegateContext.getRoomViewModel()?.videoRoomContext?.anchorId == anchorId
        } else {
            false
        }
    }

    override fun doNotShowFs(homePendant: HomePendant?): Boolean {
        if(homePendant == null) {
            return true
        }
        // 因为上一次操作关闭了活动图标而不显示
        val activeClosedBefore = getCloseRecord(homePendant)
        GLog.i(TAG, "id:${homePendant.id}, activeClosedBefore:${activeClosedBefore}, popAfterClose:${homePendant.popAfterClose} fsShowCount:${fsShowCount.get()} displayNum:${homePendant.displayNumber}")
        // A pendant that was closed earlier with popAfterClose 0 is hidden at once; any other
        // popAfterClose value falls through to the display limit below.
        if(activeClosedBefore && homePendant.popAfterClose == 0) {
            return true
        }
        // Example: with displayNumber 2, show counts 0 and 1 pass and the pendant is suppressed
        // once the count reaches 2.
        return fsShowCount.get() >= (homePendant.displayNumber)
    }

    override fun getAnchorId(): Long {
        return anchorId ?: 0
    }

    override fun getGameId(): String {
        return gameId ?: ""
    }

    override fun setFirstShow(homePendant: HomePendant, firstShow: Boolean) {
        FIRST_SHOW_RECORD[getMapKey(homePendant)] = firstShow
    }

    override fun isFirstShow(homePendant: HomePendant): Boolean {
        // A pendant with no record reads as false, not as a first show.
        return FIRST_SHOW_RECORD[getMapKey(homePendant)] ?: false
    }

    override fun onActiveClose(homePendant: HomePendant) {
        setCloseRecord(homePendant)
    }

    private fun getCloseRecord(homePendant: HomePendant) : Boolean {
        return CLOSE_RECORD[getMapKey(homePendant)] ?: false
    }

    private fun setCloseRecord(homePendant: HomePendant) {
        CLOSE_RECORD[getMapKey(homePendant)] = true
    }

    private fun getMapKey(homePendant: HomePendant) : String {
        return homePendant.id.toString()
    }

}
