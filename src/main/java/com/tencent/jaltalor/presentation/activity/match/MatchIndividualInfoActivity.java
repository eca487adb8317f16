/*
 * Shows an individual match's info for one esport id in a RecyclerView, reading the id and a
 * MatchInfo from the launching intent. loadData chains two RxJava steps: IndividualInfoRequest
 * fetches the info, then loadMatchInfo stores it and, when it has locations, asks MatchRepository
 * for their details. showResult copies the info's locations into matchInfo and binds the info to
 * the adapter. A failure anywhere in the chain shows the retry view, whose click runs loadData
 * again.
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
import com.tencent.jaltalor.data.model.match.IndividualInfoData;
import com.tencent.jaltalor.data.model.match.MatchInfo;
import com.tencent.jaltalor.data.model.match.MatchLocation;
import com.tencent.jaltalor.data.repository.MatchRepository;
import com.tencent.jaltalor.databinding.ActivityMatchIndividualRecordBinding;
import com.tencent.jaltalor.domain.interactor.match.IndividualInfoRequest;
import com.tencent.jaltalor.helper.util.StatReporter;
import com.tencent.jaltalor.presentation.activity.IphoneTitleBarActivity;
import com.tencent.jaltalor.presentation.widget.match.adapter.MatchIndividualInfoAdapter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Consumer;

import java.util.List;

@SuppressLint("ActivityRouterAnnotationDetector")
public class MatchIndividualInfoActivity extends IphoneTitleBarActivity {
    private static final String TAG = "MatchIndividualInfoActivity";

    /**
     * Intent keys shared by start and onCreate.
     */
    private static final String EXTRA_ESPORT_ID = "esport_id";
    private static final String EXTRA_LBS_MATCH_INFO = "lbs_match_info";

    public static void start(Context context, String esportId, MatchInfo matchInfo) {
        Intent i = new Intent(context, MatchIndividualInfoActivity.class);
        i.putExtra(EXTRA_ESPORT_ID, esportId);
        i.putExtra(EXTRA_LBS_MATCH_INFO, matchInfo);
        context.startActivity(i);
    }

    private ActivityMatchIndividualRecordBinding binding;
    private MatchIndividualInfoAdapter infoAdapter;
    private IndividualInfoData individualInfo;
    private MatchInfo matchInfo;
    private String esportId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // An OutOfMemoryError while inflating ends the activity at once; the return keeps the rest
        // of onCreate from using a null binding.
        try {
            binding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.activity_match_individual_record, null, false);
        } catch (OutOfMemoryError e) {
            Logger.e(TAG, "inflate activity_match_individual_record error:" + e.getMessage());
            finish();
            return;
        }

        setContentView(binding.getRoot(), true);

        esportId = getIntent().getStringExtra(EXTRA_ESPORT_ID);
        // The Serializable passed to start; it goes to the adapter and later has its locations
        // refilled in showResult.
        matchInfo = (MatchInfo) getIntent().getSerializableExtra(EXTRA_LBS_MATCH_INFO);

        setupViews();

        StatReporter.newBuilder("23111101").setExtra(esportId).report();
    }

    private void setupViews() {
        setTitle(BaseApplication.getString(R.string.match_indi_info_title));
        binding.retryView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                loadData();
            }
        });

        setupRecycler();
    }

    private void setupRecycler() {
        // The adapter is built before the first load, so it holds no individual info until
        // bindInfo is called.
        infoAdapter = new MatchIndividualInfoAdapter(esportId, matchInfo);
        infoAdapter.setHasStableIds(true);

        LinearLayoutManager manager = new LinearLayoutManager(this);
        binding.recyclerView.setLayoutManager(manager);

        binding.recyclerView.setAdapter(infoAdapter);

        loadData();
    }

    private void loadData() {
        // Retry is hidden and loading shown on each attempt, including those started from the
        // retry view.
        binding.retryView.setVisibility(View.GONE);
        binding.loadingView.setVisibility(View.VISIBLE);
        binding.loadingView.startLoading();
        IndividualInfoRequest request = new IndividualInfoRequest(esportId);
        // The subscription is kept in compositeDisposable from the base activity; showResult and
        // showError each end the loading state.
        compositeDisposable.add(request.execute().flatMap(this::loadMatchInfo)
                .subscribe((Consumer<List>) this::showResult, (Consumer<Throwable>) this::showError));
    }

    /**
     * Runs inside flatMap and must store individualInfo, because showResult reads the info from
     * this field rather than from the emitted list.
     */
    private ObservableSource loadMatchInfo(IndividualInfoData data) throws Exception {
        individualInfo = data;

        // With no locations the repository lookup is skipped.
        if (individualInfo.locations == null || individualInfo.locations.size() == 0) {
            return Observable.just((List<MatchLocation>) null).observeOn(AndroidSchedulers.mainThread());
        }

        return MatchRepository.getInstance().loadLocationDetails(this, individualInfo.locations);
    }

    private void showResult(List<MatchLocation> locList) throws Exception {
        binding.retryView.setVisibility(View.GONE);
        binding.loadingView.setVisibility(View.GONE);
        binding.loadingView.endLoading();

        // matchInfo.locations is emptied and refilled in place, ending up equal to the fetched
        // info's locations, or empty when those are null.
        matchInfo.locations.clear();
        if (individualInfo.locations != null) {
            matchInfo.locations.addAll(individualInfo.locations);
        }

        // Binding and then scrolling to the top shows the new info from its first row.
        infoAdapter.bindInfo(individualInfo);
        binding.recyclerView.scrollToPosition(0);
    }

    private void showError(Throwable throwable) throws Exception {
        // Only loading is swapped for retry; whatever the list already shows stays in place.
        binding.retryView.setVisibility(View.VISIBLE);
        binding.loadingView.setVisibility(View.GONE);
        binding.loadingView.endLoading();
    }
}
