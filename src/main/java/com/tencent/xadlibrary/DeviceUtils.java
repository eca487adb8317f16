/*
 * Static helpers for an Android ad library: they collect device data (network type, hashed IMEI,
 * screen size and density) for request payloads. They also provide small view, bitmap, string, URL
 * and JSON utilities. buildDeviceInfo ties the device side together by calling getNetworkType and
 * getHashedImei, and both of those, directly or through getImei, gate system access on
 * hasPermission. The raw and hashed IMEI are cached in static fields shared by getImei and
 * getHashedImei, so once a non-empty IMEI is read it is reused for the rest of the process. The
 * screen fields hold Java's default zero until initScreenParams has run.
 */
package com.tencent.xadlibrary;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.RectF;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.core.content.PermissionChecker;
import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;

import com.tencent.xadlibrary.protocol.request.model.DeviceInfo;

import java.lang.reflect.Method;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DeviceUtils {
    /**
     * Screen metrics below are written only by initScreenParams; screenMinEdge and screenMaxEdge
     * hold the shorter and longer side in pixels, whatever the orientation.
     */
    public static float density;
    public static float densityDpi;
    public static int screenMaxEdge;
    public static int screenMinEdge;
    public static float xDpi;
    public static float yDpi;
    /**
     * Cache of md5(imei), filled by getImei or getHashedImei after a successful read;
     * getHashedImei returns it as soon as it is non-empty.
     */
    private static String hashedImei = "";
    private static String imei = "";
    /**
     * Id source for nextViewId on releases before API 17; it starts at 1, so the first id handed
     * out is 1.
     */
    private static final AtomicInteger viewIdCounter = new AtomicInteger(1);
    /**
     * Key cycled by xorTransform, one character per input position.
     */
    private static final char[] xorKey = new char[]{'k', 'e', 'y'};

    /**
     * Result codes: 0 for no usable network or any failure, 2 when the Wi-Fi connection (type 1)
     * is connected or connecting, and 3 to 6 chosen from the mobile subtype. Wi-Fi is checked
     * first, so it wins when both are up.
     */
    @SuppressLint({"MissingPermission"})
    static int getNetworkType(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService("connectivity");
        if (connectivityManager == null) {
            return 0;
        } else if (!hasPermission(context, "android.permission.ACCESS_NETWORK_STATE")) {
            // Without ACCESS_NETWORK_STATE the connectivity queries are not allowed, so 0 is
            // returned before any of them run.
            return 0;
        } else {
            try {
                NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();
                // Only an active network that reports itself available is classified; otherwise
                // the result is 0.
                if (activeNetwork != null && activeNetwork.isAvailable()) {
                    NetworkInfo networkInfo = connectivityManager.getNetworkInfo(1);

                    NetworkInfo.State state;
                    if (networkInfo != null) {
                        state = networkInfo.getState();
                        if (state != null && (state == NetworkInfo.State.CONNECTED || state == NetworkInfo.State.CONNECTING)) {
                            return 2;
                        }
                    }

                    // Type 0 is the mobile connection; its state decides whether a mobile code is
                    // returned, but the subtype used for the code is read from the active network.
                    networkInfo = connectivityManager.getNetworkInfo(0);
                    if (networkInfo != null) {
                        state = networkInfo.getState();
                        String subtypeName = networkInfo.getSubtypeName();
                        if (state != null && (state == NetworkInfo.State.CONNECTED || state == NetworkInfo.State.CONNECTING)) {
                            // Listed subtype codes map directly to 4, 5 or 6; unlisted ones fall
                            // back to the subtype name, so WCDMA, TD-SCDMA or CDMA2000 in any case
                            // gives 5 and any other name gives 3.
                            switch (activeNetwork.getSubtype()) {
                                case 1:
                                case 2:
                                case 4:
                                case 7:
                                case 11:
                                    return 4;
                                case 3:
                                case 5:
                                case 6:
                                case 8:
                                case 9:
                                case 10:
                                case 12:
                                case 14:
                                case 15:
                                    return 5;
                                case 13:
                                    return 6;
                                default:
                                    if (!subtypeName.equalsIgnoreCase("TD-SCDMA") && !subtypeName.equalsIgnoreCase("WCDMA") && !subtypeName.equalsIgnoreCase("CDMA2000")) {
                                        return 3;
                                    } else {
                                        return 5;
                                    }
                            }
                        } else {
                            return 0;
                        }
                    } else {
                        return 0;
                    }
                } else {
                    return 0;
                }
            } catch (Exception e) {
                // Any runtime failure during the queries is printed and reported as 0 rather than
                // propagated to the caller.
                e.printStackTrace();
                return 0;
            }
        }
    }

    /**
     * Unit 1 of applyDimension is density-independent pixels, so dp is multiplied by the display
     * density and truncated toward zero, e.g. 10 dp at density 2.75 gives 27.5 and then 27 px.
     */
    public static int dpToPx(Context context, int dp) {
        return (int) TypedValue.applyDimension(1, (float) dp, context.getResources().getDisplayMetrics());
    }

    /**
     * Copies source into a new ARGB_8888 bitmap of the same size, strokes a rounded rectangle
     * along its edges, then wraps the copy in a drawable with the same corner radius. The stroke
     * is centred on the bitmap bounds, so only the inner half of strokeWidth lands inside the
     * image.
     */
    static RoundedBitmapDrawable createRoundedBitmap(Resources resources, Bitmap source, float cornerRadius, float strokeWidth, int strokeColor) {
        int width = source.getWidth();
        int height = source.getHeight();
        Rect rect = new Rect(0, 0, width, height);
        Bitmap output = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(output);
        Paint paint = new Paint();
        canvas.drawBitmap(source, rect, rect, paint);
        // The Paint used for the plain copy is then switched to stroke mode, so the rounded
        // rectangle draws only an outline instead of covering the image.
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(strokeWidth);
        paint.setColor(strokeColor);
        canvas.drawRoundRect(new RectF(rect), cornerRadius, cornerRadius, paint);
        RoundedBitmapDrawable drawable = RoundedBitmapDrawableFactory.create(resources, output);
        // Setting the radius on the drawable is what clips the corners; the stroked outline alone
        // would leave the source's square corners visible.
        drawable.setCornerRadius(cornerRadius);
        drawable.setAntiAlias(true);
        return drawable;
    }

    static String getOsName() {
        return "Android";
    }

    /**
     * md5加密
     *
     * @param str 待加密字符串
     * @return 加密后的字符串
     */
    public static String md5(String str) {
        // Null or empty input returns "" without hashing; otherwise the string's bytes in the
        // platform default charset are hashed.
        if (TextUtils.isEmpty(str)) {
            return "";
        }
        MessageDigest md5;
        try {
            // 创建具有指定算法名称的信息摘要
            md5 = MessageDigest.getInstance("MD5");
            // 使用指定的字节数组对摘要进行最后的更新，然后完成摘要计算
            byte[] results = md5.digest(str.getBytes());
            // 将得到的字节数组变成字符串返回
            StringBuilder builder = new StringBuilder();
            String temps;
            for (byte result : results) {
                // Masking with 0xff turns the signed byte into 0..255, so negative bytes do not
                // produce ffffff-prefixed hex.
                temps = Integer.toHexString(result & 0xff);
                // Single digits are padded so each byte takes exactly two characters, e.g. 0x0a
                // becomes "0a", giving a 32-character result for the 16-byte digest.
                if (temps.length() == 1) {
                    // 得到一位的进行补0操作
                    builder.append("0");
                }

                builder.append(temps);
            }

            return builder.toString();

        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }

        // Reached only if MD5 is unavailable; callers then get the same "" as for empty input.
        return "";
    }

    /**
     * Longer text is cut to maxLength-3 characters plus "...", giving exactly maxLength; shorter
     * text is padded with form-feed characters up to maxLength. Example: ("abcdefgh", 6) gives
     * "abc..." and ("ab", 4) gives "ab" plus two \f. Truncation needs maxLength of at least 3.
     */
    static String truncateOrPad(String text, int maxLength) {
        if (text.length() > maxLength) {
            return text.substring(0, maxLength - 3) + "...";
        } else {
            String result = text;
            for (int index = 0; index < maxLength - text.length(); ++index) {
                result = result + "\f";
            }

            return result;
        }
    }

    /**
     * Returns group 1 of the first match, or null when str is null or nothing matches; regex must
     * define at least one capturing group.
     */
    public static String findGroup(String regex, CharSequence str) {
        if (str == null) {
            return null;
        } else {
            Matcher matcher = Pattern.compile(regex).matcher(str);
            return matcher.find() ? matcher.group(1) : null;
        }
    }

    public static String getQueryParam(String url, String param) {
        // The leading class matches one or more of '?', '|' or '&', so for "a?x=1&y=2" and param
        // "y" the group captures "2". The value stops at the next '&' and is returned undecoded;
        // param is inserted as regex text, and a missing parameter gives "".
        Matcher matcher = Pattern.compile("[?|&]+" + param + "=([^&]*)").matcher(url);
        if (matcher.find()) {
            return matcher.group(1);
        }

        return "";
    }

    /**
     * Recursively converts nested maps, lists and JsonSource values; any other value is put
     * unchanged.
     */
    public static JSONObject mapToJson(Map<String, ?> map) throws JSONException {
        JSONObject object = new JSONObject();

        String key;
        Object value;
        // The put sits in the loop's update clause, so it runs after the body has read key and
        // value, once per entry; the plain branch re-reads map.get(key), which yields the same
        // value. A null value leaves the key out, since org.json's put with null removes the name.
        for (Iterator<String> iterator = map.keySet().iterator(); iterator.hasNext(); object.put(key,
                value instanceof Map
                        ? mapToJson((Map<String, ?>) value)
                        : (value instanceof List ?
                        listToJson((List<Object>) value)
                        : (value instanceof JsonSource ? ((JsonSource) value).toJson() :
                        map.get(key))))) {
            key = iterator.next();
            value = map.get(key);
        }

        return object;
    }

    static void resetViewTransform(View view) {
        // setX and setY work by changing translation, so the later translation resets decide the
        // final offset and leave the view at its layout position with scale 1.
        view.setX(0.0F);
        view.setY(0.0F);
        view.setScaleY(1.0F);
        view.setScaleX(1.0F);
        view.setTranslationX(0.0F);
        view.setTranslationY(0.0F);
    }

    /**
     * Returns false for a null context and true on releases before API 23, where grants happen at
     * install. Otherwise 0 means granted: apps targeting 23 or later use
     * Context.checkSelfPermission, older targets go through PermissionChecker.
     */
    static boolean hasPermission(Context context, String permission) {
        if (context == null) {
            return false;
        } else {
            // Read before the release check, so the package lookup runs even where its result is
            // not used; a failed lookup gives 0 and selects the PermissionChecker path.
            int targetSdkVersion = getTargetSdkVersion(context);
            if (Build.VERSION.SDK_INT < 23) {
                return true;
            } else {
                return targetSdkVersion >= 23 ? context.checkSelfPermission(permission) == 0 : PermissionChecker.checkSelfPermission(context, permission) == 0;
            }
        }
    }

    public static <T> boolean isNotEmpty(List<T> list) {
        return list != null && !list.isEmpty();
    }

    /**
     * Before API 17, ids come from the shared atomic counter; the compare-and-set loop retries if
     * another thread advanced it first, so two callers cannot both claim the same counter state.
     * The value before incrementing is returned, and past 16777215 the counter wraps, e.g. current
     * 16777215 stores 1 and returns 16777215.
     */
    static int nextViewId() {
        if (Build.VERSION.SDK_INT < 17) {
            int current;
            int next;
            do {
                current = viewIdCounter.get();
                next = current + 1;
                if (next > 16777215) {
                    next = 1;
                }
            } while (!viewIdCounter.compareAndSet(current, next));

            return current;
        } else {
            return View.generateViewId();
        }
    }

    /**
     * 获取手机的IMEI
     *
     * @param context 上下文
     * @return imei号
     */
    @SuppressLint("MissingPermission")
    static String getImei(Context context) {

        // 先判断缓存中是否有imei
        if (!TextUtils.isEmpty(imei)) {
            return imei;
        }

        // 判断有没有获取READ_PHONE_STATE的权限
        if (!hasPermission(context, Manifest.permission.READ_PHONE_STATE)) {
            return "";
        }

        // 真正拿imei
        try {
            TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            if (tm != null) {
                // The result goes straight into the shared cache; a null or empty value leaves the
                // cache empty, so a later call tries the read again.
                imei = tm.getDeviceId();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // 若imei为空，返回空，md5为空字符串
        if (TextUtils.isEmpty(imei)) {
            return "";
        }

        // 若imei获取ok，设置md5 imei
        hashedImei = md5(imei);

        return imei;
    }


    /**
     * XORs each character with the key character at the same position modulo 3, e.g. index 4 uses
     * xorKey[1]; builder.length() equals the loop index because one character is appended per
     * step. Applying it twice returns the input, since XOR undoes itself.
     */
    public static String xorTransform(String str) {
        StringBuilder builder = new StringBuilder();
        char[] chars;
        int count = (chars = str.toCharArray()).length;

        for (int index = 0; index < count; ++index) {
            char current = chars[index];
            builder.append((char) (current ^ xorKey[builder.length() % xorKey.length]));
        }

        return builder.toString();
    }

    /**
     * Same conversion as mapToJson for lists: nested maps, lists and JsonSource items are
     * converted, other items are put unchanged, and order is kept.
     */
    public static JSONArray listToJson(List<Object> list) throws JSONException {
        JSONArray array = new JSONArray();
        Iterator iterator = list.iterator();

        while (iterator.hasNext()) {
            Object item = iterator.next();
            if (item instanceof Map) {
                item = mapToJson((Map) item);
            } else if (item instanceof List) {
                item = listToJson((List) item);
            } else if (item instanceof JsonSource) {
                item = ((JsonSource) item).toJson();
            }

            array.put(item);
        }

        return array;
    }

    /**
     * Null-safe; isShown requires the view and all its ancestors to be visible.
     */
    public static boolean isViewShown(View view) {
        return view != null && view.isShown();
    }

    /**
     * Prefers the cached hash, then hashes a cached raw IMEI without storing the result, then
     * checks READ_PHONE_STATE and reads through getImei, which also fills hashedImei. With no
     * IMEI, md5("") returns "" through md5's empty check, so every failure case yields "".
     */
    @SuppressLint({"MissingPermission"})
    static String getHashedImei(Context context) {

        //缓存中有md5 imei，则直接返回md5 imei
        if (!TextUtils.isEmpty(hashedImei)) {
            return hashedImei;
        }

        if (!TextUtils.isEmpty(imei)) {
            return md5(imei);
        }

        if (!hasPermission(context, Manifest.permission.READ_PHONE_STATE)) {
            return "";
        }
        imei = getImei(context);

        // 若imei为空，另md5 imei为md5 ""
        if (TextUtils.isEmpty(imei)) {
            return md5("");
        }

        // 若imei拿到，直接拿md5 imei
        hashedImei = md5(imei);

        return hashedImei;
    }

    /**
     * 判断url合法性
     *
     * @param url 待判断url
     * @return 是否合法
     */
    public static boolean isHttpUrl(String url) {
        return url != null && (url.startsWith("http://") || url.startsWith("https://"));
    }

    /**
     * 构建设备信息
     *
     * @return 设备信息
     */
    public static DeviceInfo buildDeviceInfo(@NonNull Context context) {
        // The raw IMEI field is always set to ""; only the hash is sent, and only when non-empty,
        // so otherwise the MD5 field keeps DeviceInfo's default.
        DeviceInfo info = new DeviceInfo();
        info.setImei("");
        info.setOs(getOsName());
        info.setNetworkType(getNetworkType(context));

        // MD5 IMEI
        String hashedImei = DeviceUtils.getHashedImei(context);
        if (!TextUtils.isEmpty(hashedImei)) {
            info.setImeiMd5(hashedImei);
        }

        return info;
    }

    /**
     * True only for a non-empty string in which every character passes Character.isDigit, which
     * also accepts non-ASCII digits; "-1", "1.5" and " 12" give false, and all-whitespace input is
     * rejected by the trim check.
     */
    public static boolean isNumeric(String str) {
        if (str == null) {
            return false;
        }
        if (str.trim().isEmpty()) {
            return false;
        }
        for (int i = 0; i < str.length(); i++) {
            if (!Character.isDigit(str.charAt(i))) {
                return false;
            }
        }

        return true;
    }

    /**
     * Reads the screen size and density into the static fields; returns early and leaves them
     * unchanged if the context, WindowManager or display is missing.
     */
    public static void initScreenParams(Context context) {
        if (context == null) {
            return;
        }
        // 获取WindowManager
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        if (wm == null) {
            return;
        }
        Display display = wm.getDefaultDisplay(); // 真实屏幕分辨率
        if (display == null) {
            return;
        }
        Point point = new Point();
        // API 17 and later use getRealSize, which includes system bars; API 14 to 16 call
        // getRawWidth and getRawHeight by reflection. On older releases or a reflection failure,
        // point stays at 0,0.
        if (Build.VERSION.SDK_INT >= 17) {
            display.getRealSize(point);
        } else if (Build.VERSION.SDK_INT >= 14) {
            try {
                Method mGetRawW = Display.class.getMethod("getRawWidth");
                point.x = (Integer) mGetRawW.invoke(display);
                Method mGetRawH = Display.class.getMethod("getRawHeight");
                point.y = (Integer) mGetRawH.invoke(display);
            } catch (Exception e) {
                XadLog.logError("", e.getMessage());
            }
        }

        // Taking min and max makes the edges orientation-independent, e.g. 2340x1080 and 1080x2340
        // both give 1080 and 2340. The >= checks mean stored edges only grow across calls, so a
        // 0,0 reading never replaces earlier values.
        int tmpWidth = Math.min(point.x, point.y);
        int tmpHeight = Math.max(point.x, point.y);
        if (tmpWidth >= DeviceUtils.screenMinEdge) {
            DeviceUtils.screenMinEdge = tmpWidth;
        }
        if (tmpHeight >= DeviceUtils.screenMaxEdge) {
            DeviceUtils.screenMaxEdge = tmpHeight;
        }

        // 屏幕参数，截取2位小数
        DisplayMetrics metrics = new DisplayMetrics();
        display.getMetrics(metrics);       // 屏幕密度（像素比例：0.75/1.0/1.5/2.0）
        // Rounds half up at the third decimal, e.g. 2.625 becomes 262.5, rounds to 263 and gives
        // 2.63.
        DeviceUtils.density = Math.round(metrics.density * 100f) / 100f;
        DeviceUtils.densityDpi = metrics.densityDpi;     // 屏幕密度DPI（120/160/240）
        DeviceUtils.xDpi = metrics.xdpi;
        DeviceUtils.yDpi = metrics.ydpi;

        String strLog = "initParams, sWidth: " + DeviceUtils.screenMinEdge + ", sHeight: " + DeviceUtils.screenMaxEdge + ", sDensity: " + density + ", sDpi: " + densityDpi + ", sXDpi: " + xDpi + ", syDpi: " + yDpi;
    }

    /**
     * 拿app的target sdk version
     *
     * @param context 上下文
     * @return app的target sdk version
     */
    private static int getTargetSdkVersion(Context context) {
        // Returns the host app's manifest targetSdkVersion, or 0 when the package lookup fails.
        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return packageInfo.applicationInfo.targetSdkVersion;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
        return 0;
    }
}
