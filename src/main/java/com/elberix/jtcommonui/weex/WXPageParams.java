/*
 * Holds the values handed to the Weex page screen: bundle URL, initial JSON data, loading and
 * back-button flags, fragment route and page configuration.
 */
package com.elberix.jtcommonui.weex;

public class WXPageParams {
	public String bundleUrl;
	public String jsonInitData;
	public boolean isBigData;
	public boolean hidePageLoading;
	//是否隐藏返回键,默认不隐藏
	public boolean hideBack;
	public String Ws;
	public String aRouterPath;


	//页面的一些配置
	public WXPageConfig pageConfig;
}
