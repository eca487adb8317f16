/*
 * Holds one member's battle record as observable fields for a card layout: hero image, level, hero
 * name, member name, battle info, extra info and equipment picture URLs. The constructor passes
 * the layout and the number 120 to BaseViewModel. It fills the fields only when the record is
 * non-null and leaves them null otherwise. The static adapter loadImageById picks one equipment
 * URL by index and shows it in a Fresco SimpleDraweeView, hiding the view when the index or the
 * URL cannot be used.
 */
package com.tencent.jaltalor.presentation.viewmodels.league;

import android.graphics.PointF;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.BindingAdapter;
import androidx.databinding.ObservableField;

import com.facebook.drawee.view.SimpleDraweeView;
import com.tencent.jaltalor.R;
import com.tencent.jaltalor.data.model.league.LeagueMemberRecord;
import com.tencent.jaltalor.presentation.viewmodels.BaseViewModel;

import java.util.ArrayList;

public class TechnicalStatisticCardModel extends BaseViewModel{

    private ObservableField<String> mImageUrl = new ObservableField<>();
    private ObservableField<String> mLevel = new ObservableField<>();
    private ObservableField<String> mPlayer = new ObservableField<>();
    private ObservableField<String> mName = new ObservableField<>();
    private ObservableField<String> mScore = new ObservableField<>();
    private ObservableField<String> mInfo = new ObservableField<>();

    /**
     * Equipment picture URLs, read by position through the imageId attribute in loadImageById.
     */
    private ObservableField<ArrayList<String>> mEquipUrl = new ObservableField<>();

    public ObservableField<String> getImageUrl() {
        return mImageUrl;
    }

    public void setImageUrl(String imageUrl) {
        mImageUrl.set(imageUrl);
    }

    public ObservableField<String> getLevel() {
        return mLevel;
    }

    public void setLevel(String level) {
        mLevel.set(level);
    }

    public ObservableField<String> getPlayer() {
        return mPlayer;
    }

    public void setPlayer(String player) {
        mPlayer.set(player);
    }

    public ObservableField<String> getName() {
        return mName;
    }

    public void setName(String name) {
        mName.set(name);
    }

    public ObservableField<String> getScore() {
        return mScore;
    }

    public void setScore(String scoreInfo) {
        mScore.set(scoreInfo);
    }

    public ObservableField<String> getInfo() {
        return mInfo;
    }

    public void setInfo(String info) {
        mInfo.set(info);
    }

    public ObservableField<ArrayList<String>> getEquipUrl() {
        return mEquipUrl;
    }

    public void setEquipUrl(ArrayList<String> equipUrl) {
        mEquipUrl.set(equipUrl);
    }

    public TechnicalStatisticCardModel(LeagueMemberRecord memberRecord) {
        super(R.layout.technical_statists_card_layout, 120);
        if (memberRecord != null) {
            setImageUrl(memberRecord.heroFaceUrl);
            // The level is stored as text so the layout can bind it directly.
            setLevel(String.valueOf(memberRecord.heroLevel));
            // ObservableField.set stores this list reference as it is, without copying it.
            setEquipUrl(memberRecord.equipPics);

            setPlayer(memberRecord.heroName);
            setName(memberRecord.name);

            setScore(memberRecord.battleInfo);
            setInfo(memberRecord.info);
        }
    }

    /**
     * With requireAll = true, data binding calls this adapter only when a view sets both imageId
     * and urlList.
     */
    @BindingAdapter(value = {"imageId", "urlList"}, requireAll = true)
    public static void loadImageById(SimpleDraweeView draweeView, int id, ArrayList<String> imageList) {
        // Example: with three URLs, ids 0 to 2 load an image, while id 3 or -1 takes the else
        // branch and the view becomes INVISIBLE, so it keeps its space in the layout.
        if (imageList != null && id >= 0 && id < imageList.size()) {
            String strPath = imageList.get(id);
            // A null or empty entry at a valid index also hides the view instead of parsing an
            // empty URI.
            if (TextUtils.isEmpty(strPath)) {
                draweeView.setVisibility(View.INVISIBLE);
                return;
            }
            Uri uri = Uri.parse(strPath);
            // Visibility is set back to VISIBLE because an earlier call with a bad id or URL may
            // have hidden this same view.
            draweeView.setVisibility(View.VISIBLE);
            draweeView.setImageURI(uri);
            // The focus point (0.5, 0.5) keeps the image centred when the drawee uses focus-crop
            // scaling.
            draweeView.getHierarchy().setActualImageFocusPoint(new PointF(0.5f, 0.5f));
        } else {
            draweeView.setVisibility(View.INVISIBLE);
        }
    }
}
