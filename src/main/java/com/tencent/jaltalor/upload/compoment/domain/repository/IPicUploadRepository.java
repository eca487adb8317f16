/*
 * Declares batch photo upload: one form emits how many uploads succeeded, the other emits path and
 * url pairs for the pictures that uploaded successfully.
 */
package com.tencent.jaltalor.upload.compoment.domain.repository;

import com.tencent.jaltalor.upload.compoment.data.LocalPicture;
import com.tencent.jaltalor.upload.compoment.data.PicUploadItem;

import io.reactivex.Observable;

import java.util.ArrayList;

import kotlin.Pair;

public interface IPicUploadRepository {

    Observable<Integer> uploadPhotos(ArrayList<PicUploadItem> picUploadItemList);

    Observable<ArrayList<Pair<String,String>>> uploadComponentPhotos(ArrayList<LocalPicture> pictureList);
}
