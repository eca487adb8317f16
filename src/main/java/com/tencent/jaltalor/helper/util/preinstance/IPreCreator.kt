package com.tencent.jaltalor.helper.util.preinstance

/**
 * 是否需要区分单个Item和Item列表预创建的接口呢？
 */

interface IPreCreator<T> {

    /**
     * 预创建对象（或对象列表）
     */
    fun preCreate()

    /**
     * 具体创建Item的方法
     */
    fun doCreateItem(): T
}
