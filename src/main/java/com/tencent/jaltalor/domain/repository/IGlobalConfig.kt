package com.tencent.jaltalor.domain.repository

import com.tencent.jaltalor.protocol.JaltaLorCommInfo.SConfigItem

/**
 * @hidden
 * 全局配置缓存的抽象接口。
 * 目的是建立一个统一的全局配置接口，通过sections应该可以分辨唯一。
 */
interface IGlobalConfig<T> {
    /**
     * update config
     */
    fun saveConfig(section: String, configItem: SConfigItem?)

    /**
     * return all sections within the config module
     * @return sections
     */
    fun getSections(): Array<String>

    /**
     * parse config with specified section
     * @param section
     * @param config [T] which is needed by [parseConfig]
     */
    fun parseConfig(section: String, config: T)

    /**
     * return local config item according to section
     * @param section
     */
    fun getLocalConfig(section: String): T?

    /**
     * return versions of this config
     */
    fun getVersion(): IntArray


}
