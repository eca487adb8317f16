// Stand-in for the map SDK's cluster manager: holds the items, groups those at the same place into
// clusters when clustering is on (one cluster per item when off), hands the clusters to its renderer,
// and turns a marker tap into a cluster or item click. It listens to the map's camera and markers.
package com.tencent.tencentmap.mapsdk.vector.utils.clustering;

import android.content.Context;

import com.tencent.tencentmap.mapsdk.maps.TencentMap;
import com.tencent.tencentmap.mapsdk.maps.model.CameraPosition;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;
import com.tencent.tencentmap.mapsdk.maps.model.Marker;
import com.tencent.tencentmap.mapsdk.vector.utils.clustering.view.DefaultClusterRenderer;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class ClusterManager<T extends ClusterItem>
        implements TencentMap.OnCameraChangeListener, TencentMap.OnMarkerClickListener {

    public interface OnClusterClickListener<T extends ClusterItem> {
        boolean onClusterClick(Cluster<T> cluster);
    }

    public interface OnClusterItemClickListener<T extends ClusterItem> {
        boolean onClusterItemClick(T item);
    }

    private final List<T> items = new ArrayList<>();
    private DefaultClusterRenderer<T> renderer;
    private boolean clusterEnabled = true;
    private OnClusterClickListener<T> clusterClickListener;
    private OnClusterItemClickListener<T> itemClickListener;

    public ClusterManager(Context context, TencentMap map) {
    }

    public void setRenderer(DefaultClusterRenderer<T> renderer) {
        this.renderer = renderer;
        renderer.onAdd();
    }

    public DefaultClusterRenderer<T> getRenderer() {
        return renderer;
    }

    public void setClusterEnabled(boolean enabled) {
        clusterEnabled = enabled;
    }

    public void addItems(Collection<T> newItems) {
        items.addAll(newItems);
    }

    public void clearItems() {
        items.clear();
        if (renderer != null) {
            renderer.onClustersChanged(new ArrayList<>());
        }
    }

    /** Groups the items and renders the clusters at once. */
    public void cluster() {
        Map<Object, Cluster<T>> clusters = new LinkedHashMap<>();
        for (T item : items) {
            LatLng p = item.getPosition();
            Object key = clusterEnabled ? p.latitude + "," + p.longitude : item;
            Cluster<T> cluster = clusters.get(key);
            if (cluster == null) {
                cluster = new Cluster<>();
                clusters.put(key, cluster);
            }
            cluster.add(item);
        }
        if (renderer != null) {
            renderer.onClustersChanged(new ArrayList<>(clusters.values()));
        }
    }

    /** Clustering runs at once on the caller's thread here, so there is no pending work to stop. */
    public void cancel() {
    }

    public void setOnClusterClickListener(OnClusterClickListener<T> listener) {
        clusterClickListener = listener;
    }

    public void setOnClusterItemClickListener(OnClusterItemClickListener<T> listener) {
        itemClickListener = listener;
    }

    @Override
    public void onCameraChange(CameraPosition position) {
    }

    @Override
    public void onCameraChangeFinished(CameraPosition position) {
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        if (renderer == null) {
            return false;
        }
        Cluster<T> cluster = renderer.getCluster(marker);
        if (cluster != null) {
            return clusterClickListener != null && clusterClickListener.onClusterClick(cluster);
        }
        T item = renderer.getClusterItem(marker);
        return item != null && itemClickListener != null && itemClickListener.onClusterItemClick(item);
    }
}
