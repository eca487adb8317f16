package com.tencent.jaltalor.component.common.domain.repository;

import com.tencent.jaltalor.component.common.domain.interactor.agent.AgentRequest;
import com.tencent.jaltalor.component.common.domain.interactor.agent.AgentResponse;

import io.reactivex.Observable;

import org.jetbrains.annotations.NotNull;

public interface IAgentRepository {

    /**
     * Sends the given request and yields its AgentResponse through the returned Observable.
     */
    Observable<AgentResponse> sendAgentRequest(@NotNull AgentRequest agentRequest);
}
