/*
 * Loads the personal-center data and the user's task data and hands each result to one
 * PersonDataChangeListener. Construction subscribes to RxBus: an account switch clears the memory
 * cache and reloads everything, while a sign update reloads only task data. Remote person data is
 * zipped with the first-recharge check, stamped, saved locally and delivered on the main thread. A
 * missing result, a failed request or a response for another uid falls back to the locally saved
 * copy. Event and request subscriptions share one CompositeDisposable.
 */
package com.tencent.jaltalor.domain.interactor.personal

import com.tencent.jaltalor.component.utils.Checker
import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.component.utils.RxBus
import com.tencent.jaltalor.component.utils.thread.RxSchedulers
import com.tencent.jaltalor.data.repository.FirstRechargeRepositoryImpl
import com.tencent.jaltalor.data.repository.PersonCenterRepositoryImpl
import com.tencent.jaltalor.helper.rxevent.LoginEvent
import com.tencent.jaltalor.helper.rxevent.UpdateSignEvent
import com.tencent.jaltalor.helper.util.AccountUtil
import com.tencent.jaltalor.presentation.viewmodels.personal.PersonData
import com.tencent.jaltalor.presentation.viewmodels.personal.SignInData

import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Consumer

import io.reactivex.android.schedulers.AndroidSchedulers

class PersonCenterDataFetcher {
  val impl = PersonCenterRepositoryImpl()
  val compositeDisposable = CompositeDisposable()
  /**
   * With no listener set, every result is dropped silently.
   */
  var dataChangerListener: PersonDataChangeListener? = null
  /**
   * The uid starts at 0, so the first login event for uid 1001 triggers a reload, and a repeated
   * event for 1001 does nothing.
   */
  private var curUid: Long = 0


  /**
   * Calls getMemoryCacheData on every access rather than keeping a copy.
   */
  val defaultData: PersonData
    get() = impl.getMemoryCacheData()

  init {
    compositeDisposable.add(RxBus.getInstance().toObservable(LoginEvent::class.java).subscribe(
      Consumer<LoginEvent> { event ->
                                   GLog.i(TAG, "RxBus onReceive LoginEvent result= " + event.eventType)
                                   // Events of type activity_destroy are ignored, and any other
                                   // login event reloads only when the account actually changed.
                                   if (!Checker.isEquals(event.eventType, "activity_destroy")) {
                                     val uid = AccountUtil.getUid()
                                     if (curUid != uid) {
                                       curUid = uid
                                       // Clearing comes first, so defaultData does not return the
                                       // previous account's cache during the reload.
                                       impl.clearMemoryCache()
                                       fetchData()

                                     }
                                   }
                                 }, Consumer<Throwable> { e ->
                                   GLog.e(TAG, "receive login event error:$e")
                                 }))
    compositeDisposable.add(RxBus.getInstance().toObservable(UpdateSignEvent::class.java).subscribe(
       Consumer<UpdateSignEvent> {
         GLog.i( TAG,  "RxBus onReceive UpdateSignEvent" )
         fetchUserTaskData()
       }, Consumer<Throwable> { e ->
         GLog.e(TAG, "receive login event error:$e")
       } ))
  }

  /**
   * Both requests run independently, finish in any order and report through separate listener
   * methods.
   */
  fun fetchData( needReport: Boolean = false ) {
    GLog.i( TAG, "fetchData" )
    fetchPersonCenterData( needReport )
    fetchUserTaskData( needReport )
  }

  private fun fetchPersonCenterData( needReport : Boolean = false) {
    // zip waits for one item from each source, and if either source errors, the error branch below
    // loads local data instead.
    compositeDisposable.add( Observable.zip(
      impl.requestPersonCenterData( AccountUtil.getUid() ),
      FirstRechargeRepositoryImpl.checkIsFirstRecharge(), object : BiFunction<Any, Any, Any> {
      override fun apply( o: Any, o1: Any ): Any {
        return combine( o as PersonData?, o1 as Boolean )
      }

      // marks every entrance with the first-recharge flag and caches the data;
      // a plain object stands in for missing data since a stream cannot emit null
      private fun combine( data: PersonData?, z: Boolean ): Any {
        if (data != null) {
          data.entranceLiveData.entranceList.forEach {
            var dataItem = it.dataItem
            if (dataItem != null) {
                // Each entrance item that has a dataItem gets 1 when the first-recharge check
                // returned true and 0 otherwise.
                dataItem.hasFirstCharged = if (z) 1 else 0
            }
          }
          impl.saveToLocal(data)
        }
        return data ?: Any()
      }
    } ).subscribeOn( RxSchedulers.heavyTask() ).observeOn( AndroidSchedulers.mainThread() ).subscribe( Consumer<Any> { o ->
      if (o is PersonData) {
        val uid = AccountUtil.getUid()
        // The account may switch while the request is in flight, so data whose reqUid differs from
        // the current uid is discarded in favour of the local copy.
        if (uid == o.reqUid) {
          o.needReport = needReport
          GLog.i( TAG, "send request to fetch person center data success" )
          dataChangerListener?.onPersonCenterDataChange(o)
        } else {
          GLog.e( TAG, "send request to fetch person center data error,  uid change(" + uid + ", " + o.reqUid + ")" )
          fetchLocalData(needReport)
        }
      } else {
        GLog.i( TAG, "server person center data is null, fetch local data" )
        fetchLocalData(needReport)
      }
    }, Consumer<Throwable> { e ->
      GLog.e( TAG, "send request to preload cache error:$e" )
      fetchLocalData(needReport)
    } ) )
  }

  private fun fetchUserTaskData( needReport: Boolean = false ) {
    if (AccountUtil.isLogin()) {
      compositeDisposable.add( impl.requestUserTaskData( AccountUtil.getUid(), needReport )
                                 .subscribeOn( RxSchedulers.heavyTask() ).observeOn( AndroidSchedulers.mainThread() )
                                 .subscribe( Consumer<SignInData> { data ->
                                   GLog.i( TAG, "send request to fetch user task data success, data is null?" + (data == null) )
                                   val uid = AccountUtil.getUid()
                                   if (data != null) { 
                                     // A task response for a different uid is only logged, with no
                                     // local fallback.
                                     if (uid == data!!.reqUid) {
                                       data!!.needReport = needReport
                                       dataChangerListener?.onUserTaskDataChange(data!!)
                                     } else {
                                       GLog.w( TAG, "send request to fetch user task data error, uid change(" + uid + ", " + data!!.reqUid + ")" )
                                     }
                                   }
                                 }, Consumer<Throwable> { e ->
                                   GLog.e( TAG, "send request to fetch user task data error:$e" )
                                 } ) )
    } else {
      // Logged-out users get default task data at once, on the calling thread rather than the main
      // thread.
      dataChangerListener?.onUserTaskDataChange(impl.getDefaultTaskData())
    }
  }

  private fun fetchLocalData( needReport: Boolean = false ) {
    compositeDisposable.add( impl.readPersonDataFromLocal().subscribeOn( RxSchedulers.heavyTask() )
                               .observeOn( AndroidSchedulers.mainThread() ).subscribe( Consumer<PersonData> { data ->
                                 GLog.i( TAG, "send request to preload local cache success" )
                                 if (data != null) {
                                   data.needReport = needReport
                                   dataChangerListener?.onPersonCenterDataChange(data!!)
                                 } else {
                                   // An empty local read is reported as an error, so each fallback
                                   // ends in either data or onError.
                                   dataChangerListener?.onError(Exception("no any data found"))
                                 }
                               }, Consumer<Throwable> { e ->
                                 GLog.e( TAG, "send request to preload cache error:$e" )
                                 dataChangerListener?.onError(e)

                               } ) )
  }

  fun destroy() {
    // clear leaves the container reusable, so fetchData still works after destroy, but the RxBus
    // subscriptions from init stay cancelled.
    compositeDisposable.clear()
  }

  companion object {
    private const val TAG = "PersonCenterDataFetcher"
  }

}
