/*
 * Use case that forwards one AgentRequest to the agent repository and returns the response stream
 * on the use case schedulers.
 */
package com.tencent.jaltalor.component.common.domain.interactor.agent;

import com.tencent.jaltalor.component.common.data.repository.AgentRepositoryImpl;
import com.tencent.jaltalor.component.utils.Preconditions;
import com.tencent.jaltalor.component.wns.Usecase;

import io.reactivex.Observable;

import org.jetbrains.annotations.NotNull;

public class SendAgentRequest extends Usecase<AgentResponse> {
    private AgentRequest mRequest;

    public SendAgentRequest(@NotNull AgentRequest request) {
        // Rejects null at construction, so execute can use mRequest without a check.
        Preconditions.checkNotNull(request);
        mRequest = request;
    }

    @Override
    public Observable<AgentResponse> execute() {
        // A fresh repository is created on every execute call.
        AgentRepositoryImpl repo = new AgentRepositoryImpl();
        return repo.sendAgentRequest(mRequest)
                .compose(applySchedulers());
    }
}
