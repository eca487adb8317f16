/*
 * Turns a JSON scheduling response into a ScheInfo. It checks the top-level result, maps each
 * domain to a unit name for the "tcp" protocol only, and parses each unit with its IP lists and
 * TCP ports. It then keeps only the domains whose named unit parsed successfully. If any stage
 * fails, the caller gets null rather than a partial result. IP lists are ordered IPv6-first or
 * IPv4-first by a process-wide flag guarded by the class lock, unless the "rollback_ipv6" setting
 * equals 1, in which case response order is kept.
 */
package com.tencent.wnsnetsdk.common.sche;

import android.text.TextUtils;

import com.tencent.wnsnetsdk.common.setting.SettingManager;
import com.tencent.wnsnetsdk.log.WnsLogUtils;
import com.tencent.wnsnetsdk.util.InetUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ScheJsonDecoder {
    static final private String PROTOCOL_SUPPORT = "tcp";
    final private static String TAG = "ScheJsonDecoder";
    final static private int PORT_MAX = 65535;
    /**
     * Process-wide ordering switch read by parseScheIPList; the default false puts IPv6 addresses
     * ahead of IPv4 ones.
     */
    private static boolean sIPv6Forbidden = false;

    // ipv6 forbidden info
    public synchronized static void setIPv6Forbidden(boolean IPv6Forbidden)
    {
        // The log prints the value held before the assignment, not the one being set.
        WnsLogUtils.d(TAG, "setIPv6Forbidden: " + sIPv6Forbidden);
        sIPv6Forbidden = IPv6Forbidden;
    }

    /**
     * if need forbidden network accessing IPv6 address
     *
     * @return boolean true or false
     */
    public synchronized static boolean needForbiddenIpv6()
    {
        WnsLogUtils.d(TAG, "needForbiddenIpv6: " + sIPv6Forbidden);
        return sIPv6Forbidden;
    }

    /**
     * json数据转sched结构
     *
     * @param content json数据
     * @return ScheInfo
     */
    public static ScheInfo decodeScheJSONRsp(String content)
            throws JSONException {
        // The do/while(false) lets every failed check break to the single return null after the
        // loop.
        do {
            if (TextUtils.isEmpty(content)) {
                break;
            }
            // Malformed text throws JSONException to the caller, while null or empty content gives
            // null instead.
            JSONObject baseObject = new JSONObject(content);
            // A missing "result" defaults to -1, so an absent field counts as failure.
            int result = baseObject.optInt("result", -1);
            if (result != 0) {
                WnsLogUtils.w(TAG, "result is invalid when:"+result);
                break;
            }
            JSONObject domainRelaUnitsObj = baseObject
                    .optJSONObject("domainRelaUnits");
            if (domainRelaUnitsObj == null) {
                WnsLogUtils.w(TAG,
                        "Fail to decode as not contain domainRelaUnits");
                break;
            }
            Map<String, String> tcpDomainRelaUnitMap = parseDomainRelaUnit(domainRelaUnitsObj);
            if (tcpDomainRelaUnitMap.isEmpty()) {
                WnsLogUtils.w(TAG, "Fail to decode as tcpDomainRelaUnitMap is empty");
                break;
            }

            JSONArray unitsObj = baseObject.optJSONArray("units");
            if (unitsObj == null || unitsObj.length() == 0) {
                WnsLogUtils.w(TAG, "Fail to decode as units is empty");
                break;
            }

            ScheInfo scheInfo = new ScheInfo();
            parseScheUnits(unitsObj, scheInfo);
            if (scheInfo.scheUnits.isEmpty()) {
                WnsLogUtils.w(TAG, "Fail to decode as scheInfo.scheUnits is empty");
                break;
            }

            // 组装tcp协议域名-调度单元映射
            Iterator<Map.Entry<String, String>> tcpDomainRelaUnitMapIter = tcpDomainRelaUnitMap.entrySet().iterator();
            // Joins domains to parsed units by unit name. For example,
            // {"a.com"->"u1","b.com"->"u2"} with only u1 parsed yields domainList [a.com] and
            // tcpScheUnits {a.com->u1}. Domains pointing at rejected or unknown units are dropped
            // silently.
            while (tcpDomainRelaUnitMapIter.hasNext()) {
                Map.Entry<String, String> entry = tcpDomainRelaUnitMapIter.next();
                String domainName = entry.getKey();
                String scheUnitName = entry.getValue();
                ScheUnit scheUnit = scheInfo.scheUnits.get(scheUnitName);
                if (scheUnit == null) {
                    continue;
                }
                // domainList follows HashMap iteration order, not the order of keys in the
                // response.
                scheInfo.domainList.add(domainName);
                scheInfo.tcpScheUnits.put(domainName, scheUnit);
            }
            if (scheInfo.tcpScheUnits.isEmpty()) {
                WnsLogUtils.w(TAG, "Fail to decode as scheInfo.tcpScheUnits is empty");
                break;
            }

            // Missing client fields become empty strings; they are not checked and never cause
            // failure.
            scheInfo.clientIP = baseObject.optString("clientIp", "");
            scheInfo.clientDesc = baseObject.optString("clientDesc", "");

            return scheInfo;
        } while (false);
        return null;
    }

    /**
     * Each array element is checked on its own, so one bad unit is logged and skipped while the
     * rest still parse. Units that share a name overwrite each other in scheUnits, and the last
     * valid one wins.
     */
    private static void parseScheUnits(JSONArray unitsJson, ScheInfo scheInfo)
            throws JSONException {

        String scheUnitName = "";
        for (int i = 0, len = unitsJson.length(); i < len; ++i) {
            // The inner do/while(false) works as a per-element continue: break abandons only the
            // current unit.
            do {
                JSONObject unitObj = unitsJson.optJSONObject(i);
                if (unitObj == null) {
                    WnsLogUtils.w(TAG, "Fail to decode as unitJson is empty");
                    break;
                }
                scheUnitName = unitObj.optString("name", "");
                if (TextUtils.isEmpty(scheUnitName)) {
                    WnsLogUtils.w(TAG, "Fail to decode as unit not have unitName");
                    break;
                }
                // A missing "code" defaults to -1 and rejects the unit; only 0 is accepted.
                int schRetCode = unitObj.optInt("code", -1);
                if (schRetCode != 0) {
                    WnsLogUtils.w(TAG, "Fail to decode as unit["
                            + scheUnitName + "] ret:" + schRetCode);
                    break;
                }
                String schUnitVersion = unitObj.optString("schedVersion", "");
                if (TextUtils.isEmpty(schUnitVersion)) {
                    WnsLogUtils.w(TAG, "Fail to decode as unit["
                            + scheUnitName + "] schedVersion is empty");
                    break;
                }
                // optString without a default gives "" for a missing key, so the emptiness check
                // also catches absence.
                String schCreateTime = unitObj.optString("updateTime");
                if (TextUtils.isEmpty(schCreateTime)) {
                    WnsLogUtils.w(TAG, "Fail to decode as unit["
                            + scheUnitName + "] updateTime is empty");
                    break;
                }
                List<ScheIP> accIPList = parseScheIPList(unitObj
                        .optJSONArray("accIpList"));
                List<ScheIP> bgpIPList = parseScheIPList(unitObj
                        .optJSONArray("bgpIpList"));
                // A unit needs at least one usable address in either list; one empty list alone is
                // allowed.
                if (accIPList.isEmpty() && bgpIPList.isEmpty()) {
                    WnsLogUtils.w(TAG, "Fail to decode as unit[" + scheUnitName
                            + "] accIps & bgpIps is empty");
                    break;
                }

                JSONObject protocolsJSON = unitObj.optJSONObject("protocols");
                // A unit without at least one TCP port in range is rejected even if it has
                // addresses.
                List<Integer> tcpPortsList = parseProtocolPort(protocolsJSON, "tcp");
                if (tcpPortsList.isEmpty()) {
                    WnsLogUtils.w(TAG, "Fail to decode as unit[" + scheUnitName
                            + "] portsList is empty");
                    break;
                }

                ScheUnit scheUnit = new ScheUnit();
                scheUnit.scheUnitName = scheUnitName;
                scheUnit.schUnitCode = schUnitVersion;
                scheUnit.schCreateTime = schCreateTime;
                scheUnit.accIPList.addAll(accIPList);
                scheUnit.bgpIPList.addAll(bgpIPList);
                scheUnit.tcpPort.addAll(tcpPortsList);
                scheInfo.scheUnits.put(scheUnit.scheUnitName, scheUnit);
                scheUnitName = "";
            } while (false);
        }
    }

    /**
     * 解析域名对应单元名字,使用waring日志方便定位
     *
     * @param domainRelaUnitjsons json数据
     * @return Map<String, String>
     */
    final private static Map<String, String> parseDomainRelaUnit(
            JSONObject domainRelaUnitjsons) {

        // Domains whose value is not an object, or that lack "relaMap", are skipped. Within
        // relaMap, only the "tcp" key is kept and every other protocol is only logged.
        Map<String, String> tcpDomainRelaUnitMap = new HashMap<String, String>();
        Iterator<String> itrDomainName = domainRelaUnitjsons.keys();// 遍历域名
        while (itrDomainName.hasNext()) {
            String domainName = itrDomainName.next();
            JSONObject domainRelaUnitsObj = domainRelaUnitjsons
                    .optJSONObject(domainName);
            if (domainRelaUnitsObj == null) {
                continue;
            }
            JSONObject relaMapsObj = domainRelaUnitsObj
                    .optJSONObject("relaMap");
            if (relaMapsObj == null) {
                continue;
            }
            Iterator<String> itrNetProtocal = relaMapsObj.keys();// 遍历域名对应的网络协议
            while (itrNetProtocal.hasNext()) {
                String netProtocol = itrNetProtocal.next();
                // A missing or null value gives an empty unit name, which later matches no parsed
                // unit.
                String scheUnitName = relaMapsObj.optString(netProtocol, "");
                if (netProtocol.equals(PROTOCOL_SUPPORT)) {
                    tcpDomainRelaUnitMap.put(domainName, scheUnitName);
                } else {
                    WnsLogUtils.w(TAG, "not support protocol for:" + netProtocol);
                }
            }
        }
        return tcpDomainRelaUnitMap;
    }

    /**
     * 解析调度单元对应的调度ip
     *
     * @param jsonArray json数据
     * @return List<ScheIP> scheIPList
     */
    final private static List<ScheIP> parseScheIPList(JSONArray jsonArray)
            throws JSONException {
        // Returns an empty list for a null or empty array.
        List<ScheIP> scheIPList = new ArrayList<ScheIP>();
        List<ScheIP> inet4List = new ArrayList<ScheIP>();
        List<ScheIP> inet6List = new ArrayList<ScheIP>();

        if (jsonArray == null || jsonArray.length() == 0) {
            return scheIPList;
        }

        for (int i = 0; i < jsonArray.length(); i++) {
            // Elements are expected to be objects; a non-object element throws instead of being
            // skipped.
            JSONObject obj = (JSONObject)jsonArray.get(i);
            String ipString = obj.optString("ip");
            // Entries whose "ip" fails validation are logged and left out; "type" and "idc"
            // default to 0 and "".
            if (!InetUtils.isIPValid(ipString)) {
                WnsLogUtils.w(TAG, "fail to parse invalid scheIp:" + ipString);
                continue;
            }

            ScheIP schip = new ScheIP();
            schip.ip = ipString;
            schip.type = obj.optInt("type", 0);
            schip.idc = obj.optString("idc", "");

            // needRollback reads the setting again for each element and once more after the loop.
            if (needRollback()) {
                //rollback code begin:
                scheIPList.add(schip);
                //rollback code end.
            } else if (InetUtils.isValidInet4Address(ipString)) {
                inet4List.add(schip);
            } else if (InetUtils.isValidInet6Address(ipString)) {
                inet6List.add(schip);
            }
        }

        // Each address family keeps its response order. For input [v4a, v6b, v4c], the default
        // gives [v6b, v4a, v4c], a set IPv6 forbid flag gives [v4a, v4c, v6b], and rollback keeps
        // [v4a, v6b, v4c].
        if (!needRollback()) {
            // if forbidden IPv6 access, add IPv4 addr before IPv6 addr
            if (needForbiddenIpv6()) {
                scheIPList.addAll(inet4List);
                scheIPList.addAll(inet6List);
            } else {// else access IPv6 addr first, then access IPv4.
                scheIPList.addAll(inet6List);
                scheIPList.addAll(inet4List);
            }
        }

        WnsLogUtils.d(TAG,"scheIP list = " + scheIPList);

        return scheIPList;
    }

    /**
     * 解析调度单元对应的端口
     *
     * @param jsonObject json数据
     * @return List<Integer>
     */
    final private static List<Integer> parseProtocolPort(JSONObject jsonObject,
                                                       String protocol) {
        List<Integer> portList = new ArrayList<Integer>();
        // A null protocols object or a missing or empty port array both give an empty list, which
        // makes the caller reject the unit.
        if (jsonObject == null) {
            return portList;
        }
        JSONArray portsJson = jsonObject.optJSONArray(protocol);
        if (portsJson == null || portsJson.length() == 0) {
            return portList;
        }
        for (int j = 0; j < portsJson.length(); j++) {
            // optInt yields 0 for a value it cannot read as a number, and the range check then
            // drops it. For example, [80, 0, 70000] gives [80], since only 1..65535 is kept.
            Integer port = portsJson.optInt(j);
            if (port > 0 && port <= PORT_MAX){
                portList.add(port);
            }
        }
        return portList;
    }

    /**
     * Only a value of exactly 1 turns rollback on, and an empty string means off. A non-empty
     * value that is not an integer makes Integer.parseInt throw NumberFormatException out to the
     * decoding path.
     */
    public static boolean needRollback() {
        String switchEnable = SettingManager.getInstance().querySetting("rollback_ipv6");
        if (!"".equals(switchEnable)
                && Integer.parseInt(switchEnable) == 1) {
            WnsLogUtils.d(TAG,"need Rollback ipv6 fun");
            return true;
        } else {
            WnsLogUtils.d(TAG,"not need Rollback ipv6 fun");
            return false;
        }
    }
}
