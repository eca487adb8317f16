/*
 * Shows nearby matches as markers on a map, with a slide-up list for a tapped marker and up to
 * three pendant images above the map. onCreateView builds the map, wires the cluster manager and
 * renderer, and then starts a match request and a pendant request through the view model. Each
 * match batch goes through onMatchesLoaded, handleMatches, filterNewMatches and buildClusterItems
 * before the cluster manager re-clusters. In browse mode, each finished camera move asks for
 * matches at the new centre. The fields matches, lastMapType, zoomConfig, userDriven, loading and
 * the selected cluster or item are shared by these callbacks, so they are all touched on the main
 * thread in lifecycle order.
 */
package com.tencent.jaltalor.presentation.fragment.match;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.common.ResizeOptions;
import com.tencent.jaltalor.R;
import com.tencent.jaltalor.app.AppSetting;
import com.tencent.jaltalor.app.BaseApplication;
import com.tencent.jaltalor.component.common.ui.BaseTextView;
import com.tencent.jaltalor.component.utils.CollectionUtils;
import com.tencent.jaltalor.component.utils.DensityUtil;
import com.tencent.jaltalor.component.utils.Logger;
import com.tencent.jaltalor.data.model.banner.MatchBannerInfo;
import com.tencent.jaltalor.data.model.lbs.LbsMatch;
import com.tencent.jaltalor.data.model.lbs.MatchReporter;
import com.tencent.jaltalor.data.model.lbs.MemberInfo;
import com.tencent.jaltalor.data.model.lbs.ZoomConfig;
import com.tencent.jaltalor.databinding.NearbyMatchBinding;
import com.tencent.jaltalor.helper.util.StatReporter;
import com.tencent.jaltalor.presentation.activity.JumpActivity;
import com.tencent.jaltalor.presentation.viewmodels.DraweeBindingAdapter;
import com.tencent.jaltalor.presentation.viewmodels.match.NearbyMatchViewModel;
import com.tencent.jaltalor.presentation.widget.lbs.ClusterStateCache;
import com.tencent.jaltalor.presentation.widget.lbs.NearbyMatchAdapter;
import com.tencent.tencentmap.mapsdk.maps.CameraUpdateFactory;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;
import com.tencent.tencentmap.mapsdk.maps.model.BitmapDescriptorFactory;
import com.tencent.tencentmap.mapsdk.maps.model.Marker;
import com.tencent.tencentmap.mapsdk.maps.model.MarkerOptions;
import com.tencent.tencentmap.mapsdk.vector.utils.clustering.Cluster;
import com.tencent.tencentmap.mapsdk.vector.utils.clustering.ClusterManager;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class NearbyMatchFragment extends Fragment implements View.OnClickListener {
    private static final String TAG = "NearbyMatch";

    private static final int MAX_ITEMS = 5;

    /**
     * Stat index that reportStatByMode receives for the zoom-in button; the other controls pass
     * bare indices 0, 2, 3, 4 and 6.
     */
    private static final int ZOOM_IN_ACTION = 1;
    /**
     * Used for the first camera zoom in initMap and as the starting value of zoomLevel before any
     * camera callback arrives.
     */
    private static final float DEFAULT_ZOOM = 13f;

    private NearbyMatchBinding binding;
    private NearbyMatchViewModel viewModel;
    private NearbyMatchAdapter adapter;
    private ViewStub stubView;
    private RecyclerView matchList;
    private BaseTextView titleView;
    private ImageView closeButton;
    private ImageView blurView;

    private Marker locationMarker;

    private View rootView;
    private View listContainer;

    private com.tencent.tencentmap.mapsdk.maps.TencentMap map;
    private ClusterManager<NearbyMatchViewModel.MatchMarkerItem> clusterManager;

    private Cluster<NearbyMatchViewModel.MatchMarkerItem> selectedCluster;
    private NearbyMatchViewModel.MatchMarkerItem selectedItem;

    /**
     * Updated on every camera change by MatchClusterManager.onCameraChange. onClick reads it to
     * block zooming out at the configured minimum.
     */
    private float zoomLevel = DEFAULT_ZOOM;

    /**
     * Replaced by the zoomConfig of the first match in each non-empty batch. It supplies minZoom
     * and the street, county and default zoom levels used when a region marker is tapped.
     */
    private ZoomConfig zoomConfig = new ZoomConfig();
    /**
     * Filled by showPendants and read by index 0 to 2 in onClick. A pendant button is made visible
     * only after its icon has been loaded from this list, so a click never reaches an index with
     * no loaded pendant.
     */
    private List<MatchBannerInfo.PendantEntry> pendants = new ArrayList<>();

    /**
     * Map type of the last handled batch. 0 means person, team or POI markers with clustering on;
     * any other value means region markers. The values 2 and 3 select the county or street zoom
     * when a region is tapped.
     */
    private int lastMapType = 0;

    /**
     * Set once the camera has been centred on the first batch, so later batches never move the
     * camera back.
     */
    private boolean centered = false;
    /**
     * Set when a request starts; canLoadMatches reads it together with userDriven.
     */
    private boolean loading = false;

    // 地图是否用户控制的，true用户控制，false非用户控制
    private boolean userDriven = false;

    /**
     * Matches already turned into markers. filterNewMatches uses them to drop repeated
     * coordinates, and reportStat uses the first entry. The list is emptied in onStop, on a
     * map-type change and in onDestroy, so the next batch is added in full.
     */
    private ArrayList<LbsMatch> matches = new ArrayList<>();

    // 记录Marker的点击状态
    private ClusterStateCache clusterState = new ClusterStateCache();

    // Subscriptions for match and pendant requests, cleared in onDestroy.
    private final CompositeDisposable disposables = new CompositeDisposable();

    /**
     * Tears down in order: subscriptions are disposed first so no late batch reaches a cleared
     * map, then markers, cluster work and cached marker states are dropped.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();

        disposables.clear();
        // Removes every marker from the map, including locationMarker.
        map.clear();
        clusterManager.cancel();
        clusterState.clear();

        // Map listeners are cleared after clusterManager.cancel(), since clusterManager was registered
        // as both of them in initMap.
        map.setOnCameraChangeListener((com.tencent.tencentmap.mapsdk.maps.TencentMap.OnCameraChangeListener) null);
        map.setOnMarkerClickListener((com.tencent.tencentmap.mapsdk.maps.TencentMap.OnMarkerClickListener) null);

        // Lets the renderer drop the markers it tracks, after the map itself has been cleared.
        clusterManager.getRenderer().onRemove();
        matches.clear();

        // The map view has its own lifecycle, and each fragment callback forwards to it; without
        // these calls the map keeps rendering or leaks.
        binding.mapView.onDestroy();
        if (viewModel != null) {
            viewModel.release();
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // Forwarded so the map view resumes drawing together with the fragment.
        binding.mapView.onResume();
    }

    /**
     * Must be called before onCreateView to take effect; otherwise onCreateView creates a default
     * view model and binds that one instead.
     */
    public void setViewModel(NearbyMatchViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without attaching, because the fragment returns the root view to its container
        // itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.nearby_match, container, false);
        if (null == viewModel) {
            viewModel = new NearbyMatchViewModel();
        }
        binding.setViewModel(viewModel);
        rootView = binding.getRoot();
        initView();
        return rootView;
    }

    @Override
    public void onStop() {
        super.onStop();

        // Forwarded to the map view's stop.
        binding.mapView.onStop();

        // Emptying the cache and the cluster items together keeps them in step, so the next batch
        // is compared against an empty cache and all of it becomes markers again.
        matches.clear();
        clusterManager.clearItems();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Forwarded to the map view's pause.
        binding.mapView.onPause();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Forwarded to the map view's start.
        binding.mapView.onStart();
    }

    /**
     * The three map controls set userDriven before moving the camera, so the camera-finish
     * callback and canLoadMatches treat the move as a user action. The pendant buttons report a
     * stat event and open the URL of the pendant at their position.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.zoom_in:
                userDriven = true;
                reportStatByMode(ZOOM_IN_ACTION);
                // One zoom step in; the map itself enforces its own maximum.
                map.moveCamera(CameraUpdateFactory.zoomIn());
                break;
            case R.id.zoom_out:
                // The zoom-out button does nothing while the tracked zoom is at or below the
                // configured minimum.
                if (zoomLevel <= zoomConfig.minZoom) {
                    return;
                }
                userDriven = true;
                // Example: zoomLevel 10 and minZoom 8 pass the guard above and zoom out one step,
                // while zoomLevel 8 returns before the stat is sent.
                reportStatByMode(2);
                map.moveCamera(CameraUpdateFactory.zoomOut());
                break;
            case R.id.nav:
                userDriven = true;
                reportStatByMode(3);
                // Re-centres on the view model's current location at the present zoom.
                moveToCurrentLocation();
                break;
            case R.id.iv_pendant1:
                StatReporter.newEvent("23020302").report();
                jumpToUrl(pendants.get(0).jumpUrl);
                break;
            case R.id.iv_pendant2:
                StatReporter.newEvent("23020304").report();
                jumpToUrl(pendants.get(1).jumpUrl);
                break;
            case R.id.iv_pendant3:
                StatReporter.newEvent("23020306").report();
                jumpToUrl(pendants.get(2).jumpUrl);
                break;
        }
    }

    /**
     * A null or empty URL is ignored, so a pendant without a jump target does nothing when tapped.
     */
    private void jumpToUrl(String url) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        JumpActivity.doJumpAction(getActivity(), url, -1);
    }

    private void moveToCurrentLocation() {
        // When no location is known yet, the tap has no effect apart from the stat already sent.
        if (viewModel.currentLocation.get() != null) {
            map.moveCamera(CameraUpdateFactory.newLatLng(viewModel.currentLocation.get()));
        }
    }

    /**
     * findViews builds the map, and it must run before refreshMatches, which reads the map's zoom
     * level.
     */
    private void initView() {
        findViews();
        refreshMatches();
    }

    /**
     * Binds the controls to this fragment's onClick and ends by building the map.
     */
    private void findViews() {
        blurView = rootView.findViewById(R.id.blur_view);
        stubView = rootView.findViewById(R.id.stub);
        binding.zoomIn.setOnClickListener(this);
        binding.zoomOut.setOnClickListener(this);
        binding.nav.setOnClickListener(this);
        binding.ivPendant1.setOnClickListener(this);
        binding.ivPendant2.setOnClickListener(this);
        binding.ivPendant3.setOnClickListener(this);
        initMap();
    }

    /**
     * Local mode is simply the opposite of the view model's browseMode. It decides which stat path
     * reportStatByMode takes.
     */
    private boolean isLocalMode() {
        return !viewModel.browseMode;
    }

    /**
     * Creates the map, the cluster manager, the click handlers and the renderer, then routes map
     * events to the cluster manager. The renderer must be set before the listeners start
     * delivering camera changes.
     */
    private void initMap() {
        map = binding.mapView.getMap();

        // Starts at DEFAULT_ZOOM, which matches the initial value of zoomLevel.
        map.moveCamera(CameraUpdateFactory.zoomTo(DEFAULT_ZOOM));
        com.tencent.tencentmap.mapsdk.maps.UiSettings settings = map.getUiSettings();

        settings.setLogoPosition(0);
        settings.setScaleViewEnabled(false);

        // The application context is used so that the cluster manager does not hold on to the
        // activity.
        clusterManager = new MatchClusterManager<>(getActivity().getApplicationContext(), map);

        // Cluster tap: it shows the list of every match in the cluster, then toggles the cluster
        // marker between its normal and selected icon. Returning true consumes the tap so the map
        // does not handle it as well.
        clusterManager.setOnClusterClickListener(new ClusterManager.OnClusterClickListener<NearbyMatchViewModel.MatchMarkerItem>() {
            @Override
            public boolean onClusterClick(Cluster<NearbyMatchViewModel.MatchMarkerItem> cluster) {
                // 展开
                reportStatByMode(0);

                // The panel is inflated on first use. Any earlier highlight is reverted before a
                // new cluster is selected, so only one marker looks selected at a time.
                initList();
                // 恢复点击状态
                restoreSelection();

                listContainer.setVisibility(View.VISIBLE);

                List<LbsMatch> list = extractClusterItems(cluster);
                // The title shows the cluster's item count through the match_num format string;
                // for example, four items fill in 4.
                titleView.setText(String.format(getString(R.string.match_num), list.size()));
                titleView.setVisibility(View.VISIBLE);

                adapter.replaceMatches(list);

                viewModel.onClusterSelected(NearbyMatchFragment.this, cluster);

                // A cluster with no cached state keeps its icon unchanged; only the panel and list
                // are updated.
                ClusterStateCache.ClusterMarkerState state = clusterState.getState(cluster);
                if (state == null) {
                    return true;
                }

                // The renderer's marker for this cluster is used to read the icon it currently
                // shows.
                Marker marker = ((ClusterRenderer) clusterManager.getRenderer()).getMarker(cluster);
                MarkerOptions options = marker.getOptions();

                // The icon the renderer drew is captured on the first tap so it can be put back
                // when the cluster is deselected or restoreSelection runs.
                if (state.state == 0 && state.normalIcon == null) {// 初始状态
                    state.normalIcon = options.getIcon();
                }
                // After toggling, state 1 means selected and state 0 means collapsed. The two
                // checks below run on the new value, so exactly one of them applies.
                state.toggleState();

                if (state.state == 1) {// 已经被点击
                    listContainer.setVisibility(View.VISIBLE);
                    if (state.selectedIcon == null) {
                        // The selected bitmap is built once per cluster state and reused on later
                        // taps.
                        state.selectedIcon = createClusterMarker(cluster);
                    }
                    selectedCluster = cluster;
                    marker.setIcon(state.selectedIcon);
                }

                // A second tap on the same cluster puts back the normal icon and hides the panel.
                if (state.state == 0) {// 已经合起来了
                    marker.setIcon(state.normalIcon);
                    listContainer.setVisibility(View.GONE);
                }
                return true;
            }
        });

        // Item tap: a region marker zooms into that region instead of opening the list. Any other
        // marker shows a one-item list and toggles its own selected icon, in the same way as the
        // cluster handler.
        clusterManager.setOnClusterItemClickListener(new ClusterManager.OnClusterItemClickListener<NearbyMatchViewModel.MatchMarkerItem>() {
            @Override
            public boolean onClusterItemClick(NearbyMatchViewModel.MatchMarkerItem matchMarkerItem) {
                if (matchMarkerItem.match.isRegion()) {
                    // Marked as user driven so the resulting camera-finish can load matches in
                    // browse mode even while a request is flagged as loading.
                    userDriven = true;
                    map.moveCamera(CameraUpdateFactory.newLatLng(new LatLng(matchMarkerItem.match.location.latitude, matchMarkerItem.match.location.longitude)));

                    float zoom;
                    // The zoom target follows the type of the batch that drew this region.
                    // Example: lastMapType 2 with countyZoom 10 zooms to 10.1; any type other than
                    // 2 or 3 uses defaultZoom.
                    if (lastMapType == 3) {
                        zoom = zoomConfig.streetZoom;
                    } else if (lastMapType == 2) {
                        zoom = zoomConfig.countyZoom;
                    } else {
                        zoom = zoomConfig.defaultZoom;
                    }

                    // The camera is centred first and then zoomed, so the zoom is applied around
                    // the region's coordinates.
                    map.moveCamera(CameraUpdateFactory.zoomTo(zoom + 0.1f));
                    return true;
                }

                // 展开
                reportStatByMode(0);

                initList();
                // 恢复点击状态
                restoreSelection();

                // The count title is hidden because only one match is listed.
                titleView.setVisibility(View.GONE);

                ArrayList<LbsMatch> list = new ArrayList<>();
                list.add(matchMarkerItem.match);

                adapter.replaceMatches(list);

                // Tells the view model which item was picked before its marker icon is changed.
                viewModel.onItemSelected(NearbyMatchFragment.this, matchMarkerItem);

                Marker marker = ((ClusterRenderer) clusterManager.getRenderer()).getMarker(matchMarkerItem);
                MarkerOptions options = marker.getOptions();

                // The renderer's icon is cached on the first tap so it can be restored later; the
                // state lives on the item itself, not in clusterState.
                if (matchMarkerItem.state == 0 && matchMarkerItem.normalIcon == null) {// 初始状态
                    matchMarkerItem.normalIcon = options.getIcon();
                }
                matchMarkerItem.toggleState();

                if (matchMarkerItem.state == 1) {// 已经被点击
                    listContainer.setVisibility(View.VISIBLE);
                    if (matchMarkerItem.selectedIcon == null) {
                        // Built lazily with createPendantMarker and kept on the item for later
                        // taps.
                        matchMarkerItem.selectedIcon = createPendantMarker(matchMarkerItem.match);
                    }
                    selectedItem = matchMarkerItem;
                    marker.setIcon(matchMarkerItem.selectedIcon);
                }

                if (matchMarkerItem.state == 0) {// 已经合起来了
                    marker.setIcon(matchMarkerItem.normalIcon);
                    listContainer.setVisibility(View.GONE);
                }
                return true;
            }
        });

        // Built with the application context, while its own views use the fragment's context. The
        // minimum cluster size is set here and again in the renderer's constructor.
        ClusterRenderer clusterRenderer = new ClusterRenderer(getActivity().getApplicationContext(), map, clusterManager);
        clusterRenderer.setMinClusterSize(1);
        clusterManager.setRenderer(clusterRenderer);

        // The cluster manager receives both camera changes, which drive re-clustering and the
        // MatchClusterManager overrides, and marker clicks, which it routes to the two listeners
        // above.
        map.setOnCameraChangeListener((com.tencent.tencentmap.mapsdk.maps.TencentMap.OnCameraChangeListener) clusterManager);
        map.setOnMarkerClickListener((com.tencent.tencentmap.mapsdk.maps.TencentMap.OnMarkerClickListener) clusterManager);

        // 拖动地图时不让父容器拦截触摸事件
        binding.mapView.getChildAt(0).setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        // A touch marks the coming camera move as user driven before the
                        // camera-finish callback runs.
                        userDriven = true;
                        break;
                    case MotionEvent.ACTION_MOVE:
                        // Dragging reverts any highlighted marker and hides the panel.
                        // listContainer may still be null if the panel has never been inflated.
                        restoreSelection();
                        v.getParent().requestDisallowInterceptTouchEvent(true);
                        if (listContainer != null) {
                            listContainer.setVisibility(View.GONE);
                        }
                        break;
                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_CANCEL:
                        // Lets the parent intercept touches again once the finger lifts or the
                        // gesture is cancelled.
                        v.getParent().requestDisallowInterceptTouchEvent(false);
                        break;
                }

                return false;
            }
        });
    }

    /**
     * Puts the cached normal icon back on the last selected item and then on the last selected
     * cluster. It does not reset their toggle state or clear the selected fields. A missing marker
     * or missing state makes it return at that point, and a missing item marker returns before the
     * cluster is checked.
     */
    private void restoreSelection() {
        if (selectedItem != null) {
            Marker marker = ((ClusterRenderer) clusterManager.getRenderer()).getMarker(selectedItem);
            if (marker == null) {
                return;
            }
            if (selectedItem.normalIcon != null) {
                marker.setIcon(selectedItem.normalIcon);
            }
        }

        if (selectedCluster != null) {
            Marker marker = ((ClusterRenderer) clusterManager.getRenderer()).getMarker(selectedCluster);

            ClusterStateCache.ClusterMarkerState state = clusterState.getState(selectedCluster);
            if (marker == null || state == null) {
                return;
            }
            if (state.normalIcon != null) {
                marker.setIcon(state.normalIcon);
            }
        }
    }

    /**
     * Inflates the ViewStub only once, using a null listContainer as the sign that it has not been
     * inflated yet. Inflating the stub a second time would fail because it is no longer in the
     * layout.
     */
    private void initList() {
        if (null == listContainer) {
            stubView.inflate();
            listContainer = rootView.findViewById(R.id.list_container);
            matchList = rootView.findViewById(R.id.map_list);
            adapter = new NearbyMatchAdapter(matchList);
            // The adapter is put in display mode 0, and the view model's flags mark the map list
            // as shown and the full list as hidden.
            adapter.setDisplayMode(0);

            viewModel.mapListShown.set(true);
            viewModel.fullListShown.set(false);
            // List item events go to the view model.
            adapter.setItemListener(viewModel);
            matchList.setAdapter(adapter);
            matchList.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));

            titleView = rootView.findViewById(R.id.title);

            closeButton = rootView.findViewById(R.id.close);
            closeButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Close reports stat 6, hides the panel and reverts the highlighted marker.
                    reportStatByMode(6);

                    listContainer.setVisibility(View.GONE);
                    restoreSelection();
                }
            });
        }
    }

    /**
     * Keeps the cluster's item order, so element 0 is the same match whose name the renderers show
     * for the cluster.
     */
    private ArrayList<LbsMatch> extractClusterItems(Cluster<NearbyMatchViewModel.MatchMarkerItem> cluster) {
        Collection<NearbyMatchViewModel.MatchMarkerItem> itemCollection = cluster.getItems();
        ArrayList<LbsMatch> list = new ArrayList<>();
        for (NearbyMatchViewModel.MatchMarkerItem item : itemCollection) {
            list.add(item.match);
        }
        return list;
    }

    /**
     * 对比两个集合，如果新的集合中没有出现旧集合中的内容，则进行添加，否则丢弃。
     */
    private void handleMatches(List<LbsMatch> list) {
        // Null or empty batches are ignored, so zoomConfig and lastMapType keep their old values.
        if (list == null || list.size() == 0) {
            return;
        }

        // The first element decides the map type and zoom config for the whole batch.
        int mapType = 0;
        mapType = list.get(0).mapType;
        zoomConfig = list.get(0).zoomConfig;

        // A change of map type drops the cache and calls clusterManager.clearItems(), so the next batch is
        // compared against an empty cache and is added in full.
        if (lastMapType != mapType) {
            matches.clear();
            clusterManager.clearItems();
        }

        // A batch holding only a placeholder adds nothing but still re-clusters. After a type
        // change this leaves an empty map.
        if (list.size() == 1 && list.get(0).placeholder) {
            clusterManager.cluster();
            lastMapType = mapType;
            return;
        }

        // Only coordinates not seen before become cluster items, so repeated batches for the same
        // area add no duplicate markers.
        ArrayList<NearbyMatchViewModel.MatchMarkerItem> clusterItems = buildClusterItems(filterNewMatches(list), mapType);
        // When nothing is new, no re-cluster happens, but the map type is still recorded.
        if (clusterItems.size() == 0) {
            lastMapType = mapType;
            return;
        }

        // Clustering is on only for map type 0; region markers are drawn one per item.
        clusterManager.setClusterEnabled(mapType == 0);

        clusterManager.addItems(clusterItems);
        clusterManager.cluster();

        // Recorded last, so the type-change check above compares against the previous batch.
        lastMapType = mapType;
    }

    /**
     * 筛选新的数据
     */
    private ArrayList<LbsMatch> filterNewMatches(List<LbsMatch> list) {
        // When the cache is empty, the cache itself receives the whole batch and is returned, so
        // duplicates inside that first batch are kept. After that, a match is new only if no
        // cached match has exactly equal longitude and latitude. New matches are appended to the
        // cache as they are found, so a later repeat within the same batch is dropped. Example:
        // with (22.5, 113.9) cached, the batch [(22.5, 113.9), (22.6, 113.9)] returns only the
        // second match.
        ArrayList<LbsMatch> newMatches = new ArrayList<>();

        if (matches.size() == 0) {
            matches.addAll(list);
            return matches;
        }

        boolean found;
        for (LbsMatch lbsMatch : list) {
            // found starts true and becomes false once a cached match has the same coordinates;
            // only matches that keep true are taken.
            found = true;
            for (LbsMatch m : matches) {
                if (lbsMatch.location.longitude == m.location.longitude && lbsMatch.location.latitude == m.location.latitude) {
                    found = false;
                    break;
                }
            }

            if (found) {
                newMatches.add(lbsMatch);
                matches.add(lbsMatch);
            }
        }
        return newMatches;
    }

    /**
     * The icon is chosen per item: a non-zero map type always gets the region drawable; otherwise
     * type 1 gets the team icon, a POI gets the POI icon, and anything else gets the personal
     * icon.
     */
    private ArrayList<NearbyMatchViewModel.MatchMarkerItem> buildClusterItems(List<LbsMatch> list, int mapType) {
        ArrayList<NearbyMatchViewModel.MatchMarkerItem> items = new ArrayList<>();
        for (LbsMatch m : list) {
            int id = 0;
            if (mapType != 0) {
                id = R.drawable.map_marker_region;
            } else {
                id = m.memberInfo.type == 1 ? R.drawable.team_marker : (m.memberInfo.isPoi() ? R.drawable.map_marker_poi : R.drawable.personal_marker);
            }
            items.add(new NearbyMatchViewModel.MatchMarkerItem(m, new LatLng(m.location.latitude, m.location.longitude), id));
        }
        return items;
    }

    private void refreshMatches() {
        // A null position asks for matches around the user rather than at a map point.
        loadMatches(null, map.getZoomLevel());
        loadPendants();
    }

    private void loadPendants() {
        // Both callbacks are added to disposables so onDestroy can cancel them.
        disposables.add(viewModel.getPendants("").subscribe(banner -> showPendants(banner), throwable -> logPendantError(throwable)));
    }

    /**
     * Appends the pendants to the list used by onClick and shows at most the first three. Each
     * shown pendant reports its own exposure stat event, and anything past index 2 is stored but
     * never shown.
     */
    private void showPendants(MatchBannerInfo banner) throws Exception {
        if (null == banner || CollectionUtils.isEmpty(banner.pendants)) {
            return;
        }

        pendants.addAll(banner.pendants);

        for (int i = 0; i < banner.pendants.size(); i++) {
            if (i == 0) {
                StatReporter.newEvent("23020301").report();
                loadImage(binding.ivPendant1, banner.pendants.get(i).icon.url);
            } else if (i == 1) {
                StatReporter.newEvent("23020303").report();
                loadImage(binding.ivPendant2, banner.pendants.get(i).icon.url);
            } else if (i == 2) {
                StatReporter.newEvent("23020305").report();
                loadImage(binding.ivPendant3, banner.pendants.get(i).icon.url);
            }
        }
    }

    /**
     * A failed pendant request is only logged, so the pendant buttons stay in their layout
     * default.
     */
    private static void logPendantError(Throwable throwable) throws Exception {
        Logger.i(TAG, "get pendant error!");
    }

    /**
     * Makes the view visible before loading, and decodes the image at 60 by 65 dp.
     */
    private void loadImage(View v, String url) {
        v.setVisibility(View.VISIBLE);
        DraweeBindingAdapter.loadImage((SimpleDraweeView) v, url, new ResizeOptions(DensityUtil.dpToPxInt(BaseApplication.getApplicationContext(), 60), DensityUtil.dpToPxInt(BaseApplication.getApplicationContext(), 65)));
    }

    /**
     * Check if we can load matches.
     */
    private boolean canLoadMatches() {
        // Example: with loading true and userDriven false, loading is skipped; with userDriven
        // true it goes ahead even while loading is true.
        return !loading || userDriven;
    }

    /**
     * A null position calls getNearbyMatches; otherwise getMatchesAt is called for the point and
     * zoom. loading is set before the observable is fetched, so a null observable returns with the
     * flag still set.
     */
    private void loadMatches(LatLng latLng, float zoom) {
        if (!canLoadMatches()) {
            return;
        }

        loading = true;
        Observable observable;
        if (latLng == null) {
            observable = viewModel.getNearbyMatches(getActivity());
        } else {
            observable = viewModel.getMatchesAt(latLng, zoom);
        }
        if (observable == null) {
            Logger.i(TAG, "no match get.");
            return;
        }

        // The observable is untyped, so each emission is cast to a list of matches before it
        // reaches onMatchesLoaded.
        disposables.add(observable.subscribe(list -> onMatchesLoaded((List<LbsMatch>) list),
                throwable -> logMatchError((Throwable) throwable),
                () -> logMatchComplete()));
    }

    /**
     * Runs when a batch arrives. While the cache is empty, it places the location marker and
     * centres the camera once, then always hands the batch to handleMatches.
     */
    private void onMatchesLoaded(List<LbsMatch> list) throws Exception {
        if (matches.size() == 0) {
            //需要展示当前位置的Marker
            LatLng base = viewModel.currentLocation.get();
            // Missing location, or a location whose longitude is negative, falls back to the fixed
            // default coordinates.
            if (base == null || base.longitude < 0) {
                //出错时使用默认值
                base = new LatLng(22.54073, 113.93357);
            }

            // Created once and never moved afterwards, even when later batches arrive with a
            // different current location.
            if (locationMarker == null) {
                locationMarker =
                        map.addMarker(new MarkerOptions().position(base).icon(BitmapDescriptorFactory.fromResource(R.drawable.navigation))
                                .anchor(0.5f, 0.5f));
            }

            // The marker uses the current location or its fallback, but the camera centre is the
            // current location in browse mode and the default location otherwise. A null centre
            // skips centring until a later batch.
            LatLng center;
            if (viewModel.browseMode) {
                center = viewModel.currentLocation.get();
            } else {
                center = viewModel.defaultLocation.get();
            }
            if (!centered) {
                if (center != null) {
                    // 当前位置只需要定位一次
                    centered = true;
                    NearbyMatchViewModel.centerMap(map, center);
                }
            }
        }
        // Must run after the checks above, because handleMatches fills the cache that those checks
        // test for emptiness.
        handleMatches(list);
    }

    private static void logMatchError(Throwable throwable) throws Exception {
        // Errors are only logged; the fragment keeps its existing markers.
        Logger.e(TAG, "load match err:" + throwable.toString());
    }

    private static void logMatchComplete() throws Exception {
        Logger.i(TAG, "load match complete");
    }

    /**
     * Inner class, so the camera callbacks can update the fragment's zoomLevel and userDriven and
     * start loads. Both methods call the superclass first so re-clustering still happens.
     */
    private class MatchClusterManager<T extends com.tencent.tencentmap.mapsdk.vector.utils.clustering.ClusterItem>
            extends ClusterManager<T> {

        public MatchClusterManager(Context context, com.tencent.tencentmap.mapsdk.maps.TencentMap map) {
            super(context, map);
        }

        // listen to the map zoom level.
        @Override
        public void onCameraChange(com.tencent.tencentmap.mapsdk.maps.model.CameraPosition cameraPosition) {
            super.onCameraChange(cameraPosition);
            // Updated on every camera step so the zoom-out guard in onClick sees the live zoom.
            zoomLevel = cameraPosition.zoom;
        }

        // map fully stopped here.
        @Override
        public void onCameraChangeFinished(com.tencent.tencentmap.mapsdk.maps.model.CameraPosition cameraPosition) {
            // Runs when a camera move ends. It enforces the minimum zoom, updates the debug zoom
            // text, and in browse mode loads matches at the new centre.
            super.onCameraChangeFinished(cameraPosition);

            // 不能继续缩小了
            if (cameraPosition.zoom < zoomConfig.minZoom) {
                // Example: minZoom 5 with a gesture ending at 4.2 snaps back to zoom 5 and returns
                // before the stat or a load runs, so userDriven is not reset here.
                map.moveCamera(CameraUpdateFactory.zoomTo(zoomConfig.minZoom));
                return;
            }

            // Debug builds show the raw zoom value in the nickname text view.
            if (AppSetting.isDebugVersion) {
                if (binding.nicknameText.getVisibility() != View.VISIBLE) {
                    binding.nicknameText.setVisibility(View.VISIBLE);
                }
                viewModel.zoomText.set(cameraPosition.zoom + "");
            }

            reportStatByMode(4);
            if (viewModel.browseMode) {
                // Loaded while userDriven still holds this gesture's value, so a user move can
                // load even if loading is still set.
                loadMatches(cameraPosition.target, map.getCameraPosition().zoom);
            }
            // Cleared only after the load call, so the next programmatic camera move is not
            // treated as a user move.
            userDriven = false;
        }
    }

    /**
     * Renders cluster and item markers from views.
     */
    private class ClusterRenderer
            extends com.tencent.tencentmap.mapsdk.vector.utils.clustering.view.DefaultClusterRenderer<NearbyMatchViewModel.MatchMarkerItem> {

        /**
         * Taken from the fragment when the renderer is created and used for all of its views.
         */
        Context context = NearbyMatchFragment.this.getContext();
        private ImageView iconView = new ImageView(context);
        private BaseTextView clusterNameView = new BaseTextView(context);
        private TextView countView = new BaseTextView(context);
        private LinearLayout container;
        private FrameLayout iconFrame = new FrameLayout(context);
        private FrameLayout labelFrame = new FrameLayout(context);
        private TextView labelLevelView = new BaseTextView(context);
        private TextView labelNameView = new BaseTextView(context);

        /**
         * Builds the icon stack and the region label once, reusing them for every marker.
         */
        public ClusterRenderer(Context context, com.tencent.tencentmap.mapsdk.maps.TencentMap map, ClusterManager clusterManager) {
            super(context, map, clusterManager);
            iconView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            clusterNameView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, (int) DensityUtil.dpToPx(NearbyMatchFragment.this.getContext(), 24)));
            initContainer();
            initLabels();

            setMinClusterSize(1);
        }

        /**
         * Region label: the count text is centred 12 dp from the top and the name 39 dp from the
         * top, both on the item's background drawable.
         */
        private void initLabels() {
            //bg view
            ViewGroup.LayoutParams bgViewParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            labelFrame.setLayoutParams(bgViewParams);

            //number view
            FrameLayout.LayoutParams numViewParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            numViewParams.gravity = Gravity.CENTER_HORIZONTAL;
            numViewParams.topMargin = (int) DensityUtil.dpToPx(context, 12);
            labelLevelView.setLayoutParams(numViewParams);
            labelLevelView.setMaxLines(1);
            labelLevelView.setTextSize(16);
            labelLevelView.setTextColor(NearbyMatchFragment.this.getResources().getColor(R.color.white_bg_highlight_txt_color));

            //name view
            FrameLayout.LayoutParams nameViewParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            nameViewParams.gravity = Gravity.CENTER_HORIZONTAL;
            nameViewParams.topMargin = (int) DensityUtil.dpToPx(context, 39);
            labelNameView.setLayoutParams(nameViewParams);
            labelNameView.setMaxLines(1);
            labelNameView.setTextSize(14);
            labelNameView.setTextColor(NearbyMatchFragment.this.getResources().getColor(R.color.black));

            labelFrame.addView(labelLevelView);
            labelFrame.addView(labelNameView);
        }

        /**
         * Stacks the icon frame, which holds the icon with the count overlaid at its bottom, above
         * the name bubble. The count's bottom margin is height + (size - height) / 2 - stroke / 2
         * in pixels; at a density of 2 this is 10 + (80 - 10) / 2 - 24 / 2 = 33 px.
         */
        private void initContainer() {
            container = new LinearLayout(NearbyMatchFragment.this.getContext());
            container.setGravity(Gravity.CENTER_HORIZONTAL);
            container.setOrientation(LinearLayout.VERTICAL);
            container.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));

            // Count View
            int viewSize = (int) DensityUtil.dpToPx(context, 40);
            int circleStrokeWidth = (int) DensityUtil.dpToPx(context, 12);
            int height = (int) DensityUtil.dpToPx(context, 5);
            // Integer division is used, so odd pixel sizes round down.
            int bottom = height + (viewSize - height) / 2 - circleStrokeWidth / 2;

            iconFrame = new FrameLayout(NearbyMatchFragment.this.getContext());
            FrameLayout.LayoutParams iconParam = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            iconFrame.addView(iconView, iconParam);

            //number view
            countView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12);
            countView.setTextColor(BaseApplication.getApplicationContext().getResources().getColor(R.color.white_bg_highlight_txt_color));
            FrameLayout.LayoutParams numParam = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            numParam.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
            numParam.bottomMargin = bottom;
            iconFrame.addView(countView, numParam);

            LinearLayout.LayoutParams frameParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            frameParams.gravity = Gravity.CENTER_HORIZONTAL;
            container.addView(iconFrame, frameParams);

            // Cluster View
            clusterNameView.setBackgroundResource(R.drawable.marker_background);
            clusterNameView.setMaxLines(1);
            // Text size comes in pixels from a dimension resource, so COMPLEX_UNIT_PX avoids
            // scaling it a second time.
            clusterNameView.setTextSize(TypedValue.COMPLEX_UNIT_PX, BaseApplication.getApplicationContext().getResources().getDimension(R.dimen.second_level_text_size));
            clusterNameView.setGravity(Gravity.CENTER);
            clusterNameView.setTextColor(Color.BLACK);
            container.addView(clusterNameView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }

        /**
         * Draws a cluster as the cluster drawable with its item count and the first item's name.
         */
        @Override
        public void onBeforeClusterRendered(Cluster<NearbyMatchViewModel.MatchMarkerItem> cluster, MarkerOptions options) {
            iconView.setImageDrawable(BaseApplication.getApplicationContext().getResources().getDrawable(R.drawable.cluster_marker));
            countView.setVisibility(View.VISIBLE);
            clusterNameView.setVisibility(View.VISIBLE);
            countView.setText("" + cluster.getSize());

            List<LbsMatch> list = extractClusterItems(cluster);
            // The cluster name comes from element 0 in getItems order, which is also the name
            // createClusterMarker shows.
            LbsMatch match = list.get(0);

            clusterNameView.setText(match.memberInfo.name);
            try {
                // If drawing the view to a bitmap runs out of memory, the error is only logged and
                // options keep whatever icon they had.
                options.icon(BitmapDescriptorFactory.fromView(container));
            } catch (OutOfMemoryError e) {
                Logger.e(TAG, "OOM occured.");
            }
        }

        /**
         * A non-region item shows its own icon with the count hidden and its name, except for
         * POIs, which show no name. A region item uses the separate label frame with its count and
         * a shortened name.
         */
        @Override
        public void onBeforeClusterItemRendered(NearbyMatchViewModel.MatchMarkerItem item, MarkerOptions options) {

            if (!item.match.isRegion()) {

                iconView.setImageResource(item.getIconRes());
                clusterNameView.setText(item.match.memberInfo.name);
                countView.setVisibility(View.GONE);
                clusterNameView.setVisibility(item.match.memberInfo.isPoi() ? View.GONE : View.VISIBLE);

                try {
                    options.icon(BitmapDescriptorFactory.fromView(container));
                } catch (OutOfMemoryError e) {
                    Logger.e(TAG, "OOM occured.");
                }
                options.clickable(true);
            } else {
                labelFrame.setBackgroundResource(item.getIconRes());
                labelLevelView.setText(item.match.count + "");

                String labelName = item.match.location.name;
                // Names longer than three characters are cut to three and followed by "..."; for
                // example, "ABCDE" becomes "ABC...", while "ABC" stays as it is.
                if (labelName.length() > 3) {
                    labelName = labelName.substring(0, 3) + "...";
                }
                labelNameView.setText(labelName);

                try {
                    options.icon(BitmapDescriptorFactory.fromView(labelFrame));
                } catch (OutOfMemoryError e) {
                    Logger.e(TAG, "OOM occured.");
                }
                options.clickable(true);
            }
        }

        @Override
        public void onAdd() {
            // Only delegates to the base renderer.
            super.onAdd();
        }
    }

    /**
     * Builds the selected icon for a cluster from new views, so it does not disturb the renderer's
     * shared views. It uses the clicked cluster drawable, a 50 dp base size instead of 40, and the
     * first item's name. At a density of 2 the count margin is 10 + (100 - 10) / 2 - 24 / 2 = 43
     * px.
     */
    private com.tencent.tencentmap.mapsdk.maps.model.BitmapDescriptor createClusterMarker(Cluster<NearbyMatchViewModel.MatchMarkerItem> cluster) {
        LinearLayout container = new LinearLayout(getContext());
        container.setGravity(Gravity.CENTER_HORIZONTAL);
        container.setOrientation(LinearLayout.VERTICAL);
        container.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        int viewSize = (int) DensityUtil.dpToPx(getContext(), 50);
        int circleStrokeWidth = (int) DensityUtil.dpToPx(getContext(), 12);
        int height = (int) DensityUtil.dpToPx(getContext(), 5);
        int iconBottom = height + (viewSize - height) / 2 - circleStrokeWidth / 2;

        FrameLayout iconContainer = new FrameLayout(getContext());

        ImageView iconView = new ImageView(getContext());
        LinearLayout.LayoutParams ivLayoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        iconView.setLayoutParams(ivLayoutParams);
        iconView.setImageDrawable(BaseApplication.getApplicationContext().getResources().getDrawable(R.drawable.cluster_marker_clicked));

        FrameLayout.LayoutParams ivLayoutParamsInFlyt = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        iconContainer.addView(iconView, ivLayoutParamsInFlyt);

        BaseTextView numberView = new BaseTextView(getContext());
        numberView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12);
        numberView.setTextColor(BaseApplication.getApplicationContext().getResources().getColor(R.color.white_bg_highlight_txt_color));
        // Shows the cluster's current item count, fixed at the moment of the first selected tap,
        // because the bitmap is cached in the state.
        numberView.setText((cluster.getItems().size()) + "");
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
        layoutParams.bottomMargin = iconBottom;
        iconContainer.addView(numberView, layoutParams);

        LinearLayout.LayoutParams frameParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        frameParams.gravity = Gravity.CENTER_HORIZONTAL;
        container.addView(iconContainer, frameParams);

        TextView clusterNameView = new BaseTextView(getContext());
        clusterNameView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        clusterNameView.setBackgroundResource(R.drawable.marker_background);
        clusterNameView.setMaxLines(1);
        clusterNameView.setTextSize(TypedValue.COMPLEX_UNIT_PX, BaseApplication.getApplicationContext().getResources().getDimension(R.dimen.second_level_text_size));
        clusterNameView.setGravity(Gravity.CENTER);
        clusterNameView.setTextColor(Color.BLACK);
        clusterNameView.setText(extractClusterItems(cluster).get(0).memberInfo.name);
        container.addView(clusterNameView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return BitmapDescriptorFactory.fromView(container);
    }

    /**
     * Builds the selected icon for a single match: the team drawable for type 1 and the personal
     * drawable otherwise. A name bubble is added only when the match is not a POI, mirroring how
     * the renderer hides POI names.
     */
    private com.tencent.tencentmap.mapsdk.maps.model.BitmapDescriptor createPendantMarker(LbsMatch match) {
        LinearLayout container = new LinearLayout(getContext());
        container.setGravity(Gravity.CENTER_HORIZONTAL);
        container.setOrientation(LinearLayout.VERTICAL);
        container.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        ImageView iconView = new ImageView(getContext());
        LinearLayout.LayoutParams ivLayoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        iconView.setLayoutParams(ivLayoutParams);
        iconView.setImageDrawable(BaseApplication.getApplicationContext().getResources().getDrawable(match.memberInfo.type == 1 ? R.drawable.team : R.drawable.personal));
        container.addView(iconView);

        if (!match.memberInfo.isPoi()) {
            BaseTextView clusterNameView = new BaseTextView(getContext());
            clusterNameView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            clusterNameView.setBackgroundResource(R.drawable.marker_background);
            clusterNameView.setMaxLines(1);
            clusterNameView.setTextSize(TypedValue.COMPLEX_UNIT_PX, BaseApplication.getApplicationContext().getResources().getDimension(R.dimen.second_level_text_size));
            clusterNameView.setGravity(Gravity.CENTER);
            clusterNameView.setTextColor(Color.BLACK);
            clusterNameView.setText(match.memberInfo.name);
            container.addView(clusterNameView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }

        return BitmapDescriptorFactory.fromView(container);
    }

    /**
     * Reports a match action with the stat fields of the first cached match; nothing is sent while
     * the cache is empty.
     */
    private void reportStat(int index) {
        if (matches.size() > 0) {
            MemberInfo info = matches.get(0).memberInfo;
            MatchReporter.reportMatchAction(index, info.statId, info.statExt + "");
        }
    }

    /**
     * Reports a map action only outside local mode.
     */
    private void reportStatLocal(int index) {
        if (isLocalMode()) {
            return;
        }
        MatchReporter.reportMapAction(index);
    }

    /**
     * Local mode reports through reportStat, and browse mode through reportStatLocal. On this path
     * the local-mode check inside reportStatLocal never returns early.
     */
    private void reportStatByMode(int index) {
        if (isLocalMode()) {
            reportStat(index);
        } else {
            reportStatLocal(index);
        }
    }
}
