/*
 * Runs the screen where the user edits the share guide text of their card. When the view reaches
 * ON_CREATE, it loads share entries from the model, gives them to the injected adapter and seeds
 * the view's template text from the first entry. save() checks the entered text and sends it as
 * the "copywriting" field through the user service, with a loading indicator around the request.
 * The screen closes on success and shows the error message on failure. onDestroy drops the
 * injected helpers after the base teardown.
 */
package com.elberix.module_mine.mvp.presenter;

import android.app.Application;
import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.OnLifecycleEvent;
import android.text.TextUtils;

import com.google.gson.JsonObject;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.elberix.commonservice.ServiceManager;
import com.elberix.commonservice.callback.Callback;
import com.elberix.commonservice.http.entity.JTResp;
import com.elberix.commonservice.userinfo.bean.CardInfo;
import com.elberix.module_mine.mvp.contract.CardShareSettingContract;
import com.elberix.module_mine.mvp.model.entity.CardShareEntity;
import com.elberix.module_mine.mvp.ui.adapter.CardShareAdapter;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class CardShareSettingPresenter extends BasePresenter<CardShareSettingContract.Model,CardShareSettingContract.View> {
	@Inject
	RxErrorHandler mErrorHandler;
	@Inject
	AppManager mAppManager;
	@Inject
	ImageLoader mImageLoader;
	@Inject
	Application mApplication;
	/**
	 * Receives the share entries in onCreate; the view presumably shows this adapter's list.
	 */
	@Inject
	CardShareAdapter mAdapter;
	
	@Inject
	public CardShareSettingPresenter(CardShareSettingContract.Model model,CardShareSettingContract.View rootView){
		super(model,rootView);
	}
	
	/**
	 * Runs on the lifecycle owner's ON_CREATE event. bindToLifecycle ties the request to the view,
	 * so the stream is cut off when the view's lifecycle ends.
	 */
	@OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
	public void onCreate() {
		mModel.fetchCardShare()
				.compose(RxLifecycleUtils.bindToLifecycle(mRootView))
				.subscribe(new ErrorHandleSubscriber<JTResp<List<CardShareEntity>>>(mErrorHandler) {
					@Override
					public void onNext(JTResp<List<CardShareEntity>> t) {
						List<CardShareEntity> data = t.getData();
						// A null or empty list returns quietly: the adapter and template text stay
						// as they were and no message is shown.
						if(data == null || data.isEmpty()){
							return;
						}
						mAdapter.setNewData(data);
						// Only the first entry's content seeds the template; the other entries
						// reach only the adapter.
						mRootView.setTemplateContent(data.get(0).content);
					}
				});


	}
	
	@Override
	public void onDestroy(){
		super.onDestroy();
		// Clears the references after super.onDestroy(); mAdapter and the view are not cleared
		// here.
		this.mErrorHandler =  null;
		this.mAppManager =  null;
		this.mImageLoader =  null;
		this.mApplication =  null;
	}

	/**
	 * 保存
	 */
	public void save(String copywriting) {
		// TextUtils.isEmpty is true for null and for "", but a text of only spaces passes and is
		// sent.
		if(TextUtils.isEmpty(copywriting)){
			mRootView.showMessage("请输入分享引导语");
			return;
		}
		JsonObject jsonObject = new JsonObject();
		jsonObject.addProperty("copywriting",copywriting);
		// The loading indicator shows before the request; both callbacks hide it, so it never
		// stays up after a reply.
		mRootView.showLoading();
		ServiceManager.getInstance().getUserService().updateCardInfo(jsonObject, new Callback<CardInfo>() {
			@Override
			public void onSuccess(CardInfo data) {
				mRootView.hideLoading();
				// On success the returned CardInfo is not read; the screen simply closes.
				mRootView.killMyself();
			}

			@Override
			public void onError(int code, String errorMessage) {
				mRootView.hideLoading();
				mRootView.showMessage(errorMessage);
			}
		});
	}
}
