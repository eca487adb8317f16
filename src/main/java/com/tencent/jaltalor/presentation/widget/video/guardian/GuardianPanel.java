/*
 * Shows a scrolling vertical list with one GuardianMedalView row per medal passed to
 * setGuardianList. Each call replaces all rows, and null leaves the list empty. setMedalInfo keeps
 * its own copy of the map it is given, so later changes to the caller's map are not seen. Neither
 * the rows nor roomViewModel are read anywhere else in this class.
 */
package com.tencent.jaltalor.presentation.widget.video.guardian;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.tencent.jaltalor.data.model.guardian.GuardianMedal;
import com.tencent.jaltalor.data.model.video.MedalInfo;
import com.tencent.jaltalor.presentation.viewmodels.video.videoRoom.VideoRoomViewModel;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** The chat edit panel's page of the user's guardian medals, one row per medal. */
public class GuardianPanel extends ScrollView {

    private final VideoRoomViewModel roomViewModel;
    private final LinearLayout list;
    private final Map<Long, MedalInfo> medalInfo = new HashMap<>();

    public GuardianPanel(Context context, VideoRoomViewModel roomViewModel) {
        super(context);
        this.roomViewModel = roomViewModel;
        list = new LinearLayout(context);
        list.setOrientation(LinearLayout.VERTICAL);
        addView(list);
    }

    public void setGuardianList(List<GuardianMedal> medals) {
        list.removeAllViews();
        if (medals == null) {
            return;
        }
        for (GuardianMedal medal : medals) {
            GuardianMedalView row = new GuardianMedalView(getContext());
            // setMedal takes the id as an int, so the long id is narrowed; ids within int range
            // pass unchanged.
            row.setMedal((int) medal.id);
            list.addView(row);
        }
    }

    /** The medals that users of the room wear, by user id. */
    public void setMedalInfo(Map<Long, MedalInfo> info) {
        // Clears first so that keys missing from the new map do not linger; null leaves the map
        // empty.
        medalInfo.clear();
        if (info != null) {
            medalInfo.putAll(info);
        }
    }
}
