/*
 * Declares four synchronous Boolean checks for the guardian open prompt and pay tip, split into
 * SP-only and config-plus-SP variants.
 */
package com.tencent.jaltalor.domain.repository

interface IGuardianOpenRepository {

    /**
     * 检查本地SP是否需要弹出开通守护提示
     */
    fun checkNeedPopGuardianOpenWithSp(): Boolean

    /**
     * 检查本地SP是否需要弹出“请先开通守护”提示
     */
    fun checkNeedPopGuardianPayTipWithSp():Boolean

    /**
     * 检查配置和SP配置，确定是否需要弹出开通守护提示
     */
    fun checkNeedPopGuardianOpenDialog(): Boolean

    /**
    * 开通守护提示关闭时，检查配置和SP配置，确定是否需要弹出“请先开通守护”提示
    */
    fun checkNeedPopGuardianPayTipDialog(): Boolean
}
