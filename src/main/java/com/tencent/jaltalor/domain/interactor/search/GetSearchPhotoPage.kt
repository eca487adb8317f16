/*
 * Wraps one repository call that fetches a page of photo search results for a page number and page
 * size. The Usecase base class's applySchedulers transformer is applied before the stream is
 * returned.
 */
package com.tencent.jaltalor.domain.interactor.search

import com.tencent.jaltalor.component.wns.Usecase
import com.tencent.jaltalor.data.model.search.SearchPhotoPage
import com.tencent.jaltalor.data.repository.SearchRepositoryImpl
import io.reactivex.Observable

class GetSearchPhotoPage(private val reqPageNo: Int, private val pageSize: Int) : Usecase<SearchPhotoPage>() {
    private val searchRepositoryImp: SearchRepositoryImpl = SearchRepositoryImpl.getInstance()

    override fun execute(): Observable<SearchPhotoPage> {
        return searchRepositoryImp
            .getSearchPhotoPageResult(reqPageNo, pageSize)
            .compose(applySchedulers())
    }
}
