/*
 * Collects page-view and click analytics for an Android app and posts each event to a server. A
 * single init call registers activity lifecycle callbacks, and those add fragment callbacks to
 * each activity. Activity create and destroy, and fragment resume and pause, become page open and
 * close reports. Settings parsed from avg_config.xml decide which pages are skipped, which page
 * counts as the home page (adding app start and quit reports) and which click paths map to event
 * ids. Clicks reach onClick from AvengersFrameLayout, and every report goes out as its own HTTP
 * post through the shared OkHttpClient that init creates.
 */
package com.elberix.android.avengers;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.elberix.android.avengers.model.EventBuilder;
import com.elberix.android.avengers.model.EventObject;
import com.elberix.android.avengers.model.PageEvent;
import com.elberix.android.avengers.util.AutoUtil;
import com.elberix.android.avengers.util.HttpUtil;
import com.elberix.android.avengers.util.IDUtil;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Response;

/**
 * 日志收集类
 */

public class Avengers {

	/**
	 * <p>单例对象(延迟初始化)</p>
	 *
	 * @return 单例对象
	 */
	public static Avengers getInstance() {
		// The holder idiom creates INSTANCE when SingletonHolder is first loaded, which is the
		// first getInstance call, and JVM class initialization makes that creation thread-safe.
		return SingletonHolder.INSTANCE;
	}

	private static class SingletonHolder {
		private static final Avengers INSTANCE = new Avengers();
	}

	/**
	 * Empty until init stores the given url; other classes can read it through getRequestUrl.
	 */
	private String requestUrl = "";//请求url
	private OkHttpClient httpClient;
	/**
	 * Keyed by page name from the XML, plus the reserved HOME_PAGE key; it is null when the
	 * resource is missing, which is why hasConfig checks for null.
	 */
	private HashMap<String, PageEvent> configMap;

	private String visitTag;//会话标识
	private boolean hasInit = false;//是否初始化
	private boolean logEnable = false;//日志打印开关
	private String uuid;//唯一标识
	private Context context;

	private String corpid;//企业id
	private String productid;//产品id
	private String userId;//用户id

	private Avengers() {
	}

	//初始化
	public void init(Application application, String url) {
		// A second init returns here, so lifecycle callbacks are never registered twice, which
		// would report every page event twice.
		if (hasInit) {
			log("Avengers has init");
			return;
		}
		visitTag = IDUtil.generateVisitTag(null);
		uuid = IDUtil.getUUID(application);
		requestUrl = url;
		context = application.getApplicationContext();
		hasInit = true;
		httpClient = new OkHttpClient();
		// parse returns null when res/xml/avg_config.xml is not found; every page is then reported
		// with no ignore or home-page checks.
		configMap = new ConfigXmlParser().parse(application);
		application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
			@Override
			public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
				try {
					// The page tag is the activity's simple class name unless the launching Intent
					// carries a non-empty "TAG" extra; for example, MainActivity started with
					// TAG="Home" is reported as "Home".
					String tag = activity.getClass().getSimpleName();
					if (activity.getIntent() != null) if (!TextUtils.isEmpty(activity.getIntent().getStringExtra("TAG"))) {
						tag = activity.getIntent().getStringExtra("TAG");
					}
					log(tag + "=>onCreate");
					// Fragment tracking is attached to each activity as it is created, so only
					// support fragments of activities created after init are seen.
					registerFragmentCallbacks(activity);
					pageOpen(tag);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}

			@Override
			public void onActivityStarted(Activity activity) {
			}

			@Override
			public void onActivityResumed(Activity activity) {

			}

			@Override
			public void onActivityPaused(Activity activity) {
			}

			@Override
			public void onActivityStopped(Activity activity) {
			}

			@Override
			public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

			}

			@Override
			public void onActivityDestroyed(Activity activity) {
				try {
					String tag = activity.getClass().getSimpleName();
					// Same tag rule as onActivityCreated, so the close report names the same page
					// as the open report.
					if (activity.getIntent() != null) if (!TextUtils.isEmpty(activity.getIntent().getStringExtra("TAG"))) {
						tag = activity.getIntent().getStringExtra("TAG");
					}
					log(tag + "=>onDestroy");
					pageClose(tag);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		});
	}

	/**
	 * With config loaded, a page marked ignore sends nothing, and the home page sends APP_OPEN
	 * before PAGE_OPEN. For example, if the home path is "MainActivity", creating it sends
	 * "startup" and then "show". Without config, only PAGE_OPEN is sent.
	 */
	private void pageOpen(String tag) {
		if (hasConfig()) {
			PageEvent page = configMap.get(tag);
			if (page != null && page.ignore) {
				return;
			}
			PageEvent homePage = configMap.get(HOME_PAGE);
			if (homePage != null) {
				if (TextUtils.equals(homePage.pageName, tag)) {
					//report
					report(tag, APP_OPEN);
				}
			}
		}
		//report
		report(tag, PAGE_OPEN);
	}

	/**
	 * Mirror of pageOpen: ignored pages send nothing, and the home page sends "quit" before
	 * "hide".
	 */
	private void pageClose(String tag) {
		if (hasConfig()) {
			PageEvent page = configMap.get(tag);
			if (page != null && page.ignore) {
				return;
			}
			PageEvent homePage = configMap.get(HOME_PAGE);
			if (homePage != null) {
				if (TextUtils.equals(homePage.pageName, tag)) {
					report(tag, APP_CLOSE);
				}
			}
		}
		report(tag, PAGE_CLOSE);
	}

	private void registerFragmentCallbacks(Activity activity) {
		if (activity instanceof FragmentActivity) {
			FragmentManager manager = ((FragmentActivity) activity).getSupportFragmentManager();
			// Passing false keeps the callbacks non-recursive, so fragments nested inside other
			// fragments are not tracked.
			manager.registerFragmentLifecycleCallbacks(new FragmentManager.FragmentLifecycleCallbacks() {
				@Override
				public void onFragmentViewCreated(@NonNull FragmentManager fm, @NonNull Fragment f, @NonNull View v, @Nullable Bundle savedInstanceState) {
					super.onFragmentViewCreated(fm, f, v, savedInstanceState);
					log(f.getClass().getSimpleName() + "=>onViewCreated");
				}

				@Override
				public void onFragmentCreated(@NonNull FragmentManager fm, @NonNull Fragment f, @Nullable Bundle savedInstanceState) {
					super.onFragmentCreated(fm, f, savedInstanceState);

				}

				@Override
				public void onFragmentResumed(FragmentManager fm, Fragment f) {
					super.onFragmentResumed(fm, f);
					// Tag precedence is class simple name, then the fragment tag, then a string
					// argument under "<packageName>.TAG". For example, package com.app with
					// argument "com.app.TAG"="List" reports "List".
					String tag = f.getClass().getSimpleName();
					String fragmentTag = f.getTag();
					if (!TextUtils.isEmpty(fragmentTag)) {
						tag = fragmentTag;
					}
					// getContext is null when the fragment is not attached; the argument override
					// is then skipped.
					Context context = f.getContext();
					if (context != null) {
						String packageName = context.getPackageName();
						String tagName = packageName + ".TAG";
						if (f.getArguments() != null) {
							if (!TextUtils.isEmpty(f.getArguments().getString(tagName))) {
								tag = f.getArguments().getString(tagName);
							}
						}
					}
					// Resume and pause act as open and close, so each time a fragment becomes
					// visible or hidden it is reported again.
					pageOpen(tag);
				}

				@Override
				public void onFragmentPaused(FragmentManager fm, Fragment f) {
					super.onFragmentPaused(fm, f);
					String tag = f.getClass().getSimpleName();
					String fragmentTag = f.getTag();
					if (!TextUtils.isEmpty(fragmentTag)) {
						tag = fragmentTag;
					}
					Context context = f.getContext();
					if (context != null) {
						String packageName = context.getPackageName();
						String tagName = packageName + ".TAG";
						if (f.getArguments() != null) {
							if (!TextUtils.isEmpty(f.getArguments().getString(tagName))) {
								tag = f.getArguments().getString(tagName);
							}
						}
					}
					pageClose(tag);
				}

				@Override
				public void onFragmentDestroyed(@NonNull FragmentManager fm, @NonNull Fragment f) {
					super.onFragmentDestroyed(fm, f);

				}
			}, false);
		}
	}

	//开关log
	public Avengers setLogEnable(boolean enable) {
		// Returns this so setup calls can be chained.
		logEnable = enable;
		return this;
	}

	/**
	 * Writes to logcat under the "Avengers" tag only when logging is enabled.
	 */
	public void log(String text) {
		if (logEnable) {
			Log.d(TAG, text);
		}
	}

	//是否有配置文件
	public boolean hasConfig() {
		return configMap != null && !configMap.isEmpty();
	}

	//上报事件 页面事件
	public void report(String pageName, String opType) {
		// A page event carries the page name as its url, type "page" and the op type ("startup",
		// "quit", "show" or "hide") as its event id.
		EventObject event = new EventBuilder().setPageUrl(pageName).setType(TYPE_PAGE).setEventId(opType).build();
		report(event);
	}

	//上报事件 点击事件
	public void reportEvent(String userId, String eventId) {
		reportEvent(userId, eventId, "");
	}

	//上报事件 点击事件
	public void reportEvent(String userId, String eventId, String eventExt) {
		// A click event built here sets no page url or type, and it uses the userId argument, not
		// the stored userId field.
		EventObject event = new EventBuilder().setUserId(userId).setEventId(eventId).setEventExt(eventExt).build();
		report(event);
	}

	//上报事件 页面事件
	public void report(String pageName, String opType, String eventExt) {
		EventObject event = new EventBuilder().setPageUrl(pageName)
				.setType(TYPE_PAGE)
				.setEventId(opType)
				.setEventExt(eventExt)
				.build();
		report(event);
	}

	//上报事件
	public void report(EventObject event) {
		// Each event is posted alone in a one-element list, and the call runs asynchronously. A
		// failure is only printed, with no retry.
		ArrayList<EventObject> eventObjects = new ArrayList<>();
		eventObjects.add(event);
		HttpUtil.post(httpClient, eventObjects, new Callback() {
			@Override
			public void onFailure(Call call, IOException e) {
				e.printStackTrace();
			}

			@Override
			public void onResponse(Call call, Response response) throws IOException {
				// The body is never read; closing the response releases its connection.
				response.close();
			}
		});
	}

	//包装根布局
	public View createPageView(String tag, View pageView) {
		// Wrapping a page's root view routes its touches through AvengersFrameLayout, which calls
		// onClick.
		return AvengersFrameLayout.wrap(tag, pageView);
	}

	public String getCorpid() {
		return corpid;
	}

	public Avengers setCorpid(String corpid) {
		this.corpid = corpid;
		return this;
	}

	public String getProductid() {
		return productid;
	}

	public Avengers setProductid(String productid) {
		this.productid = productid;
		return this;
	}

	public String getUserId() {
		return userId;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	public Context getContext() {
		return context;
	}

	/**
	 * A click is reported only when config is loaded and that page has an eventMap entry for the
	 * exact view path; with no config nothing is sent. For example, if a page maps a path to
	 * "btn_buy", a click there sends a "click" event with id "btn_buy".
	 */
	public void onClick(View view) {
		String tag = AutoUtil.getPageName(view);
		String clickPath = AutoUtil.getPath(view.getContext(), view);
		if (hasConfig()) {//有配置文件
			PageEvent pageEvent = configMap.get(tag);
			if (pageEvent == null || pageEvent.eventMap == null) {
				return;
			}
			String eventId = pageEvent.eventMap.get(clickPath);
			if (eventId == null) {
				return;
			}
			report(new EventBuilder().setPageUrl(tag).setType(TYPE_CLICK).setEventId(eventId).build());
			return;
		}
	}

	/**
	 * The first four values are sent as event ids and the next two as event types. HOME_PAGE is
	 * the reserved configMap key for the home page entry.
	 */
	public static final String APP_OPEN = "startup";
	public static final String APP_CLOSE = "quit";
	public static final String PAGE_OPEN = "show";
	public static final String PAGE_CLOSE = "hide";
	public static final String TYPE_PAGE = "page";
	public static final String TYPE_CLICK = "click";
	public static final String TAG = "Avengers";
	public static final String HOME_PAGE = "HomePage";

	public String getVisitTag() {
		return visitTag;
	}

	public String getUuid() {
		return uuid;
	}

	public String getRequestUrl() {
		return requestUrl;
	}

	public boolean isLogEnable() {
		return logEnable;
	}

	public boolean hasInit() {
		return hasInit;
	}
}
