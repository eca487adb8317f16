/*
 * Requests one page of more-detail frame data from an injected repository and applies the base
 * schedulers. The request is keyed by style type, page number, page size, app id and tag id.
 */
package com.tencent.jaltalor.domain.interactor.live;

import androidx.annotation.NonNull;

import com.tencent.jaltalor.component.utils.Preconditions;
import com.tencent.jaltalor.component.wns.Usecase;
import com.tencent.jaltalor.data.FrameDataItem;
import com.tencent.jaltalor.domain.repository.IMoreDetailRepository;

import io.reactivex.Observable;

public class GetMoreDetailList extends Usecase<FrameDataItem> {


  private static final String TAG = "GetMoreDetailList";
  private IMoreDetailRepository mMoreDetailRepository;

  private int mTypeStyle;
  private int mPageNum;
  private int mPageSize;
  private String mAppId;
  private int mTagId;

  /**
   * Shorter form for callers without a tag; it sends tag id 0.
   */
  public GetMoreDetailList(@NonNull IMoreDetailRepository repository, int typeStyle, int pageNum, int pageSize,
                           String appId) {
    this(repository, typeStyle, pageNum, pageSize, appId, 0);
  }

  public GetMoreDetailList(@NonNull IMoreDetailRepository repository, int typeStyle, int pageNum, int pageSize,
                           String appId, int tagId) {
    Preconditions.checkNotNull(repository);
    mMoreDetailRepository = repository;

    mTypeStyle = typeStyle;
    mPageNum = pageNum;
    mPageSize = pageSize;
    mAppId = appId;
    mTagId = tagId;
  }

  @Override
  public Observable<FrameDataItem> execute() {
    // Each call issues a new request built from the stored values.
    return mMoreDetailRepository.getMoreDetailDateList(mTypeStyle, mPageNum, mPageSize, mAppId, mTagId).compose
        (applySchedulers());
  }
}
