/*
 * Asks the shared search repository for smart-box results for a keyword and returns that stream.
 * The page number and page size are passed through unchanged, and the Usecase base class's
 * applySchedulers transformer is applied.
 */
package com.tencent.jaltalor.domain.interactor.search

import com.tencent.jaltalor.component.wns.Usecase
import com.tencent.jaltalor.data.model.search.SearchedSmartBox
import com.tencent.jaltalor.data.repository.SearchRepositoryImpl
import io.reactivex.Observable

class SearchSmartBox(private val keyWord: String, private val pageNo: Int, private val pageSize: Int) : Usecase<SearchedSmartBox>() {
    private val searchRepositoryImp: SearchRepositoryImpl = SearchRepositoryImpl.getInstance()

    override fun execute(): Observable<SearchedSmartBox> {
        return searchRepositoryImp.searchSmartBoxResult(keyWord, pageNo, pageSize).compose(applySchedulers())
    }
}
