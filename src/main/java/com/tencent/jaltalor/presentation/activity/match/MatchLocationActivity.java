/*
 * Lists the locations of a match passed in as MatchInfo, first in their sorted order and again
 * after each location's distance from the device is recomputed and the list re-sorted.
 * NearbyMatchViewModel supplies the device location and carries the chosen MatchInfo onward.
 * Tapping a row stores its position as matchInfo.index and opens NearbyMatchActivity with that
 * view model.
 */
package com.tencent.jaltalor.presentation.activity.match;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.tencent.map.geolocation.TencentLocationUtils;
import com.tencent.jaltalor.R;
import com.tencent.jaltalor.component.utils.CollectionUtils;
import com.tencent.jaltalor.data.model.match.MatchInfo;
import com.tencent.jaltalor.data.model.match.MatchLocation;
import com.tencent.jaltalor.databinding.ActivityMatchLocationBinding;
import com.tencent.jaltalor.presentation.activity.IphoneTitleBarActivity;
import com.tencent.jaltalor.presentation.activity.NearbyMatchActivity;
import com.tencent.jaltalor.presentation.viewmodels.match.NearbyMatchViewModel;
import com.tencent.jaltalor.presentation.widget.match.adapter.MatchLocationAdapter;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;

import io.reactivex.functions.Consumer;

import java.util.Collections;

public class MatchLocationActivity extends IphoneTitleBarActivity {
    /**
     * Key shared by start and onCreate for the Serializable MatchInfo.
     */
    private static final String EXTRA_MATCH_INFO = "matchInfo";

    public static void start(Context context, MatchInfo matchInfo) {
        Intent i = new Intent(context, MatchLocationActivity.class);
        i.putExtra(EXTRA_MATCH_INFO, matchInfo);
        context.startActivity(i);
    }

    private ActivityMatchLocationBinding binding;
    private MatchLocationAdapter locationAdapter;
    private MatchInfo matchInfo;
    private NearbyMatchViewModel locationViewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.activity_match_location, null, false);
        setContentView(binding.getRoot());

        setTitle(getResources().getString(R.string.match_position));

        locationAdapter = new MatchLocationAdapter();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(locationAdapter);

        matchInfo = (MatchInfo) getIntent().getSerializableExtra(EXTRA_MATCH_INFO);
        locationViewModel = new NearbyMatchViewModel();

        // Sorting, listing and the location request happen only when matchInfo exists and has at
        // least one location; otherwise the list stays empty.
        if (matchInfo != null && !CollectionUtils.isEmpty(matchInfo.locations)) {
            // 改文案
            if (matchInfo.matchType == MatchInfo.Type.INDIVIDUAL) {
                setTitle(getResources().getString(R.string.match_indi_info_location));
            }

            // Collections.sort uses MatchLocation's natural ordering and reorders
            // matchInfo.locations itself, so adapter rows and the list share one order.
            Collections.sort(matchInfo.locations);
            locationAdapter.addLocations(matchInfo.locations);
            locationAdapter.notifyDataSetChanged();

            // Each location the view model emits runs updateDistances with that position.
            locationViewModel.requestLocation(this)
                    .forEach((Consumer<LatLng>) this::onLocationReceived);
        }

        // Subscribed whether or not the matchInfo check above passed.
        locationAdapter.clickEvents().forEach((Consumer<Integer>) this::onItemSelected);
    }

    private void onLocationReceived(LatLng location) throws Exception {
        updateDistances(location);
    }

    private void onItemSelected(Integer position) throws Exception {
        // The position indexes matchInfo.locations because the adapter was filled from that same
        // list in the same order.
        matchInfo.index = position;
        locationViewModel.setMatchInfo(matchInfo);

        NearbyMatchActivity.start(this, locationViewModel);
    }

    private void updateDistances(LatLng currentLoc) {
        // Each distance is measured from currentLoc to the location's coordinates; the list is
        // then sorted again, and the adapter is emptied and refilled from it.
        for (MatchLocation loc : matchInfo.locations) {
            loc.distance = TencentLocationUtils.distanceBetween(currentLoc.latitude, currentLoc.longitude, loc.latitude, loc.longitude);
        }
        Collections.sort(matchInfo.locations);

        locationAdapter.clearLocations();
        locationAdapter.addLocations(matchInfo.locations);

        // RecyclerView正在计算布局时不刷新
        if (!binding.recyclerView.isComputingLayout()) {
            locationAdapter.notifyDataSetChanged();
        }
    }
}
