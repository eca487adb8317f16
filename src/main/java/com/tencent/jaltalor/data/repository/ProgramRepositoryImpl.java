/*
 * Reserves or cancels a program reservation by id, each through its own WNS command on the
 * program-reserve service. Both methods emit the `empty` string field of the decoded response.
 */
package com.tencent.jaltalor.data.repository;

import com.tencent.jaltalor.component.wns.ToServiceMsg;
import com.tencent.jaltalor.component.wns.WnsClient;
import com.tencent.jaltalor.domain.repository.IProgramRepository;
import com.tencent.jaltalor.protocol.JaltaLorProgramReserve.SCancelReserveReq;
import com.tencent.jaltalor.protocol.JaltaLorProgramReserve.SCancelReserveRsp;
import com.tencent.jaltalor.protocol.JaltaLorProgramReserve.SReserveProgramReq;
import com.tencent.jaltalor.protocol.JaltaLorProgramReserve.SReserveProgramRsp;

import io.reactivex.Observable;

public class ProgramRepositoryImpl implements IProgramRepository {

  @Override
  public Observable<String> subscribeProgram(int programId) {
    ToServiceMsg toServiceMsg = ToServiceMsg.newBuilder()
        .setCmd("pgg_program_reserve_mt_svr#reserve_program")
        .build();
    toServiceMsg.setRequestPacket(new SReserveProgramReq(programId));
    // Emits whatever string the server put in `empty`. Transport or decode failures arrive as
    // stream errors from WnsClient.
    return WnsClient.getInstance().sendWnsRequest(toServiceMsg, SReserveProgramRsp.class)
        .map(fromServiceMsg -> fromServiceMsg.getData().empty);
  }

  @Override
  public Observable<String> unSubscribeProgram(int programId) {
    ToServiceMsg toServiceMsg = ToServiceMsg.newBuilder()
        .setCmd("pgg_program_reserve_mt_svr#cancel_reserve")
        .build();
    toServiceMsg.setRequestPacket(new SCancelReserveReq(programId));
    // Mirrors subscribeProgram but uses the cancel command and its request and response types.
    return WnsClient.getInstance().sendWnsRequest(toServiceMsg, SCancelReserveRsp.class)
        .map(fromServiceMsg -> fromServiceMsg.getData().empty);
  }
}
