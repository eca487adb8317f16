package com.tencent.jaltalor.presentation.fragment.video.loader

import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.data.model.video.recomm.TagVideos
import com.tencent.jaltalor.domain.interactor.video.recommand.GetTagVideos

import io.a.c.b_2
import io.a.f.g_2

class TagVideosLoader(tagVideosLoaderListener: ITagVideosLoaderListener, compositeDisposable: b_2) {
    companion object {
        const val TAG = "TagVideosLoader"

        const val GET_DATA_TYPE_REFRESH = 1
        const val GET_DATA_TYPE_MORE = 2
    }

    private val mTagVideosLoaderListener: ITagVideosLoaderListener
    private val mCompositeDisposables: b_2
    private val mGetTagVideos: GetTagVideos

    init {
        mTagVideosLoaderListener = tagVideosLoaderListener
        mCompositeDisposables = compositeDisposable
        mGetTagVideos = GetTagVideos()
    }

    fun getData(offset: Int, pageSize: Int, dataType: Int) {
        // Paging values are stored on the one shared GetTagVideos instance before execute, so a
        // later call overwrites them.
        mGetTagVideos.offset = offset
        mGetTagVideos.pageSize = pageSize
        mCompositeDisposables.a(mGetTagVideos.execute().b(object : g_2<Any> {
            override fun accept(data: Any) {
                // Success values are cast to TagVideos; any other type throws ClassCastException
                // here.
                handleVideosLoaded(data as TagVideos)
            }

            private fun handleVideosLoaded(tagVideos: TagVideos) {
                GLog.i(TAG, "get tag videos successfully: " + tagVideos.mTagVideoList.toString())
                // dataType and offset are those captured by this call, letting the listener tell a
                // refresh from a load-more.
                mTagVideosLoaderListener.onLoadData(dataType, offset, tagVideos)
            }

        }, object : g_2<Any> {
            override fun accept(data: Any) {
                handleLoadError(data as Throwable)
            }

            private fun handleLoadError(throwable: Throwable) {
                GLog.e(TAG, "get tag videos failed: " + throwable.message)
                mTagVideosLoaderListener.onLoaError(throwable)
            }

        }))
    }

}
