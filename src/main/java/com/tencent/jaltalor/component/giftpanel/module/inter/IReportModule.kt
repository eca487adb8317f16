/*
 * Empty contract that only types the report module on top of IBaseModule.
 */
package com.tencent.jaltalor.component.giftpanel.module.inter

import com.tencent.jaltalor.component.giftpanel.module.IBaseModule

interface IReportModule : IBaseModule {
}
