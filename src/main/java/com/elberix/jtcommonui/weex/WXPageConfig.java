/*
 * Holds a Weex page's appearance settings: navigation bar title, colors and visibility,
 * presentation and transition values, and a list of navigation bar items. Each item carries text,
 * image, badge, border and position attributes.
 */
package com.elberix.jtcommonui.weex;

import java.util.List;

public class WXPageConfig {
	public List<NavigationItemsBean> navigationItems;
	public String navigationBarTitle;
	public String navigationBarTitleColor;
	public String backgroundColor;
	public boolean navigationBarHidden;
	public String navigationBarBackgroundColor;
	public String present;
	public String presentWithNavigationBar;
	public String transition;
	public boolean needTransition;

	public static class NavigationItemsBean {
		/**
		 * position : 1
		 * textColor : #6EABFF
		 * title : 返回
		 * type : 2
		 * showBadge : true
		 * badgeNumber : 1
		 */
		public int imagePosition;
		public String image;
		public int position;
		public String textColor;
		public String title;
		public String type;
		public boolean showBadge;
		public int badgeNumber;
		public String backgroundColor;
		/**
		 * Starts at 16 when built through the implicit constructor; a parser that supplies the
		 * field overwrites it.
		 */
		public int font=16;
		public String borderColor;
		public int borderWidth;
		public int cornerRadius;

	}
}
