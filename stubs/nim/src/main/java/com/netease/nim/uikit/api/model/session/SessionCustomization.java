// Stand-in for the NetEase IM UI kit (com.netease.nim.uikit): only the members this project calls.
package com.netease.nim.uikit.api.model.session;

import com.netease.nim.uikit.business.session.actions.BaseAction;

import java.util.ArrayList;

/** What a chat screen offers beyond text: one button per action. */
public class SessionCustomization {
    public ArrayList<BaseAction> actions;
}
