/*
 * MVP contract that pairs a view exposing only its Context with a model that declares no methods.
 */
package com.elberix.module_mine.mvp.contract;

import android.content.Context;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

public interface AddColleagueCardContract {
  interface View extends IView {
    Context getContext();
  }

  interface Model extends IModel {
  }
}
