/*
 * Follows an anchor, optionally carrying a captcha rand key and ticket, and tells other parts of
 * the app through RxBus when the follow succeeded. execute asks the repository to follow and
 * applies the schedulers. Then, for each FollowResult whose result code is 0, it posts an
 * AnchorFollowEvent with 1 and the anchor id. Results with any other code pass through to the
 * subscriber without an event.
 */
package com.tencent.jaltalor.domain.interactor.anchorcard;

import androidx.annotation.Nullable;

import com.tencent.jaltalor.component.utils.RxBus;
import com.tencent.jaltalor.component.wns.Usecase;
import com.tencent.jaltalor.data.model.anchorcard.FollowResult;
import com.tencent.jaltalor.domain.repository.IAnchorCardRepository;
import com.tencent.jaltalor.helper.rxevent.AnchorFollowEvent;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;

public class FollowAnchor extends Usecase<FollowResult> {
    public static final int ERR_CODE_REPEAT_OPT = 300703;
  private IAnchorCardRepository AnchorCardRepository;

  private long mAnchorId;
  private String mTCaptchaRandKey;
  private String mTCaptchaTicket;
  private int mType;

  /**
   * randKey and ticket may be null and are passed to the repository as they are.
   */
  public FollowAnchor(IAnchorCardRepository repository, long anchorId,@Nullable String randKey,@Nullable String ticket ,int type) {
    this.AnchorCardRepository = repository;
    this.mAnchorId = anchorId;
    mTCaptchaRandKey = randKey;
    mTCaptchaTicket = ticket;
    mType = type;
  }

  @Override
  public Observable<FollowResult> execute() {
    final FollowAnchor anchor = this;
    Observable<FollowResult> followResult = this.AnchorCardRepository.followAnchor(this.mAnchorId, mTCaptchaRandKey, mTCaptchaTicket,mType).compose(applySchedulers());
    return followResult.doOnNext((Consumer<FollowResult>) result -> {
    			if (result.getResult() == 0){
    				RxBus.getInstance().post(new AnchorFollowEvent(1, anchor.mAnchorId));
    			}
    });
    
  }
}
