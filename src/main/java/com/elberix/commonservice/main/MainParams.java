/*
 * Plain holder of two public fields, an int type and a page name.
 */
package com.elberix.commonservice.main;

public class MainParams {
    public int fromType;
    public String pageName;
}
