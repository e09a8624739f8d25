// Stand-in for the NetEase IM UI kit (com.netease.nim.uikit): only the members this project calls.
package com.netease.nim.uikit.business.session.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.netease.nim.uikit.api.model.session.SessionCustomization;
import com.netease.nim.uikit.business.session.actions.BaseAction;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nim.uikit.impl.NimUIKitImpl;
import com.netease.nimlib.sdk.LocalImStore;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.RecentContact;

import java.util.List;

/**
 * A P2P chat: the messages (through the registered view holders), one button per action of the
 * common session customization, and a text input with a send button. The list follows the store;
 * while shown, the session's unread count is cleared.
 */
public class MessageFragment extends Fragment {
    public static final String EXTRA_ACCOUNT = "account";

    private String account;
    private BaseMultiItemFetchLoadAdapter adapter;
    private RecyclerView list;
    /**
     * The UI kit adds received messages from observeReceiveMessage and loads history through
     * MsgService queries; this stub instead listens to recent contact changes and, in refresh,
     * reloads the whole session from LocalImStore each time.
     */
    private final Observer<List<RecentContact>> changes = recents -> refresh();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        account = getArguments() != null ? getArguments().getString(EXTRA_ACCOUNT) : null;
        Context context = inflater.getContext();
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);

        list = new RecyclerView(context);
        list.setLayoutManager(new LinearLayoutManager(context));
        adapter = new BaseMultiItemFetchLoadAdapter();
        list.setAdapter(adapter);
        root.addView(list, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));

        SessionCustomization customization = NimUIKitImpl.getCommonP2PSessionCustomization();
        if (customization != null && customization.actions != null) {
            LinearLayout actions = new LinearLayout(context);
            actions.setBaselineAligned(false);
            for (int i = 0; i < customization.actions.size(); i++) {
                BaseAction action = customization.actions.get(i);
                action.setContainer(getActivity(), account, SessionTypeEnum.P2P);
                action.setIndex(i);
                Button button = new Button(context);
                button.setText(action.getTitleId());
                button.setOnClickListener(v -> action.onClick());
                actions.addView(button, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
            }
            root.addView(actions);
        }

        LinearLayout inputRow = new LinearLayout(context);
        EditText input = new EditText(context);
        inputRow.addView(input, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        Button send = new Button(context);
        send.setText("发送");
        send.setOnClickListener(v -> {
            String text = input.getText().toString().trim();
            if (text.length() > 0) {
                input.setText("");
                sendText(text);
            }
        });
        inputRow.addView(send);
        root.addView(inputRow);
        return root;
    }

    @Override
    public void onStart() {
        super.onStart();
        NIMClient.getService(MsgServiceObserve.class).observeRecentContact(changes, true);
        refresh();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The UI kit marks the chat as open with MsgService.setChattingAccount, which also clears
        // the unread count; the stub only clears the count, here and on each refresh while
        // resumed.
        NIMClient.getService(MsgService.class).clearUnreadCount(account, SessionTypeEnum.P2P);
    }

    @Override
    public void onStop() {
        NIMClient.getService(MsgServiceObserve.class).observeRecentContact(changes, false);
        super.onStop();
    }

    /** Hands a result to the action whose request code it carries. */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        SessionCustomization customization = NimUIKitImpl.getCommonP2PSessionCustomization();
        int index = (requestCode >> 8) - 1;
        if (customization != null && customization.actions != null && index >= 0 && index < customization.actions.size()) {
            customization.actions.get(index).onActivityResult(requestCode & 0xff, resultCode, data);
        }
    }

    private void sendText(String text) {
        IMMessage message = MessageBuilder.createTextMessage(account, SessionTypeEnum.P2P, text);
        NIMClient.getService(MsgService.class).sendMessage(message, false).setCallback(new RequestCallbackWrapper<Void>() {
            @Override
            public void onResult(int code, Void result, Throwable exception) {
                if (code != 200 && getContext() != null) {
                    Toast.makeText(getContext(), "发送失败(" + code + ")", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    private void refresh() {
        if (adapter == null) {
            return;
        }
        adapter.setNewData(LocalImStore.get().messages(account));
        if (adapter.getItemCount() > 0) {
            list.scrollToPosition(adapter.getItemCount() - 1);
        }
        if (isResumed()) {
            NIMClient.getService(MsgService.class).clearUnreadCount(account, SessionTypeEnum.P2P);
        }
    }
}
