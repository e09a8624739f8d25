package com.elberix.radar.module_radar.mvp.ui.fragment.feeds;

import com.elberix.jtcommonui.adapter.JTBindableBaseAdapter;

/**
 * 带子内容的动态条目
 */
public interface SubContentFeeds extends JTBindableBaseAdapter.ItemModel, SubContent {
}
