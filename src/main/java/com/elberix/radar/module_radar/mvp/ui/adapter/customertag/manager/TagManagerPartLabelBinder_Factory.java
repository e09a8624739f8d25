/*
 * Dagger factory for the label binder. The binder needs nothing, so create() hands out one shared
 * factory instance, while each get() still builds a new binder.
 */
package com.elberix.radar.module_radar.mvp.ui.adapter.customertag.manager;

import dagger.internal.Factory;

public final class TagManagerPartLabelBinder_Factory implements Factory<TagManagerPartLabelBinder> {
  private static final TagManagerPartLabelBinder_Factory INSTANCE = new TagManagerPartLabelBinder_Factory();

  @Override
  public TagManagerPartLabelBinder get() {
    return provideInstance();
  }

  public static TagManagerPartLabelBinder provideInstance() {
    return new TagManagerPartLabelBinder();
  }

  public static TagManagerPartLabelBinder_Factory create() {
    return INSTANCE;
  }

  /**
   * Builds a binder directly, without going through the factory instance.
   */
  public static TagManagerPartLabelBinder newTagManagerPartLabelBinder() {
    return new TagManagerPartLabelBinder();
  }
}
