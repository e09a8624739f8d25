/*
 * Reads res/xml/avg_config.xml into a map from page name to PageEvent. A pull-parser loop sends
 * start and end tags to handlers. A page tag creates a PageEvent from its attributes, event tags
 * add path-to-value entries to the current page, and the page end tag stores the page under its
 * path. A page with a non-empty tag attribute also becomes the HOME_PAGE entry.
 */
package com.elberix.android.avengers;

import android.content.Context;
import android.content.res.XmlResourceParser;
import android.text.TextUtils;
import android.util.Log;

import com.elberix.android.avengers.model.PageEvent;

import java.io.IOException;
import java.util.HashMap;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * avg_config.xml
 */

class ConfigXmlParser {
	/**
	 * Entries build up across calls on the same instance; Avengers creates a new parser for each
	 * init.
	 */
	private HashMap<String, PageEvent> configMap = new HashMap<>();

	public synchronized HashMap<String, PageEvent> parse(Context context) {
		// Looks the resource up first under the package of the context's class, then under the
		// application package name; returns null if both fail.
		String packageName = context.getClass().getPackage().getName();
		int resId = context.getResources().getIdentifier("avg_config", "xml", packageName);
		if (resId == 0) {
			resId = context.getResources().getIdentifier("avg_config", "xml",
					context.getPackageName());
			if (resId == 0) {
				Log.e(Avengers.TAG, "res/xml/" + "avg_config" + ".xml is missing!");
				return null;
			}
		}
		XmlResourceParser parser = context.getResources().getXml(resId);
		try {
			return parse(parser);
		} finally {
			// The parser is closed even when parsing throws.
			parser.close();
		}
	}

	private PageEvent pageEvent = null;

	public HashMap<String, PageEvent> parse(XmlPullParser parser) {
		pageEvent = null;
		// -1 matches no case, so the first pass only advances to the first parser event.
		int eventType = -1;
		while (eventType != XmlPullParser.END_DOCUMENT) {
			switch (eventType) {
				case XmlPullParser.START_TAG://当前是一个标签。
					handleStartTag(parser);
					break;
				case XmlPullParser.END_TAG://一个标签结束了。
					handleEndTag(parser);
					break;
			}
			try {
				eventType = parser.next();
			} catch (XmlPullParserException e) {
				e.printStackTrace();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		return configMap;
	}

	private void handleStartTag(XmlPullParser parser) {
		String elemName = parser.getName();
		if (elemName.equals("page")) {
			pageEvent = new PageEvent();
			String path = parser.getAttributeValue(null, "path");
			String value = parser.getAttributeValue(null, "value");
			// Any non-empty tag attribute marks the home page, and only its path is copied; a
			// later home page replaces an earlier one.
			String homePage = parser.getAttributeValue(null, "tag");
			String ignore = parser.getAttributeValue(null, "ignore");
			if (!TextUtils.isEmpty(homePage)) {
				PageEvent homePageEvent = new PageEvent();
				homePageEvent.pageName = path;
				configMap.put(Avengers.HOME_PAGE, homePageEvent);
			}
			pageEvent.pageName = path;
			// value falls back to path, and ignore is true for any non-empty ignore attribute,
			// including "false".
			pageEvent.value = TextUtils.isEmpty(value) ? path : value;
			pageEvent.ignore = !TextUtils.isEmpty(ignore);
		} else if (TextUtils.equals("event", elemName)) {
			//页面事件
			if (pageEvent != null) {
				if (pageEvent.eventMap == null) {
					pageEvent.eventMap = new HashMap<>();
				}
				String clickPath = parser.getAttributeValue(null, "path");
				String eventId = parser.getAttributeValue(null, "value");
				pageEvent.eventMap.put(clickPath, eventId);
			}
		} else if (TextUtils.equals("api", elemName)) {
			//api 标签暂不处理
		}
	}

	private void handleEndTag(XmlPullParser parser) {
		String elemName = parser.getName();
		switch (elemName) {
			case "page":
				//页面
				if(pageEvent != null){
					// Pages are keyed by path, so a duplicate path replaces the earlier entry.
					configMap.put(pageEvent.pageName, pageEvent);
				}
				break;
			case "event":
				//事件
				break;
			default:
				break;
		}
	}
}
