/*
 * MVP contract for picking a school: the model searches university names and returns them as
 * strings, and the view exposes its Context and controls load-more.
 */
package com.elberix.module_mine.mvp.contract;

import android.content.Context;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.elberix.commonservice.http.entity.JTResp;

import io.reactivex.Observable;

import java.util.List;

public interface SchoolSelectContract {
	interface View extends IView {

		Context getContext();

		void finishLoadMore(boolean end);

		void updateLoadMoreEnable(boolean enable);
	}

	interface Model extends IModel {

		Observable<JTResp<List<String>>> universityNameSearch(String param, String key3, String file);
	}
}
