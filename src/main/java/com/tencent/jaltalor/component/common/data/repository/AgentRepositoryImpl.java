/*
 * Forwards a generic HTTP request over the WNS channel and returns its reply. sendAgentRequest
 * copies each AgentRequest field into an SHttpReq and sends it under a fixed SSO command. It then
 * maps the SHttpRsp data of the reply into an AgentResponse.
 */
package com.tencent.jaltalor.component.common.data.repository;

import com.tencent.jaltalor.component.common.domain.interactor.agent.AgentRequest;
import com.tencent.jaltalor.component.common.domain.interactor.agent.AgentResponse;
import com.tencent.jaltalor.component.common.domain.repository.IAgentRepository;
import com.tencent.jaltalor.component.common.protocol.JaltaLorSSO.SHttpReq;
import com.tencent.jaltalor.component.common.protocol.JaltaLorSSO.SHttpRsp;
import com.tencent.jaltalor.component.utils.GLog;
import com.tencent.jaltalor.component.utils.Preconditions;
import com.tencent.jaltalor.component.wns.FromServiceMsg;
import com.tencent.jaltalor.component.wns.ToServiceMsg;
import com.tencent.jaltalor.component.wns.WnsClient;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import org.jetbrains.annotations.NotNull;

public class AgentRepositoryImpl implements IAgentRepository {

    private static final String TAG = "AgentRepositoryImpl";

    @Override
    public Observable<AgentResponse> sendAgentRequest(@NotNull AgentRequest request) {
        // request must not be null; it is checked before any of its fields are read.
        Preconditions.checkNotNull(request);
        ToServiceMsg toServiceMsg = ToServiceMsg.newBuilder()
                .setCmd("pgg_sso_mt_svr.sso_http_req")
                .build();
        // Argument order must match the SHttpReq constructor: cmd, method, needCookie, cookie,
        // httpHeadMap, url, content, then contentType.
        SHttpReq httpReq = new SHttpReq(request.cmd,
                request.method,
                request.needCookie,
                request.cookie,
                request.httpHeadMap,
                request.url,
                request.content,
                request.contentType);
        GLog.i(TAG, "sendAgentRequest url=" + request.url);
        toServiceMsg.setRequestPacket(httpReq);
        // Each reply is mapped field by field: delay_ms to delayMs, proc_time to procTime and
        // rsp_data to rsp.
        return WnsClient.getInstance().sendWnsRequest(toServiceMsg, SHttpRsp.class)
                .map(new Function<FromServiceMsg<SHttpRsp>, AgentResponse>() {
                    @Override
                    public AgentResponse apply(FromServiceMsg<SHttpRsp> httpRspFromServiceMsg) throws Exception {
                        SHttpRsp rsp = httpRspFromServiceMsg.getData();
                        AgentResponse response = new AgentResponse();
                        response.delayMs = rsp.delay_ms;
                        response.procTime = rsp.proc_time;
                        response.rsp = rsp.rsp_data;
                        return response;
                    }
                });
    }
}
