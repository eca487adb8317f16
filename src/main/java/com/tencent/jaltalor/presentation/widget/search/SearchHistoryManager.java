/*
 * Stores, reads and clears search history entries through a single shared EntityManager owned by a
 * lazily created singleton. saveSearchHistory, deleteSearchHistory and getSearchHistory return
 * cold RxJava Observables, so their database work runs only when subscribed and on the
 * subscriber's scheduler, while getSearchHistoryEntity queries at once on the caller's thread.
 * onDestory closes the manager and drops the singleton, so the next getInstance builds a new
 * instance with a new EntityManager.
 */
package com.tencent.jaltalor.presentation.widget.search;

import com.tencent.jaltalor.app.BaseApplication;
import com.tencent.jaltalor.component.db.EntityManager;
import com.tencent.jaltalor.component.utils.Checker;
import com.tencent.jaltalor.component.utils.GLog;
import com.tencent.jaltalor.data.entity.SearchHistoryEntity;
import com.tencent.jaltalor.data.model.search.SearchHistoryItem;
import com.tencent.jaltalor.data.model.search.SearchHistoryResult;
import com.tencent.jaltalor.helper.util.AccountUtil;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.util.ArrayList;
import java.util.List;

/**
 * 管理搜索历史记录的工具，负责增删改查工作
 */
public class SearchHistoryManager {

  private static final String TAG = "SearchHistoryManager";

  /**
   * volatile lets the double-checked lock in getInstance publish a fully built instance to other
   * threads.
   */
  private static volatile SearchHistoryManager mInstance;

  private SearchHistoryManager() {

  }

  /**
   * A field initializer, so each new instance opens its own EntityManager when it is built.
   */
  EntityManager mEntityManager = BaseApplication.getBaseApplication().getEntityManagerFactory().createEntityManager();

  public static SearchHistoryManager getInstance(){
    if (mInstance == null){
      synchronized (SearchHistoryManager.class){
        if (mInstance == null){
          mInstance = new SearchHistoryManager();
        }
      }
    }
    return mInstance;
  }

  /**
   * An empty content emits an error and nothing is stored. Otherwise the entry is saved with the
   * current account uid and true is emitted.
   */
  public Observable<Boolean> saveSearchHistory(final String content, final long updateTime) {
    return Observable.create(new ObservableOnSubscribe<Boolean>() {

      @Override
      public void subscribe(ObservableEmitter<Boolean> emitter) throws Exception {
        if (Checker.isEmpty(content)) {
          emitter.onError(new RuntimeException("content is empty"));
        } else {
          SearchHistoryEntity entity = new SearchHistoryEntity();
          entity.content = content;
          entity.updateTime = updateTime;
          entity.uid = AccountUtil.getUid();
          mEntityManager.persistOrReplace(entity);
          emitter.onNext(true);
        }
        emitter.onComplete();
        // Logs after completion in both branches.
        GLog.i(TAG, "saveSearchHistory , content : " + content + " , time : " + updateTime);
      }
    });
  }

  /**
   * Emits whatever drop returns for the history entity class.
   */
  public Observable<Boolean> deleteSearchHistory() {
    return Observable.create((ObservableOnSubscribe<Boolean>) emitter -> {
      emitter.onNext(mEntityManager.drop(SearchHistoryEntity.class));
      emitter.onComplete();
      GLog.i(TAG, "deleteSearchHistory");
    });
  }

  /**
   * Runs right away on the calling thread and always passes count as the limit, so there is no
   * unlimited mode as in getSearchHistory.
   */
  public List<SearchHistoryEntity> getSearchHistoryEntity(int count) {
    return (List<SearchHistoryEntity>) mEntityManager.query(SearchHistoryEntity.class, true, null, null, null, null, "updateTime desc", String.valueOf(count));
  }

  public Observable<SearchHistoryResult> getSearchHistory(final int count) {
    return Observable.create((ObservableOnSubscribe<SearchHistoryResult>) emitter -> {
      SearchHistoryResult historyResult = new SearchHistoryResult();
      historyResult.historyItems = new ArrayList<>();
      List<SearchHistoryEntity> searchHistories;
      // A positive count caps the rows; for example 10 becomes the limit "10". Zero or a negative
      // count passes a null limit and returns every row. Both queries are distinct and ordered
      // newest first by updateTime.
      if(count > 0) {
        searchHistories = (List<SearchHistoryEntity>) mEntityManager.query(SearchHistoryEntity.class, true, null, null, null, null, "updateTime desc", String.valueOf(count));
      } else {
        searchHistories = (List<SearchHistoryEntity>) mEntityManager.query(SearchHistoryEntity.class, true, null, null, null, null, "updateTime desc", null);
      }
      // A null or empty query result still emits a result holding an empty list.
      if(searchHistories != null && searchHistories.size() > 0) {
        for(SearchHistoryEntity entity : searchHistories) {
          SearchHistoryItem historyItem = new SearchHistoryItem(entity.content);
          historyResult.historyItems.add(historyItem);
        }
      }
      emitter.onNext(historyResult);
      emitter.onComplete();
    });
  }

  /**
   * After this the instance's manager is null, so this instance must not be used again;
   * getInstance builds a fresh one.
   */
  public void onDestory() {
    if (mEntityManager != null){
      mEntityManager.close();
      mEntityManager = null;
    }
    mInstance = null;
  }
}
