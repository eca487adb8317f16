/*
 * Fetches pages of tag videos through one GetTagVideos instance and reports the results to a
 * listener. getData sets the offset and page size on that instance, subscribes to its execute
 * stream, and adds the subscription to the caller's CompositeDisposable so the caller controls
 * disposal. A successful result is cast to TagVideos and forwarded with the caller's data type and
 * offset. A failure is logged and forwarded to onLoaError.
 */
package com.tencent.jaltalor.presentation.fragment.video.loader

import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.data.model.video.recomm.TagVideos
import com.tencent.jaltalor.domain.interactor.video.recommand.GetTagVideos

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer

class TagVideosLoader(tagVideosLoaderListener: ITagVideosLoaderListener, compositeDisposable: CompositeDisposable) {
    companion object {
        const val TAG = "TagVideosLoader"

        /**
         * The loader never branches on these request types. It only echoes dataType back in
         * onLoadData, so for example passing 2 returns 2.
         */
        const val GET_DATA_TYPE_REFRESH = 1
        const val GET_DATA_TYPE_MORE = 2
    }

    private val mTagVideosLoaderListener: ITagVideosLoaderListener
    private val mCompositeDisposables: CompositeDisposable
    private val mGetTagVideos: GetTagVideos

    init {
        mTagVideosLoaderListener = tagVideosLoaderListener
        mCompositeDisposables = compositeDisposable
        mGetTagVideos = GetTagVideos()
    }

    /**
     * offset and pageSize are written onto the single shared interactor, so each call overwrites
     * the values left by the previous one.
     */
    fun getData(offset: Int, pageSize: Int, dataType: Int) {
        mGetTagVideos.offset = offset
        mGetTagVideos.pageSize = pageSize
        mCompositeDisposables.add(mGetTagVideos.execute().subscribe(object : Consumer<Any> {
            override fun accept(data: Any) {
                // The cast throws ClassCastException if the stream emits anything other than
                // TagVideos.
                handleVideosLoaded(data as TagVideos)
            }

            private fun handleVideosLoaded(tagVideos: TagVideos) {
                GLog.i(TAG, "get tag videos successfully: " + tagVideos.mTagVideoList.toString())
                mTagVideosLoaderListener.onLoadData(dataType, offset, tagVideos)
            }

        }, object : Consumer<Any> {
            override fun accept(data: Any) {
                // The error consumer receives the stream's Throwable, so this cast matches what
                // RxJava passes to onError.
                handleLoadError(data as Throwable)
            }

            private fun handleLoadError(throwable: Throwable) {
                GLog.e(TAG, "get tag videos failed: " + throwable.message)
                mTagVideosLoaderListener.onLoaError(throwable)
            }

        }))
    }

}
