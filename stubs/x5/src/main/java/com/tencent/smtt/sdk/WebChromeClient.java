// Stand-in for the Tencent X5 web view SDK (com.tencent.smtt): only the members this project calls.
package com.tencent.smtt.sdk;

/** The X5 chrome client, here the system one. */
public class WebChromeClient extends android.webkit.WebChromeClient {
}
