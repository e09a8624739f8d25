/*
 * A page fragment that shows a name passed in through its arguments and, when that name is tapped,
 * opens a menu of picture-service actions. The actions are album picking, camera capture, image
 * preview, album picking followed by cropping, and an Rx album-to-crop chain, and their results
 * are only logged or toasted. newInstance stores the name in the argument bundle, onCreate reads
 * it back into pageName, and initData writes it into the bound TextView. Each lifecycle callback
 * logs its own name, the page name and the instance through printLife.
 */
package com.elberix.radar.mvp.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.di.component.AppComponent;
import com.elberix.commonservice.ServiceManager;
import com.elberix.commonservice.callback.PicCropCallback;
import com.elberix.commonservice.callback.PictureCallback;
import com.elberix.commonservice.callback.SendMsgCallBack;
import com.elberix.commonservice.picture.bean.CropConfig;
import com.elberix.commonservice.picture.bean.MediaEntity;
import com.elberix.commonservice.picture.function.CropObservableFunction;
import com.elberix.jtcommonui.base.JTBaseFragment;
import com.elberix.radar.R;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import timber.log.Timber;

public class EmptyFragment extends JTBaseFragment {

    /**
     * Bundle key written by newInstance and read back in onCreate; both must use the same key.
     */
    private static final String ARG_PAGE_NAME = "page_name";
    /**
     * Filled in by the binding class from R.id.tv_name; the same view is the click target that
     * calls onViewClicked.
     */
    @BindView(R.id.tv_name)
    TextView tvName;
    /**
     * Stays "" when the fragment has no arguments; otherwise onCreate replaces it with the stored
     * name.
     */
    private String pageName = "";

    /**
     * Puts the name in the arguments bundle rather than a field, so the framework restores it when
     * it recreates the fragment.
     */
    public static EmptyFragment newInstance(String pageName) {
        EmptyFragment fragment = new EmptyFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PAGE_NAME, pageName);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_empty, container, false);
    }

    @Override
    public void initData(@Nullable Bundle outState) {
        // Runs after the view has been inflated and bound, so tvName is non-null, and pageName has
        // already been set in onCreate.
        tvName.setText(pageName);
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @OnClick(R.id.tv_name)
    public void onViewClicked() {
        testPictureService();
    }

    private void testImService() {
    }

    private void testPictureService() {

        // The tapped index "which" (0 to 4) follows the array order and is matched by the switch
        // cases, so adding or reordering an item needs a matching case change.
        new AlertDialog.Builder(mContext).setItems(new String[]{"相册", "相机", "图片预览", "剪裁","rx相册裁剪"}, (dialog, which) -> {
            switch (which) {
                case 0:
                    // Each returned MediaEntity is logged; errors are ignored.
                    ServiceManager.getInstance().getPictureService().openAlbum(mActivity, 9, new PictureCallback() {
                        @Override
                        public void onResult(List<MediaEntity> list) {
                            for (MediaEntity m : list) {
                                Timber.d("media=>%s", m.toString());
                            }
                        }

                        @Override
                        public void onError(Throwable error) {

                        }
                    });
                    break;
                case 1:
                    // Same handling as the album case: each captured entity is logged, and errors
                    // are ignored.
                    ServiceManager.getInstance().getPictureService().openCamera(mActivity, 2, new PictureCallback() {
                        @Override
                        public void onResult(List<MediaEntity> list) {
                            for (MediaEntity m : list) {
                                Timber.d("media=>%s", m.toString());
                            }
                        }

                        @Override
                        public void onError(Throwable error) {

                        }
                    });
                    break;
                case 2:
                    // Builds a one-element list whose only entity has just its path set, then
                    // previews it starting at index 0.
                    ArrayList<MediaEntity> ms = new ArrayList<>();
                    MediaEntity m = new MediaEntity();
                    m.path = "/storage/emulated/0/PictureSelector/CameraImage/PictureSelector_20190104_200237.JPEG";
                    ms.add(m);
                    ServiceManager.getInstance().getPictureService().openPreviewImage(0, ms);
                    break;
                case 3:
                    ServiceManager.getInstance().getPictureService().openAlbum(mActivity, 9, new PictureCallback() {
                        @Override
                        public void onResult(List<MediaEntity> list) {
                            for (MediaEntity m : list) {
                                Timber.d("media=>%s", m.toString());
                                // One crop request is started for each picked image inside the
                                // loop, so picking three images launches three crops, each
                                // reporting through its own callback.
                                CropConfig config = new CropConfig(m.path);
                                config.dimmedLayerType = 1;
                                config.aspect_ratio_x = 1;
                                // With both aspect values set to 1, the crop is requested as a
                                // square (1:1).
                                config.aspect_ratio_y = 1;
                                ServiceManager.getInstance().getPictureService().startCrop(mActivity, config, new PicCropCallback() {
                                    @Override
                                    public void onResult(MediaEntity media) {
                                        Timber.d("media=>%s", media.toString());
                                    }

                                    @Override
                                    public void onError(Throwable error) {
                                        error.printStackTrace();
                                    }
                                });
                            }
                        }

                        @Override
                        public void onError(Throwable error) {

                        }
                    });
                    break;
                case 4:
                    // openAlbum returns an Observable here; flatMap passes each picked entity
                    // through CropObservableFunction into a crop result. Each successful crop
                    // toasts its compressPath, and the first error toasts its message and ends the
                    // stream.
                    ServiceManager.getInstance().getPictureService()
                            .openAlbum(mActivity,1)
                            .flatMap(new CropObservableFunction(mActivity,1,1,1))
                            .subscribe(new Observer<MediaEntity>() {
                                @Override
                                public void onSubscribe(Disposable d) {

                                }

                                @Override
                                public void onNext(MediaEntity mediaEntity) {
                                    toast("剪裁成功:"+ mediaEntity.compressPath);
                                }

                                @Override
                                public void onError(Throwable e) {
                                    toast(e.getMessage());
                                }

                                @Override
                                public void onComplete() {

                                }
                            });
                    break;
                default:
                    break;
            }
        }).show();

    }

    private void printLife(String msg) {
        // Appending this (its toString) tells apart two instances that share the same page name,
        // for example "Home->onResume:" followed by the instance text.
        Timber.d(pageName + "->" + msg + ":" + this);
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        printLife("onAttach");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A fragment created without newInstance has no arguments, so pageName stays "".
        if (getArguments() != null) {
            pageName = getArguments().getString(ARG_PAGE_NAME);
        }
        printLife("onCreate");
    }


    @Override
    public @Nullable
    View  onCreateView(@NonNull LayoutInflater inflater, @Nullable  ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // Logged before delegating, so this entry comes before anything the base class does while
        // creating the view.
        printLife("onCreateView");
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        printLife("onActivityCreated");
    }

    @Override
    public void onStart() {
        super.onStart();
        printLife("onStart");
    }

    @Override
    public void onResume() {
        super.onResume();
        printLife("onResume");
    }

    @Override
    public void onPause() {
        super.onPause();
        printLife("onPause");
    }

    @Override
    public void onStop() {
        super.onStop();
        printLife("onStop");
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        printLife("onDestroyView");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        printLife("onDestroy");
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Drops the fragment's reference to the callback on detach.
        if (sendMsgCallBack!=null){
            sendMsgCallBack=null;
        }
        printLife("onDetach");
    }

    private SendMsgCallBackImpl sendMsgCallBack;

    /**
     * Static, so it holds no implicit reference to the fragment; it reaches the fragment only
     * through a WeakReference, so a late callback does not keep a detached fragment in memory.
     */
    private static class SendMsgCallBackImpl implements SendMsgCallBack {
        WeakReference<EmptyFragment> weakReference;

        SendMsgCallBackImpl(EmptyFragment instance){
            weakReference=new WeakReference<>(instance);
        }

        @Override
        public void onSuccess(Object result, String message) {
            // onSuccess toasts the message only while the fragment is still reachable; otherwise
            // the result is dropped.
            if (weakReference.get()!=null){
                weakReference.get().toast(message);
            }
        }

        @Override
        public void onError(int code, String msg) {

        }
    }
}
