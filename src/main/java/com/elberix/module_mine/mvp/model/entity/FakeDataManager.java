/*
 * Keeps 50 in-memory AppraiseEntity objects in a lazily created singleton and serves pages of
 * them. fetchAppraises with type 1 pages the whole list in stored order; any other type pages only
 * displayed entries, with the most recently pinned first. clearAppraise, displayAppraise and
 * stickTopAppraise change mData by index, and every later fetch reads the same list, so it sees
 * those changes.
 */
package com.elberix.module_mine.mvp.model.entity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class FakeDataManager {

    public List<AppraiseEntity> mData;

    private FakeDataManager() {
        initAppraise();
    }

    /**
     * The holder class builds INSTANCE on the first call to get(), and class initialization makes
     * that happen once.
     */
    private static class SingletonHolder {

        private static final FakeDataManager INSTANCE = new FakeDataManager();
    }

    public static FakeDataManager get() {
        return SingletonHolder.INSTANCE;
    }

    private void initAppraise() {
        mData = new ArrayList<>();
        // New entries have isDisplay false, so non-type-1 pages stay empty until displayAppraise
        // turns some on.
        for (int i = 0; i < 50; i++) {
            mData.add(new AppraiseEntity());
        }
    }

    public List<AppraiseEntity> fetchAppraises(int page, int limit, int type) {
        List<AppraiseEntity> result = new ArrayList<>();
        int index;
        if (type == 1) {
            // Type 1 pages over all of mData. For example, page 2 with limit 20 reads indices 40
            // to 49, stopping at mData.size(), so the last page can be short or empty.
            for (index = page * limit; index < (page + 1) * limit && index < mData.size(); index++) {
                result.add(mData.get(index));
            }
        } else {
            List<AppraiseEntity> allDisplayList = getAllDisplayList();

            // Each index is checked against the filtered list and skipped if out of range, so a
            // page past the end is empty.
            for (index = page * limit; index < (page + 1) * limit; index++) {

                if (index < 0 || index >= allDisplayList.size()) {
                    continue;
                }
                result.add(allDisplayList.get(index));
            }
        }
        return result;
    }

    /**
     * Removal shifts later entries down one, so indexes taken from earlier pages then point at
     * other entries.
     */
    public void clearAppraise(int index) {
        mData.remove(index);
    }

    public void displayAppraise(int index, boolean isDisplay) {
        mData.get(index).isDisplay = isDisplay;
    }

    public void stickTopAppraise(int index) {
        mData.get(index).stickTopTime = System.currentTimeMillis();
    }

    private List<AppraiseEntity> getAllDisplayList() {
        List<AppraiseEntity> list = new ArrayList<>();
        for (AppraiseEntity e : mData) {
            if (e.isDisplay) {
                list.add(e);
            }
        }
        // Sorts by stickTopTime descending, so unpinned entries (time 0) come after pinned ones
        // and, because Collections.sort is stable, keep their list order.
        Collections.sort(list, new Comparator<AppraiseEntity>() {
            @Override
            public int compare(AppraiseEntity o1, AppraiseEntity o2) {
                if (o2.stickTopTime - o1.stickTopTime > 0) {
                    return 1;
                } else if (o2.stickTopTime - o1.stickTopTime < 0) {
                    return -1;
                }
                return 0;
            }
        });
        return list;
    }
}
