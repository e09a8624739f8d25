/*
 * Event-bus tags for WeexPageFragment's toolbar title and button updates.
 */
package com.elberix.business.component.service.weex;

public interface WeexEventBusHub {
    String SET_TOOLBAR_TITLE = "setWeexPageToolbarTitle";
    String SET_TOOLBAR_BTN = "setWeexPageToolbarBtn";
}
