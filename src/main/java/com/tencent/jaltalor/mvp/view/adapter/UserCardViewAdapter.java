package com.tencent.jaltalor.mvp.view.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;

import androidx.annotation.NonNull;

import com.tencent.jaltalor.data.model.usercard.UserCardData;
import com.tencent.jaltalor.mvp.contract.UserCardContract;

/**
 * The view a user-card presenter starts with, before the dialog's UserCardView is attached through
 * setView: every call does nothing and it has no root.
 */
public class UserCardViewAdapter implements UserCardContract.View {
    @Override
    public void init(@NonNull Context context) {
    }

    @Override
    public void setPresenter(@NonNull UserCardContract.Presenter presenter) {
    }

    @Override
    public View getRoot() {
        return null;
    }

    @Override
    public void showCard(UserCardData data) {
    }

    @Override
    public void showFansBrand(Bitmap bitmap) {
    }

    @Override
    public void showFollow() {
    }

    @Override
    public void showUnfollow() {
    }

    @Override
    public void close() {
    }

    @Override
    public void onScreenRotate(int type) {
    }
}
