/*
 * Holds one page's tracking settings: value, ignore flag, page name, and id-keyed event and api
 * maps.
 */
package com.elberix.android.avengers.model;

import java.util.HashMap;

public class PageEvent {
    public String value;
    public boolean ignore;
    public String pageName;
    public HashMap<String,String> eventMap;  //key:id ;value:event

    public HashMap<String,String> apiMap;
}
