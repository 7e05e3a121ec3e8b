/*
 * Fills the fragment's autowired list from its arguments. inject fetches the serialization service
 * from ARouter, then reads the Serializable stored under "informationCollectionList" and assigns
 * it to informationList.
 */
package com.android.ui.common.usercenter;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

import java.util.ArrayList;

/**
 * AUTO-GENERATED FILE.  DO NOT MODIFY.
 */
public class CMInformationCollectionFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    CMInformationCollectionFragment substitute = (CMInformationCollectionFragment)target;
    // Replaces the default empty list. The cast is unchecked, and a missing key leaves the field
    // null.
    substitute.informationList = (ArrayList)substitute.getArguments().getSerializable("informationCollectionList") ;
  }
}
