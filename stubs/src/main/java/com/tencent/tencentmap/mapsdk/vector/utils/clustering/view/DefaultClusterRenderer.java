// Stand-in for the map SDK's default cluster renderer: puts a marker on the map for each cluster of at
// least the minimum size and for each item of the smaller ones, letting a subclass fill the markers'
// options first, and finds the marker of a cluster or item (and back).
package com.tencent.tencentmap.mapsdk.vector.utils.clustering.view;

import android.content.Context;

import com.tencent.tencentmap.mapsdk.maps.TencentMap;
import com.tencent.tencentmap.mapsdk.maps.model.Marker;
import com.tencent.tencentmap.mapsdk.maps.model.MarkerOptions;
import com.tencent.tencentmap.mapsdk.vector.utils.clustering.Cluster;
import com.tencent.tencentmap.mapsdk.vector.utils.clustering.ClusterItem;
import com.tencent.tencentmap.mapsdk.vector.utils.clustering.ClusterManager;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DefaultClusterRenderer<T extends ClusterItem> {
    private final TencentMap map;
    private int minClusterSize = 4;
    private final Map<Cluster<T>, Marker> clusterMarkers = new HashMap<>();
    private final Map<T, Marker> itemMarkers = new HashMap<>();

    public DefaultClusterRenderer(Context context, TencentMap map, ClusterManager<T> manager) {
        this.map = map;
    }

    public void setMinClusterSize(int size) {
        minClusterSize = size;
    }

    public void onAdd() {
    }

    /** Takes the renderer's markers off the map. */
    public void onRemove() {
        for (Marker m : clusterMarkers.values()) {
            m.remove();
        }
        for (Marker m : itemMarkers.values()) {
            m.remove();
        }
        clusterMarkers.clear();
        itemMarkers.clear();
    }

    /**
     * This stub takes every marker off and adds new ones at once, on the caller's thread and
     * without animation, whereas the library's renderer works out the changes in the background
     * and animates the markers.
     */
    public void onClustersChanged(List<Cluster<T>> clusters) {
        onRemove();
        for (Cluster<T> cluster : clusters) {
            if (cluster.getSize() >= minClusterSize) {
                MarkerOptions options = new MarkerOptions().position(cluster.getPosition());
                onBeforeClusterRendered(cluster, options);
                clusterMarkers.put(cluster, map.addMarker(options));
            } else {
                for (T item : cluster.getItems()) {
                    MarkerOptions options = new MarkerOptions().position(item.getPosition());
                    onBeforeClusterItemRendered(item, options);
                    itemMarkers.put(item, map.addMarker(options));
                }
            }
        }
    }

    protected void onBeforeClusterRendered(Cluster<T> cluster, MarkerOptions options) {
    }

    protected void onBeforeClusterItemRendered(T item, MarkerOptions options) {
    }

    public Marker getMarker(Cluster<T> cluster) {
        return clusterMarkers.get(cluster);
    }

    public Marker getMarker(T item) {
        return itemMarkers.get(item);
    }

    public Cluster<T> getCluster(Marker marker) {
        for (Map.Entry<Cluster<T>, Marker> e : clusterMarkers.entrySet()) {
            if (e.getValue() == marker) {
                return e.getKey();
            }
        }
        return null;
    }

    public T getClusterItem(Marker marker) {
        for (Map.Entry<T, Marker> e : itemMarkers.entrySet()) {
            if (e.getValue() == marker) {
                return e.getKey();
            }
        }
        return null;
    }
}
