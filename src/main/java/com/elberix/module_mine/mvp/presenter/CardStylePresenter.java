/*
 * Runs the card style screen: it loads the stored card info for display and saves the chosen
 * style. fetchCardInfo reads the card info inside an Observable, switches threads with
 * RxUtil.io_main() and pushes the result to the view. save asks CardStyleHelper whether the style
 * needs images. If it does, uploadImage collects the non-empty picked paths, checks them and
 * uploads them through the QCloud service. It then joins the returned URLs with commas and passes
 * them to updateCardInfo. Otherwise updateCardInfo runs directly with the style alone.
 * updateCardInfo closes the screen on success and shows the error on failure.
 */
package com.elberix.module_mine.mvp.presenter;

import android.app.Application;

import com.google.gson.JsonObject;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.elberix.commonsdk.utils.RxUtil;
import com.elberix.commonsdk.utils.StringUtils;
import com.elberix.commonservice.ServiceManager;
import com.elberix.commonservice.callback.Callback;
import com.elberix.commonservice.callback.PictureCallback;
import com.elberix.commonservice.callback.UploadCallback;
import com.elberix.commonservice.http.JTErrorHandleSubscriber;
import com.elberix.commonservice.picture.bean.MediaEntity;
import com.elberix.commonservice.userinfo.bean.CardInfo;
import com.elberix.module_mine.app.config.CardStyleHelper;
import com.elberix.module_mine.mvp.contract.CardStyleContract;
import com.elberix.module_mine.mvp.model.entity.CardSelectType;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class CardStylePresenter extends BasePresenter<CardStyleContract.Model,CardStyleContract.View> {
	@Inject
	RxErrorHandler mErrorHandler;
	@Inject
	AppManager mAppManager;
	@Inject
	ImageLoader mImageLoader;
	@Inject
	Application mApplication;
	
	@Inject
	public CardStylePresenter(CardStyleContract.Model model,CardStyleContract.View rootView){
		super(model,rootView);
	}
	
	@Override
	public void onDestroy(){
		super.onDestroy();
		this.mErrorHandler =  null;
		this.mAppManager =  null;
		this.mImageLoader =  null;
		this.mApplication =  null;
	}

	/**
	 * getCardInfo is called inside subscribe, so it runs on the thread RxUtil.io_main() subscribes
	 * on. addDispose registers the subscription with the base presenter.
	 */
	public void fetchCardInfo() {
		addDispose(Observable.create(new ObservableOnSubscribe<CardInfo>() {
			@Override
			public void subscribe(ObservableEmitter<CardInfo> emitter) throws Exception {
				CardInfo cardInfo = ServiceManager.getInstance().getUserService().getCardInfo();
				emitter.onNext(cardInfo);
				emitter.onComplete();
			}
		}).compose(RxUtil.io_main()).subscribeWith(new JTErrorHandleSubscriber<CardInfo>(mErrorHandler) {
			@Override
			public void onNext(CardInfo cardInfo) {
				// Errors skip this method and go to JTErrorHandleSubscriber with mErrorHandler.
				mRootView.fetchCardInfo(cardInfo);
			}
		}));
	}

	public void addPicture() {
		ServiceManager.getInstance().getPictureService().openAlbum(mRootView.getActivity(), 1, 1, new PictureCallback() {
			@Override
			public void onResult(List<MediaEntity> result) {
				List<String> resultList = new ArrayList<>();
				for (MediaEntity mediaEntity : result) {
					resultList.add(mediaEntity.compressPath);
				}

			}

			@Override
			public void onError(Throwable e) {

			}
		});
	}

	public void save(int styleType, List<CardSelectType> list){
		// On the image path, loading is shown only after the images pass their check inside
		// uploadImage. A rejected selection therefore shows a message with no spinner, while the
		// non-image path shows loading right away.
		if(CardStyleHelper.needImage(styleType)){
			uploadImage(list,styleType);
		} else {
			mRootView.showLoading();
			// Sends only templateType, except when styleType is 9: then customTemplateUrl is still
			// added, with a null value.
			updateCardInfo(false,  null,styleType);
		}

	}

	private void updateCardInfo(boolean isCardHeadImage, String images,int styleType) {
		JsonObject jsonObject = new JsonObject();
		jsonObject.addProperty("templateType",styleType);

		// 9: custom template, whose images are stored as the template URL
		if(styleType == 9){
			jsonObject.addProperty("customTemplateUrl",images);
		} else if(isCardHeadImage){
			jsonObject.addProperty("cardHeadImage",images);
		}

		// Both callbacks hide the loading indicator shown by save or uploadImage; the returned
		// CardInfo is not read.
		ServiceManager.getInstance().getUserService().updateCardInfo(jsonObject, new Callback<CardInfo>() {
			@Override
			public void onSuccess(CardInfo data) {
				mRootView.hideLoading();
				mRootView.killMyself();
			}

			@Override
			public void onError(int code, String errorMessage) {
				mRootView.hideLoading();
				mRootView.showMessage(errorMessage);
			}
		});
	}

	private void uploadImage(List<CardSelectType> list, int styleType){
		List<String> imageList = new ArrayList<>();
		// A null or empty list leaves imageList empty, and checkHasImage then decides whether that
		// is acceptable for this style.
		if(list != null && !list.isEmpty()){
			for (CardSelectType cardSelectType : list) {
				// Entries with a null or empty path are skipped. For example, paths "a.jpg", ""
				// and null give an imageList of just "a.jpg".
				if(StringUtils.isNotEmpty(cardSelectType.path)){
					imageList.add(cardSelectType.path);
				}
			}

		}
		if(!CardStyleHelper.checkHasImage(styleType,imageList)){
			// Shows a prompt asking the user to choose a card image and stops before any upload or
			// loading indicator.
			mRootView.showMessage("请选择名片图");
			return;
		}

		mRootView.showLoading();

		ServiceManager.getInstance().getQCloudService().uploadAlbum(imageList, new UploadCallback<List<String>>() {
			@Override
			public void onSuccess(List<String> data) {
				StringBuilder stringBuilder = new StringBuilder();
				// Puts a comma before every URL except the first: ["u1","u2"] gives "u1,u2", and
				// an empty list gives "".
				for (String imageUrl : data) {
					if(stringBuilder.length() > 0){
						stringBuilder.append(",");
					}
					stringBuilder.append(imageUrl);
				}
				// Passes true so the joined URLs are sent as cardHeadImage, or as
				// customTemplateUrl when the style is 9.
				updateCardInfo(true,stringBuilder.toString(),styleType);
			}

			@Override
			public void onError(int code, String errorMessage) {
				// On upload failure no card update is sent; loading is hidden and the service's
				// message is shown.
				mRootView.hideLoading();
				mRootView.showMessage(errorMessage);
			}

			@Override
			public void onProgress(long uploadedSizeInBytes, long totalSizeInBytes, int currentFileIndex) {

			}
		});
	}
}
