/*
 * Loads local media of the given type from UploadAndPublishRepositoryImpl and groups it into
 * titled categories. execute flatMaps the repository's list into a one-item Observable built by
 * getCategoryList, then applies applySchedulers. getCategoryList puts the whole list first and
 * buckets each item by keywords in its path. It then drops a lone source bucket and sorts the
 * result into the fixed titles order through CategoryOrderComparator.
 */
package com.tencent.jaltalor.upload.compoment.domain

import android.annotation.SuppressLint

import com.tencent.jaltalor.component.wns.Usecase
import com.tencent.jaltalor.upload.compoment.data.CategoryLocalVideo
import com.tencent.jaltalor.upload.compoment.data.LocalVideo
import com.tencent.jaltalor.upload.compoment.data.MediaDataInterface
import com.tencent.jaltalor.upload.compoment.domain.repository.UploadAndPublishRepositoryImpl

import io.reactivex.Observable
import io.reactivex.functions.Function

import java.util.Collections

class GetLocalCategoryVideos(private var type:Int) : Usecase<List<CategoryLocalVideo>>() {
    override fun execute(): Observable<List<CategoryLocalVideo>> {
        return UploadAndPublishRepositoryImpl.getLocalMedia(type).flatMap(object :Function<List<MediaDataInterface>, Observable<List<CategoryLocalVideo>>> {
            override fun apply(medias: List<MediaDataInterface>):Observable<List<CategoryLocalVideo>> = buildCategories(medias)
            fun buildCategories(videos:List<MediaDataInterface>): Observable<List<CategoryLocalVideo>> = Observable.just<List<CategoryLocalVideo>>(getCategoryList(videos))
        }).compose(applySchedulers())
    }

    @SuppressLint("HardcodedStringDetector")
    private fun getCategoryList(videos: List<MediaDataInterface>?): ArrayList<CategoryLocalVideo> {
        val categories = ArrayList<CategoryLocalVideo>()
        // The index order of this list is also the final order, because the comparator sorts by
        // position here. Index 0 is the category holding all media.
        val titles = listOf("最近相册" ,"相机","录屏","微信","手机QQ","其他")
        val localVideoMap = HashMap<String,ArrayList<MediaDataInterface>>()
        if(videos != null) {
            categories.add(CategoryLocalVideo(titles[0],videos))
            videos.forEach {
                val sourcePath = when(it) {
                    is LocalVideo -> it.path
                    else -> {
                        it.dstUrl
                    }
                }
                // The first match wins, in this order. A path like .../DCIM/Camera/Screen.mp4 goes
                // to titles[1], not titles[2].
                val  title = when {
                    sourcePath.contains("DCIM/Camera",true) || sourcePath.contains("相机") -> titles[1]
                    sourcePath.contains("Screen",true) || sourcePath.contains("屏") -> titles[2]
                    sourcePath.contains("MicroMsg/WeiXin" ,true) -> titles[3]
                    sourcePath.contains("tencent/QQfile_recv",true) -> titles[4]
                    else -> titles[5]
                }
                if(localVideoMap.containsKey(title)) {
                    localVideoMap[title]?.add(it)
                } else {
                    localVideoMap[title] = arrayListOf()
                    localVideoMap[title]?.add(it)
                }
            }
        }
        // HashMap iteration order is arbitrary, so the sort below is what fixes the order of the
        // result.
        localVideoMap.entries.forEach {
            categories.add(CategoryLocalVideo(it.key,it.value))
        }
        // Only one source category besides the overall one: drop it as a duplicate
        if(categories.size == 2) {
            categories.removeAt(1)
        }
        Collections.sort(categories, CategoryOrderComparator(titles))
        return  categories

    }


}
