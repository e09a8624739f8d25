// Stand-in for the NetEase IM UI kit (com.netease.nim.uikit): only the members this project calls.
package com.netease.nim.uikit.business.session.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;

import com.netease.nim.uikit.api.model.user.UserInfoObservable;
import com.netease.nim.uikit.business.session.fragment.MessageFragment;
import com.netease.nim.uikit.business.uinfo.UserInfoHelper;
import com.netease.nim.uikit.impl.NimUIKitImpl;

/**
 * The chat screen with one account, titled with its name in the action bar; hosts MessageFragment.
 * The manifest must declare it, with a theme that has an action bar.
 */
public class P2PMessageActivity extends AppCompatActivity {
    public static final String EXTRA_ACCOUNT = MessageFragment.EXTRA_ACCOUNT;
    private final UserInfoObservable.UserInfoObserver userChanges = accounts -> setTitle(UserInfoHelper.getUserName(getIntent().getStringExtra(EXTRA_ACCOUNT)));

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String account = getIntent().getStringExtra(EXTRA_ACCOUNT);
        setTitle(UserInfoHelper.getUserName(account));
        NimUIKitImpl.getUserInfoObservable().registerObserver(userChanges, true);
        if (savedInstanceState == null) {
            MessageFragment fragment = new MessageFragment();
            Bundle args = new Bundle();
            args.putString(MessageFragment.EXTRA_ACCOUNT, account);
            fragment.setArguments(args);
            getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commit();
        }
    }

    @Override
    protected void onDestroy() {
        NimUIKitImpl.getUserInfoObservable().registerObserver(userChanges, false);
        super.onDestroy();
    }

    /** Results of what the chat's actions started go to the chat. */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Fragment fragment = getSupportFragmentManager().findFragmentById(android.R.id.content);
        if (fragment != null) {
            fragment.onActivityResult(requestCode, resultCode, data);
        }
    }
}
