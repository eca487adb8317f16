/*
 * Loads the saved show-history entries of one user when subscribed, after first deleting stale
 * rows. Rows of type 1 whose version is below the current app version code are removed, and so are
 * rows of type 2 whose date is before today's server date. Every ShowHistory row is then read and
 * filtered by uid. It emits one list, which is empty when the query yields null, and then
 * completes.
 */
package com.tencent.jaltalor.data.repository

import com.tencent.jaltalor.app.AppSetting
import com.tencent.jaltalor.app.BaseApplication
import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.data.entity.ShowHistory
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class ShowHistoryLoader(private val uid: Long) : ObservableOnSubscribe<ArrayList<ShowHistory>> {

  override fun subscribe(t: ObservableEmitter<ArrayList<ShowHistory>>) {
    val entityManager = BaseApplication.getBaseApplication().entityManagerFactory.createEntityManager()
    val showHistory = ShowHistory()
    showHistory.setStatus(1001)
    val curAppVersion = AppSetting.VERSION_CODE
    val curTime = Date(BaseApplication.getBaseApplication().serverTime * 1000)
    // Fixed-width year, month and day digits compare as text in calendar order, which the date<?
    // condition relies on.
    val simpleDateFormat = SimpleDateFormat("yyyyMMdd", Locale.CHINA)
    val curDateStr = simpleDateFormat.format(curTime)
    val selectionArgs = arrayOf(curAppVersion.toString(), curDateStr)
    val updateResult = entityManager.remove(showHistory,
        "(type=1 and version<?) or (type=2 and date<?)", selectionArgs)
    GLog.i(TAG, "remove show history result=$updateResult")

    val query = entityManager.query(ShowHistory::class.java)
    if (query != null) {
      val showHistoryList = ArrayList<ShowHistory>()
      // The uid filter runs in memory over all rows rather than in the query.
      for (entity in query) {
        if (entity is ShowHistory && entity.uid == uid) {
          showHistoryList.add(entity)
        }
      }
      t.onNext(showHistoryList)
    } else {
      t.onNext(ArrayList<ShowHistory>())
    }
    t.onComplete()
  }

  companion object {
    private const val TAG = "ShowTimeRepositoryImpl"
  }

}
