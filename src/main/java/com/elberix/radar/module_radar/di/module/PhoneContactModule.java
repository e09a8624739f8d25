/*
 * Builds the graph for the phone-contact screen. It binds the model, exposes the screen's view as
 * UserInfoSaverContract.View alongside the included UserInfoSaverModule, and adds unscoped
 * providers for the list adapter, layout manager, pinned-header decoration, a name-matching
 * Pattern, a delegate adapter and a linear layout helper.
 */
package com.elberix.radar.module_radar.di.module;

import android.content.Context;
import android.support.v7.widget.RecyclerView;

import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.elberix.jtcommonui.adapter.JTDelegateAdapter;
import com.elberix.jtcommonui.widgets.ScrollLinearLayoutManager;
import com.elberix.radar.module_radar.mvp.contract.PhoneContactContract;
import com.elberix.radar.module_radar.mvp.contract.UserInfoSaverContract;
import com.elberix.radar.module_radar.mvp.model.PhoneContactModel;
import com.elberix.radar.module_radar.mvp.ui.adapter.ContactAdapter;
import com.oushangfeng.pinnedsectionitemdecoration.PinnedHeaderItemDecoration;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

import java.util.regex.Pattern;

@Module(includes = UserInfoSaverModule.class)
public abstract class PhoneContactModule {

    @Binds
    abstract PhoneContactContract.Model bindPhoneContactModel(PhoneContactModel model);

    /**
     * PhoneContactContract.View must extend UserInfoSaverContract.View, and requests for the
     * latter get the same view object.
     */
    @Binds
    abstract UserInfoSaverContract.View bindUserInfoSaverView(PhoneContactContract.View view);

    @Provides
    static ContactAdapter provideAdapter() {
        return new ContactAdapter();
    }

    @Provides
    static RecyclerView.LayoutManager provideLayoutManager(Context context) {
        return new ScrollLinearLayoutManager(context);
    }

    @Provides
    static PinnedHeaderItemDecoration provideHeaderDecoration() {
        return new PinnedHeaderItemDecoration.Builder(1).create();
    }

    /**
     * Group 1 matches a run of CJK ideographs (U+4E00 to U+9FA5), ASCII letters or digits. Under
     * matches(), the string must end in at least two such characters. Because the leading .* is
     * greedy, the group keeps only the last two; for example, "Anna42" gives group 1 = "42".
     */
    @Provides
    static Pattern provideNamePattern() {
        return Pattern.compile(".*([\\u4e00-\\u9fa5a-zA-Z0-9]{2,})");
    }

    @Provides
    static JTDelegateAdapter provideDelegateAdapter(Context context) {
        return new JTDelegateAdapter(context);
    }

    @Provides
    static LayoutHelper provideLinearLayoutHelper() {
        return new LinearLayoutHelper();
    }
}
