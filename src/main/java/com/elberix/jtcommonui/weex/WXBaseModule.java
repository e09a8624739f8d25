/*
 * Packs the results of Weex module methods into maps for JavaScript. Each map holds a "result"
 * status string and one more entry: either "data", or, for errors, a message keyed by its code.
 * handleResult invokes the callback once, handleResultKeepAlive invokes it so it can be called
 * again, and handleSyncResult returns the map for synchronous calls. The no-data, no-handler,
 * invalid-param and error helpers all go through handleResult.
 */
package com.elberix.jtcommonui.weex;

import android.support.annotation.Nullable;
import android.util.Pair;

import com.google.gson.Gson;
import com.jess.arms.utils.ArmsUtils;
import com.taobao.weex.bridge.JSCallback;
import com.taobao.weex.common.WXModule;

import java.util.HashMap;
import java.util.Map;

/**
 * <p>Description  : WeexModule封装.</p>
 */
public abstract class WXBaseModule extends WXModule {

  public static final String RESULT = "result";
  public static final String RESULT_OK = "success";
  public static final String RESULT_FAILED = "failed";
  private static final String RESULT_FAILED_INVALID_PARAM = "invalid_param";
  private static final String RESULT_FAILED_NO_HANDLER = "no_handler";

  public static final String DATA = "data";

  private static final String UNDEFINED = "undefined";

  /**
   * 处理回调结果
   * @param callback js callback
   * @param result {@link #RESULT_OK}和{@link #RESULT_FAILED}
   * @param data 附加数据
   */
  public static void handleResult(@Nullable JSCallback callback, String result, Object data) {
    // A null callback makes this a silent no-op, so callers need no null check.
    if (callback == null) {
      return;
    }
    Map<String, Object> map = new HashMap<>(4);
    map.put(RESULT, result);

    // A Pair replaces the "data" entry: its second value goes under its first value's string form,
    // e.g. handleError(cb, 404, "not found") sends {"result":"failed","404":"not found"}.
    if (data instanceof Pair) {
      Pair pair = (Pair) data;
      map.put(String.valueOf(pair.first), pair.second);
    } else {
      map.put(DATA, data);
    }
    callback.invoke(map);
  }


  /**
   * 处理回调结果,callback不会释放
   * @param callback js callback
   * @param result {@link #RESULT_OK}和{@link #RESULT_FAILED}
   * @param data 附加数据
   */
  public static void handleResultKeepAlive(@Nullable JSCallback callback, String result, Object data) {
    if (callback == null) {
      return;
    }
    // Unlike handleResult, a Pair here is not unpacked and simply lands under "data".
    Map<String, Object> map = new HashMap<>(4);
    map.put(RESULT, result);
    map.put(DATA, data);
    callback.invokeAndKeepAlive(map);
  }

  /**
   * 同步返回
   * @param result {@link #RESULT_OK}和{@link #RESULT_FAILED}
   * @param data 附加数据
   */
  public static Object handleSyncResult(String result, Object data) {
    Map<String, Object> map = new HashMap<>(4);
    map.put(RESULT, result);
    map.put(DATA, data);
    return map;
  }

  public static void handleNoDataResultOk(@Nullable JSCallback callback) {
    handleResult(callback, RESULT_OK, null);
  }

  /**
   * 无handler的回调
   */
  public static void handleNoHandlerError(@Nullable JSCallback callback) {
    handleResult(callback, RESULT_FAILED, RESULT_FAILED_NO_HANDLER);
  }

  /**
   * 参数无效的回调
   */
  public static void handleInvalidParam(@Nullable JSCallback callback) {
    handleResult(callback, RESULT_FAILED, RESULT_FAILED_INVALID_PARAM);
  }

  /**
   * 错误情况
   * @param code 错误码
   * @param message 错误信息
   */
  public static void handleError(@Nullable JSCallback callback, int code, String message) {
    handleResult(callback, RESULT_FAILED, Pair.create(code, message));
  }

  protected Gson getGson() {
    // Reads the context from mWXSDKInstance, so this only works once the module is attached to a
    // Weex instance.
    return ArmsUtils.obtainAppComponentFromContext(mWXSDKInstance.getContext()).gson();
  }

}
