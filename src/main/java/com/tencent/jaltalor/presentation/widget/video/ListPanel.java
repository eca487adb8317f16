/*
 * A ListView that shows strings in the platform's one-line item layout and acts as its own item
 * click listener. Each click wraps the tapped string in a new ChatMessage and hands it to the
 * callback given at construction.
 */
package com.tencent.jaltalor.presentation.widget.video;

import android.content.Context;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.tencent.jaltalor.data.model.chat.ChatMessage;

import java.util.List;

/**
 * 聊天编辑面板的列表页：点一行，这行文字就作为一条消息交给回调发送
 */
public class ListPanel extends ListView implements AdapterView.OnItemClickListener {

  private final ListPanelCallback callback;

  public ListPanel(Context context, ListPanelCallback callback) {
    super(context);
    this.callback = callback;
    setOnItemClickListener(this);
  }

  public void setItems(List<String> items) {
    // Each call replaces the adapter, so the list is rebuilt rather than updated in place.
    setAdapter(new ArrayAdapter<>(getContext(), android.R.layout.simple_list_item_1, items));
  }

  @Override
  public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    ChatMessage chatMessage = new ChatMessage();
    // The cast relies on the adapter holding strings, as the one that setItems installs does.
    chatMessage.content = (String) parent.getItemAtPosition(position);
    // callback comes from the constructor and is never replaced.
    callback.onItemClick(chatMessage);
  }

  public interface ListPanelCallback {
    void onItemClick(ChatMessage chatMessage);
  }
}
