// Stand-in for the TVK player SDK's TVKNetVideoInfo: the definitions the service offers for a video.
package com.tencent.qqlive.tvkplayer.vinfo;

import java.util.ArrayList;

public class TVKNetVideoInfo {
    public static class DefnInfo {
        private String defn;
        private String defnName;

        public String getDefn() {
            return defn;
        }

        public void setDefn(String defn) {
            this.defn = defn;
        }

        public String getDefnName() {
            return defnName;
        }

        public void setDefnName(String defnName) {
            this.defnName = defnName;
        }
    }

    private DefnInfo curDefinition;
    private final ArrayList<DefnInfo> definitionList = new ArrayList<>();

    public DefnInfo getCurDefinition() {
        return curDefinition;
    }

    public void setCurDefinition(DefnInfo curDefinition) {
        this.curDefinition = curDefinition;
    }

    public ArrayList<DefnInfo> getDefinitionList() {
        return definitionList;
    }
}
