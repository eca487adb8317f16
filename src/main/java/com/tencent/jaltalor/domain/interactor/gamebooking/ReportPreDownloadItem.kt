/*
 * Reports a pre-download action for an appid to the repository and exposes the Boolean result. The
 * companion helpers fix the action code for each event (1 for start, 2 for pause, 3 for succ).
 * They run the Usecase at once and only log the outcome, so callers get nothing back.
 */
package com.tencent.jaltalor.domain.interactor.gamebooking

import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.component.wns.Usecase
import com.tencent.jaltalor.data.repository.GameBookingDownloadRepositoryImpl
import io.reactivex.Observable

/**
 * [预下载]预约动作上报
 */
class ReportPreDownloadItem(private val appid: String, private val action: Int): Usecase<Boolean>() {

    /**
     * The action is passed on as given, with no range check here, so any Int reaches the
     * repository.
     */
    override fun execute(): Observable<Boolean> {
        return GameBookingDownloadRepositoryImpl.reportPreDownloadItem(appid, action)
            .compose(applySchedulers())
    }

    companion object {
        /**
         * This is a var, so reassigning it changes the tag of every later log line from these
         * helpers.
         */
        var TAG = "PreDownloadReport"

        fun reportStart(appid: String) {
                  ReportPreDownloadItem(appid, 1)
                      .execute()
                      .subscribe({
                          GLog.i(TAG,"onUploadLogFile【start】appid:${appid} succ")
                      },{
                          // Because an error handler is supplied, a failed report does not reach
                          // RxJava's global error handler. The failure is only logged.
                          GLog.e(TAG,"onUploadLogFile【start】appid:${appid} failed:${it}")
                      })
        }

        fun reportPause(appid: String) {
            // Same flow as reportStart, with action code 2.
            ReportPreDownloadItem(appid, 2)
                .execute()
                .subscribe({
                              GLog.i(TAG,"onUploadLogFile【pause】appid:${appid} succ")
                          },{
                              GLog.e(TAG,"onUploadLogFile【pause】appid:${appid} failed:${it}")
                          })
        }

        fun reportSucc(appid: String) {
            // Same flow as reportStart, with action code 3.
            ReportPreDownloadItem(appid, 3)
                .execute()
                .subscribe({
                              GLog.i(TAG,"onUploadLogFile【succ】appid:${appid} succ")
                          },{
                              GLog.e(TAG,"onUploadLogFile【succ】appid:${appid} failed:${it}")
                          })
        }
    }
}
