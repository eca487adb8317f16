/*
 * Keeps a follow and guardian LiveData for one anchor current by reacting to bus events and
 * refetching the anchor's light info. The init block subscribes to login, gift, guardian status,
 * guardian open, follow and level events. Some handlers patch fields on the current value and
 * re-post it; others call fetchFollowInfo, which loads on a heavy-task scheduler and writes on the
 * main thread. All subscriptions go into the shared roomSubscriptions, so disposing it stops both
 * event handling and pending fetches. Every update goes through ?.apply, so nothing changes while
 * followLiveData holds null.
 */
package com.tencent.jaltalor.presentation.livedata.follow.data

import androidx.lifecycle.MutableLiveData
import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.component.utils.RxBus
import com.tencent.jaltalor.component.utils.thread.RxSchedulers
import com.tencent.jaltalor.data.repository.AnchorCardRepositoryImpl
import com.tencent.jaltalor.helper.rxevent.AnchorFollowEvent
import com.tencent.jaltalor.helper.rxevent.GiftRewardEvent
import com.tencent.jaltalor.helper.rxevent.GuardianOpenEvent
import com.tencent.jaltalor.helper.rxevent.GuardianStatusEvent
import com.tencent.jaltalor.helper.rxevent.LoginEvent
import com.tencent.jaltalor.helper.rxevent.UserLevelChangeEvent
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer

class VideoRoomFollowDataFetcher(val roomSubscriptions: CompositeDisposable,
                                 private val followLiveData: MutableLiveData<VideoRoomFollowData>,
                                 val anchorId: Long,
                                 val rxBus: RxBus) {

    companion object {
        private const val TAG  = "VideoRoomFollowDataFetcher"
    }

    init {
        // Only login-type events trigger a refetch. This subscription and the GuardianOpenEvent
        // and AnchorFollowEvent ones use RxBus.getInstance() rather than the injected rxBus.
        roomSubscriptions.add(RxBus.getInstance().toObservable(LoginEvent::class.java)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ event: LoginEvent ->
                    if (event.eventType == LoginEvent.EVENT_TYPE_LOGIN) {
                        fetchFollowInfo()
                    }
                }, { throwable ->
                    GLog.e(TAG, throwable.toString(), throwable)
                })
        )
        roomSubscriptions.add(rxBus.toObservable(GiftRewardEvent::class.java)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(Consumer {
                    // The current object is changed in place; a null info or flag gives false. If
                    // the LiveData value is null, nothing is changed.
                    followLiveData.value?.hasGuardGift = it.info?.hasGuardReward ?: false
                    // Assigning the same instance back is what notifies observers, since the
                    // in-place change alone dispatches nothing.
                    followLiveData.value = followLiveData.value
                }, Consumer {
                    GLog.e(TAG, it.toString(), it)
                })
        )

        roomSubscriptions.add(rxBus.toObservable(GuardianStatusEvent::class.java)
                .subscribe(Consumer {
                    if (it.status.isOpen) {
                        GLog.i(TAG, "guard is open from GuardianStatusEvent")
                        followLiveData.value = followLiveData.value?.apply {
                            isGuard = true
                        }
                    } else {
                        GLog.i(TAG, "guard is no open from GuardianStatusEvent")
                        // A closed status clears isGuard only when the anchor has the privilege;
                        // otherwise the flag is left as it was.
                        if (it.status.anchorHasPrivilege) {
                            followLiveData.value = followLiveData.value?.apply {
                                isGuard = false
                            }
                        }
                    }
                }, Consumer {
                    GLog.e(TAG, "error:" + it.message)
                }))
        // Only an open event sets isGuard; a closed GuardianOpenEvent is ignored.
        roomSubscriptions.add(RxBus.getInstance().toObservable(GuardianOpenEvent::class.java).subscribe(Consumer {
            if (it.isOpen) {
                GLog.i(TAG, "guard is open from GuardianOpenEvent")
                followLiveData.value = followLiveData.value?.apply { isGuard = true }
            }
        }, Consumer {
            GLog.e(TAG, "err:$it")
        }))

        roomSubscriptions.add(RxBus.getInstance().toObservable(AnchorFollowEvent::class.java)
                .subscribe(Consumer {
                    // Events for other anchors are dropped. A followState of 1 sets isFollow true
                    // and any other value sets it false. This shows at once, and the refetch that
                    // follows then refreshes followCnt and the guardian fields from the server.
                    if (anchorId == it.anchorId) {
                        followLiveData.value = followLiveData.value?.apply {
                            isFollow = it.followState == 1
                        }
                        fetchFollowInfo()
                    }
                }, Consumer {
                    GLog.e(TAG, "receive AnchorFollowEvent error:" + it.message)
                })
        )
        roomSubscriptions.add(rxBus.toObservable(UserLevelChangeEvent::class.java)
                .subscribe(Consumer {
                    // level type 2 is the guardian level
                    if (it.levelType == 2) {
                        GLog.i(TAG, "guard level update")
                        fetchFollowInfo()
                    }
                }, Consumer {
                    GLog.i(TAG, "err " + it.message)
                }))

    }

    /**
     * The callback runs on both success and error, so callers can chain work after the fetch ends
     * either way. Each call adds a new disposable and earlier fetches are not cancelled, so the
     * last one to complete decides the values.
     */
    fun fetchFollowInfo(callback: (() -> Unit)? = null) {
        roomSubscriptions.add(AnchorCardRepositoryImpl.getInstance()
                .getAnchorLightInfo(anchorId)
                .subscribeOn(RxSchedulers.heavyTask())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(Consumer {
                    // Missing follow_info or guardian_info fields fall back to 0. For example, an
                    // absent is_attention gives isFollow false, and an absent fans_count gives
                    // followCnt 0L.
                    followLiveData.value = followLiveData.value?.apply {
                        followCnt = it.follow_info?.fans_count ?: 0L
                        isFollow = (it.follow_info?.is_attention ?: 0) == 1
                        isGuard = (it.guardian_info?.is_open ?: 0) == 1
                        guardLevel = it.guardian_info?.level ?: 0
                        hasGuardPrivilege = (it.guardian_info?.anchor_has_privilege ?: 0) == 1
                        GLog.i(TAG, "fetch follow info success, data:$this")
                    }
                    callback?.invoke()
                }, Consumer {
                    GLog.e(TAG, "fetch follow info error: $it")
                    callback?.invoke()
                }))
    }
}
