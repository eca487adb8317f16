/*
 * Sends a list of per-block statuses and a global switch value to the repository, then reports the
 * outcome on RxBus. For each Boolean emitted, it posts a SuscribeAnchorEvent carrying the same
 * statuses, the switch value and 1. On error, it posts an empty event whose status is set to 0.
 * The error still reaches the subscriber, because doOnError only observes it.
 */
package com.tencent.jaltalor.domain.interactor.anchorcard;

import com.tencent.jaltalor.component.utils.RxBus;
import com.tencent.jaltalor.component.wns.Usecase;
import com.tencent.jaltalor.domain.repository.IAnchorCardRepository;
import com.tencent.jaltalor.helper.rxevent.SuscribeAnchorEvent;
import com.tencent.jaltalor.protocol.JaltaLorUserPushBlock.SBlockStatus;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;

public class SubscribeAnchor extends Usecase<Boolean> {
  public static final int SUBSCRIBE = 0;
  public static final int CANCLE_SUBSCRIBE = 1;

  private IAnchorCardRepository AnchorCardRepository;

  private ArrayList<SBlockStatus> blockStatuses;
  private int globalBlockSwitch;

  public SubscribeAnchor(IAnchorCardRepository repository, ArrayList<SBlockStatus> sBlockStatuses,int status) {
    this.AnchorCardRepository = repository;
    this.blockStatuses = sBlockStatuses;
    this.globalBlockSwitch = status;
  }

  @Override
  public Observable<Boolean> execute() {
    Observable<Boolean> subscribeResoult = this.AnchorCardRepository.subscribeAnchor(blockStatuses,globalBlockSwitch).compose(applySchedulers());
    return subscribeResoult.doOnNext((Consumer<Boolean>) s -> {
        // The event is posted whatever the Boolean value, so a false reply is announced the same
        // way as true.
        RxBus.getInstance()
          .post(new SuscribeAnchorEvent(blockStatuses,globalBlockSwitch, 1));
    }).doOnError((Consumer<Throwable>) throwable -> {
        SuscribeAnchorEvent event = new SuscribeAnchorEvent();
        event.setStatus(0);
        RxBus.getInstance().post(event);
    });
  }
}
