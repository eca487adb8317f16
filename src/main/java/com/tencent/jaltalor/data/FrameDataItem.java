/*
 * Holds one section of a frame page: display metadata plus the decoded LiveData model in objData.
 * Each of the three constructors fills objData from a different input. The first decodes raw bytes
 * at once through DecodeJceData.decode, keyed by layoutType. The second converts an already
 * decoded JceStruct, picked through its style type. The third takes a ready model. Extension items
 * likewise decode their own payloads in their constructor through decodeExt.
 */
package com.tencent.jaltalor.data;

import com.qq.taf.jce.JceStruct;
import com.tencent.jaltalor.data.model.live.BannerData;
import com.tencent.jaltalor.data.model.live.GameLiveData;
import com.tencent.jaltalor.data.model.live.LiveData;
import com.tencent.jaltalor.data.model.live.VoiceData;

import java.util.ArrayList;
import java.util.List;

public class FrameDataItem {
    public LiveData objData = null;
    public String name;
    public String layoutId;
    public int styleType;
    public String rightDesc;
    public int capsuleTagId;
    public String capsuleSubTagId;
    public List<FrameDataExtendItem> extendItems;
    public byte[] byteData;
    /**
     * The default of 4 stays in place for the second and third constructors, which never set
     * layoutType.
     */
    public int layoutType = 4;
    public JceStruct jceData;
    public int isOver;
    public String tabScene;
    public String appName;
    public String newGameTag; //新游标识

    public FrameDataItem(String name, String layoutId, int layoutType, byte[] data, List<FrameDataExtendItem> list,
                         String rightDesc, int capsuleTagId, String capsuleSubTagId, String appName, String tabScene) {
        this.name = name;
        this.layoutId = layoutId;
        this.layoutType = layoutType;
        // styleType is derived from layoutType by StyleType, so the two fields stay consistent for
        // items built from bytes.
        this.styleType = StyleType.styleTypeExchange(layoutType);
        this.byteData = data;
        // name is passed as the tabId argument, which decode reads only for layoutType 9.
        // layoutType and byteData must already be assigned, because decoding happens right here in
        // the constructor.
        this.objData = DecodeJceData.decode(this.layoutType, this.byteData, name);
        // A null list becomes an empty list, so extendItems is never null for items built by this
        // constructor.
        this.extendItems = (list == null) ? new ArrayList<FrameDataExtendItem>() : list; //扩展数据
        this.rightDesc = rightDesc;
        this.capsuleTagId = capsuleTagId;
        this.capsuleSubTagId = capsuleSubTagId;
        this.appName = appName;
        this.tabScene = tabScene;
    }

    public FrameDataItem(int styleType, int isOver, JceStruct obj) {
        this.styleType = styleType;
        this.isOver = isOver;
        this.jceData = obj;
        // jceData must be assigned first, because exchangeJceData reads that field rather than a
        // parameter.
        this.objData = exchangeJceData(styleType);
    }

    public FrameDataItem(int styleType, LiveData data) {
        this.styleType = styleType;
        this.objData = data;
    }

    /**
     * Maps the style type back to a layout type and converts jceData for types 4, 6 and 0 only.
     * Any other type yields null. The type 0 banner is given tabId "hot" before conversion.
     */
    private LiveData exchangeJceData(int styleType) {
        int typeByStyleType = StyleType.getTypeByStyleType(styleType);
        switch (typeByStyleType) {
            case 4:
                return new GameLiveData().getDataFromJceObj(jceData);
            case 6:
                return new VoiceData().getDataFromJceObj(jceData);
            case 0:
                BannerData data = new BannerData();
                data.tabId = "hot";
                return data.getDataFromJceObj(jceData);
            default:
        }
        return null;
    }

    public Object getObjData() {
        return objData;
    }

    public static class FrameDataExtendItem {
        public String extCmd;
        public int extCode;
        public String extEmsg;
        public long extStyle;
        public byte[] extData;
        public LiveData extLiveData;

        public FrameDataExtendItem(String extCmd, int extCode, String extEmsg, long extStyle, byte[] data) {
            this.extCmd = extCmd;
            this.extCode = extCode;
            this.extEmsg = extEmsg;
            this.extStyle = extStyle;
            this.extData = data;
            // Decoding happens eagerly, so extLiveData is null when the command has no case in
            // decodeExt or the payload fails to decode.
            this.extLiveData = DecodeJceData.decodeExt(this.extCmd, this.extData);
        }
    }
}
