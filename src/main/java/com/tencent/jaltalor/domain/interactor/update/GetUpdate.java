/*
 * Use case that fetches the update version from the injected update repository and applies the
 * base class schedulers to the returned stream.
 */
package com.tencent.jaltalor.domain.interactor.update;

import com.tencent.jaltalor.component.utils.Preconditions;
import com.tencent.jaltalor.component.wns.Usecase;
import com.tencent.jaltalor.data.model.update.UpdateVersion;
import com.tencent.jaltalor.domain.repository.IUpdateRepository;

import io.reactivex.Observable;

public class GetUpdate extends Usecase<UpdateVersion> {
    private IUpdateRepository mUpdateRepository;

    public GetUpdate(IUpdateRepository updateRepository) {
        // Rejecting a null repository here stops execute from dereferencing it later.
        Preconditions.checkNotNull(updateRepository);
        mUpdateRepository = updateRepository;
    }

    @Override
    public Observable<UpdateVersion> execute() {
        return mUpdateRepository.getUpdateVersion().compose(applySchedulers());
    }
}
