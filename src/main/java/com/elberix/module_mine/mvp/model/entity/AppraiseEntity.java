/*
 * Mutable pin time and display flag for one appraisal, read and changed by FakeDataManager.
 */
package com.elberix.module_mine.mvp.model.entity;

public class AppraiseEntity {
    public long stickTopTime;
    public boolean isDisplay;
}
