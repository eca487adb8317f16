/*
 * Groups user info, top and bottom SPermanentTabItem lists, a day-task struct, a list of
 * SGeneralTabItem groups and an int cooling_time into JCE tags 0 to 5. Each struct or list field
 * is written only when it is non-null, and cooling_time is always written last, at tag 5. readFrom
 * decodes the tags in the same ascending order and uses the static cache fields as type templates,
 * so nested items decode through SGeneralTabItem and then STabBaseItem.
 */
package com.tencent.jaltalor.protocol.JaltaLorUserTab;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class SGetPersonalCenterInfoRsp extends JceStruct {
    /**
     * Static prototypes shared by all instances. readFrom passes them to the stream only to
     * identify the type at each tag, which is why each of the three lists holds one element.
     */
    static SUserBaseInfo cache_user_base_info = new SUserBaseInfo();
    static ArrayList<SPermanentTabItem> cache_top_tab_list = new ArrayList<>();
    static SDayTaskInfo cache_task_info = new SDayTaskInfo();
    static ArrayList<SGeneralTabItem> cache_gen_tab_list = new ArrayList<>();
    static ArrayList<SPermanentTabItem> cache_bottom_tab_list = new ArrayList<>();
    /**
     * Declared first but encoded last, at tag 5, matching its place as the final constructor
     * argument.
     */
    public int cooling_time = 0;
    public SUserBaseInfo user_base_info = null;
    public ArrayList<SPermanentTabItem> top_tab_list = null;
    public SDayTaskInfo task_info = null;
    public ArrayList<SGeneralTabItem> gen_tab_list = null;
    public ArrayList<SPermanentTabItem> bottom_tab_list = null;

    static {
        cache_top_tab_list.add(new SPermanentTabItem());
        cache_gen_tab_list.add(new SGeneralTabItem());
        cache_bottom_tab_list.add(new SPermanentTabItem());
    }

    public SGetPersonalCenterInfoRsp() {
    }

    public SGetPersonalCenterInfoRsp(SUserBaseInfo user_base_info, ArrayList<SPermanentTabItem> top_tab_list, SDayTaskInfo task_info, ArrayList<SGeneralTabItem> gen_tab_list, ArrayList<SPermanentTabItem> bottom_tab_list, int cooling_time) {
        this.user_base_info = user_base_info;
        this.top_tab_list = top_tab_list;
        this.task_info = task_info;
        this.gen_tab_list = gen_tab_list;
        this.bottom_tab_list = bottom_tab_list;
        this.cooling_time = cooling_time;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(JceOutputStream jceOutputStream) {
        SUserBaseInfo userBaseInfo = this.user_base_info;
        if (userBaseInfo != null) {
            jceOutputStream.write(userBaseInfo, 0);
        }
        ArrayList<SPermanentTabItem> topTabList = this.top_tab_list;
        if (topTabList != null) {
            jceOutputStream.write(topTabList, 1);
        }
        SDayTaskInfo taskInfo = this.task_info;
        if (taskInfo != null) {
            jceOutputStream.write(taskInfo, 2);
        }
        ArrayList<SGeneralTabItem> genTabList = this.gen_tab_list;
        if (genTabList != null) {
            jceOutputStream.write(genTabList, 3);
        }
        ArrayList<SPermanentTabItem> bottomTabList = this.bottom_tab_list;
        if (bottomTabList != null) {
            jceOutputStream.write(bottomTabList, 4);
        }
        // Written without a null check, so cooling_time is always sent, even when it is 0.
        jceOutputStream.write(this.cooling_time, 5);
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(JceInputStream jceInputStream) {
        this.user_base_info = (SUserBaseInfo) jceInputStream.read(cache_user_base_info, 0, false);
        // The top and bottom lists share the element type SPermanentTabItem but use separate
        // caches for tags 1 and 4.
        this.top_tab_list = (ArrayList) jceInputStream.read(cache_top_tab_list, 1, false);
        this.task_info = (SDayTaskInfo) jceInputStream.read(cache_task_info, 2, false);
        this.gen_tab_list = (ArrayList) jceInputStream.read(cache_gen_tab_list, 3, false);
        this.bottom_tab_list = (ArrayList) jceInputStream.read(cache_bottom_tab_list, 4, false);
        this.cooling_time = jceInputStream.read(this.cooling_time, 5, false);
    }
}
