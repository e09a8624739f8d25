// Stand-in for the NetEase IM UI kit (com.netease.nim.uikit): only the members this project calls.
package com.netease.nim.uikit.business.recent;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.api.model.user.UserInfoObservable;
import com.netease.nim.uikit.business.uinfo.UserInfoHelper;
import com.netease.nim.uikit.impl.NimUIKitImpl;
import com.netease.nimlib.sdk.LocalImStore;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.model.RecentContact;

import java.util.ArrayList;
import java.util.List;

/**
 * The conversation list: one text row per recent contact, newest first, as
 * "name (unread)" and the last message below. A click goes to the callback; when it is not
 * handled there, the chat opens. The callback hears every change of the total unread count.
 */
public class RecentContactsFragment extends Fragment {
    private RecentContactsCallback callback;
    private ArrayAdapter<String> adapter;
    private final List<RecentContact> items = new ArrayList<>();
    private boolean loaded;
    private final Observer<List<RecentContact>> changes = recents -> refresh();
    private final UserInfoObservable.UserInfoObserver userChanges = accounts -> refresh();

    public void setCallback(RecentContactsCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        NIMClient.getService(MsgServiceObserve.class).observeRecentContact(changes, true);
        NimUIKitImpl.getUserInfoObservable().registerObserver(userChanges, true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ListView listView = new ListView(inflater.getContext());
        adapter = new ArrayAdapter<>(inflater.getContext(), android.R.layout.simple_list_item_1, new ArrayList<String>());
        listView.setAdapter(adapter);
        listView.setOnItemClickListener((parent, view, position, id) -> {
            RecentContact recent = items.get(position);
            if (callback == null || !callback.onItemClick(recent)) {
                NimUIKit.startP2PSession(getActivity(), recent.getContactId());
            }
        });
        refresh();
        return listView;
    }

    @Override
    public void onDestroy() {
        NIMClient.getService(MsgServiceObserve.class).observeRecentContact(changes, false);
        NimUIKitImpl.getUserInfoObservable().registerObserver(userChanges, false);
        super.onDestroy();
    }

    private void refresh() {
        if (adapter == null) {
            return;
        }
        items.clear();
        items.addAll(LocalImStore.get().recentContacts());
        List<String> rows = new ArrayList<>();
        int unread = 0;
        for (RecentContact recent : items) {
            unread += recent.getUnreadCount();
            rows.add(row(recent));
        }
        adapter.clear();
        adapter.addAll(rows);
        if (callback != null) {
            if (!loaded) {
                loaded = true;
                callback.onRecentContactsLoaded();
            }
            callback.onUnreadCountChange(unread);
        }
    }

    /**
     * The row text never asks the callback's getDigestOfTipMsg, unlike the real UI kit, whose list
     * uses it for the digest of tip messages; here only an attachment goes to the callback, and
     * every other last message shows its raw content.
     */
    private String row(RecentContact recent) {
        String digest = null;
        if (recent.getAttachment() != null && callback != null) {
            digest = callback.getDigestOfAttachment(recent, recent.getAttachment());
        }
        if (digest == null) {
            digest = recent.getContent();
        }
        String title = UserInfoHelper.getUserName(recent.getContactId());
        if (recent.getUnreadCount() > 0) {
            title += " (" + recent.getUnreadCount() + ")";
        }
        return title + "\n" + digest;
    }
}
