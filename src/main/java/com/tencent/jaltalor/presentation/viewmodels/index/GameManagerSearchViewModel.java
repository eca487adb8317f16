/*
 * Drives the game manager search screen: text typed in the title bar's search field is debounced,
 * matched case-insensitively against the full game list, and shown in a four-column grid through
 * the adapter. It also listens on the event bus for game manage operations 2 and 3 and flips the
 * favorite flag of the matching game in place. gameManage returns a chosen game to the calling
 * activity and finishes it. All subscriptions share one CompositeDisposable, registered with the
 * evictor at construction and disposed in onDestroy.
 */
package com.tencent.jaltalor.presentation.viewmodels.index;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.databinding.ObservableField;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.jaltalor.component.utils.Checker;
import com.tencent.jaltalor.component.utils.GLog;
import com.tencent.jaltalor.component.utils.RxBus;
import com.tencent.jaltalor.component.utils.SubscriptionEvictor;
import com.tencent.jaltalor.data.model.liveindexgamemanager.GameManagerGameItem;
import com.tencent.jaltalor.databinding.ActivityGameManagerSearchBinding;
import com.tencent.jaltalor.databinding.TitleGameManagerSearchLayoutBinding;
import com.tencent.jaltalor.helper.rxevent.GameManageOperationEvent;
import com.tencent.jaltalor.presentation.widget.gamemanagement.delegate.GameManagerSearchAdapter;
import com.tencent.jaltalor.presentation.widget.search.TextWatcherObservable;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * 游戏管理搜索流程 ViewModel
 */

public class GameManagerSearchViewModel {

    private static final String TAG = "GameManagerSearchViewMode";
    private static final int ITEM_NUMBER_ONE_LINE = 4;

    /**
     * The full list to search; the constructor replaces it with the caller's list, whose items
     * handleGameManagerOperation changes in place.
     */
    public List<GameManagerGameItem> mAllGames = new ArrayList<>();
    /**
     * Bridges text changes from the search field into the debounced search pipeline.
     */
    private final PublishSubject<String> mSearchSubject = PublishSubject.create();
    private CompositeDisposable mSubscription = new CompositeDisposable();
    private ActivityGameManagerSearchBinding mViewBinding;
    private TitleGameManagerSearchLayoutBinding mTitleGameManagerSearchLayoutBinding;
    public Context mContext;
    private GameManagerSearchAdapter mGameManagerSearchAdapter;
    public boolean isEditing;
    /**
     * True only when a non-blank query matched no game; a blank query or any match sets it back to
     * false.
     */
    public ObservableField<Boolean> searchContentEmpty = new ObservableField<>(false);

    public GameManagerSearchViewModel(Context context, List<GameManagerGameItem> allGames, boolean isEdit, ActivityGameManagerSearchBinding viewBinding, TitleGameManagerSearchLayoutBinding titleBinding) {
        isEditing = isEdit;
        this.mContext = context;
        this.mViewBinding = viewBinding;
        this.mAllGames = allGames;
        this.mTitleGameManagerSearchLayoutBinding = titleBinding;
        // titleBinding is used here before any null check, so it must be non-null; the delete
        // button just clears the search text.
        mTitleGameManagerSearchLayoutBinding.delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mTitleGameManagerSearchLayoutBinding.searchEdit.setText("");
            }
        });

        // The result and event handlers use mGameManagerSearchAdapter, which initView creates
        // right after; the 400 ms debounce keeps search results from arriving before that.
        initData();
        initView();

        SubscriptionEvictor.getInstance().register2Evictor(mSubscription);
    }

    private void initData() {
        if (mTitleGameManagerSearchLayoutBinding != null) {
            mSubscription.add(TextWatcherObservable.create(mTitleGameManagerSearchLayoutBinding.searchEdit, mTitleGameManagerSearchLayoutBinding.delete)
                    .subscribe((Consumer<String>) s -> mSearchSubject.onNext(s)));
        }
        // Only the last query after 400 ms without new input is searched, and switchMap drops any
        // earlier query still in flight; typing "ab" then "abc" within 400 ms searches only "abc".
        mSubscription.add(mSearchSubject.debounce(400L, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                .subscribeOn(AndroidSchedulers.mainThread())
                .switchMap(s -> Observable.create((ObservableOnSubscribe<List<GameManagerGameItem>>) emitter -> {
                    List<GameManagerGameItem> searchItems = new ArrayList<>();
                    // The query is trimmed, and a blank query yields an empty list, which clears
                    // the grid.
                    if (s.toString().trim().length() > 0) {
                        for (GameManagerGameItem gameManagerGameItem : mAllGames) {
                            // Case-insensitive substring match on the game name: the query " Hero
                            // " matches a game named "Superheroes".
                            if (gameManagerGameItem.gameName.toLowerCase().contains(s.toString().trim().toLowerCase())) {
                                searchItems.add(gameManagerGameItem);
                            }
                        }

                        if (Checker.isEmpty(searchItems)) {
                            searchContentEmpty.set(true);
                        } else {
                            searchContentEmpty.set(false);
                        }
                    } else {
                        searchContentEmpty.set(false);
                    }
                    emitter.onNext(searchItems);
                    emitter.onComplete();
                })).observeOn(AndroidSchedulers.mainThread()).subscribe(gameManagerGameItems -> {
                    mGameManagerSearchAdapter.refreshItems(gameManagerGameItems);
                }, throwable -> {
                    // An error ends this subscription, so later input is not searched; the error
                    // is only logged.
                    GLog.v(TAG, "search error");
                })
        );

        mSubscription.add(RxBus.getInstance().toObservable(GameManageOperationEvent.class).subscribe(gameManageOperationEvent -> {
            // Only operations 2 and 3 are handled; every other operation code is ignored.
            if (gameManageOperationEvent.operation == 3 || gameManageOperationEvent.operation == 2) {
                GLog.i(TAG, "receive game manage operation event, operation is:" + gameManageOperationEvent.operation);

                handleGameManagerOperation(gameManageOperationEvent);
            }
        }, throwable -> {
            GLog.e(TAG, "receive game manage operation event error:" + throwable.getMessage());
        }));
    }

    private void initView() {
        RecyclerView gameList = mViewBinding.gameList;
        mGameManagerSearchAdapter = new GameManagerSearchAdapter(this);
        gameList.setLayoutManager(new GridLayoutManager(mContext, ITEM_NUMBER_ONE_LINE));
        gameList.setAdapter(mGameManagerSearchAdapter);
    }

    private void handleGameManagerOperation(GameManageOperationEvent gameManageOperationEvent) {
        if (gameManageOperationEvent.gameManagerGameItem != null) {
            if (mAllGames != null) {
                for (GameManagerGameItem gameManagerGameItem : mAllGames) {
                    // Games are matched by appid, so each list item needs a non-null appid; only
                    // the first match is toggled and refreshed in the adapter without a notify,
                    // then the loop returns.
                    if (gameManagerGameItem.appid.equals(gameManageOperationEvent.gameManagerGameItem.appid)) {
                        gameManagerGameItem.isFavorite = !gameManagerGameItem.isFavorite;
                        mGameManagerSearchAdapter.refreshItemNotNotify(gameManagerGameItem);
                        return;
                    }
                }
            }
        }
    }

    /**
     * mContext must be an Activity; the result uses RESULT_FIRST_USER and carries the edit flag
     * under "gameLocation" and the item under "gameManage".
     */
    public void gameManage(boolean isEdit, GameManagerGameItem item) {
        Intent i = new Intent();
        i.putExtra("gameLocation", isEdit);
        i.putExtra("gameManage", item);
        ((Activity) mContext).setResult(Activity.RESULT_FIRST_USER, i);
        ((Activity) mContext).finish();
    }

    /**
     * Disposes the text, search and event-bus subscriptions together; a disposed
     * CompositeDisposable also disposes anything added later, so this instance can't restart its
     * pipelines.
     */
    public void onDestroy() {
        mSubscription.dispose();
    }

    public static int getBrId() {
        return 102;
    }
}
