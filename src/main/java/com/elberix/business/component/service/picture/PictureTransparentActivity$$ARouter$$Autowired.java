/*
 * Copies launch extras from the target activity's Intent into its fields under fixed key names.
 * Each int and boolean extra falls back to the field's current value when its key is absent. The
 * list, crop config and video path take whatever the Intent holds.
 */
package com.elberix.business.component.service.picture;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class PictureTransparentActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    PictureTransparentActivity substitute = (PictureTransparentActivity)target;
    // The fallback is the field as it stands, so when the target is injected from onCreate, a
    // missing select-num key leaves selectNum at its initializer of 9.
    substitute.selectNum = substitute.getIntent().getIntExtra("pic_key_select_num", substitute.selectNum);
    substitute.selectType = substitute.getIntent().getIntExtra("pic_key_select_mode", substitute.selectType);
    substitute.enableCrop = substitute.getIntent().getBooleanExtra("pic_key_enable_crop", substitute.enableCrop);
    substitute.onlyCamera = substitute.getIntent().getBooleanExtra("pic_key_only_camera", substitute.onlyCamera);
    substitute.isPreviewImage = substitute.getIntent().getBooleanExtra("pic_key_preview_image", substitute.isPreviewImage);
    substitute.previewIndex = substitute.getIntent().getIntExtra("pic_key_preview_image_index", substitute.previewIndex);
    // Object extras have no fallback: getSerializableExtra and getStringExtra return null for an
    // absent key, and that null replaces the field's initializer.
    substitute.previewList = (java.util.ArrayList<com.elberix.commonservice.picture.bean.MediaEntity>) substitute.getIntent().getSerializableExtra("pic_key_preview_image_list");
    substitute.cropConfig = (com.elberix.commonservice.picture.bean.CropConfig) substitute.getIntent().getSerializableExtra("pic_key_crop_config");
    substitute.isPreviewVideo = substitute.getIntent().getBooleanExtra("pic_key_preview_video", substitute.isPreviewVideo);
    substitute.videoPath = substitute.getIntent().getStringExtra("pic_key_video_path");
  }
}
