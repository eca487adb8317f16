/*
 * Resolves route paths to Activity classes and opens them with typed Intent extras. Routes are
 * registered through RouterInit.init() into the shared static activityHashMap, both when the class
 * loads and again whenever the map is found empty. openActivityForResult parses the uri into a
 * UriPath and looks up both the target Activity and its annotation class. It then copies declared
 * query values into extras and lets the annotation class veto the launch before starting the
 * Activity.
 */
package com.tencent.jaltalor.router;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.tencent.jaltalor.app.AppSetting;
import com.tencent.jaltalor.component.common.jump.RoomJumpInfo;
import com.tencent.jaltalor.component.utils.Checker;
import com.tencent.jaltalor.component.utils.GLog;
import com.tencent.jaltalor.presentation.activity.VideoMaskActivity;
import com.tencent.jaltalor.router.api.RouterInit;

import java.lang.reflect.Method;
import java.net.URLDecoder;
import java.util.HashMap;

import org.jetbrains.annotations.NotNull;

public class Router {
    private static final String TAG = "Router";

    /**
     * Keys are stored exactly as passed to addTarget, but every lookup first strips one leading
     * and one trailing slash, so a key registered with slashes is never matched.
     */
    private static HashMap<String, Target> activityHashMap = new HashMap<>();

    /**
     * 初始化业务无关, 所有路由注册在该注解中
     */
    static
    {
        RouterInit.init();
    }

    /**
     * 可以自定义加入路由
     */
    public static void addTarget(String path, Target target) {
        if (AppSetting.isBetaVersion){
            GLog.i(TAG, "uri : " + path + " , target : " + target.activity);
        }
        // A second registration for the same path replaces the earlier target.
        activityHashMap.put(path, target);
    }

    public static void initRouteMap() {
        // This re-runs registration only when nothing is registered yet, so every lookup below can
        // rely on a filled map.
        if (activityHashMap.isEmpty()) {
            RouterInit.init();
        }
    }

    public static Class<? extends Activity> getActivity(String uri) {
        initRouteMap();
        // trim dereferences the uri, so a null uri raises NullPointerException here rather than
        // returning null.
        Target target = activityHashMap.get(trim(uri));
        if (target != null) {
            return target.getActivity();
        } else {
            return null;
        }
    }

    private static Class getAnotationActClass(String uri) {
        initRouteMap();
        Target target = activityHashMap.get(trim(uri));
        if (target != null) {
            return target.getAnotationClass();
        } else {
            return null;
        }
    }

    static HashMap<String, String> getActKeyTypeMap(String uri) {
        initRouteMap();
        Target target = activityHashMap.get(trim(uri));
        if (target != null) {
            return target.getKeyTypeMap();
        } else {
            // An empty map rather than null lets putData skip every key without a null check.
            return new HashMap<>();
        }
    }

    /**
     * 打开路由对应的Activity, requestCode小于0时使用startActivity
     */
    public static boolean openActivityForResult(Context context, String uri, int requestCode) {
        UriPath uriPath = UriPath.createUriPath(uri);
        Class<? extends Activity> clazz = Router.getActivity(uriPath.getRealPath());
        Class classActClass = Router.getAnotationActClass(uriPath.getRealPath());
        if (clazz != null && classActClass != null) {
            Intent intent = new Intent(context, clazz);
            // These two Activities are always started with startActivity, whatever requestCode the
            // caller passed.
            if ("com.tencent.jaltalor.presentation.activity.MainActivity".equals(clazz.getName()) || VideoMaskActivity.class.getName().equals(clazz.getName())) {
                requestCode = -1;
            }
            //外链入口透传渠道信息到下游
            if (context != null && !TextUtils.isEmpty(uri)) {
                try {
                    // The whole uri is decoded again only to read feature_source; if decoding or
                    // parsing throws, only this extra is lost and the launch still goes ahead.
                    Uri mUri = Uri.parse(URLDecoder.decode(uri, "utf-8"));
                    String feature_source = mUri.getQueryParameter("feature_source");
                    if (!Checker.isEmpty(feature_source)) {
                        intent.putExtra("feature_source", feature_source);
                        if(feature_source.equals("hag")){
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        }
                    }
                }catch (Exception e){
                    e.printStackTrace();
                    GLog.e(TAG,"openActivityForResult# parse feature_source error msg: " + e.getLocalizedMessage());
                }
                putData(intent, uriPath);
                // The annotation class can veto the launch, and it sees the Intent after every
                // extra has been filled in.
                if (beforeOpenActivity(classActClass, uri, context, intent)) {
                    if (requestCode < 0) {
                        context.startActivity(intent);
                    } else if (context instanceof Activity) {
                        ((Activity) context).startActivityForResult(intent, requestCode);
                    } else {
                        return false;
                    }
                    return true;
                } else {
                    return false;
                }
            }
        }
        return false;
    }

    private static void putData(Intent intent, UriPath uriPath) {
        HashMap<String, String> keyTypeMap = Router.getActKeyTypeMap(uriPath.getRealPath());
        HashMap<String, String> keyValueMap = uriPath.getKeyValueMap();
        // Only query keys that the target declares in its key-type map are copied into the Intent;
        // undeclared keys are dropped.
        for (String key : keyValueMap.keySet()) {
            String value = keyValueMap.get(key);
            String type = keyTypeMap.get(key);
            if (type == null) {
                continue;
            }
            // A declared "jump" value is parsed as JSON by handleJumpInfo instead of being stored
            // under its own key.
            if (key.equals("jump")) {
                handleJumpInfo(intent, value);
                continue;
            }

            try {

                switch (type) {
                    case "int":
                        // isDigitsOnly rejects signs, so "tabid=-2" falls to the default of -1,
                        // while "count=abc" becomes 0.
                        if (!Checker.isEmpty(value) && TextUtils.isDigitsOnly(value)) {
                            intent.putExtra(key, Integer.parseInt(value));
                        } else {
                            if (key.equals("tabid") || key.equals("pageid")) {
                                intent.putExtra(key, -1);
                            }else {
                                intent.putExtra(key, 0);
                            }
                        }
                        break;
                    case "long":
                        if (!Checker.isEmpty(value) && TextUtils.isDigitsOnly(value)) {
                            intent.putExtra(key, Long.parseLong(value));
                        } else {
                            intent.putExtra(key, 0L);
                        }
                        break;
                    default:
                        intent.putExtra(key, value);
                        break;
                }
            }catch (NumberFormatException e){
                e.printStackTrace();
                if (type.equals("long")) {
                    intent.putExtra(key, 0L);
                } else {
                    intent.putExtra(key, 0);
                }
            }catch (Exception e){
                e.printStackTrace();
                // Any other failure stores an int 0, even for a long key.
                intent.putExtra(key, 0);
            }
        }
    }

    private static void handleJumpInfo(Intent intent, String jumpInfoJson) {
        if (TextUtils.isEmpty(jumpInfoJson)) {
            return;
        }
        try {
            GLog.i(TAG, "JumpInfoJson: " + jumpInfoJson);
            JSONObject jsonObject = JSON.parseObject(jumpInfoJson.trim());
            // Each field is optional: "room_style" becomes a RoomJumpInfo extra and "h5url" is
            // passed on as a string.
            if (jsonObject.containsKey("room_style")) {
                int roomStyle = jsonObject.getIntValue("room_style");
                RoomJumpInfo roomJumpInfo = new RoomJumpInfo.Builder(roomStyle).build();
                intent.putExtra("jump_info", roomJumpInfo);
            }
            if (jsonObject.containsKey("h5url")) {
                String h5Url = jsonObject.getString("h5url");
                intent.putExtra("h5url", h5Url);
            }
        } catch (Exception e) {
            // A malformed JSON string is only logged, and no jump extras are added.
            GLog.e(TAG, "parse JumpInfoJson error: " + e.getMessage() + ", JumpInfoJson: " + jumpInfoJson);
            e.printStackTrace();
        }
    }

    /**
     * The annotation class is searched for a method named beforeOpenActivity, which is invoked as
     * a static method with the original uri, the context and the Intent.
     */
    private static boolean beforeOpenActivity(@NotNull Class actClass, String uri, Context context, Intent intent) {
        Method[] methods = actClass.getDeclaredMethods();
        boolean result = true;
        for (Method method : methods) {
            if (method.getName().equals("beforeOpenActivity")) {
                try {
                    // If several methods share this name, the result of the last one iterated
                    // wins.
                    result = (Boolean) method.invoke(null, uri, context, intent);
                } catch (Exception e) {
                    e.printStackTrace();
                    // A failing or ill-typed hook still allows the launch, and a class without the
                    // hook also yields true.
                    result = true;
                }
            }
        }
        return result;
    }

    /**
     * Strips at most one slash at each end: "/a/b/" becomes "a/b", while "//a" becomes "/a".
     */
    private static String trim(String uri) {
        if (uri.startsWith("/")) {
            uri = uri.substring(1, uri.length());
        }
        if (uri.endsWith("/")) {
            uri = uri.substring(0, uri.length() - 1);
        }
        return uri;
    }
}
