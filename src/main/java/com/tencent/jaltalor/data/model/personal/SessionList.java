/*
 * One page of sessions: list type, page number, the sessions and an end flag; only the page number
 * and end flag can change after construction.
 */
package com.tencent.jaltalor.data.model.personal;

import java.util.ArrayList;

public class SessionList {

    /**
     * 系统消息列表请求标识
     */
    public final static int SYSTEM = 0;

    /**
     * 用户私信列表请求标识
     */
    public final static int USER = 1;


    //请求列表类型
    private int listType;
    //请求的页数
    private int pageNum;
    //请求列表的结果
    private ArrayList<Session> sessionList;
    //是否请求数据完毕
    private boolean isEnd;


    /**
     * The list is held by reference, so changes the caller makes to it afterwards show through
     * getSessionList.
     */
    public SessionList(int listType, int pageNum, ArrayList<Session> sessionList, boolean isEnd) {
        this.listType = listType;
        this.pageNum = pageNum;
        this.sessionList = sessionList;
        this.isEnd = isEnd;
    }

    public int getListType() {
        return listType;
    }

    public int getPageNum() {
        return pageNum;
    }

    public ArrayList<Session> getSessionList() {
        return sessionList;
    }

    public boolean isEnd() {
        return isEnd;
    }

    /**
     * Lets a caller move the paging state on the same object instead of building a new one.
     */
    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public void setEnd(boolean end) {
        isEnd = end;
    }
}
