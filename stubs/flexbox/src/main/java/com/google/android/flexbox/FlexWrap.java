// Stand-in for flexbox-layout (com.google.android.flexbox): only the members this project calls.
package com.google.android.flexbox;

/** Whether items go onto new lines. Items always wrap here. */
public @interface FlexWrap {
    int WRAP = 1;
}
