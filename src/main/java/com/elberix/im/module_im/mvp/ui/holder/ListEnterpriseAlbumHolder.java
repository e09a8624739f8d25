/*
 * Shows an enterprise album in the im_layout_enterprise_album layout, reusing the parent holder's
 * filling of image, title, description and company.
 */
package com.elberix.im.module_im.mvp.ui.holder;

import android.content.Context;

import com.elberix.im.module_im.R;

public class ListEnterpriseAlbumHolder extends EnterpriseAlbumHolder {

    public ListEnterpriseAlbumHolder(Context context) {
        super(context);
    }

    @Override
    protected int initView() {
        return R.layout.im_layout_enterprise_album;
    }
}
