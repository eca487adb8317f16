/*
 * Keeps download groups by name in a ConcurrentHashMap and forwards each call to the matching
 * group; methods without a group name target the default group, created in the constructor under
 * DEFAULT_GROUP. An unknown name makes setters return, contains and enqueue return false and
 * complete return null. completeAll and findGroupName scan every group instead of one.
 */
package com.download.task;

import com.download.constant.DownloadConstants;
import com.download.speed.SpeedLimiter;
import com.downloader.log.Logger2;

import java.util.Collection;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 按分组管理下载任务，每个分组拥有自己的处理线程
 */
public class FlowControlDownloader {
    private static final String TAG = "FlowControlDownloader";

    /**
     * A null groupName passed to any lookup throws NullPointerException, since ConcurrentHashMap
     * rejects null keys.
     */
    public Map<String, DownloadGroup> groups;

    public FlowControlDownloader() {
        groups = new ConcurrentHashMap<String, DownloadGroup>();
        DownloadGroup group = new DownloadGroup();
        groups.put(DownloadConstants.DefaultNames.DEFAULT_GROUP, group);

    }

    public DownloadGroup createGroup(String groupName) {
        // A null or already used name returns null, so createGroup does not replace an existing
        // group, the default included.
        if (groupName == null || groups.containsKey(groupName)) {
            return null;
        }
        Logger2.info(TAG, "createDownloadGroup " + groupName);
        DownloadGroup group = new DownloadGroup(groupName);
        groups.put(groupName, group);
        return group;
    }

    public DownloadGroup getDefaultGroup() {
        return groups.get(DownloadConstants.DefaultNames.DEFAULT_GROUP);
    }

    public DownloadGroup getGroup(String groupName) {
        return groups.get(groupName);
    }

    public DownloadGroup removeGroup(String groupName) {
        // Only drops the map entry and returns it, or null for an unknown name; the group object
        // itself is not touched.
        return groups.remove(groupName);
    }

    public void setDefaultSpeed(int speed) {
        setSpeed(DownloadConstants.DefaultNames.DEFAULT_GROUP, speed);
    }

    /**
     * 设置当前传入的组速度
     */
    public void setSpeed(String groupName, int speed) {
        DownloadGroup group = groups.get(groupName);
        if (group == null) {
            return;
        }
        group.setSpeed(speed);
    }

    /**
     * 重置默认group组
     */
    public void resetDefaultGroup() {
        resetGroup(DownloadConstants.DefaultNames.DEFAULT_GROUP);
    }

    /**
     * 根据名称重置group组
     */
    public void resetGroup(String groupName) {
        DownloadGroup group = groups.get(groupName);
        if (group == null) {
            return;
        }
        group.reset();
    }

    public void setDefaultListener(SpeedLimiter listener) {
        setListener(DownloadConstants.DefaultNames.DEFAULT_GROUP, listener);
    }

    public void setListener(String groupName, SpeedLimiter listener) {
        DownloadGroup group = groups.get(groupName);
        if (group == null) {
            return;
        }
        group.setListener(listener);
    }

    public boolean containsDefault(DownloadTask request) {
        return contains(DownloadConstants.DefaultNames.DEFAULT_GROUP, request);
    }

    /**
     * 根据名称寻找对应的组，之后判断任务是否在该组中
     */
    public boolean contains(String groupName, DownloadTask request) {
        DownloadGroup group = groups.get(groupName);
        return group != null && group.contains(request);
    }

    /**
     * 在当前所有组中搜索出包含该任务的组名称
     */
    public String findGroupName(DownloadTask request) {
        // Returns the first group found holding the request; map iteration order is unspecified,
        // so if several groups hold it, which name comes back is not defined.
        Collection<DownloadGroup> values = groups.values();
        for (DownloadGroup group : values) {
            if (group.contains(request)) {
                return group.getGroupName();
            }
        }
        return null;
    }

    public boolean enqueueDefault(DownloadTask request) {
        return enqueue(DownloadConstants.DefaultNames.DEFAULT_GROUP, request);
    }

    public boolean enqueue(String groupName, DownloadTask request) {
        DownloadGroup group = groups.get(groupName);
        // false for an unknown group, a null request or url, or a request already queued there.
        return group != null && group.enqueue(request);
    }

    public DownloadTask completeDefault(DownloadTask request) {
        return complete(DownloadConstants.DefaultNames.DEFAULT_GROUP, request);
    }

    public DownloadTask complete(String groupName, DownloadTask request) {
        return completeWithCallback(groupName, request, null);
    }
    public DownloadTask completeWithCallback(String groupName, DownloadTask request, TaskRemovalCallback removalCallback) {
        DownloadGroup group = groups.get(groupName);
        if (group == null) {
            return null;
        }
        return group.complete(request, removalCallback);
    }

    public boolean completeAll(DownloadTask request, TaskRemovalCallback removalCallback) {
        boolean result = false;

        Collection<DownloadGroup> values = groups.values();
        for (DownloadGroup group : values) {
            // Unlike complete, every group holding the request is completed and given the removal
            // callback; true means at least one was found.
            if (group.contains(request)) {
                result = true;
                group.complete(request, removalCallback);

            }
        }

        return result;
    }
}
