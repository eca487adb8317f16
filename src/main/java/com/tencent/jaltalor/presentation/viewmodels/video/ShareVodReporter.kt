/*
 * Turns a share-target code string into a DemandVideoShareInfo target and, when both vid and
 * target are valid, runs the ReportVodShareInfo use case. The subscription goes into the caller's
 * CompositeDisposable, so the caller controls its lifetime.
 */
package com.tencent.jaltalor.presentation.viewmodels.video

import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.data.model.video.DemandVideoShareInfo
import com.tencent.jaltalor.data.repository.DemandVideoRepositoryImpl
import com.tencent.jaltalor.domain.interactor.video.ReportVodShareInfo

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer

val TAG = "ShareVodReporter"

/**
 * Used only for log text; null or any unlisted value gives "unknown".
 */
fun translateShareTypeToName(type: Int?): String {
    return when (type) {
        DemandVideoShareInfo.WX_FRIEND -> {
            "wx_friend"
        }
        DemandVideoShareInfo.WX_MOMENT -> {
            "wx_moment"
        }
        DemandVideoShareInfo.QQ_QZONE -> {
            "qzone"
        }
        DemandVideoShareInfo.QQ_FRIEND -> {
            "qq_friend"
        }
        else -> {
            "unknown"
        }
    }
}

fun shareVodReporter(subscriptions: CompositeDisposable, shareTarget: String, vid: String) {
    GLog.i(TAG, "shareVodReporter vid=$vid,shareTarget=$shareTarget")

    var reportInfo = DemandVideoShareInfo()
    reportInfo.vid = vid
    // For example, "3" becomes WX_FRIEND, logged as wx_friend; any code outside "1" to "4",
    // including an empty string, yields null.
    reportInfo.target = when (shareTarget) {
        "1" -> {
            DemandVideoShareInfo.QQ_FRIEND
        }
        "2" -> {
            DemandVideoShareInfo.QQ_QZONE
        }
        "3" -> {
            DemandVideoShareInfo.WX_FRIEND
        }
        "4" -> {
            DemandVideoShareInfo.WX_MOMENT
        }
        else -> {
            GLog.e(TAG, "VodShareReport share type:$shareTarget unknown!")
            null
        }
    }

    // Either check failing stops before any request is made; a null target logs as "unknown".
    if (vid.isEmpty() || reportInfo.target == null) {
        GLog.e(TAG, "error vid:$vid, target:${translateShareTypeToName(reportInfo.target)}")
        return
    }

    // Success and failure are only logged; nothing is returned to the caller.
    subscriptions.add(ReportVodShareInfo(DemandVideoRepositoryImpl.getInstance(), reportInfo).execute().subscribe(Consumer {
        GLog.i(TAG, "VodShareReport vid:$vid, target:${translateShareTypeToName(reportInfo.target)} success.")
    }, Consumer {
        GLog.e(TAG, "VodShareReport vid:$vid, target:${translateShareTypeToName(reportInfo.target)} error: ${it.message}")
    }))
}
