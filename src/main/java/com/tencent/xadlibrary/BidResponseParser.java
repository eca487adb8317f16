/*
 * Turns a bid response JSON string into a StreamResponse tree. The top level holds seat bids, each
 * seat bid holds bids, and both a bid and a seat bid carry an ext object that is parsed as a
 * StreamInfo2 creative with its media files. Each parse helper returns null for a null object or
 * array, so absent optional parts become null fields rather than empty lists. Keys read with opt*
 * fall back to defaults when missing, while keys read with get* throw JSONException, which
 * propagates out of parseBidResponse. toJsonArray goes the other way and serialises a list into a
 * JSONArray.
 */
package com.tencent.xadlibrary;

import android.text.TextUtils;

import com.tencent.xadlibrary.openrtb.bid.model.MediaFile;
import com.tencent.xadlibrary.openrtb.bid.model.NoBidReason;
import com.tencent.xadlibrary.openrtb.bid.model.StreamInfo2;
import com.tencent.xadlibrary.openrtb.bid.model.StreamItem;
import com.tencent.xadlibrary.openrtb.bid.model.StreamResponse;
import com.tencent.xadlibrary.openrtb.bid.model.StreamSegment;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class BidResponseParser {
    /**
     * Null or empty text yields null instead of a StreamResponse; malformed JSON throws
     * JSONException from the JSONObject constructor.
     */
    static StreamResponse parseBidResponse(String response) throws JSONException {
        if (TextUtils.isEmpty(response)) {
            return null;
        }
        JSONObject jsonResponse = new JSONObject(response);

        StreamResponse bidResponse = new StreamResponse();
        // nbr is used as a NoBidReason ordinal. An absent nbr reads as 0, the first constant, and
        // a negative value or one past the last constant leaves the reason unset.
        int nbr = jsonResponse.optInt("nbr");
        if (nbr >= 0 && nbr < NoBidReason.values().length) {
            bidResponse.setNoBidReason(NoBidReason.values()[nbr]);
        }
        // optString leaves a missing id, bid id, currency or custom data as an empty string, not
        // null.
        bidResponse.setId(jsonResponse.optString("id"));
        bidResponse.setSeatBids(parseSeatBidList(jsonResponse.optJSONArray("seatbid")));
        bidResponse.setBidId(jsonResponse.optString("bidid"));
        bidResponse.setCurrency(jsonResponse.optString("cur"));
        bidResponse.setCustomData(jsonResponse.optString("customdata"));
        return bidResponse;
    }

    /**
     * duration is required, so getInt throws if it is missing or not numeric, while md5 and url
     * default to empty strings.
     */
    private static MediaFile parseFile(JSONObject json) throws JSONException {
        MediaFile file = null;
        if (json != null) {
            file = new MediaFile();
            file.setDuration(json.getInt("duration"));
            file.setMd5(json.optString("md5"));
            file.setUrl(json.optString("url"));
        }
        return file;
    }

    /**
     * Each element is read with optString, so numeric and other non-string elements are kept in
     * string form instead of failing.
     */
    private static List<String> parseStringList(JSONArray jsonArray) {
        List<String> list = null;
        if (jsonArray != null) {
            list = new ArrayList<>();
            for (int i = 0; i < jsonArray.length(); i++) {
                list.add(jsonArray.optString(i));
            }
        }
        return list;
    }

    /**
     * Keeps Integer, Double, Float, String and JsonSource elements in list order, with Float
     * widened to double. Elements of any other type, and null elements, are skipped, so the array
     * can be shorter than the list; for example, [1, null, "a"] gives [1,"a"]. A null list gives
     * null, and an empty list gives an empty array.
     */
    public static <T> JSONArray toJsonArray(List<T> list) throws JSONException {
        JSONArray jsonArray = null;
        if (list != null) {
            jsonArray = new JSONArray();
            for (T t : list) {
                if (t instanceof Integer) {
                    jsonArray.put(((Integer) t).intValue());
                } else if (t instanceof Double) {
                    jsonArray.put(((Double) t).doubleValue());
                } else if (t instanceof Float) {
                    jsonArray.put((double) ((Float) t).floatValue());
                } else if (t instanceof String) {
                    jsonArray.put(t);
                } else if (t instanceof JsonSource) {
                    jsonArray.put(((JsonSource) t).toJson());
                }
            }
        }

        return jsonArray;
    }

    /**
     * type and stype are required; acttype defaults to 1 when missing, other ints default to 0 and
     * strings to empty.
     */
    private static StreamInfo2 parseCreative(JSONObject json) throws JSONException {
        StreamInfo2 creative = null;
        if (json != null) {
            creative = new StreamInfo2();
            creative.setType(json.getInt("type"));
            creative.setSubType(json.getInt("stype"));
            creative.setAUrls(parseStringList(json.optJSONArray("aurl")));
            creative.setTitle(json.optString("title"));
            creative.setText(json.optString("text"));
            creative.setClickUrl(json.optString("curl"));
            creative.setClickMonitorUrls(parseStringList(json.optJSONArray("cmurl")));
            creative.setMonitorUrls(parseStringList(json.optJSONArray("murl")));
            creative.setShowMonitorUrls(parseStringList(json.optJSONArray("smurl")));
            // vurl holds media file objects rather than strings, so it goes through parseFileList,
            // and each entry needs a duration.
            creative.setVideoFiles(parseFileList(json.optJSONArray("vurl")));
            creative.setDuration(json.optInt("duration"));
            creative.setDownloadUrl(json.optString("durl"));
            creative.setDownloadDesc(json.optString("ddesc"));
            creative.setDownloadMonitorUrls(parseStringList(json.optJSONArray("dmurl")));
            creative.setNotifyUrl(json.optString("nfurl"));
            creative.setActionType(json.optInt("acttype", 1));
            creative.setOflag(json.optInt("oflag"));
        }
        return creative;
    }

    /**
     * getJSONObject throws when an element is not an object, so one bad entry fails the whole
     * response.
     */
    private static List<MediaFile> parseFileList(JSONArray jsonArray) throws JSONException {
        List<MediaFile> files = null;
        if (jsonArray != null) {
            files = new ArrayList<>();
            for (int i = 0; i < jsonArray.length(); i++) {
                files.add(parseFile(jsonArray.getJSONObject(i)));
            }
        }
        return files;
    }

    /**
     * Every top-level bid field is optional: a missing price becomes NaN through optDouble, and
     * missing width and height become 0.
     */
    private static StreamSegment parseBid(JSONObject json) throws JSONException {
        StreamSegment bid = null;
        if (json != null) {
            bid = new StreamSegment();
            bid.setId(json.optString("id"));
            bid.setImpId(json.optString("impid"));
            bid.setPrice(json.optDouble("price"));
            bid.setAdId(json.optString("adid"));
            bid.setNoticeUrl(json.optString("nurl"));
            bid.setAdMarkup(json.optString("adm"));
            bid.setAdDomains(parseStringList(json.optJSONArray("adomain")));
            bid.setBundle(json.optString("bundle"));
            bid.setImageUrl(json.optString("iurl"));
            bid.setCampaignId(json.optString("cid"));
            bid.setCreativeId(json.optString("crid"));
            bid.setCategories(parseStringList(json.optJSONArray("cat")));
            bid.setAttributes(parseIntList(json.optJSONArray("attr")));
            bid.setDealId(json.optString("dealid"));
            bid.setHeight(json.optInt("h"));
            bid.setWidth(json.optInt("w"));

            // The ext object is parsed as a creative, so its type and stype keys become required
            // once ext is present.
            JSONObject jsonExt = json.optJSONObject("ext");
            bid.setExt(parseCreative(jsonExt));

            // Both change times default to 0 when either the params object or its key is missing.
            JSONObject params = json.optJSONObject("params");
            int orderChangeTime = params != null ? params.optInt("order_change_time") : 0;
            int requestChangeTime = params != null ? params.optInt("request_change_time") : 0;
            bid.setOrderChangeTime(orderChangeTime);
            bid.setRequestChangeTime(requestChangeTime);
        }
        return bid;
    }

    /**
     * getInt throws on a non-numeric element, unlike the string lists, which accept any element.
     */
    private static List<Integer> parseIntList(JSONArray jsonArray) throws JSONException {
        List<Integer> ints = null;
        if (jsonArray != null) {
            ints = new ArrayList<>();
            for (int i = 0; i < jsonArray.length(); i++) {
                ints.add(jsonArray.getInt(i));
            }
        }
        return ints;
    }

    /**
     * A seat bid's ext is parsed with the same creative rules as a bid's ext.
     */
    private static StreamItem parseSeatBid(JSONObject json) throws JSONException {
        StreamItem seatBid = null;
        if (json != null) {
            seatBid = new StreamItem();
            seatBid.setBids(parseBidList(json.optJSONArray("bid")));
            seatBid.setSeat(json.optString("seat"));
            seatBid.setGroup(json.optInt("group"));
            seatBid.setExt(parseCreative(json.optJSONObject("ext")));
        }

        return seatBid;
    }

    private static List<StreamSegment> parseBidList(JSONArray jsonArray) throws JSONException {
        List<StreamSegment> bids = null;
        if (jsonArray != null) {
            bids = new ArrayList<>();
            for (int i = 0; i < jsonArray.length(); i++) {
                bids.add(parseBid(jsonArray.getJSONObject(i)));
            }
        }
        return bids;
    }

    /**
     * Entries keep the order of the JSON array; a null seatbid array leaves the response's seat
     * bids null.
     */
    private static List<StreamItem> parseSeatBidList(JSONArray jsonArray) throws JSONException {
        List<StreamItem> seatBids = null;
        if (jsonArray != null) {
            seatBids = new ArrayList<>();
            for (int i = 0; i < jsonArray.length(); i++) {
                seatBids.add(parseSeatBid(jsonArray.getJSONObject(i)));
            }
        }
        return seatBids;
    }
}
