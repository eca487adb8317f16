package com.tencent.jaltalor.data.repository;

import com.tencent.jaltalor.component.utils.GLog;
import com.tencent.jaltalor.data.model.compete.CompeteRegisterParams;
import com.tencent.jaltalor.data.model.compete.CompeteRegisterResult;
import com.tencent.jaltalor.domain.repository.IRegisterRepository;

import io.reactivex.Observable;

/**
 * Registers the user for a league through the compete service's register request, with the
 * register id as the compete id.
 */
public class RegisterRepositoryImpl implements IRegisterRepository {

    private static final String TAG = "RegisterRepositoryImpl";

    private static volatile RegisterRepositoryImpl sInstance;

    private RegisterRepositoryImpl() {}

    public static RegisterRepositoryImpl getInstance() {
        if (sInstance == null) {
            synchronized (RegisterRepositoryImpl.class) {
                if (sInstance == null) {
                    sInstance = new RegisterRepositoryImpl();
                }
            }
        }
        return sInstance;
    }

    /**
     * The register request has no account field: the server takes the account from the login of
     * the session, so accountType is only logged.
     */
    @Override
    public Observable<CompeteRegisterResult> registerLeague(int registerId, String accountType) {
        GLog.i(TAG, "registerLeague registerId=" + registerId + ",accountType=" + accountType);
        CompeteRegisterParams params = new CompeteRegisterParams();
        params.competeId = registerId;
        return CompeteRepositoryImpl.getInstance().registerCompete(params);
    }
}
