package com.tencent.jaltalor.preresourceload

/**
 * 资源加载接口
 */
interface ILoadResource {
    /**
     * 加载资源
     */
    fun load()
}
