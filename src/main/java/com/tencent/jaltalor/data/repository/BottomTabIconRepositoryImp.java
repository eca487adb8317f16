/*
 * Loads bottom tab icon settings either from the bottom-tab service over WNS or from the local
 * database, and replaces the stored set on save. Both loaders build a BottomTabIconInfo whose
 * bottomTabIconList is keyed by icon type. The database Observables do their work at subscribe
 * time, on whatever scheduler the caller subscribes on; nothing here chooses a thread.
 */
package com.tencent.jaltalor.data.repository;

import com.tencent.jaltalor.app.BaseApplication;
import com.tencent.jaltalor.component.db.EntityManager;
import com.tencent.jaltalor.component.utils.GLog;
import com.tencent.jaltalor.component.wns.ToServiceMsg;
import com.tencent.jaltalor.component.wns.WnsClient;
import com.tencent.jaltalor.data.model.bottomtab.BottomTabIconInfo;
import com.tencent.jaltalor.data.model.bottomtab.BottomTabIconItem;
import com.tencent.jaltalor.domain.repository.IBottomTabIconRepository;
import com.tencent.jaltalor.protocol.JaltaLorBottomTabIcon.SBottomTabIconItem;
import com.tencent.jaltalor.protocol.JaltaLorBottomTabIcon.SGetBottomTabIconListReq;
import com.tencent.jaltalor.protocol.JaltaLorBottomTabIcon.SGetBottomTabIconListRsp;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.util.List;

/**
 * note: bottom tab icon data request and save data base on rxjava mode
 **/

public class BottomTabIconRepositoryImp implements IBottomTabIconRepository{

  private final static String TAG = "BottomTabIconRepositoryImp";

  @Override
  public Observable<BottomTabIconInfo> getBottomTabIconsFromNet() {
    ToServiceMsg msg = ToServiceMsg.newBuilder().setCmd("pgg_bottom_tab_icon_mt_svr#get_bottom_tab_icon").build();
    msg.setRequestPacket(new SGetBottomTabIconListReq());
    return WnsClient.getInstance().sendWnsRequest(msg, SGetBottomTabIconListRsp.class).map(resp -> {
      SGetBottomTabIconListRsp rsp = resp.getData();
      BottomTabIconInfo bottomTabIconInfo = new BottomTabIconInfo();
      // rsp and rsp.list are used without null checks.
      for (SBottomTabIconItem item : rsp.list) {
        // background_img is dereferenced for every item; it supplies the URL and the normal and
        // pressed text colours. The constructor takes press_url before unpress_url.
        BottomTabIconItem tabIconItem = new BottomTabIconItem(item.icon_type, item.name,
            item.press_url, item.unpress_url, item.background_img.url, item.background_img.text_colour_normal,
            item.background_img.text_colour_press);
        bottomTabIconInfo.bottomTabIconList.put(tabIconItem.type, tabIconItem);
      }
      GLog.i(TAG, "get bottom icons from net, bottomTabIconInfo" + bottomTabIconInfo.toString());
     return bottomTabIconInfo;
    });
  }

  @Override
  public Observable<BottomTabIconInfo> getBottomTabIconsFromDb() {
   // Cold Observable: each subscription opens a new EntityManager and queries again.
   return Observable.create(new ObservableOnSubscribe<BottomTabIconInfo>() {
      @Override
      public void subscribe(ObservableEmitter<BottomTabIconInfo> emitter) throws Exception {
        EntityManager em = BaseApplication.getBaseApplication().getEntityManagerFactory().createEntityManager();
        // The query returns a raw List, and entries that are not BottomTabIconItem are skipped.
        List dataList = em.query(BottomTabIconItem.class);
        BottomTabIconInfo bottomTabIconInfo = new BottomTabIconInfo();
        // A null or empty result still emits an empty info object and completes.
        if (dataList != null && dataList.size() > 0) {
          for (Object object : dataList) {
            if (object instanceof BottomTabIconItem) {
              BottomTabIconItem bottomTabIconItem = (BottomTabIconItem) object;
              bottomTabIconInfo.bottomTabIconList.put(bottomTabIconItem.type, bottomTabIconItem);
            }
          }
        }
        GLog.i(TAG, "get bottom icons from db, bottomTabIconInfo" + bottomTabIconInfo.toString());
        emitter.onNext(bottomTabIconInfo);
        emitter.onComplete();
      }
    });
  }

  @Override
  public Observable<Integer> saveBottomTabIcons(BottomTabIconInfo bottomTabIconInfo) {
    return Observable.create(new ObservableOnSubscribe<Integer>() {
      @Override
      public void subscribe(ObservableEmitter<Integer> emitter) throws Exception {
        EntityManager em = BaseApplication.getBaseApplication().getEntityManagerFactory().createEntityManager();
        //先清除相关关ICON表
        em.clear(BottomTabIconItem.class);
        //新数据存入ICON表
        em.getTransaction().begin();
        if (bottomTabIconInfo != null && bottomTabIconInfo.bottomTabIconList != null) {
          int size = bottomTabIconInfo.bottomTabIconList.size();
          // Walks the container by index with valueAt, so every stored entry is visited.
          for (int i = 0; i < size; i++) {
            BottomTabIconItem bottomTabIconItem = bottomTabIconInfo.bottomTabIconList.valueAt(i);
            // Each item is marked with status 1000 before being written. This changes the objects
            // in the passed info in place.
            bottomTabIconItem.setStatus(1000);
            em.persistOrReplace(bottomTabIconItem);
          }
        }
        em.getTransaction().commit();
        em.getTransaction().end();
        // Emits 0 after the commit. A null info or list still clears the table and emits 0.
        emitter.onNext(0);
        emitter.onComplete();
      }
    });
  }
}
