/*
 * Builds a reactive request for one anchor's highlight moment. execute asks the
 * HighLightRepositoryImpl singleton for the moment of the stored anchor id and passes the result
 * through applySchedulers, which comes from Usecase. A private getData builds a HighLightMoment
 * locally instead, from literal values, the server clock and gift data held by GiftRepositoryImpl,
 * and emits it through Observable.create.
 */
package com.tencent.jaltalor.domain.interactor.highlight;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.app.BaseApplication;
import com.tencent.jaltalor.component.gift.data.model.gift.GiftInfo;
import com.tencent.jaltalor.component.wns.Usecase;
import com.tencent.jaltalor.data.model.highlight.HighLightMoment;
import com.tencent.jaltalor.data.repository.GiftRepositoryImpl;
import com.tencent.jaltalor.data.repository.HighLightRepositoryImpl;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

public class GetHighLightMoment extends Usecase<HighLightMoment> {

  private long anchorId;

  public GetHighLightMoment(long anchorId) {
    this.anchorId = anchorId;
  }

  @Override
  public Observable<HighLightMoment> execute() {

    // Each execute call builds a new repository request for the anchor id given to the
    // constructor. The only change made to it here is the applySchedulers composition.
    return HighLightRepositoryImpl.getInstance().getHighLightMoment(anchorId).compose(applySchedulers());
  }

  private Observable<HighLightMoment> getData() {
    return Observable.create(new ObservableOnSubscribe<HighLightMoment>() {


      @Override
      public void subscribe(ObservableEmitter<HighLightMoment> emitter) throws Exception {
        HighLightMoment highLightMoment = new HighLightMoment();
        highLightMoment.momentId = "123";
        highLightMoment.momentName = "qwerqwerqwer";
        highLightMoment.momentContent = "asdfasdfasdfasdfadsf";
        // The start time is the server time plus 10, and the latest time is the start plus 5. For
        // example, a server time of 1000 gives 1010 and 1015.
        highLightMoment.momentStartTime = BaseApplication.getBaseApplication().getServerTime() + 10;
        highLightMoment.momentLatestTime = highLightMoment.momentStartTime + 5;
        highLightMoment.redundantTime = 10;
        highLightMoment.totalTime = 1000;
        // Takes the warehouse entry at index 2, so that list needs at least three entries. Its
        // giftId is then used below to look the gift up again by id.
        GiftInfo giftInfo = GiftRepositoryImpl.getInstance().getAllGiftInfoFromWarehouse().get(2);
        highLightMoment.giftId = giftInfo.giftId;
        highLightMoment.sendProgress = 0.5f;
        highLightMoment.sendGiftNum = 1000;
        highLightMoment.totalGiftNum = 2000;
        giftInfo = GiftRepositoryImpl.getInstance().getGiftInfoFromWarehouse(highLightMoment.giftId);
        // The gift URL, name, price and info are filled only when the id lookup returns a gift.
        // Otherwise they keep their defaults.
        if (giftInfo != null) {
          highLightMoment.giftUrl = giftInfo.imageUrl;
          highLightMoment.giftName = giftInfo.name;
          // The price text is the numeric price followed by a string resource: recharge_name when
          // type is 1, and recharge_name_ebi for any other type.
          highLightMoment.giftPrice = giftInfo.price + BaseApplication.getString(giftInfo.type == 1 ? R.string.recharge_name : R.string.recharge_name_ebi);
          highLightMoment.giftInfo = giftInfo;
        }

        // Emits the single moment and then completes, so a subscriber receives exactly one item.
        emitter.onNext(highLightMoment);
        emitter.onComplete();
      }
    });
  }
}
