/*
 * Warms search and video data at startup. It preloads hot search results and the hot word list and
 * initializes the upload manager. It preloads local videos only when storage read permission is
 * already granted, then clears the VOD preload disk cache.
 */
package com.tencent.jaltalor.app.startup.step

import android.Manifest
import com.tencent.component.release.permission.PermissionAspect
import com.tencent.jaltalor.app.BaseApplication
import com.tencent.jaltalor.domain.interactor.search.GetSearchHotWordList
import com.tencent.jaltalor.domain.interactor.search.GetSearchHotWords
import com.tencent.jaltalor.helper.vod.PreloadVodHelper
import com.tencent.jaltalor.upload.compoment.helper.LocalVideoHelper
import com.tencent.jaltalor.upload.compoment.presentation.adapter.VideoUploadManager

class LocalVideoInfoStep : Step() {
    override fun doStep(): Boolean {
        GetSearchHotWords.preloadHotSearchResult()
        GetSearchHotWordList.loadSearchHotWord(false)
        VideoUploadManager.init()
        // This only checks the permission and never requests it, so without the permission local
        // videos are simply not preloaded on this launch.
        if (PermissionAspect.checkPermission(BaseApplication.getApplicationContext(), Manifest.permission.READ_EXTERNAL_STORAGE))
        {
            LocalVideoHelper.preLoad()
        }
        PreloadVodHelper.clearDiskCache()
        return true
    }
}
