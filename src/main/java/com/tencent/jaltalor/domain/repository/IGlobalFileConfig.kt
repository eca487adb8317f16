/*
 * Declares a file-backed config holder. getFilePath locates the file, parseConfigToObject turns
 * versioned text into T or null, and saveObjectToLocal persists a T. getDefaultObject supplies a
 * non-null default.
 */
package com.tencent.jaltalor.domain.repository

/**
 * @hidden
 * 获取模块长配置。
 * 通过config的version，检查到是否需要文件存储更新。
 * 需要更新时，通过[com.tencent.jaltalor.domain.repository.IGlobalFileConfig.parseConfigToObject]转化字符串为object。
 *
 * 注意点：T 需要是某个可以吧字符串转换成对象的类型。
 */

interface IGlobalFileConfig<T> {

    fun getFilePath(): String

    /**
     * 默认对象
     */
    fun getDefaultObject(): T

    /**
     * 把保存到文件中的数据转换成类
     */
    fun parseConfigToObject(version: Int, configContent: String): T?

    fun saveObjectToLocal(configObject: T)

    /**
     * 获取使用的对象，从本地加载或缓存
     */
    fun getObjectForUse(section: String): T?
}
