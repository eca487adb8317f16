/*
 * Keeps a registry of pre-creators keyed by name, with item and list creators in one map.
 * doPreCreate runs preCreate on every registered creator, and callers then fetch a creator by name
 * with the matching typed getter. A creator must be registered before doPreCreate for its cache to
 * be filled.
 */
package com.tencent.jaltalor.helper.util.preinstance

/**
 * 预创建（实例/资源）的管理类
 */

object PreCreatorMgr {

    const val Item_Home_Topic = "item_home_topic"
    const val List_Home_Topic_Page = "list_home_topic_page"

    private val mMap = HashMap<String, IPreCreator<*>>()

    /**
     * The first registration wins, and a later item creator under the same name is ignored.
     */
    fun registerItemPreCreator(name: String, creator: AbsItemPreCreator<*>) {
        if (mMap[name] == null) {
            mMap[name] = creator
        }
    }

    /**
     * Re-registering a name keeps the existing list creator and its cached items, copying only the
     * new cache count onto it.
     */
    fun registerListPreCreator(name: String, creator: AbsListPreCreator<*>) {
        val oldCreator = mMap[name]
        if (oldCreator == null) {
            mMap[name] = creator
        } else {
            (oldCreator as AbsListPreCreator<*>).mCacheCount = creator.mCacheCount
        }
    }

    fun getItemPreCreator(name: String): AbsItemPreCreator<*> {
        val o = mMap[name]
        // A name that is not registered, or one that holds a creator of the other kind, throws
        // IllegalArgumentException.
        return o as? AbsItemPreCreator<*> ?: throw IllegalArgumentException("please check if it is real AbsItemPreCreator")
    }

    fun getListPreCreator(name: String): AbsListPreCreator<*> {
        val o = mMap[name]
        if (o is AbsListPreCreator<*>) return o
        throw IllegalArgumentException("please check if it is real AbsListPreCreator")
    }

    fun doPreCreate() {
        for (creator in mMap.values) {
            creator.preCreate()
        }
    }

    fun clearAll() {
        // This drops every creator along with its cached items, so each name has to be registered
        // again.
        mMap.clear()
    }

}
