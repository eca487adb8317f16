/*
 * Unsubscribes from a program by id, mirroring the subscribe use case, with each instance creating
 * its own ProgramRepositoryImpl.
 */
package com.tencent.jaltalor.domain.interactor.program;

import com.tencent.jaltalor.component.wns.Usecase;
import com.tencent.jaltalor.data.repository.ProgramRepositoryImpl;
import com.tencent.jaltalor.domain.repository.IProgramRepository;

import io.reactivex.Observable;

public class UnSubscribeProgram extends Usecase<String> {

    private IProgramRepository mProgramRepository;
    /**
     * Read at execute time rather than earlier, so later writes to this public field change the
     * target.
     */
    public int mProgramId;

    public UnSubscribeProgram(int programId) {
        mProgramId = programId;
        mProgramRepository = new ProgramRepositoryImpl();
    }

    @Override
    public Observable<String> execute() {
        return mProgramRepository.unSubscribeProgram(mProgramId).compose(applySchedulers());
    }
}
