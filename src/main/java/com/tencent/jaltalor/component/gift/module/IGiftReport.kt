package com.tencent.jaltalor.component.gift.module

/**
 *  说明：礼物上报接口
 */
interface IGiftReport : IBaseGiftModule
