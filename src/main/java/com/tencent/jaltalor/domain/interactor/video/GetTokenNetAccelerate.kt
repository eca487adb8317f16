/*
 * Wraps the live repository's getTokenTelecom request for one URL as a use case, returning the
 * response string with the base class's applySchedulers transformer applied.
 */
package com.tencent.jaltalor.domain.interactor.video

import com.tencent.jaltalor.component.wns.Usecase
import com.tencent.jaltalor.data.repository.LiveRepositoryImpl
import com.tencent.jaltalor.domain.repository.ILiveRepository

import io.reactivex.Observable

/**
 * The repository defaults to the shared LiveRepositoryImpl instance, and another ILiveRepository
 * can be passed in instead.
 */
class GetTokenNetAccelerate(
        val requestUrl : String,
        val liveRepository: ILiveRepository = LiveRepositoryImpl.getInstance()
) : Usecase<String>() {

    override fun execute(): Observable<String> {
        return liveRepository.getTokenTelecom(requestUrl).compose(applySchedulers())
    }
}
