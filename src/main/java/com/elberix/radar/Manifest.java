package com.elberix.radar;

/**
 * Each permission string embeds the application id com.elberix.app.radar and must match the name
 * declared for this app.
 */
public final class Manifest {
  public static final class permission {
    /** permission for GeTui SDK. **/
    public static final String radar = "getui.permission.GetuiService.com.elberix.app.radar";
    public static final String MESSAGE = "com.elberix.app.radar.push.permission.MESSAGE";
    public static final String RECEIVE_MSG = "com.elberix.app.radar.permission.RECEIVE_MSG";
    public static final String PROCESS_PUSH_MSG = "com.elberix.app.radar.permission.PROCESS_PUSH_MSG";
    public static final String MIPUSH_RECEIVE = "com.elberix.app.radar.permission.MIPUSH_RECEIVE";
    public static final String C2D_MESSAGE = "com.elberix.app.radar.permission.C2D_MESSAGE";
  }
}
