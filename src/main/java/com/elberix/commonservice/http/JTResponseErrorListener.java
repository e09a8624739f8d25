/*
 * Shows the server message as a toast for JTException errors and hands every other error to the
 * shared default listener.
 */
package com.elberix.commonservice.http;

import android.content.Context;

import com.jess.arms.utils.ArmsUtils;
import com.elberix.commonsdk.core.ResponseErrorListenerImpl;
import com.elberix.commonsdk.utils.StringUtils;
import com.elberix.commonservice.http.exception.JTException;

import me.jessyan.rxerrorhandler.handler.listener.ResponseErrorListener;

public class JTResponseErrorListener extends ResponseErrorListenerImpl implements ResponseErrorListener {

  @Override public void handleResponseError(Context context, Throwable t) {
    if(t instanceof JTException){
      String msg = t.getMessage();
      // A JTException with a null or empty message shows nothing at all, and it does not fall
      // through to the default handling either.
      if(StringUtils.isNotEmpty(msg)){
        ArmsUtils.makeText(context, msg);
      }
    }else {
      // Only errors other than JTException reach this call, so network and parse failures keep
      // their default handling.
      super.handleResponseError(context, t);
    }
  }
}
