/*
 * Unfollows an anchor and announces it on RxBus with an AnchorFollowEvent carrying 2 and the
 * anchor id. The event is posted whenever the repository emits a value, whatever the Boolean is.
 * It is also posted when the request fails with ERR_CODE_REPEAT_OPT, meaning the unfollow was
 * already done.
 */
package com.tencent.jaltalor.domain.interactor.anchorcard;

import com.tencent.jaltalor.component.utils.RxBus;
import com.tencent.jaltalor.component.wns.Usecase;
import com.tencent.jaltalor.component.wns.exception.WnsException;
import com.tencent.jaltalor.domain.repository.IAnchorCardRepository;
import com.tencent.jaltalor.helper.rxevent.AnchorFollowEvent;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;

public class UnFollowAnchor extends Usecase<Boolean> {
  public static final int ERR_CODE_REPEAT_OPT = 300703; // 已经取消关注过了，等同于取消关注成功

  private IAnchorCardRepository AnchorCardRepository;

  private long mAnchorId;

  public UnFollowAnchor(IAnchorCardRepository repository, long anchorId) {
    this.AnchorCardRepository = repository;
    this.mAnchorId = anchorId;
  }

  @Override
  public Observable<Boolean> execute() {
    final UnFollowAnchor anchor = this;
    Observable<Boolean> subscribeResoult = this.AnchorCardRepository.unFollowAnchor(this.mAnchorId).compose(applySchedulers());
    
    return subscribeResoult.doOnNext((Consumer<Boolean>) t -> {
					RxBus.getInstance().post(new AnchorFollowEvent(2, anchor.mAnchorId));
			}).doOnError((Consumer<Throwable>) error -> {
					WnsException we = (WnsException) error;
					// Listeners see the repeat case as a success, yet the error itself still goes
					// on to the subscriber, because doOnError does not consume it.
					if (we.getErrorCode() == ERR_CODE_REPEAT_OPT) {
						RxBus.getInstance().post(new AnchorFollowEvent(2, anchor.mAnchorId));
					}
			});
  }
}
