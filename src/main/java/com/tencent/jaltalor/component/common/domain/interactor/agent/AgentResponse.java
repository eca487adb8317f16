/*
 * Plain result holder for an agent request: two timing values and the response text, defaulting to
 * zero and an empty string.
 */
package com.tencent.jaltalor.component.common.domain.interactor.agent;

public class AgentResponse {
    public long delayMs;
    public long procTime;
    public String rsp;

    public AgentResponse() {
        delayMs = 0;
        procTime = 0;
        rsp = "";
    }

    @Override
    public String toString() {
        return "AgentResponse{" +
                "delayMs=" + delayMs +
                ", procTime=" + procTime +
                ", rsp='" + rsp + '\'' +
                '}';
    }
}
