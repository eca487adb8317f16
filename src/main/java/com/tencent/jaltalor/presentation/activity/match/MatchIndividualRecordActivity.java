/*
 * Lists an esport id's match records page by page in a RecyclerView with a loading footer.
 * loadFirstPage requests page 0 and resets the list, and the endless scroll listener calls
 * loadNextPage while the footer is neither loading nor at its end state. Each successful page
 * advances pageIndex, and checkHasMore then sets the footer to state 2 once pageIndex times
 * PAGE_SIZE reaches the server's total, or to state 1 otherwise. pageIndex, totalCount and the
 * footer state together keep the requests in order.
 */
package com.tencent.jaltalor.presentation.activity.match;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.app.BaseApplication;
import com.tencent.jaltalor.component.utils.Logger;
import com.tencent.jaltalor.data.model.match.MatchCondition;
import com.tencent.jaltalor.data.model.match.MatchInfo;
import com.tencent.jaltalor.data.model.match.MatchRecordPage;
import com.tencent.jaltalor.databinding.ActivityMatchIndividualRecordBinding;
import com.tencent.jaltalor.domain.interactor.match.MatchRecordRequest;
import com.tencent.jaltalor.helper.util.StatReporter;
import com.tencent.jaltalor.presentation.activity.IphoneTitleBarActivity;
import com.tencent.jaltalor.presentation.widget.match.adapter.MatchIndividualRecordAdapter;
import com.tencent.jaltalor.presentation.widget.recyclerview.EndlessRecyclerOnScrollListener;
import com.tencent.jaltalor.presentation.widget.recyclerview.HeaderAndFooterRecyclerViewAdapter;
import com.tencent.jaltalor.presentation.widget.recyclerview.LoadingFooter;
import com.tencent.jaltalor.presentation.widget.recyclerview.LoadingStateHelper;

import io.reactivex.functions.Consumer;

import java.io.Serializable;
import java.util.List;

@SuppressLint("ActivityRouterAnnotationDetector")
public class MatchIndividualRecordActivity extends IphoneTitleBarActivity {
    public static final String TAG = "MatchIndividualRecordActivity";

    private static final String EXTRA_ESPORT_ID = "esport_id";
    private static final String EXTRA_COND_LIST = "cond_list";
    private static final String EXTRA_MATCH_INFO = "match_info";

    /**
     * Records requested per page; also the step used by checkHasMore and the size passed to the
     * footer update.
     */
    private static final int PAGE_SIZE = 20;

    public static void start(Context context, String esportId, List<MatchCondition> condList, MatchInfo matchInfo) {
        Intent i = new Intent(context, MatchIndividualRecordActivity.class);
        i.putExtra(EXTRA_ESPORT_ID, esportId);

        // Only a Serializable list goes into the intent; any other List is dropped and condList
        // stays null in the new activity.
        if (condList instanceof Serializable) {
            i.putExtra(EXTRA_COND_LIST, (Serializable) condList);
        }
        i.putExtra(EXTRA_MATCH_INFO, matchInfo);

        context.startActivity(i);
    }

    private ActivityMatchIndividualRecordBinding binding;
    private MatchIndividualRecordAdapter recordAdapter;
    private HeaderAndFooterRecyclerViewAdapter headerAdapter;
    private LoadingFooter loadingFooter;

    private List<MatchCondition> condList;
    private MatchInfo matchInfo;
    private String esportId;
    /**
     * Number of pages loaded so far, which is also the index of the next page to request.
     */
    private int pageIndex;
    /**
     * Starts at Integer.MAX_VALUE, so until a page has set it the list counts as having more.
     */
    private int totalCount = Integer.MAX_VALUE;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        try {
            binding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.activity_match_individual_record, null, false);
        } catch (OutOfMemoryError e) {
            Logger.e(TAG, "inflate activity_match_individual_record error:" + e.getMessage());
            finish();
            return;
        }

        setContentView(binding.getRoot(), true);

        esportId = getIntent().getStringExtra(EXTRA_ESPORT_ID);

        // The instanceof check leaves condList null when the extra is absent or not a List.
        Serializable serial = getIntent().getSerializableExtra(EXTRA_COND_LIST);
        if (serial instanceof List) {
            condList = (List<MatchCondition>) serial;
        }

        matchInfo = (MatchInfo) getIntent().getSerializableExtra(EXTRA_MATCH_INFO);

        setupViews();

        StatReporter.newBuilder("23113101").setExtra(esportId).report();
    }

    private void setupViews() {
        setTitle(BaseApplication.getString(R.string.match_indi_record_tip));
        binding.retryView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                loadFirstPage();
            }
        });

        setupRecycler();
    }

    private void setupRecycler() {
        recordAdapter = new MatchIndividualRecordAdapter(condList, matchInfo);
        recordAdapter.setHasStableIds(true);

        // The record adapter is wrapped so the loading footer sits after the records; the wrapper
        // is what the RecyclerView shows.
        headerAdapter = new HeaderAndFooterRecyclerViewAdapter(recordAdapter);
        headerAdapter.setHasStableIds(true);
        loadingFooter = new LoadingFooter(this);
        headerAdapter.addFooterView(loadingFooter);

        LinearLayoutManager manager = new LinearLayoutManager(this);
        binding.recyclerView.setLayoutManager(manager);
        // scrollListener is a field initialized at construction, so it already exists when
        // onCreate gets here.
        binding.recyclerView.addOnScrollListener(scrollListener);

        binding.recyclerView.setAdapter(headerAdapter);

        loadFirstPage();
    }

    private void loadFirstPage() {
        // Resetting to 0 makes a retry start over from the first page.
        pageIndex = 0;
        binding.retryView.setVisibility(View.GONE);
        binding.loadingView.setVisibility(View.VISIBLE);
        binding.loadingView.startLoading();

        MatchRecordRequest request = new MatchRecordRequest(esportId, pageIndex, PAGE_SIZE);
        compositeDisposable.add(request.execute()
                .subscribe((Consumer<MatchRecordPage>) this::onFirstPageLoaded, (Consumer<Throwable>) this::onFirstPageError));
    }

    private void onFirstPageLoaded(MatchRecordPage recordPage) throws Exception {
        // pageIndex becomes 1, so the next request asks for page 1.
        pageIndex++;

        binding.retryView.setVisibility(View.GONE);
        binding.loadingView.setVisibility(View.GONE);

        // totalCount is taken from each first page and read by checkHasMore.
        totalCount = recordPage.totalCount;

        // Both calls pass true here, while onNextPageLoaded passes false to addRecords.
        recordAdapter.setRecordPage(recordPage, true);
        recordAdapter.addRecords(recordPage.records, true);
        recordAdapter.refresh();
        checkHasMore();

        binding.recyclerView.scrollToPosition(0);
    }

    private void onFirstPageError(Throwable throwable) throws Exception {
        // Only the retry view is shown; the footer state is left alone because no page loaded.
        binding.loadingView.setVisibility(View.GONE);
        binding.retryView.setVisibility(View.VISIBLE);
    }

    /**************************************** Load more **************************************/
    private EndlessRecyclerOnScrollListener scrollListener = new EndlessRecyclerOnScrollListener() {
        @Override
        public void onLoadNextPage(View view) {
            super.onLoadNextPage(view);
            // With no footer attached, no further page is requested.
            if (!headerAdapter.containFooterView(loadingFooter)) {
                return;
            }

            // 如果正在loading，或者footer为end状态，则不去请求
            int state = LoadingStateHelper.getFooterState(binding.recyclerView);
            if (state == 3 || state == 2) {
                Logger.i(TAG, "the state is " + state + ", just wait..");
                return;
            }

            loadNextPage();
        }

        @Override
        public String getLogTag() {
            return TAG;
        }
    };

    private void loadNextPage() {
        // State 3 is set before the request so onLoadNextPage ignores further scroll triggers
        // until this one ends, which keeps a pageIndex from being requested twice.
        setFooterState(3);

        // Uses the current pageIndex, which only advances on success, so a failed page is asked
        // for again on the next attempt.
        MatchRecordRequest request = new MatchRecordRequest(esportId, pageIndex, PAGE_SIZE);
        compositeDisposable.add(request.execute()
                .subscribe((Consumer<MatchRecordPage>) this::onNextPageLoaded, (Consumer<Throwable>) throwable -> {
                    onLoadMoreError(throwable);
                    // State 1 after an error lets the next scroll to the end try the same page
                    // again.
                    setFooterState(1);
                }));
    }

    private void onNextPageLoaded(MatchRecordPage recordPage) throws Exception {
        pageIndex++;

        // New records are appended after those the adapter already holds.
        recordAdapter.addRecords(recordPage.records, false);

        checkHasMore();
    }

    private static void onLoadMoreError(Throwable throwable) throws Exception {

    }

    /**
     * 更新加载Footer 的状态
     */
    private void setFooterState(int status) {
        // Every footer change is skipped when the footer is not attached to the wrapper adapter.
        if (!headerAdapter.containFooterView(loadingFooter)) {
            return;
        }
        // State 1 is set directly; any other state goes through updateFooterState with this
        // activity and PAGE_SIZE.
        if (status == 1) {
            LoadingStateHelper.setFooterState(binding.recyclerView, status);
        } else {
            LoadingStateHelper.updateFooterState(this, binding.recyclerView, PAGE_SIZE, status, null);
        }
    }

    /**
     * 根据当前状态判断是否还有更多
     */
    private void checkHasMore() {
        // Example with PAGE_SIZE 20 and totalCount 45: after two pages, pageIndex is 2, and 40 <
        // 45 gives state 1. After the third page, 60 >= 45 gives state 2. Both first-page and
        // next-page results run this check.
        if (pageIndex * PAGE_SIZE >= totalCount) {
            setFooterState(2);
        } else {
            setFooterState(1);
        }
    }
}
