/*
 * Parses an Android Uri into host, port, path and a map of query values. It keeps only the keys
 * that Router has registered for the URI's host plus path. The values are the decoded query
 * strings, and type tags are not applied.
 */
package com.tencent.jaltalor.router;

import android.net.Uri;

import java.util.HashMap;

import org.jetbrains.annotations.NotNull;

public class UriPath {



    private String scheme;
    private String host;
    private String path;
    private int port;
    private HashMap<String, String> keyValueMap;

    /**
     * 获取map 中的key value
     *
     */
    public static UriPath createUriPath(Uri uri) {
        UriPath uriPath = new UriPath();
        uriPath.host = uri.getHost();
        // getPort returns -1 when the URI has no port.
        uriPath.port = uri.getPort();
        uriPath.path = uri.getPath();
        uriPath.keyValueMap = new HashMap<>();
        HashMap<String, String> keyTypeMap = Router.getActKeyTypeMap(uri.getHost() + uri.getPath());
        if (keyTypeMap != null) {
            for (String key : keyTypeMap.keySet()) {
                // getQueryParameter returns null for an absent key, so every registered key ends
                // up in the map, possibly with a null value.
                String value = uri.getQueryParameter(key);
                uriPath.keyValueMap.put(key, value);
            }
        }
        return uriPath;
    }

    /**
     * 获取map 中的key value
     *
     */
    public static UriPath createUriPath(@NotNull String uri) {
        Uri uriObject = Uri.parse(uri);
        return createUriPath(uriObject);
    }


    public HashMap<String, String> getKeyValueMap() {
        return keyValueMap;
    }

    public String getQueryValue(String key) {
        return keyValueMap.get(key);
    }

    public String getRealPath() {
        return host + path ;
    }

    public int getPort() {
        return port;
    }

    public String getPath() {
        return path;
    }
}
