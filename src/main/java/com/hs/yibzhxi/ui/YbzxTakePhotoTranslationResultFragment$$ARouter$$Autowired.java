/*
 * Copies the navigation arguments of the photo translation result fragment into its annotated
 * fields. Each value is read from the fragment's arguments bundle by key, and the history entry is
 * cast from its serialized form.
 */
package com.hs.yibzhxi.ui;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.hs.yibzhxi.network.yzm.data.YbzxTranslationHistoryModel;

public class YbzxTakePhotoTranslationResultFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    YbzxTakePhotoTranslationResultFragment substitute = (YbzxTakePhotoTranslationResultFragment)target;
    substitute.picFilePath = substitute.getArguments().getString("picFilePath");
    substitute.historyModel = (YbzxTranslationHistoryModel) substitute.getArguments().getSerializable("historyModel");
    // The bundle key is "translate_type", while the field it fills is translateType.
    substitute.translateType = substitute.getArguments().getString("translate_type");
  }
}
