/*
 * Uploads a list of local pictures as one use case through a new picture-upload repository
 * instance. The subscription runs on the light-task scheduler. The use case emits the repository's
 * list of string pairs.
 */
package com.tencent.jaltalor.upload.compoment.domain.club

import com.tencent.jaltalor.component.utils.thread.RxSchedulers
import com.tencent.jaltalor.component.wns.Usecase
import com.tencent.jaltalor.upload.compoment.data.LocalPicture
import com.tencent.jaltalor.upload.compoment.domain.repository.PicUploadRepositoryImpl
import io.reactivex.Observable
import io.reactivex.functions.Function

class UploadPics(private val uploadList: ArrayList<LocalPicture>) : Usecase<ArrayList<Pair<String, String>>>() {
    override fun execute(): Observable<ArrayList<Pair<String, String>>> {
        return PicUploadRepositoryImpl()
                .uploadComponentPhotos(uploadList)
                .subscribeOn(RxSchedulers.lightTask())
                .map(ResultsPassthrough)
    }

    /**
     * Returns the result list as it is. The map step adds no transformation, so subscribers see
     * exactly the list the repository emitted.
     */
    private object ResultsPassthrough : Function<ArrayList<Pair<String, String>>, ArrayList<Pair<String, String>>> {
        override fun apply(result: ArrayList<Pair<String, String>>): ArrayList<Pair<String, String>> {
            return result
        }
    }
}
