package com.elberix.business.component.service.weex.component;

/**
 * Callbacks for a view being attached to or detached from its window.
 */
public interface ViewAttachStatusListener {
    void onAttachToWindow();

    void onDetachFromWindow();
}
