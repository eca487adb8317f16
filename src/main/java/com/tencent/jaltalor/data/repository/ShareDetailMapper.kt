/*
 * Converts the share-document response payload into a ShareDetail, logging its fields first;
 * skip_url is logged under both url and jumpUrl.
 */
package com.tencent.jaltalor.data.repository

import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.component.wns.FromServiceMsg
import com.tencent.jaltalor.data.model.share.ShareDetail
import com.tencent.jaltalor.protocol.JaltaLorShareDoc.SGetShareDocRsp
import io.reactivex.functions.Function

object ShareDetailMapper : Function<FromServiceMsg<SGetShareDocRsp>, ShareDetail> {

  override fun apply(it: FromServiceMsg<SGetShareDocRsp>): ShareDetail {
    val data = it.data
    GLog.i("ShareRepositoryImpl", "GetShareContent, title:${data.title}, content:${data.doc}, " +
        "url:${data.skip_url}, icon:${data.icon_url}, jumpUrl:${data.skip_url}, " +
        "supportArk:${data.support_ark}, arkInfo:${data.ark_info}")
    // Argument order is title, doc, skip_url, icon_url, support_ark, ark_info.
    return ShareDetail(data.title, data.doc, data.skip_url, data.icon_url,
        data.support_ark, data.ark_info)
  }
}
