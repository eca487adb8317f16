/*
 * Shows the user's battles in a sectioned RecyclerView with pull-to-refresh. Pages come from
 * MyBattleListRequest: the first page asks for SMALL_PAGE_SIZE items, later pages for
 * LARGE_PAGE_SIZE, each starting at the count the adapter already holds for that section. The
 * flags isLoaded and isRefreshing decide whether a response replaces the list or updates one
 * section, and how a failure is shown. BattleUpdateEvents from RxBus patch single sections while
 * the screen is alive. Signed-out users see contentLayout until a successful login starts the
 * first load.
 */
package com.tencent.jaltalor.presentation.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.app.BaseApplication;
import com.tencent.jaltalor.domain.usecase.battle.list.MyBattleListRequest;
import com.tencent.jaltalor.component.utils.AppEventBus;
import com.tencent.jaltalor.component.utils.RxBus;
import com.tencent.jaltalor.component.utils.Logger;
import com.tencent.jaltalor.data.model.account.LoginInfo;
import com.tencent.jaltalor.data.model.battle.list.BattleListResult;
import com.tencent.jaltalor.databinding.MyBattleActivityBinding;
import com.tencent.jaltalor.helper.login.LoginCallback;
import com.tencent.jaltalor.helper.rxevent.BattleUpdateEvent;
import com.tencent.jaltalor.helper.util.AccountUtil;
import com.tencent.jaltalor.presentation.widget.battle.MyBattleListAdapter;
import com.tencent.jaltalor.presentation.widget.pulltorefresh.PtrRefreshHeader;
import com.tencent.jaltalor.presentation.widget.pulltorefresh.PullToRefreshEx;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;
import com.tencent.jaltalor.presentation.widget.pulltorefresh.views.PtrHandlerUtil;
import com.tencent.jaltalor.helper.util.ToastUtil;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public class MyBattleActivity extends IphoneTitleBarActivity implements View.OnClickListener {
    private static final String TAG = "MyBattleActivity";
    public static final int SMALL_PAGE_SIZE = 5;
    private static final int LARGE_PAGE_SIZE = 20;

    /**
     * Becomes true after the first successful response and never reverts. It picks the page size,
     * allows pull-to-refresh and chooses how errors are shown.
     */
    private boolean isLoaded = false;
    /**
     * True from the start of a pull-to-refresh until finishLoading, which makes the next response
     * replace the whole list.
     */
    private boolean isRefreshing = false;

    private PullToRefreshEx refreshLayout;

    private MyBattleListAdapter adapter;
    private MyBattleActivityBinding binding ;
    /**
     * Holds the in-flight list requests. reloadBattles and onDestroy clear it, so responses from
     * cancelled requests are never delivered.
     */
    private CompositeDisposable disposables = new CompositeDisposable();
    private MyBattleListRequest battleRequest;
    /**
     * Kept apart from disposables so that clearing requests on reload does not cancel the RxBus
     * subscription.
     */
    private Disposable subscription;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.my_battle_activity, null, false);
        setContentView(binding.getRoot());
        setTitle(getString(R.string.my_battle_activity));
        battleRequest = new MyBattleListRequest();
        initViews();
        // The null check stops a second subscription being created while one already exists.
        if (subscription == null) {
            subscription = RxBus.getInstance()
                    .toObservable(BattleUpdateEvent.class)
                    .subscribe(event -> onBattleUpdated(event), error -> logUpdateError(error));
        }

        binding.nonNetView.setOnClickListener(this);
        binding.loginBtn.setOnClickListener(this);

        if (AccountUtil.isLogin()) {
            loadInitialData();
        } else {
            // Signed-out users get contentLayout shown and no request is made. loadInitialData
            // hides it again.
            binding.contentLayout.setVisibility(View.VISIBLE);
        }
        setLoginCallback(new LoginCallback() {
            @Override
            public void onLoginFinish(int i, String s, LoginInfo loginInfo) {
                // Only a zero result code starts loading.
                if (i == 0) {
                    loadInitialData();
                }
            }

            @Override
            public void onAccountChanged(int i, LoginInfo loginInfo) {

            }

            @Override
            public void onAccountRefreshed(int i, LoginInfo loginInfo) {

            }

            @Override
            public void onLoginCanceled() {

            }
        });
        AppEventBus.getInstance().addDisposable(disposables);
    }

    private void onBattleUpdated(BattleUpdateEvent event) throws Exception{
        if (adapter != null) {
            Logger.e(TAG, "updateBattle : " + event);
            // The event supplies both the section to update and the battle data.
            adapter.updateSection(event.section, event.battle);
        }
    }

    private static void logUpdateError(Throwable error) throws Exception {
        Logger.e(TAG, "updateBattle error:" + error.getMessage());
    }

    private void initViews() {
        //配置recycler view
        RecyclerView recyclerView = binding.recyclerView;
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setVerticalFadingEdgeEnabled(false);
        recyclerView.setItemAnimator(null);
        adapter = new MyBattleListAdapter(this);
        recyclerView.setAdapter(adapter);
        PtrRefreshHeader header = new PtrRefreshHeader(mContext);
        refreshLayout = binding.refreshLayout;
        refreshLayout.setHeaderView(header);
        refreshLayout.addPtrUIHandler(header);
        refreshLayout.setPtrHandler(new PtrHandler() {
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // Pulling is allowed only once the first load has succeeded and the content can be
                // pulled down.
                return PtrHandlerUtil
                        .checkContentCanBePulledDown(frame, content, header) && isLoaded;
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                isRefreshing = true;
                // Cancels any in-flight request, then reloads section 0.
                reloadBattles(0);
            }
        });
    }

    private void loadInitialData() {
        // The loading animation and the hiding of contentLayout happen only before the first
        // success.
        if (!isLoaded) {
            binding.animatedPath.animatePath();
            binding.contentLayout.setVisibility(View.GONE);
        }
        requestBattleList(0);
    }

    public void reloadBattles(int sectionIndex) {
        // Clearing first drops any pending response, so an older request cannot overwrite the
        // reload.
        disposables.clear();
        requestBattleList(sectionIndex);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    public void requestBattleList(int section) {
        // The start index is the count already held for this section. For example, a loaded list
        // with 5 items in section 1 asks for 20 items starting at 5.
        int index = adapter.getSectionCount(section);
        int size = isLoaded ? LARGE_PAGE_SIZE : SMALL_PAGE_SIZE;
        Logger.i(TAG, "getMyBattleList type = " + section + ", index = " + index + ", size = " + size);
        disposables.add(battleRequest
                .setIndex(index)
                .setSize(size)
                .setType(section).execute()
                .subscribe(battleListResult -> onBattleListLoaded(section, battleListResult),
                        e -> onBattleListError(section, e)));
    }

    private void onBattleListLoaded(int section, BattleListResult myBattles) throws Exception {
        Logger.i(TAG, "getMyBattleList myBattles = " + myBattles);

        // finishLoading runs while isLoaded is still false on the first success, so the loading
        // animation gets reset.
        finishLoading();
        // The first successful response replaces the whole list and shows blankPlace only when it holds no battle.
        // Later responses only update their own section.
        if (isLoaded && !isRefreshing) {
            adapter.updateSection(section, myBattles);
        } else {
            adapter.setData(myBattles);
            // blankPlace follows hasMore: a false hasMore shows it and a true one hides it.
            boolean hasMore = myBattles.hasMore();
            binding.blankPlace.setVisibility(hasMore ? View.GONE : View.VISIBLE);
            isLoaded = true;
        }
        // Any success hides the no-network view, even after an earlier failure.
        binding.nonNetView.setVisibility(View.GONE);
    }

    private void onBattleListError(int section, Throwable error) throws Exception {
        Logger.e(TAG, error.toString());
        finishLoading();

        // A failed first load shows the no-network view, which retries when tapped. A failed
        // refresh keeps the list and shows a toast. A failed section page collapses that section.
        if (!isLoaded) {
            binding.nonNetView.setVisibility(View.VISIBLE);
            binding.blankPlace.setVisibility(View.GONE);
        } else if (isRefreshing) {
            ToastUtil.makeText(BaseApplication.getBaseApplication().getApplication(), R.string.refresh_fail, Toast.LENGTH_SHORT).show();
        } else {
            adapter.collapseSection(section);
        }
    }

    private void finishLoading() {
        // Resets the loading path only while nothing has loaded yet. It then completes the pull
        // header if it is still spinning and clears the refresh flag.
        if (!isLoaded) {
            binding.animatedPath.resetPath();
        }

        if (isRefreshing) {
            if (refreshLayout != null && refreshLayout.isRefreshing()) {
                refreshLayout.refreshComplete();
            }
            isRefreshing = false;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels pending requests and disposes the event subscription. Setting the field to null
        // lets onCreate subscribe again on a new instance.
        disposables.clear();
        if (subscription != null && !subscription.isDisposed()) {
            subscription.dispose();
        }
        subscription = null;
    }

    @Override
    public void onClick(View v) {
        switch(v.getId()) {
            case R.id.login_btn :
                AccountUtil.loginAction((Context) this);
                break;
            case R.id.non_net_view :
                // Restarts the loading animation, hides the error view and reloads section 0.
                binding.animatedPath.animatePath();
                binding.nonNetView.setVisibility(View.GONE);
                reloadBattles(0);
                break;
        }
    }

    public void removeBattle(int section) {
        // Passes the section straight to adapter.expandSection.
        adapter.expandSection(section);
    }

    public void refreshBattle(int section) {
        // Passes the section straight to adapter.hideSection.
        adapter.hideSection(section);
    }

    public static void start(Context context) {
        // No extras or flags are set, so the given context must be able to start an activity as it
        // is.
        Intent starter = new Intent(context, MyBattleActivity.class);
        context.startActivity(starter);
    }
    /**
     * Returns true only when the context is an instance of this activity.
     */
    public static boolean isMyBattleActivity(Context context) {
        return context instanceof MyBattleActivity;
    }

}
