/*
 * Keeps the latest State per subclass name and delivers states to registered StateObservers
 * through the main-thread handler, tracking for each observer whether it has consumed a state.
 * notifyState stores the state unless it is one-time, clears the consumed flags when the state
 * differs or is forced, then calls handle on each accepting observer that has not consumed it. add
 * replays stored states to a new observer through InitAddObserverTask. subscribeEvent wraps a
 * SubscribeEventObserver in a ProxyObserver, which unregisters itself after success, error or a
 * 3-second timeout.
 */
package com.tencent.jaltalor.component.giftpanel.store

import com.tencent.jaltalor.component.giftpanel.store.observer.SubscribeEventObserver
import com.tencent.jaltalor.component.giftpanel.store.state.BaseOneTimeState
import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.kotlin.anko.uiHandler
import com.tencent.jaltalor.kotlin.extensions.ui
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.TimeUnit

class StateManager(val subscription: CompositeDisposable) {

    /**
     * notifyState copies this list before calling observers, so changes made during handle do not
     * affect the running loop.
     */
    private val stateObserver = ArrayList<StateObserver>()
    /**
     * This is a concurrent map because notifyState writes it directly on the caller's thread for
     * unobserved states, and getState reads it without posting.
     */
    private val stateMap = ConcurrentHashMap<String, State>()

    fun add(observer: StateObserver) {
        ui {
            GLog.i("GiftPanelComponent.Store", "add StateObserver ${observer.observerName}")
            stateObserver.add(observer)
            // Replays each stored state the observer accepts, so a late subscriber still sees the
            // current value; one-time states are never stored and so are never replayed.
            for (k in stateMap.values) {
                if (observer.check(k)) {
                    GLog.i(TAG, "add StateObserver notify already set state")
                    initAddObserver(observer,k)
                }
            }
        }
    }

    private fun initAddObserver(observer: StateObserver,state:State){
        // The call is posted rather than made inline, so the observer's handle runs only after the
        // current add block has finished.
        uiHandler.post(InitAddObserverTask(observer,state))
    }

    fun remove(observer: StateObserver) {
        ui {
            GLog.i(TAG, "remove StateObserver=${observer.observerName}")
            stateObserver.remove(observer)
        }
    }

    fun notifyState(state: State, force: Boolean = false) {
        // A state that needs no observers and is not one-time is only stored, synchronously and
        // with no notification; a one-time state always takes the posted path.
        if (!state.needObserved && !state.oneTimeOnly) {
            stateMap[state.name] = state
            return
        }
        uiHandler.post {
            val oldState = stateMap[state.name]
            // the very same instance notified again counts as a change
            val equal = oldState != state && oldState?.equalState(state) == true
            GLog.i(
                TAG,
                "notifyState state=${state.name} equal=$equal oneTime=${state.oneTimeOnly} force=$force"
            )
            val callList = ArrayList<StateObserver>()
            callList.addAll(stateObserver)
            // Example: stored A(x=1), then a new instance A(x=1) gives equal=true, so nothing is
            // stored or reset and only observers that have not consumed it are called. Passing the
            // same instance again gives equal=false, so the flags reset and every accepting
            // observer handles it again.
            if (!equal || force) {
                // One-time states are delivered but never stored, so neither getState nor a later
                // add sees them.
                if (!state.oneTimeOnly) {
                    stateMap[state.name] = state
                }
                for (k in callList) {
                    if (k.check(state)) {
                        k.resetUsed(state)
                    }
                }
            }
            // This loop runs even when the state is equal, so an observer that has not yet
            // consumed an equal stored state still receives it.
            for (k in callList) {
                if (k.check(state)) {
                    val used = k.isUsed(state)
                    GLog.i(
                        TAG,
                        "notifyState observer=${k.observerName} state=${state.name} used=$used"
                    )
                    if (!used && k.handle(state)) {
                        k.setUsed(state)
                    }
                }
            }
        }

    }

    fun subscribeEvent(stateObserver: SubscribeEventObserver) {
        // The proxy goes through add, so a matching stored state is replayed to it through
        // InitAddObserverTask.
        add(ProxyObserver(this, stateObserver))
    }

    fun getState(name: String): State? {
        // This reads the map directly, so it does not yet reflect a notifyState still waiting on
        // the handler.
        return stateMap[name]
    }

    fun destroy() {
        ui {
            stateObserver.clear()
            stateMap.clear()
        }
    }

    /**
     * Forwards the one-shot result of a SubscribeEventObserver and adds a timeout that reports
     * onError(null) if no result arrives; it removes itself from the manager on either outcome.
     */
    inner class ProxyObserver(
        private val stateManager: StateManager,
        private val stateObserver: SubscribeEventObserver
    ) :
        SubscribeEventObserver() {

        /**
         * The timer starts at construction, when subscribeEvent is called, and fires on the main
         * thread after 3000 ms; its error branch also ends in onError(null).
         */
        private val timerSub = Observable.timer(3000, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                GLog.e(
                    TAG,
                    "ProxyObserver=${stateObserver.observerName} timeout"
                )
                onError(null)
            }, {
                GLog.e(TAG, it.toString())
                onError(null)
            })

        init {
            // Adding the timer to the shared composite means that disposing the owner's
            // subscription also cancels any pending timeout.
            subscription.add(timerSub)
        }


        override fun onSuccess(state: BaseOneTimeState) {
            GLog.i(
                TAG,
                "ProxyObserver=${stateObserver.observerName} onSuccess"
            )
            // CompositeDisposable.remove also disposes the timer, so the timeout cannot fire after
            // a success.
            subscription.remove(timerSub)
            stateObserver.onSuccess(state)
            stateManager.remove(this)
        }

        override fun onError(state: BaseOneTimeState?) {
            GLog.e(
                TAG,
                "ProxyObserver=${stateObserver.observerName} onError"
            )
            // Disposing the timer here keeps the timeout from reporting a second error.
            subscription.remove(timerSub)
            stateObserver.onError(state)
            stateManager.remove(this)
        }

        override val observerName: String
            get() = stateObserver.observerName

        /**
         * Filtering is delegated, so the proxy accepts exactly the states the wrapped observer
         * does.
         */
        override fun check(t: State): Boolean {
            return stateObserver.check(t)
        }

    }

    companion object {
        private const val TAG = "GiftPanelComponent.Store.StateManager"
    }
}
