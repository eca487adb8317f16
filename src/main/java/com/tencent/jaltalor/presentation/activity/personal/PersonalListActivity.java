/*
 * Base for paged list screens. onCreate inflates a shared layout and sets up a vertical
 * RecyclerView with the adapter that the subclass returns. It can wrap that adapter in a
 * header/footer adapter with an endless-scroll listener, and it hooks up pull-to-refresh and a
 * retry placeholder. With no network it shows the placeholder and hides the list; otherwise it
 * starts the loading animation. Subclasses supply loadPage and createAdapter and must call
 * super.onCreate first, because binding, recyclerView and refreshLayout are assigned there.
 * Request subscriptions collect in a CompositeSubscription that is cleared on destroy.
 */
package com.tencent.jaltalor.presentation.activity.personal;

import android.content.Context;
import androidx.databinding.DataBindingUtil;
import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;

import com.tencent.jaltalor.component.utils.net.NetworkUtil;
import com.tencent.jaltalor.R;
import com.tencent.jaltalor.databinding.ActivityMyPersonalListBinding;
import com.tencent.jaltalor.presentation.activity.IphoneTitleBarActivity;
import com.tencent.jaltalor.presentation.widget.recyclerview.EndlessRecyclerOnScrollListener;
import com.tencent.jaltalor.presentation.widget.recyclerview.HeaderAndFooterRecyclerViewAdapter;
import com.tencent.jaltalor.presentation.widget.pulltorefresh.PullToRefreshEx;
import com.tencent.jaltalor.presentation.widget.pulltorefresh.RefreshHeaderView;

import rx.functions.Action1;
import rx.subscriptions.CompositeSubscription;

/**
 * 列表页基础类
 */
public abstract class PersonalListActivity extends IphoneTitleBarActivity {

    protected static final String TAG = "PersonalListActivity";
    protected static final int DEFAULT_PAGE_SIZE = 20;
    public ActivityMyPersonalListBinding binding;
    public RecyclerView recyclerView;
    public PullToRefreshEx refreshLayout;
    /**
     * Page index that subclasses pass to loadPage.
     */
    public int currentPage;
    public boolean hasMore;
    RecyclerView.Adapter adapter;
    Context context;
    /**
     * True by default; a subclass changes it through setLoadMoreEnabled.
     */
    boolean loadMoreEnabled = true;
    /**
     * Holds each subclass's request subscriptions so they can be cleared together on refresh or
     * destroy.
     */
    protected CompositeSubscription subscriptions = new CompositeSubscription();
    /**
     * This and the next two helpers take this at construction time; onCreate attaches them to
     * views.
     */
    private EndlessRecyclerOnScrollListener scrollListener = new PersonalListScrollListener(this);
    protected Action1 pageSubscriber = new PersonalListPageSubscriber(this);
    View.OnClickListener retryListener = new PersonalListRetryListener(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Set before super.onCreate so the field is filled before any base-class setup runs.
        context = this;
        statusBarColor = getResources().getColor(R.color.status_bar_color);
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.activity_my_personal_list, null, false);
        setContentView(binding.getRoot());
        getWindow().setBackgroundDrawable(null);
        setStatusBarColor(statusBarColor);
        recyclerView = binding.list;
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Tells RecyclerView that adapter changes do not change its own size.
        recyclerView.setHasFixedSize(true);
        recyclerView.setVerticalFadingEdgeEnabled(false);
        // Called while the base onCreate is running, before the subclass's onCreate body, so a
        // subclass can rely only on its field initializers here, not on anything it sets in its
        // own onCreate.
        adapter = createAdapter();
        // The scroll listener is attached only on this branch, so a subclass that returns false
        // from shouldWrapAdapter gets no endless scrolling.
        if (shouldWrapAdapter()) {
            recyclerView.addOnScrollListener(scrollListener);
            HeaderAndFooterRecyclerViewAdapter wrapper = new HeaderAndFooterRecyclerViewAdapter(adapter);
            recyclerView.setAdapter(wrapper);
        } else {
            recyclerView.setAdapter(adapter);
        }
        RefreshHeaderView header = new RefreshHeaderView(this, 1);
        refreshLayout = binding.pullRefresh;
        refreshLayout.setHeaderView(header);
        // The same header view is both shown and registered as a UI handler of the refresh layout.
        refreshLayout.addPtrUIHandler(header);
        refreshLayout.setPtrHandler(new PersonalListPtrHandler(this));
        binding.phvView.setRefreshListener(new PersonalListRefreshListener(this));
        // Offline: the placeholder is shown, the list container is hidden and the animation is
        // reset. The early return only ends this method, so a subclass's onCreate still runs after
        // super returns and may still start a load.
        if (!NetworkUtil.isNetworkAvailable(this)) {
            binding.phvView.setVisibility(View.VISIBLE);
            refreshLayout.setVisibility(View.GONE);
            binding.animatedPathView.resetPath();
            return;
        }
        binding.animatedPathView.animatePath();
    }

    protected abstract void loadPage(int page);

    protected abstract RecyclerView.Adapter createAdapter();

    protected boolean shouldWrapAdapter() {
        return true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears every request added by subclasses so that no callback runs after destroy.
        if (subscriptions != null) {
            subscriptions.clear();
        }
    }

    @Override
    public boolean isStatusBarEnabled() {
        return true;
    }

    /**
     * Only stores the flag; this class does not read it in its own code.
     */
    public void setLoadMoreEnabled(boolean loadMoreEnabled) {
        this.loadMoreEnabled = loadMoreEnabled;
    }
}
