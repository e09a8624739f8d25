/*
 * Dagger factory for EditableKeywordsAdapter. Because the adapter has no dependencies, one shared
 * factory instance is used, and every get() call builds a new adapter.
 */
package com.elberix.im.module_im.mvp.ui.adapter;

import dagger.internal.Factory;

public final class EditableKeywordsAdapter_Factory implements Factory<EditableKeywordsAdapter> {
  /**
   * One stateless instance serves every create() call.
   */
  private static final EditableKeywordsAdapter_Factory INSTANCE = new EditableKeywordsAdapter_Factory();

  @Override
  public EditableKeywordsAdapter get() {
    return provideInstance();
  }

  public static EditableKeywordsAdapter provideInstance() {
    return new EditableKeywordsAdapter();
  }

  public static EditableKeywordsAdapter_Factory create() {
    return INSTANCE;
  }

  public static EditableKeywordsAdapter newEditableKeywordsAdapter() {
    return new EditableKeywordsAdapter();
  }
}
