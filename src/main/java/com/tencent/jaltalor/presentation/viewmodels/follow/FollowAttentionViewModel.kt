package com.tencent.jaltalor.presentation.viewmodels.follow

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.component.utils.RxBus
import com.tencent.jaltalor.data.model.follow.FollowUpdateFeedsReq
import com.tencent.jaltalor.domain.interactor.follow.GetFollowUpdateFeeds
import com.tencent.jaltalor.helper.rxevent.LoginEvent
import com.tencent.jaltalor.helper.util.AccountUtil
import io.reactivex.disposables.CompositeDisposable

/**
 * State of the follow tab: the selected page (0 live, 1 dongtai), the unread count of followed
 * feeds shown on the dongtai indicator ("" for none) and the login state.
 */
class FollowAttentionViewModel : ViewModel() {

    companion object {
        const val TAG = "FollowAttentionViewModel"
    }

    val curIndex = MutableLiveData(0)

    val unReadNum = MutableLiveData("")

    private val isLogin = MutableLiveData(AccountUtil.isLogin())

    private val subscription = CompositeDisposable()

    init {
        subscription.add(RxBus.getInstance().toObservable(LoginEvent::class.java)
                .subscribe({
                    if (it.eventType == LoginEvent.EVENT_TYPE_LOGIN && it.result == 0) {
                        isLogin.postValue(true)
                    } else if (it.eventType == LoginEvent.EVENT_TYPE_LOGOUT) {
                        isLogin.postValue(false)
                        unReadNum.postValue("")
                    }
                }, { GLog.e(TAG, "LoginEvent error=${it.message}") }))
    }

    fun isLogin(): MutableLiveData<Boolean> = isLogin

    /**
     * Asks for the unread count of the followed feeds; reset 1 marks them all read (the dongtai
     * page is shown). Logged out there is nothing to ask.
     */
    fun getFollowUpdateFeeds(reset: Int) {
        if (!AccountUtil.isLogin()) {
            return
        }
        subscription.add(GetFollowUpdateFeeds(FollowUpdateFeedsReq(reset = reset)).execute()
                .subscribe({ rsp ->
                    unReadNum.value = if (rsp != null && rsp.unread_num > 0) rsp.unread_num.toString() else ""
                }, { GLog.e(TAG, "getFollowUpdateFeeds error=${it.message}") }))
    }

    override fun onCleared() {
        super.onCleared()
        subscription.dispose()
    }
}
