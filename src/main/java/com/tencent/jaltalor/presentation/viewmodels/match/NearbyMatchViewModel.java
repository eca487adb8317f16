package com.tencent.jaltalor.presentation.viewmodels.match;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.location.Criteria;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.tencent.jaltalor.data.model.lbs.LbsMatch;
import com.tencent.jaltalor.data.model.match.MatchInfo;
import com.tencent.jaltalor.domain.interactor.lbs.GetLbsMatches;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;

import io.reactivex.Observable;

import java.util.List;

/**
 * The matches near the user and the user's own matches, page by page, and the user's location.
 * Also carries the match whose places the map page shows, and the flags of the list pages.
 */
public class NearbyMatchViewModel {
    public final ObservableField<Boolean> headTitleVisible = new ObservableField<>(false);
    /** Set while the user's location could not be had. */
    public final ObservableBoolean showLocationTip = new ObservableBoolean();
    public final ObservableField<String> firstCursor = new ObservableField<>("");
    public final ObservableField<String> lastCursor = new ObservableField<>("");
    public final ObservableBoolean groupFlag = new ObservableBoolean(false);
    public final ObservableBoolean detailFlag = new ObservableBoolean(false);
    public final ObservableField<String> imageUrl = new ObservableField<>(), desc = new ObservableField<>();

    private MatchInfo matchInfo;

    public Observable<List<LbsMatch>> getMyMatches(int page) {
        return new GetLbsMatches(true, page, "", "").execute();
    }

    /**
     * Nearby matches around the user's location; without a location (LbsMatch.locationStatus 1)
     * the page is asked for without one.
     */
    public Observable<List<LbsMatch>> loadMatches(Activity activity, int page) {
        return requestLocation(activity)
                .map(latLng -> {
                    LbsMatch.locationStatus = 0;
                    return new String[]{String.valueOf(latLng.longitude), String.valueOf(latLng.latitude)};
                })
                .onErrorReturn(e -> {
                    LbsMatch.locationStatus = 1;
                    return new String[]{"", ""};
                })
                .flatMap(place -> new GetLbsMatches(false, page, place[0], place[1]).execute());
    }

    /**
     * One fix from the best coarse provider; fails without a provider or the location permission.
     */
    @SuppressLint("MissingPermission")
    public Observable<LatLng> requestLocation(Activity activity) {
        return Observable.create(emitter -> {
            LocationManager manager = (LocationManager) activity.getApplicationContext()
                    .getSystemService(Context.LOCATION_SERVICE);
            Criteria criteria = new Criteria();
            criteria.setAccuracy(Criteria.ACCURACY_COARSE);
            String provider = manager == null ? null : manager.getBestProvider(criteria, true);
            if (provider == null) {
                emitter.onError(new IllegalStateException("no location provider"));
                return;
            }
            LocationListener listener = new LocationListener() {
                @Override
                public void onLocationChanged(Location location) {
                    emitter.onNext(new LatLng(location.getLatitude(), location.getLongitude()));
                    emitter.onComplete();
                }

                @Override
                public void onStatusChanged(String p, int status, Bundle extras) {
                }

                @Override
                public void onProviderEnabled(String p) {
                }

                @Override
                public void onProviderDisabled(String p) {
                }
            };
            emitter.setCancellable(() -> manager.removeUpdates(listener));
            manager.requestSingleUpdate(provider, listener, Looper.getMainLooper());
        });
    }

    public void setMatchInfo(MatchInfo matchInfo) {
        this.matchInfo = matchInfo;
    }

    public void release() {
        matchInfo = null;
    }
}
