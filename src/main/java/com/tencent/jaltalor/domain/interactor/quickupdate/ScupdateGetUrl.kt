/*
 * Use case that passes a JSON string to the quick-update repository's getUrl and returns the
 * resulting string Observable on applySchedulers.
 */
package com.tencent.jaltalor.domain.interactor.quickupdate

import com.tencent.jaltalor.component.wns.Usecase
import com.tencent.jaltalor.data.repository.QuickUpdateRepositoryImpl
import com.tencent.jaltalor.domain.repository.IQuickUpdateRepository

import io.reactivex.Observable

class ScupdateGetUrl(private val json: String) : Usecase<String>() {
    /**
     * The implementation object is cast so that calls go through the IQuickUpdateRepository
     * interface.
     */
    private val repository = QuickUpdateRepositoryImpl as IQuickUpdateRepository
    override fun execute(): Observable<String> {
        return repository.getUrl(json).compose(applySchedulers())
    }
}
