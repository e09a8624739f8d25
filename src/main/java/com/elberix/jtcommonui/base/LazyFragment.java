package com.elberix.jtcommonui.base;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * 懒加载FRAGMENT
 */
public abstract class LazyFragment extends JTBaseFragment{

    private boolean isDataLoaded = false;
    private boolean isPrepared = false;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Set after the view exists, so that lazyLoad can run.
        isPrepared = true;
        lazyLoad();
        return view;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            onVisible();
            lazyLoad();
        } else {
            onInvisible();
        }
    }

    protected void onVisible() {

    }

    protected void onInvisible() {

    }

    protected abstract void LazyLoadData();

    protected void lazyLoad() {
        // Data loads at most once per instance, and only after the view exists and the fragment is
        // visible. A visible hint that arrives before onCreateView is applied once the view is
        // created.
        if (!isPrepared || !getUserVisibleHint() || isDataLoaded) {
            return ;
        }
        LazyLoadData();
        isDataLoaded = true;
    }

}
