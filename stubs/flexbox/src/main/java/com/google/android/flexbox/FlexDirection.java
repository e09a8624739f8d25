// Stand-in for flexbox-layout (com.google.android.flexbox): only the members this project calls.
package com.google.android.flexbox;

/** Main axis of a flex container. Only left-to-right rows are laid out here. */
public @interface FlexDirection {
    int ROW = 0;
}
