/*
 * Parses the PK card detail config from a global config reply with Gson and caches it in
 * UGiftRepositoryImpl.pkCardDetailInfo. getPkCardDetailInfo checks that cache before it sends
 * another request.
 */
package com.tencent.jaltalor.gift.data.repository.impl

import com.google.gson.Gson
import com.tencent.jaltalor.component.gift.data.model.gift.PkCardDetailInfo
import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.component.wns.FromServiceMsg
import com.tencent.jaltalor.protocol.JaltaLorCommInfo.SGetGlobalConfigRsp

import io.reactivex.functions.Function

object PkCardDetailInfoParser : Function<FromServiceMsg<SGetGlobalConfigRsp>, PkCardDetailInfo> {
    // RxJava's map takes no null result, so an empty config fails the stream here.
    override fun apply(t: FromServiceMsg<SGetGlobalConfigRsp>): PkCardDetailInfo {
        return t.parsePkCardDetailInfo()!!
    }

    private fun FromServiceMsg<SGetGlobalConfigRsp>.parsePkCardDetailInfo(): PkCardDetailInfo? {
        val item = data.configures.get(UGiftRepositoryImpl.COMMAND_STR)
        // When the entry is missing or its configure is null, the fallback "{}" makes Gson build
        // an object with default fields.
        val json = item?.configure?:"{}"
        GLog.i(UGiftRepositoryImpl.TAG, "getPkCardDetailInfo json: $json")
        // The cache is written on whatever thread runs this map, because getPkCardDetailInfo sets
        // no scheduler.
        UGiftRepositoryImpl.pkCardDetailInfo = Gson().fromJson(json, PkCardDetailInfo::class.java)
        GLog.i(UGiftRepositoryImpl.TAG, "pkCardDetailInfo: ${UGiftRepositoryImpl.pkCardDetailInfo.toString()}")
        return UGiftRepositoryImpl.pkCardDetailInfo
    }
}
