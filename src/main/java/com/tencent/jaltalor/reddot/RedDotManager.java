/*
 * Keeps an in-memory graph of red-dot messages keyed by path id, where each node links to others
 * only through parent and child path-id sets, and drives badge views and web notices from that
 * graph. Startup calls loadStateDb, which loads stored states, then stored messages into the map,
 * then requests a remote refresh. Push messages accepted by getConsumeType trigger the same
 * refresh through consume. Most changes to the map follow one sequence: persist through the save
 * or delete interactors, recount parents top-down in refreshAllRedDotNum, redraw registered views,
 * and post a RedDotNoticeEvent carrying JSON state. Each insert is cycle-checked with a depth cap
 * of 20.
 */
package com.tencent.jaltalor.reddot;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.ViewGroup;

import com.tencent.jaltalor.app.AppSetting;
import com.tencent.jaltalor.component.utils.Checker;
import com.tencent.jaltalor.component.utils.GLog;
import com.tencent.jaltalor.component.utils.RxBus;
import com.tencent.jaltalor.data.entity.PushMessage;
import com.tencent.jaltalor.data.entity.RedDotMessage;
import com.tencent.jaltalor.data.entity.RedDotState;
import com.tencent.jaltalor.data.repository.PushMessageRepositoryImpl;
import com.tencent.jaltalor.data.repository.RedDotRepositoryImpl;
import com.tencent.jaltalor.domain.interactor.push.UpdateMessages;
import com.tencent.jaltalor.domain.interactor.reddot.ClearRedDotMessages;
import com.tencent.jaltalor.domain.interactor.reddot.DelRedDotMessages;
import com.tencent.jaltalor.domain.interactor.reddot.LoadRedDotMessages;
import com.tencent.jaltalor.domain.interactor.reddot.LoadRedDotStates;
import com.tencent.jaltalor.domain.interactor.reddot.RefreshRedDotMessage;
import com.tencent.jaltalor.domain.interactor.reddot.SaveRedDotMessage;
import com.tencent.jaltalor.domain.interactor.reddot.UpdateRedDotStates;
import com.tencent.jaltalor.helper.push.MessageCenterConsumer;
import com.tencent.jaltalor.helper.push.PushMessageConsumer;
import com.tencent.jaltalor.helper.rxevent.RedDotNoticeEvent;
import com.tencent.jaltalor.helper.rxevent.SwitchFrontAndBackEvent;
import com.tencent.jaltalor.helper.util.AccountUtil;
import com.tencent.jaltalor.helper.util.ReportConfig;
import com.tencent.jaltalor.helper.util.ReportUtil;

import org.jetbrains.annotations.NotNull;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Process-wide singleton push consumer; all state lives in the single instance, so every caller
 * sees the same map and view registry.
 */
@SuppressLint("RxLeakedSubscription")
public class RedDotManager extends PushMessageConsumer {
  private static final String TAG = "RedDotManager";

  /**
   * Holder idiom: the instance is built on the first getInstance call, and JVM class
   * initialisation makes that construction happen once even under concurrent first calls.
   */
  private static class SingletonHolder {
    private static final RedDotManager instance = new RedDotManager();
  }

  public static RedDotManager getInstance() {
    return SingletonHolder.instance;
  }

  /**
   * Counter behind createViewId, starting at 0.
   */
  private AtomicInteger AtomicInteger;

  /**
   * Path id to message. Child and parent links are path strings resolved through this map, so a
   * link to an absent id is simply skipped by the traversals. The map is concurrent, so keySet
   * loops keep iterating while other entries are put or removed.
   */
  private ConcurrentHashMap<String, RedDotMessage> mMessageMap = new ConcurrentHashMap<>();
  /**
   * Keyed by IRedDotView.getViewId; registering another view with the same id replaces the earlier
   * holder.
   */
  private SparseArray<ViewRef> mViewList;

  /**
   * Lets only one RefreshRedDotMessage request run at a time; a call made while it is set is
   * logged and dropped, not queued.
   */
  private AtomicBoolean mRefreshing;

  /**
   * The front/back subscription lives as long as the singleton; an event with state 0 calls
   * updateMessages.
   */
  private RedDotManager() {
    mViewList = new SparseArray<>();
    this.mRefreshing = new AtomicBoolean(false);
    this.AtomicInteger = new AtomicInteger(0);
    RxBus.getInstance().toObservable(SwitchFrontAndBackEvent.class)
    .subscribe(event -> {
      if (event.state == 0) {
        updateMessages();
      }
    }, e -> GLog.e(TAG, "switch back event throwable=" + e));
  }

  /**
   * The state result is not used here. The error path also calls loadMessageDb, so a failed state
   * load never blocks loading messages.
   */
  public void loadStateDb() {
    new LoadRedDotStates().execute()
      .subscribe((result) -> {
        loadMessageDb();
      }, e -> {
        GLog.e(TAG, "loadStateDb: error --> " + e.getMessage());
        loadMessageDb();
      });
  }

  private void loadMessageDb() {
    GLog.i(TAG, "loadMessageDb: begin");
    new LoadRedDotMessages().execute()
    .subscribe(messages -> {
      GLog.i(TAG, "loadMessageDb:" + messages);
      for (RedDotMessage message : messages) {
        // Each stored message is ring-checked against the messages already put. The first ring
        // breaks the loop, so that message and every later one in the list stay out of memory,
        // while the refresh below still runs.
        if (hasRedDotRing(message.pathId, 0, message)) {
          GLog.e(TAG, "loadMessageDb error exists ring link:" + message);
          break;
        } else {
          mMessageMap.put(message.pathId, message);
        }
      }
      // The refresh result goes through addRedDotMessages, which performs the recount, redraw and
      // notice for the loaded data as well.
      refreshDotMessages(RefreshRedDotMessage.REFRESH_FROM_LAUNCH);
    }, e -> GLog.e(TAG, "loadMessageDb exception:" + e.toString()));
  }

  /**
   * On success, addRedDotMessages does the recount, view update and notice. The error branch does
   * those three steps directly so views still reflect whatever is already in the map.
   */
  public void refreshDotMessages(int from) {
    GLog.i(TAG, "refreshDotMessages start mRefreshing=" + mRefreshing + ",from=" + from);
    if (!mRefreshing.get()) {
      mRefreshing.set(true);
      new RefreshRedDotMessage(from).execute()
      .subscribe(messages -> {
        GLog.i(TAG, "refreshDotMessages:" + messages);
        addRedDotMessages(messages);
        // Cleared only after addRedDotMessages returns, so a refresh requested while results are
        // being merged is dropped.
        mRefreshing.set(false);
      }, e -> {
        GLog.e(TAG, "refreshDotMessages exception:" + e.toString());
        mRefreshing.set(false);
        refreshAllRedDotNum();
        updateAllRedDotView();
        postWebNoticeAll();
      });
    } else {
      GLog.i(TAG, "refreshDotMessages is running");
    }
  }

  /**
   * Empty or null lists do nothing. The write result is ignored and a failure is only logged, so
   * the map and storage can differ after an error.
   */
  private void saveRedDotMessages(ArrayList<RedDotMessage> redDotMessages) {
    if (!Checker.isEmpty(redDotMessages)) {
      new SaveRedDotMessage(redDotMessages).execute()
      .subscribe(result -> { ; },
      e -> GLog.e(TAG, "saveRedDotMessages exception:" + e.toString()));
    }
  }

  private void delRedDotMessages(ArrayList<RedDotMessage> redDotMessages) {
    if (!Checker.isEmpty(redDotMessages)) {
      GLog.i(TAG, "delRedDotMessages:" + redDotMessages);
      new DelRedDotMessages(redDotMessages).execute()
      .subscribe(result -> { ; },
      e -> GLog.e(TAG, "delRedDotMessages exception:" + e.toString()));
    }
  }

  /**
   * The map is cleared only after the storage clear succeeds, and on error the map is left as it
   * was. No web notice is posted here.
   */
  public void clearAllRedDotMessage(boolean resetVersion) {
    new ClearRedDotMessages(resetVersion).execute().subscribe(aBoolean -> {
      GLog.i(TAG, "clearAllRedDotMessage result:" + aBoolean + ",resetVersion=" + resetVersion);
      mMessageMap.clear();
      updateAllRedDotView();
    }, e -> GLog.e(TAG, "clearAllRedDotMessage exception:" + e.toString()));
  }

  /**
   * Only roots, meaning nodes with no parent paths, start a walk; getAllLeafRedDots sets showNum
   * on each non-leaf node it reaches. A node not reachable from any root keeps its old count.
   * Example: root A has children B and C, B has leaf child D, and C is a leaf, so B gets 1 and A
   * gets 2. The leaf list is built only for logging in debug builds or for color users.
   */
  private void refreshAllRedDotNum() {
    GLog.i(TAG, "refreshAllRedDotNum start");
    Set<String> pathSet = mMessageMap.keySet();
    for (String path : pathSet) {
      RedDotMessage tmpMessage = mMessageMap.get(path);
      // 入口消息才能自上而下计算
      if (tmpMessage.getParentPaths().isEmpty()) {
        HashSet<RedDotMessage> newList= getAllLeafRedDots(tmpMessage, 0);
        if (newList != null && (AppSetting.isDebugVersion || AccountUtil.isColorUser())) {
          ArrayList<String> leafs = new ArrayList<>();
          for (RedDotMessage l : newList) {
            leafs.add(l.pathId);
          }
          GLog.i(TAG, "refreshAllRedDotNum pathId=" + tmpMessage.pathId + ",leafs:" + leafs);
        }
      }
    }
  }

  /**
   * 任意一个有效的节点获取任意一个红点都可以
   * @param pathId 子路径id
   * @return pathId的红点
   */
  public RedDotMessage getRedMessage(String pathId) {
    // Returns null for an unknown path.
    RedDotMessage msg = mMessageMap.get(pathId);
    return msg;
  }

  /**
   * 深度遍历获取所有叶子节点红点，并更新非叶子节点的显示数字
   * @param msg 自己的message
   * @return 某一个节点所有的叶子节点
   */
  private HashSet<RedDotMessage> getAllLeafRedDots(RedDotMessage msg, int deep) {
    // deep is 0 at the top, so nodes down to 20 levels are visited; anything deeper returns an
    // empty set and the counts above it are truncated. A child path with no entry in the map gives
    // null and adds nothing.
    HashSet<RedDotMessage> retList = new HashSet<>();
    int deepNew = deep + 1;
    if (msg == null || deepNew > 20) {
      return retList;
    }
    try {
      if (!msg.isLeafNode()) {
        HashSet<String> rootPaths = msg.getChildPaths();
        for (String root : rootPaths) {
          HashSet<RedDotMessage> hashSet = getAllLeafRedDots(mMessageMap.get(root), deepNew);
          // A leaf reached through two children is merged by the HashSet under RedDotMessage's
          // equals and hashCode, so it is counted once.
          retList.addAll(hashSet);
        }
        // A non-leaf whose children all fail to resolve gets 0, which hides it in isShowRedDot
        // when its showStyle is 2.
        msg.setShowNum(retList.size());
      } else {
        retList.add(msg);
      }
      return retList;
    } catch (Throwable thr) {
      GLog.e(TAG, "getAllLeafRedDots exception:" + thr.toString());
    }
    return retList;
  }

  /**
   * 深度遍历获取所有子节点红点
   * @param msg 自己的message
   * @return 某一个节点所有的子节点
   */
  private HashSet<RedDotMessage> getAllChildrenRedDots(RedDotMessage msg) {
    // Includes msg itself. Unlike getAllLeafRedDots there is no depth cap; recursion stops at
    // leaves or at child paths absent from the map.
    HashSet<RedDotMessage> retList = new HashSet<>();
    if (msg == null) {
      return retList;
    }
    retList.add(msg);
    if (!msg.isLeafNode()) {
      HashSet<String> rootPaths = msg.getChildPaths();
      for (String root : rootPaths) {
        HashSet<RedDotMessage> hashSet = getAllChildrenRedDots(mMessageMap.get(root));
        retList.addAll(hashSet);
      }
    }
    return retList;
  }

  @Override
  public int getType() {
    // The same value is checked as a flag through getFlagEnable(getType()) in getConsumeType.
    return 1;
  }

  @Override
  public boolean getConsumeType(PushMessage message) {
    if (message == null) {
      return false;
    }
    int msgType = MessageCenterConsumer.getMessageType(message);
    if (msgType == 2) {
      return false;
    }
    ArrayList<String> redPaths = message.getRedPathList();

    boolean isRedMsg = message.getFlagEnable(getType()) || message.getFlagEnable(128);
    boolean status = message.status == 0;
    GLog.i(TAG, "redPathList=" + redPaths +",flags=" + Integer.toBinaryString(message.type) + ",status=" + message.status +
      ",isRedMsg=" + isRedMsg);
    if (!Checker.isEmpty(redPaths) && isRedMsg && status) {
      return true;
    }
    return false;
  }

  @Override
  public void consume(PushMessage message) {
    GLog.i(TAG, "consume push message:" + message);
    if (message == null) {
      return;
    }
    ReportConfig.newBuilder("60010101").setFlagInfo(message.msgId).report();
    refreshDotMessages(RefreshRedDotMessage.REFRESH_FROM_COMMAND);
    ArrayList<RedDotMessage> redDotMessages = message.getRedDotMsgList();
    if (!Checker.isEmpty(redDotMessages) && message.getFlagEnable(128)) {
      // 清除指定红点
      for (RedDotMessage messages : redDotMessages) {
        delRedDotMessage(messages, true);
      }
    }
  }

  /**
   * Removes only this node from the map and storage. Its children stay, and parents keep it in
   * their child sets, so their recount simply no longer finds it. The notice covers just this
   * path.
   */
  public void delRedDotMessage(@NotNull RedDotMessage redDotMessage, boolean updateAllRedDotView) {
    GLog.i(TAG, "delRedDotMessage: --> " + redDotMessage.toString());
    mMessageMap.remove(redDotMessage.pathId);
    ArrayList<RedDotMessage> list = new ArrayList<>();
    list.add(redDotMessage);
    delRedDotMessages(list);
    refreshAllRedDotNum();
    if (updateAllRedDotView) {
      updateAllRedDotView();
    }
    postWebNotice(redDotMessage.pathId);
  }

  /**
   * True means reject: a real ring, an empty path, a null msg, depth above 20, or any exception
   * all return true and are reported as logic errors. From deep 0 the first call uses depth 1, so
   * the 21st nested call trips the cap. Only children present in the map are followed.
   */
  private boolean hasRedDotRing(String msgPath, int deep, RedDotMessage msg) {
    int deepTmp = deep + 1;
    try {
      if (TextUtils.isEmpty(msgPath) || msg == null || deepTmp > 20) {
        StringBuilder builder = new StringBuilder();
        builder.append("#");
        builder.append(TAG);
        builder.append(".hasRedDotRing() error: ");
        builder.append("pathId=");
        builder.append(msgPath);
        builder.append(", deep=");
        builder.append(deepTmp);
        builder.append(", msg=");
        builder.append(msg);
        ReportUtil.reportLogicError("red_dot", "logic", null, builder.toString());
        GLog.e(TAG, "hasRedDotRing: --> " + builder.toString());
        return true;
      }
      // A node with no children cannot close a ring.
      HashSet<String> paths = msg.getChildPaths();
      if (paths.isEmpty()) {
        return false;
      }
      for (String path : paths) {
        // A descendant that lists the starting path as a child closes the ring.
        if (TextUtils.equals(path, msgPath)) {
          return true;
        } else if (!TextUtils.isEmpty(path) && mMessageMap.containsKey(path)) {
          RedDotMessage child = mMessageMap.get(path);
          // A child whose pathId equals the current node's is a self-loop; otherwise the search
          // descends one level.
          if (TextUtils.equals(child.pathId, msg.pathId) || hasRedDotRing(msgPath, deepTmp, child)) {
            return true;
          }
        }
      }
      return false;
    } catch (Throwable thr) {
      ReportUtil.reportLogicError("red_dot", "logic", thr,
        "#" + TAG + ".hasRedDotRing() exception: pathId=" + msgPath + ", deep=" + deepTmp + ", msg=" + msg);
      GLog.e(TAG, "hasRedDotRing exception:" + thr.toString());
    }
    return true;
  }

  /**
   * Each incoming message that differs from a stored one has the old one merged into it and is
   * queued for saving. An equal one is not queued but still replaces the stored object. A new one
   * first gains links inferred from stored nodes. A ring drops the current message from the save
   * list and stops the loop, so earlier messages stay added and later ones are skipped.
   */
  private void addRedDotMessages(@NotNull ArrayList<RedDotMessage> redDotMessages) {
    GLog.i(TAG, "addRedDotMessages: --> " + redDotMessages);
    ArrayList<RedDotMessage> dbUpdateList = new ArrayList<>();
    int size = redDotMessages.size();
    RedDotMessage tmpMsg;
    for (int i = 0; i < size; i++) {
      tmpMsg = redDotMessages.get(i);
      RedDotMessage oldMsg = mMessageMap.get(tmpMsg.pathId);
      if (oldMsg != null) {
        // Difference is decided by RedDotMessage.equals.
        if (!oldMsg.equals(tmpMsg)) {  // 是否有差异
          tmpMsg.mergeRedDot(oldMsg);
          dbUpdateList.add(tmpMsg);
        }
      } else {
        //为这个新来的红点补偿上下节点关系
        Set<String> pathSet = mMessageMap.keySet();
        // Any stored node listing the newcomer as a child becomes its parent, and any node listing
        // it as a parent becomes its child. Links are only added to the newcomer, never to the
        // stored nodes.
        for (String path : pathSet) {
          RedDotMessage tmpMessage = mMessageMap.get(path);
          if (tmpMessage.getChildPaths().contains(tmpMsg.pathId)) {
            tmpMsg.addParentPath(tmpMessage.pathId);
          }
          if (tmpMessage.getParentPaths().contains(tmpMsg.pathId)) {
            tmpMsg.addChildPath(tmpMessage.pathId);
          }
        }
        dbUpdateList.add(tmpMsg);
      }
      // The check runs before the put, with the inferred links in place, so rings through stored
      // nodes are caught before the map changes.
      if (hasRedDotRing(tmpMsg.pathId, 0, tmpMsg)) {
        dbUpdateList.remove(tmpMsg);
        GLog.e(TAG, "addRedDotMessages error exists ring link:" + tmpMsg);
        break;
      } else {
        mMessageMap.put(tmpMsg.pathId, tmpMsg);
      }
    }
    saveRedDotMessages(dbUpdateList);
    refreshAllRedDotNum();
    updateAllRedDotView();
    postWebNoticeAll();
  }
  /**
   * 添加子-父路径集合
   */
  public void addRedDotMessageLink(@NotNull List<RedDotMessage> redDotMessages) {
    // The list is read as one chain from top to bottom: item i gains item i-1 as a parent and item
    // i+1 as a child. For [A, B, C], B gets parent A and child C. The first and last items are
    // passed an empty path for the missing neighbour.
    GLog.i(TAG, "addRedDotMessageLink: --> " + redDotMessages);

    // 过滤非法数据
    if (!RedDotRepositoryImpl.getInstance().
      isValidRedDotMessageLink(redDotMessages)) {
      GLog.w(TAG, "addRedDotMessageLink: --> filter invalid link");
      return;
    }

    // The validity check runs before anything is touched, so a rejected list changes neither the
    // map nor storage.
    ArrayList<RedDotMessage> dbUpdateList = new ArrayList<>();
    int size = redDotMessages.size();
    RedDotMessage tmpMsg;
    RedDotMessage prevMsg;
    RedDotMessage nextMsg;
    // Chain links are added to the passed objects before merging, so the merge and the ring check
    // both see them.
    for (int i = 0; i < size; i++) {
      tmpMsg = redDotMessages.get(i);
      prevMsg = null;
      nextMsg = null;
      if (i > 0) {
        prevMsg = redDotMessages.get(i - 1);
      }
      if (i < size - 1) {
        nextMsg = redDotMessages.get(i + 1);
      }
      // 更新上下文的路径关系
      tmpMsg.addParentPath(prevMsg != null ? prevMsg.pathId : "");
      tmpMsg.addChildPath(nextMsg != null ? nextMsg.pathId : "");
      // 与旧的message合并显示结果
      RedDotMessage oldMsg = mMessageMap.get(tmpMsg.pathId);
      if (oldMsg != null) {
        if (!oldMsg.equals(tmpMsg)) {  // 是否有差异
          tmpMsg.mergeRedDot(oldMsg);
          dbUpdateList.add(tmpMsg);
        }
      } else {
        //为这个新来的红点补偿上下节点关系
        Set<String> pathSet = mMessageMap.keySet();
        for (String path : pathSet) {
          RedDotMessage tmpMessage = mMessageMap.get(path);
          if (tmpMessage.getChildPaths().contains(tmpMsg.pathId)) {
            tmpMsg.addParentPath(tmpMessage.pathId);
          }
          if (tmpMessage.getParentPaths().contains(tmpMsg.pathId)) {
            tmpMsg.addChildPath(tmpMessage.pathId);
          }
        }
        dbUpdateList.add(tmpMsg);
      }
      // Same rule as addRedDotMessages: a ring removes this message from saving and stops the
      // loop, keeping earlier items.
      if (hasRedDotRing(tmpMsg.pathId, 0, tmpMsg)) {
        dbUpdateList.remove(tmpMsg);
        GLog.e(TAG, "addRedDotMessageLink error exists ring link:" + tmpMsg);
        break;
      } else {
        mMessageMap.put(tmpMsg.pathId, tmpMsg);
      }
    }
    saveRedDotMessages(dbUpdateList);
    refreshAllRedDotNum();
    updateAllRedDotView();
    postWebNoticeAll();
  }

  /**
   * 红点按钮注册
   * @param redDotView 红点关联的按钮
   */
  public void registerRedDotButton(IRedDotView redDotView) {
    // Held weakly, so the view can be collected without unregistering. It is drawn at once from
    // the current map.
    if (redDotView == null) {
      return;
    }
    int viewId = redDotView.getViewId();
    GLog.i(TAG, "registerRedDotButton: " + redDotView.getPathId());
    mViewList.put(viewId, new WeakViewHolder(redDotView));
    updateRedDotView(redDotView);
  }

  /**
   * 红点按钮注册（强引用）
   * @param redDotView 红点关联的按钮
   */
  public void registerStrongRefRedDotButton(IRedDotView redDotView) {
    // The holder keeps the view alive until unRegisterRedDotButton removes it.
    if (redDotView == null) {
      return;
    }
    int viewId = redDotView.getViewId();
    mViewList.put(viewId, new StrongViewHolder(redDotView));
    updateRedDotView(redDotView);
  }

  /**
   * 红点按钮反注册
   * @param redDotView 红点关联的按钮
   */
  public void unRegisterRedDotButton(IRedDotView redDotView) {
    if (redDotView == null) {
      return;
    }
    int viewId = redDotView.getViewId();
    GLog.i(TAG, "unRegisterRedDotButton: " + redDotView.getPathId());
    // Removal is by id alone, so it drops whichever holder currently has that id.
    mViewList.remove(viewId);
  }

  /**
   * Holders whose weak view has been collected are skipped but stay in the array. An exception
   * ends the rest of this pass but is not thrown to the caller.
   */
  public void updateAllRedDotView() {
    GLog.i(TAG, "updateAllRedDotView");
    try {
      int size = mViewList.size();
      for (int i = 0; i < size; i++) {
        int key = mViewList.keyAt(i);
        // get the object by the key.
        ViewRef ref = mViewList.get(key);
        if (ref == null || ref.getView() == null) {
          continue;
        }
        IRedDotView redDotButton = ref.getView();
        if (redDotButton != null) {
          updateRedDotView(redDotButton);
        }
      }
    } catch (Exception e) {
      GLog.e(TAG, "updateAllRedDotView exception:" + e.toString());
    }
  }

  /**
   * 根据数据结构刷新红点按钮
   * @param redDotView 红点按钮关联对象
   */
  public void updateRedDotView(IRedDotView redDotView) {
    // Visibility comes from isShowRedDot. When shown, updateShowType first pushes style, number
    // and icon into the view and returns whether to animate.
    if (redDotView == null) {
      return;
    }
    boolean isShowRedDot = isShowRedDot(redDotView);
    if (isShowRedDot) {//更新显示规则
      redDotView.show(updateShowType(redDotView));
    } else {//不满足显示条件，隐藏红点
      redDotView.hidden();
    }
  }

  private boolean updateShowType(@NotNull IRedDotView redDotView) {
    if (mMessageMap == null) {
      return false;
    }
    boolean needAnimation = false;
    // With no message for the path, nothing is set and false is returned.
    RedDotMessage redDotMessage = mMessageMap.get(redDotView.getPathId());
    if (redDotMessage != null) {
      GLog.i(TAG, "updateShowType: pathId: " + redDotView.getPathId()
        + ", type: " + redDotMessage.showStyle
        + ", number:" + redDotMessage.getShowNum() + ", url:"
        + redDotMessage.icon + ", publishTime:" + redDotMessage.publishTime);
      //闪跳闪现动画播放逻辑，依赖于发布时间
      String oldUUID = String.valueOf(redDotMessage.publishTime);
      // The publish time acts as a marker. On the first render with publishTime 1000, "1000" is
      // compared with whatever the view held and then stored, so a later redraw with the same time
      // passes false.
      needAnimation = !oldUUID.equals(redDotView.getUUID());//新红点，需要动画
      redDotView.setUUID(oldUUID);
      redDotView.setShowType(redDotMessage.showStyle);
      redDotView.setNumber(redDotMessage.getShowNum());
      redDotView.setPicUrl(redDotMessage.icon);
    }
    return needAnimation;
  }

  /**
   * 点击容器中第一个红点按钮
   */
  public boolean clickRedDotParent(ViewGroup group) {
    // Only direct children are checked, and only the first IRedDotView found is clicked; later
    // ones and nested groups are ignored.
    for (int i = 0; i < group.getChildCount(); i++) {
      if (group.getChildAt(i) instanceof IRedDotView) {
        IRedDotView redDotView = (IRedDotView) group.getChildAt(i);
        return clickRedDot(redDotView);
      }
    }
    return false;
  }

  public boolean clickRedDot(IRedDotView redDotView) {
    if (redDotView != null) {
      GLog.i(TAG, "clickRedDot redDotView=" + redDotView.isRedDotShown());
      return clickRedDot(redDotView.getPathId());
    } else {
      GLog.e(TAG, "clickRedDot exception redDotView is null");
    }
    return false;
  }

  /**
   * 点击红点，移除该路径的红点
   * @param pathId 路径id
   * @return 点击是否生效
   */
  public boolean clickRedDot(String pathId) {
    // Returns true whenever pathId is non-null, even for an unknown path. The clicked node is
    // removed, its path is unlinked from each parent's child set, and those parents are saved. Its
    // own children stay in the map.
    GLog.i(TAG, "clickRedDot: --> " + pathId);
    if (mMessageMap == null || pathId == null) {
      return false;
    }
    if (clickValid(pathId)) {
      // 点击过期路径处理
      HashSet<String> paths = getRoutePaths(pathId);
      ArrayList<RedDotMessage> delList = new ArrayList<>();
      HashSet<String> parents = new HashSet<>();
      ArrayList<RedDotMessage> updateList = new ArrayList<>();
      for (String tmpPath : paths) {
        RedDotMessage msg = mMessageMap.get(tmpPath);
        if (msg != null) {
          // 点击过的必须移除缓存
          if (pathId.equals(msg.pathId) || msg.getChildPaths().size() == 1) {
            delList.add(msg);
            parents.add(pathId);
          }
        }
      }
      for (String tmpPath : parents) {
        RedDotMessage tmpMsg = mMessageMap.get(tmpPath);
        if (tmpMsg != null) {
          if (!Checker.isEmpty(tmpMsg.getParentPaths())) {
            for (String parentPath : tmpMsg.getParentPaths()) {
              RedDotMessage parentMsg = mMessageMap.get(parentPath);
              if (parentMsg != null) {
                // Unlinking happens before the recount. Example: parent P has children {X, Y};
                // clicking X leaves P with {Y}, and P's count becomes the leaves under Y.
                parentMsg.removeChildPath(tmpPath);
                updateList.add(parentMsg);
              }
            }
          }
        }
      }
      for (RedDotMessage delMsg : delList) {
        mMessageMap.remove(delMsg.pathId);
      }
      delRedDotMessages(delList);
      saveRedDotMessages(updateList);
      refreshAllRedDotNum();
      updateAllRedDotView();
      postWebNotice(pathId);
      ArrayList<RedDotMessage> tmpEliminateList = new ArrayList<>();
      tmpEliminateList.addAll(delList);
      // An unknown path still records an eliminate state through a bare RedDotMessage for that
      // path.
      if (Checker.isEmpty(tmpEliminateList)) {//兜底
         RedDotMessage ele = new RedDotMessage(pathId);
         tmpEliminateList.add(ele);
      }
      updateRedDotEliminateStates(tmpEliminateList);
      return true;
    }
    return false;
  }

  /**
   *
   * @param pathId 传入相当于点击这节点,这个节点及其子节点全部删除
   */
  public void delSelfAndChildRedDot(String pathId) {
    // Removes the node and every descendant reachable through the map, and records eliminate
    // states for all of them. Parents are not unlinked; their recount just finds no entry for the
    // removed path.
    if (mMessageMap == null || pathId == null) {
      return;
    }
    RedDotMessage msg = mMessageMap.get(pathId);
    if (msg != null) {
      // 点击过期路径处理
      HashSet<RedDotMessage> hashSet = getAllChildrenRedDots(msg);
      ArrayList<RedDotMessage> delList = new ArrayList<>();
      for (RedDotMessage tmpMsg : hashSet) {
        if (tmpMsg != null) {
          // 点击过的必须移除缓存
          delList.add(tmpMsg);
          mMessageMap.remove(tmpMsg.pathId);
        }
      }
      delRedDotMessages(delList);
      refreshAllRedDotNum();
      updateAllRedDotView();
      postWebNotice(pathId);
      updateRedDotEliminateStates(delList);
    }
  }

  /**
   * Returns true in both branches; only the log differs.
   */
  private boolean clickValid(String pathId) {
    if (mMessageMap == null) {
      GLog.w(TAG, "clickValid: --> map not initiated");
      return true;
    }
    return true;
  }

  /**
   * Entries with an empty pathId are skipped, so the interactor may run with an empty list.
   */
  private void updateRedDotEliminateStates(ArrayList<RedDotMessage> valid) {
    if (Checker.isEmpty(valid)) {
      return;
    }
    ArrayList<RedDotState> states = new ArrayList<>();
    for (RedDotMessage m : valid) {
      if (!Checker.isEmpty(m.pathId)) {
        states.add(RedDotState.newEliminateState(m.pathId));
      }
    }
    new UpdateRedDotStates(states).execute()
    .subscribe(result -> {
      GLog.i(TAG, "updateRedDotEliminateStates: --> done");
    }, e -> {
      GLog.e(TAG, "updateRedDotEliminateStates: --> exception: " + e.getMessage());
    });
  }

  /**
   * Memory only: storage and web pages are not updated, unlike clearAllRedDotMessage.
   */
  public boolean clearRedDotMessages() {
    if (mMessageMap != null) {
      mMessageMap.clear();
      updateAllRedDotView();
      return true;
    } else {
      return false;
    }
  }

  public boolean isShowRedDot(IRedDotView redDotView) {
    return redDotView != null && isShowRedDot(redDotView.getPathId());
  }

  /**
   * Style 2 needs showNum of at least 1; other styles show whenever a message exists. A style-2
   * node with showNum 0 is hidden.
   */
  public boolean isShowRedDot(String pathId) {
    if (!TextUtils.isEmpty(pathId) && mMessageMap != null) {
      RedDotMessage redDotMessage = mMessageMap.get(pathId);
      if (redDotMessage != null) {
        // 数字样式的红点，数字为0时不显示
        if (redDotMessage.showStyle == 2) {
          return redDotMessage.getShowNum() >= 1;
        } else {
          return true;
        }
      }
    }
    return false;
  }

  /**
   * Returns null for an empty path. Status is always present, while type, num and icon appear only
   * when a message exists; for example, node "a" with style 2 and 3 leaves gives node "a", status
   * 1, type 2, num 3, icon "".
   */
  public JSONObject isShowRedDotJson(String pathId) {
    if (Checker.isEmpty(pathId)) {
      return null;
    }
    JSONObject json = new JSONObject();
    try {
      json.put(RED_DOT_NODE, pathId);
      json.put(RED_DOT_STATE, isShowRedDot(pathId) ? RED_DOT_STATE_SHOW : RED_DOT_STATE_HIDDEN);
      RedDotMessage dotMessage = mMessageMap.get(pathId);
      if (dotMessage != null) {
        json.put(RED_DOT_STYLE, dotMessage.showStyle);
        json.put(RED_DOT_NUM, dotMessage.getShowNum());
        String icon = dotMessage.icon == null ? "" : dotMessage.icon;
        json.put(RED_DOT_ICON, icon);
      }
    } catch (Exception e) {
      GLog.e(TAG, "isShowRedDotsJStr: --> Error adding: " + e.getMessage());
    }
    return json;
  }

  /**
   * JSON keys and status values read by the web side of RedDotNoticeEvent.
   */
  private static final String RED_DOT_STATE = "status";
  private static final int RED_DOT_STATE_HIDDEN = 0;
  private static final int RED_DOT_STATE_SHOW = 1;
  private static final String RED_DOT_NODE = "node";
  private static final String RED_DOT_STYLE = "type";
  private static final String RED_DOT_NUM = "num";
  private static final String RED_DOT_ICON = "icon";
  /**
   * An empty or null set gives "", not "[]".
   */
  public String isShowRedDotsJStr(HashSet<String> paths) {
    if (Checker.isEmpty(paths)) {
      return "";
    }
    JSONArray array = new JSONArray();
    for (String path : paths) {
      JSONObject pathObj = isShowRedDotJson(path);
      if (pathObj != null) {
        array.put(pathObj);
      }
    }
    return array.toString();
  }

  /**
   * 发通知
   */
  private void postWebNotice(String path) {
    // The event carries the path and a JSON array for its route paths, which is currently just the
    // path itself.
    HashSet<String> paths = getRoutePaths(path);
    RxBus.getInstance().post(new RedDotNoticeEvent(path, isShowRedDotsJStr(paths)));
  }

  /**
   * Snapshots every key in the map and tags the event "all".
   */
  private void postWebNoticeAll() {
    HashSet<String> paths = new HashSet<>();
    paths.addAll(mMessageMap.keySet());
    RxBus.getInstance().post(new RedDotNoticeEvent("all", isShowRedDotsJStr(paths)));
  }

  /**
   * 获取连带路径，目前只有自身
   */
  private HashSet<String> getRoutePaths(String pathId) {
    // Always a single-element set holding pathId.
    HashSet<String> paths = new HashSet<>();
    paths.add(pathId);
    return paths;
  }
  /**
   * 获取递增的View id
   */
  public int createViewId() {
    // Yields 0, 1, 2 and so on; after Integer.MAX_VALUE, getAndIncrement wraps to negative values.
    return AtomicInteger.getAndIncrement();
  }

  public void updateMessages(){
    // Runs only when logged in; the fetched messages are only counted in the log.
    if (AccountUtil.isLogin()) {
      new UpdateMessages(PushMessageRepositoryImpl.getInstance()).execute()
          .subscribe(messages -> {
            GLog.e(TAG, "update messages onNext, size=" + messages.size());
          },e -> {
            GLog.e(TAG,"update messages failed:"+e.getMessage());
          });
    }
  }

  /**
   * Lets mViewList hold weak and strong holders behind one type.
   */
  private interface ViewRef {
    IRedDotView getView();
  }

  /**
   * getView returns null once the view has been collected.
   */
  private static class WeakViewHolder implements ViewRef {

    private WeakReference<IRedDotView> viewRef;

    WeakViewHolder(IRedDotView view) {
      viewRef = new WeakReference<>(view);
    }

    @Override
    public IRedDotView getView() {
      return viewRef.get();
    }
  }

  /**
   * Keeps the view reachable for as long as the holder stays in mViewList.
   */
  private static class StrongViewHolder implements ViewRef {

    private IRedDotView view;

    StrongViewHolder(IRedDotView view) {
      this.view = view;
    }

    @Override
    public IRedDotView getView() {
      return view;
    }
  }
}
