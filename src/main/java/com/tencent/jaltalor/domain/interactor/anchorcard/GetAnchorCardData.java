/*
 * Loads the data for an anchor card, optionally together with a check of whether an app is
 * installed. A constructor flag picks between two repository calls. execute maps the returned
 * UnionObservable with mapWnsObservable and applies schedulers, while getUnionObservable hands
 * back the same choice unmapped. Both methods branch on the same flag, so they always target the
 * same repository method.
 */
package com.tencent.jaltalor.domain.interactor.anchorcard;

import android.annotation.SuppressLint;

import com.tencent.jaltalor.app.BaseApplication;
import com.tencent.jaltalor.component.danmaku.business.model.UserPrivilege;
import com.tencent.jaltalor.component.utils.PackageUtils;
import com.tencent.jaltalor.component.wns.UnionObservable;
import com.tencent.jaltalor.component.wns.Usecase;
import com.tencent.jaltalor.data.model.anchorcard.AnchorCardData;
import com.tencent.jaltalor.domain.repository.IAnchorCardRepository;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.util.ArrayList;

public class GetAnchorCardData extends Usecase<AnchorCardData> {
  private IAnchorCardRepository AnchorCardRepository;

  private long mAnchorId;
  private long mUserId;

  /**
   * Fixed at construction, and false when the three-argument constructor is used.
   */
  private boolean mNeedCheckAppInstall;

  public GetAnchorCardData(IAnchorCardRepository repository, long anchorId, long userId) {
    // Delegates with needCheckInstall set to false, so execute and getUnionObservable use
    // getAnchorCardData.
    this(repository, anchorId, userId, false);
  }

  public GetAnchorCardData(IAnchorCardRepository repository, long anchorId, long userId, boolean needCheckInstall){
    this.AnchorCardRepository = repository;
    this.mAnchorId = anchorId;
    this.mUserId = userId;
    this.mNeedCheckAppInstall = needCheckInstall;
  }

  @Override
  public Observable<AnchorCardData> execute() {
    if (mNeedCheckAppInstall) {
      // mNeedCheckAppInstall is true on this branch, so the third argument passed is always true.
      return AnchorCardRepository.getAnchorDataAndCheckInstall(mAnchorId, mUserId, mNeedCheckAppInstall).mapWnsObservable().compose(applySchedulers());
    }else {
      return AnchorCardRepository.getAnchorCardData(mAnchorId, mUserId).mapWnsObservable().compose(applySchedulers());
    }
  }

  @Override
  public UnionObservable getUnionObservable() {
    if (mNeedCheckAppInstall) {
      return AnchorCardRepository.getAnchorDataAndCheckInstall(mAnchorId, mUserId, mNeedCheckAppInstall);
    }else {
      return AnchorCardRepository.getAnchorCardData(mAnchorId, mUserId);
    }
  }

  /**
   * just for test
   */
  @SuppressLint("HardcodedStringDetector")
  private Observable<AnchorCardData> getData(){
    // Emits a single fixed AnchorCardData and then completes, with nothing taken from the
    // repository.
    return Observable.create(new ObservableOnSubscribe<AnchorCardData>() {
      @Override
      public void subscribe(ObservableEmitter<AnchorCardData> em) throws Exception {
        AnchorCardData data = new AnchorCardData();
        data.anchorId = 1000;
        data.nickName = "TestAnchor";
        data.faceUrl = "http://avatar.example/head/140";
        // 大头像
        data.posterUrl = "http://avatar.example/head/140";
        data.isLive = false;
        data.sex = 1;
        data.isAttention = 0;
        data.fansCount = 1000;
        data.followCount = 1000;
        data.videoCount = 0;

        data.channerId = "123";
        data.profile = "wait for more";
        data.groupInfos = new ArrayList<>();
        data.userPrivilege = new UserPrivilege();

        data.downloadState = true;
        data.appPackageName = "com.tencent.mobileqq123";
        // Computed on each subscription by asking PackageUtils about the package name set above,
        // so this is the one field whose value depends on the device.
        data.isAppInstall = PackageUtils.isPackageInstalled(BaseApplication.getApplicationContext(), data.appPackageName);
        data.appId = "YOUR_APP_ID";
        data.appName = "王者荣耀";
        data.appDownloadUrl = "http://download.example/apk/release.apk";

        data.guardCount = 12345;

        em.onNext(data);

        em.onComplete();
      }
    });
  }
}
