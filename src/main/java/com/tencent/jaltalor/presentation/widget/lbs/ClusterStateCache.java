package com.tencent.jaltalor.presentation.widget.lbs;

import com.tencent.tencentmap.mapsdk.maps.model.BitmapDescriptor;
import com.tencent.tencentmap.mapsdk.vector.utils.clustering.Cluster;

import java.util.HashMap;
import java.util.Map;

/**
 * The tap state of the map's cluster markers (0 normal, 1 selected) and the icons to swap between,
 * kept per cluster for as long as the cluster stands.
 */
public class ClusterStateCache {
    private final Map<Cluster<?>, ClusterMarkerState> states = new HashMap<>();

    /** The cluster's state, made on first use; null for no cluster. */
    public ClusterMarkerState getState(Cluster<?> cluster) {
        if (cluster == null) {
            return null;
        }
        ClusterMarkerState state = states.get(cluster);
        if (state == null) {
            state = new ClusterMarkerState();
            states.put(cluster, state);
        }
        return state;
    }

    public void clear() {
        states.clear();
    }

    public static class ClusterMarkerState {
        public int state;
        public BitmapDescriptor normalIcon;
        public BitmapDescriptor selectedIcon;

        public void toggleState() {
            state = state == 0 ? 1 : 0;
        }
    }
}
