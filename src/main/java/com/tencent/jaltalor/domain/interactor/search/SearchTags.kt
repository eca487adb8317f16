/*
 * Fetches tag search results for a keyword from the shared search repository. The page number and
 * page size are passed through unchanged, and the result stream goes through the Usecase's
 * applySchedulers transformer.
 */
package com.tencent.jaltalor.domain.interactor.search

import com.tencent.jaltalor.component.wns.Usecase
import com.tencent.jaltalor.data.model.search.SearchedTags
import com.tencent.jaltalor.data.repository.SearchRepositoryImpl
import io.reactivex.Observable

class SearchTags(private val keyWord: String, private val pageNo: Int, private val pageSize: Int) : Usecase<SearchedTags>() {
    private val searchRepositoryImp: SearchRepositoryImpl = SearchRepositoryImpl.getInstance()

    override fun execute(): Observable<SearchedTags> {
        return searchRepositoryImp.searchTagResult(keyWord, pageNo, pageSize).compose(applySchedulers())
    }
}
