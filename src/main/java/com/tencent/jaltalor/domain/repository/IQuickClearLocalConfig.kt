package com.tencent.jaltalor.domain.repository

/**
 *
 * 描述 处理本地配置清理工作，采用多态处理
 *
 */
interface IQuickClearLocalConfig {

    /**
     * 不同配置 各自清理配置
     */
    fun clearConfig()

}
