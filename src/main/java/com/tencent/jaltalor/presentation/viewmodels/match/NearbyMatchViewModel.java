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
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.BindingAdapter;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.fragment.app.Fragment;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.data.model.banner.MatchBannerInfo;
import com.tencent.jaltalor.data.model.lbs.LbsMatch;
import com.tencent.jaltalor.data.model.match.MatchLocation;
import com.tencent.jaltalor.data.model.match.MatchInfo;
import com.tencent.jaltalor.domain.interactor.lbs.GetLbsMatches;
import com.tencent.jaltalor.domain.interactor.lbs.GetMatchPendants;
import com.tencent.jaltalor.domain.interactor.lbs.GetNearbyPlaces;
import com.tencent.tencentmap.mapsdk.maps.CameraUpdateFactory;
import com.tencent.tencentmap.mapsdk.maps.TencentMap;
import com.tencent.tencentmap.mapsdk.maps.model.BitmapDescriptor;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;
import com.tencent.tencentmap.mapsdk.vector.utils.clustering.Cluster;
import com.tencent.tencentmap.mapsdk.vector.utils.clustering.ClusterItem;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

/**
 * The matches near the user and the user's own matches, page by page, and the user's location.
 * Also carries the match whose places the map page shows, and the flags of the list pages. The map
 * page browses the matches around the user (browse mode) unless it was opened for one match's places.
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

    /** The user's location, once had. */
    public final ObservableField<LatLng> currentLocation = new ObservableField<>();
    /** The place of the match the map page was opened for. */
    public final ObservableField<LatLng> defaultLocation = new ObservableField<>();
    public final ObservableBoolean mapListShown = new ObservableBoolean();
    public final ObservableBoolean fullListShown = new ObservableBoolean();
    public final ObservableField<String> zoomText = new ObservableField<>("");
    public boolean browseMode = true;
    /** The user card over the map: online, name, signature, avatar and the holder type's icon. */
    public final ObservableBoolean online = new ObservableBoolean();
    public final ObservableField<String> name = new ObservableField<>(), signature = new ObservableField<>(),
            avatarUrl = new ObservableField<>();
    public final ObservableInt iconType = new ObservableInt();
    /** The marker (cluster or match) whose list the map shows. */
    public Object selectedMarker;

    private MatchInfo matchInfo;

    public Observable<List<LbsMatch>> getMyMatches(int page) {
        return new GetLbsMatches(true, page, "", "").execute();
    }

    /**
     * Nearby matches around the user's location; without a location (LbsMatch.locationStatus 1)
     * the page is asked for without one.
     */
    public Observable<List<LbsMatch>> loadMatches(Activity activity, int page) {
        return loadMatches(activity, page, 0);
    }

    /** The same, of one page type (GetLbsMatches' type). */
    public Observable<List<LbsMatch>> loadMatches(Activity activity, int page, int type) {
        return requestLocation(activity)
                .map(latLng -> {
                    LbsMatch.locationStatus = 0;
                    return new String[]{String.valueOf(latLng.longitude), String.valueOf(latLng.latitude)};
                })
                .onErrorReturn(e -> {
                    LbsMatch.locationStatus = 1;
                    return new String[]{"", ""};
                })
                .flatMap(place -> new GetLbsMatches(false, page, place[0], place[1], type).execute());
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
        browseMode = matchInfo == null;
        if (matchInfo != null && matchInfo.index < matchInfo.locations.size()) {
            MatchLocation place = matchInfo.locations.get(matchInfo.index);
            defaultLocation.set(new LatLng(place.latitude, place.longitude));
        }
    }

    /**
     * The map's first matches: in browse mode those around the user's location (or the server's
     * choice without one), else the places of the match the page was opened for.
     */
    public Observable<List<LbsMatch>> getNearbyMatches(Activity activity) {
        if (!browseMode) {
            return Observable.just(toPlaces(matchInfo));
        }
        return requestLocation(activity)
                .doOnNext(currentLocation::set)
                .flatMap(latLng -> new GetNearbyPlaces(String.valueOf(latLng.longitude),
                        String.valueOf(latLng.latitude), "").execute())
                .onErrorResumeNext((Throwable e) -> {
                    showLocationTip.set(true);
                    return new GetNearbyPlaces("", "", "").execute();
                });
    }

    public Observable<List<LbsMatch>> getMatchesAt(LatLng latLng, float zoom) {
        return new GetNearbyPlaces(String.valueOf(latLng.longitude), String.valueOf(latLng.latitude),
                String.valueOf(zoom)).execute();
    }

    public Observable<MatchBannerInfo> getPendants(String param) {
        return new GetMatchPendants(param).execute();
    }

    /** One match's places as single markers: place markers (poi) named after the place, each row showing the match. */
    static List<LbsMatch> toPlaces(MatchInfo match) {
        List<LbsMatch> places = new ArrayList<>();
        for (MatchLocation location : match.locations) {
            LbsMatch place = new LbsMatch();
            place.location.latitude = location.latitude;
            place.location.longitude = location.longitude;
            place.location.name = location.name == null ? "" : location.name;
            place.memberInfo.name = place.location.name;
            place.memberInfo.type = com.tencent.jaltalor.data.model.lbs.MemberInfo.TYPE_POI;
            place.matchInfo = new com.tencent.jaltalor.data.model.lbs.MatchInfo(match);
            place.matchInfo.matchId = match.matchId; // the row's tap opens the match by its id
            places.add(place);
        }
        return places;
    }

    /** The holder type's icon (1 a team, 2 a player, as MemberInfo's types); none for another type. */
    @BindingAdapter("iconType")
    public static void bindIconType(ImageView view, int iconType) {
        view.setVisibility(iconType == 1 || iconType == 2 ? View.VISIBLE : View.GONE);
        if (iconType == 1 || iconType == 2) {
            view.setImageResource(iconType == 1 ? R.drawable.team : R.drawable.personal);
        }
    }

    public static void centerMap(TencentMap map, LatLng center) {
        map.moveCamera(CameraUpdateFactory.newLatLng(center));
    }

    public void onClusterSelected(Fragment fragment, Cluster<MatchMarkerItem> cluster) {
        selectedMarker = cluster;
    }

    public void onItemSelected(Fragment fragment, MatchMarkerItem item) {
        selectedMarker = item;
    }

    /**
     * A match on the map: its place, its marker icon, and its tap state (0 normal, 1 selected) with
     * the icons to swap between.
     */
    public static class MatchMarkerItem implements ClusterItem {
        public final LbsMatch match;
        private final LatLng position;
        private final int iconRes;
        public int state;
        public BitmapDescriptor normalIcon;
        public BitmapDescriptor selectedIcon;

        public MatchMarkerItem(LbsMatch match, LatLng position, int iconRes) {
            this.match = match;
            this.position = position;
            this.iconRes = iconRes;
        }

        @Override
        public LatLng getPosition() {
            return position;
        }

        public int getIconRes() {
            return iconRes;
        }

        public void toggleState() {
            state = state == 0 ? 1 : 0;
        }
    }

    public void release() {
        matchInfo = null;
        selectedMarker = null;
    }
}
