/*
 * Holds the interactive buttons of a live tab: getDataFromJceObj takes the bt_list of an
 * SInteractiveButtonList and hands it to getDataFromList, which builds a new list with one
 * InteractiveButtonInfo per struct; getDataFromList can also be called directly with a raw list.
 */
package com.tencent.jaltalor.data.model.live;

import com.qq.taf.jce.JceStruct;
import com.tencent.jaltalor.protocol.JaltaLorLiveFrame.SInteractiveButton;
import com.tencent.jaltalor.protocol.JaltaLorLiveFrame.SInteractiveButtonList;

import java.util.ArrayList;
import java.util.List;

/**
 * The interactive buttons block of a game's live tab.
 */
public class InteractiveButtonData implements LiveData {

    public List<InteractiveButtonInfo> buttons = new ArrayList<>();

    /** Whether the block's exposure has been reported. */
    public boolean hasReport;

    public InteractiveButtonData getDataFromList(List<SInteractiveButton> list) {
        // Replaced rather than cleared; a null list gives an empty one, and hasReport is left as
        // it was.
        buttons = new ArrayList<>();
        if (list != null) {
            for (SInteractiveButton button : list) {
                buttons.add(new InteractiveButtonInfo(button));
            }
        }
        return this;
    }

    @Override
    public LiveData getDataFromJceObj(JceStruct jceStruct) {
        if (jceStruct instanceof SInteractiveButtonList) {
            getDataFromList(((SInteractiveButtonList) jceStruct).bt_list);
        }
        return this;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void setData(Object data) {
        buttons = (List<InteractiveButtonInfo>) data;
    }
}
