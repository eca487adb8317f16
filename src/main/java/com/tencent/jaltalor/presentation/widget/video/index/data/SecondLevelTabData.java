/*
 * Converts a list of STabDetail protocol objects into tab details holding type, name, url and red
 * path, through the LiveData setData entry point. getDataFromJceObj does no parsing and returns
 * this same object.
 */
package com.tencent.jaltalor.presentation.widget.video.index.data;

import com.qq.taf.jce.JceStruct;
import com.tencent.jaltalor.data.model.live.LiveData;
import com.tencent.jaltalor.protocol.JaltaLorLiveRead.STabDetail;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class SecondLevelTabData implements LiveData{

    public static class SecondLevelTabDetail{
        /**
         * These defaults are overwritten by the only constructor, so a null argument leaves the
         * field null.
         */
        public int type = 0;
        public String name = "";
        public String url = "";
        public String redPath = "";

        public SecondLevelTabDetail(int type, String name, String url, String redPath) {
            this.type = type;
            this.name = name;
            this.url = url;
            this.redPath = redPath;
        }

        @Override
        public String toString() {
            // redPath is left out of the output.
            return "TabDetail{" +
                    "type='" + type + '\'' +
                    ", name='" + name + '\'' +
                    ", url='" + url + '\'' +
                    '}';
        }
    }

    public List<SecondLevelTabDetail> dataList = new ArrayList<SecondLevelTabDetail>();

    @Override
    public void setData(Object data) {
        // Input that is not a collection is ignored, keeping the previous list; a collection
        // always replaces it.
        if (data instanceof Collection){
            ArrayList<STabDetail> items = (ArrayList<STabDetail>) data;
            dataList = new ArrayList<SecondLevelTabDetail>();
            for(STabDetail item : items){
                SecondLevelTabDetail tabDetail = new SecondLevelTabDetail(item.type, item.name, item.url, item.red_path);
                dataList.add(tabDetail);
            }
        }
    }

    @Override
    public String toString() {
        // Guards a null list, which outside code can assign because the field is public.
        if (dataList == null) {
            return "TabDetailList == null";
        }
        return dataList.toString();
    }

    @Override
    public LiveData getDataFromJceObj(JceStruct jceStruct) {
        return this;
    }
}
