/*
 * ARouter provider contract with one operation: opening a display of a file described by
 * BriefcaseFileParams from a Context.
 */
package com.elberix.commonservice.connector.service;

import android.content.Context;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.elberix.commonservice.connector.entity.BriefcaseFileParams;

public interface BriefcaseService extends IProvider {

    void openFileDisplay(Context context, BriefcaseFileParams params);
}
