// Stand-in for flexbox-layout (com.google.android.flexbox): only the members this project calls.
package com.google.android.flexbox;

/** Cross-axis alignment of items in a line. Items are always top-aligned here. */
public @interface AlignItems {
    int FLEX_START = 0;
}
