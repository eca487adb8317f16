/*
 * Subscribes to a program by id through a ProgramRepositoryImpl that each instance builds for
 * itself.
 */
package com.tencent.jaltalor.domain.interactor.program;

import com.tencent.jaltalor.component.wns.Usecase;
import com.tencent.jaltalor.data.repository.ProgramRepositoryImpl;
import com.tencent.jaltalor.domain.repository.IProgramRepository;

import io.reactivex.Observable;

public class SubscribeProgram extends Usecase<String> {
    private IProgramRepository mProgramRepository;
    /**
     * Public and read only when execute runs, so a value assigned after construction is the one
     * sent.
     */
    public int mProgramId;

    public SubscribeProgram(int programId) {
        mProgramId = programId;
        mProgramRepository = new ProgramRepositoryImpl();
    }

    @Override
    public Observable<String> execute() {
        return mProgramRepository.subscribeProgram(mProgramId).compose(applySchedulers());
    }
}
