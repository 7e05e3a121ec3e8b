/*
 * Fills the router's route table for the module_flavors group with eighteen fragment routes, each
 * keyed by its path string and pointing at the fragment class to create. The router passes in a
 * map and loadInto only adds to it. The class keeps no state of its own, so calling it again just
 * writes the same eighteen entries again. Because every type is FRAGMENT, navigating to one of
 * these paths yields a fragment instance rather than starting a screen.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.hs.yibzhxi.ui.YbzxHomeQuestionDetailFragment;
import com.hs.yibzhxi.ui.YbzxHomeQuestionFragment;
import com.hs.yibzhxi.ui.YbzxLanguageSelectedFragment;
import com.hs.yibzhxi.ui.YbzxLoginFragment;
import com.hs.yibzhxi.ui.YbzxMainFragment;
import com.hs.yibzhxi.ui.YbzxTakePhotoTranslationFragment;
import com.hs.yibzhxi.ui.YbzxTakePhotoTranslationResultFragment;
import com.hs.yibzhxi.ui.YbzxTakePictureFragment;
import com.hs.yibzhxi.ui.YbzxTalkFragment;
import com.hs.yibzhxi.ui.YbzxTextCollectFragment;
import com.hs.yibzhxi.ui.YbzxTextFragment;
import com.hs.yibzhxi.ui.YbzxTranslationHistoryFragment;
import com.hs.yibzhxi.ui.usercenter.YbzxFeedbackFragment;
import com.hs.yibzhxi.ui.usercenter.YbzxFeedbackRecordDetailFragment;
import com.android.ui.common.usercenter.CMFeedbackRecordFragment;
import com.android.ui.common.usercenter.CMInformationCollectionFragment;
import com.hs.yibzhxi.ui.usercenter.YbzxInformationDetailFragment;
import com.hs.yibzhxi.ui.usercenter.YbzxUserCenterFragment;

import java.util.Map;

// Generated Group File For module_flavors('/module_flavors/********')
public class ARouter$$Group$$module_flavors implements IRouteGroup {
    /**
     * Map.put replaces any value already stored under the same key, so if the atlas already holds
     * one of these paths, the entry written here wins.
     */
    @Override
    public void loadInto(Map<String, RouteMeta> atlas) {
        // Every entry shares the same trailing arguments: group module_flavors, which matches the
        // first segment of the path, no parameter type map, priority -1 and extra
        // Integer.MIN_VALUE.
        atlas.put("/module_flavors/feedback", RouteMeta.build(RouteType.FRAGMENT, YbzxFeedbackFragment.class, "/module_flavors/feedback", "module_flavors", null, -1, Integer.MIN_VALUE));
        // This feedback record screen and the information collection screen below come from the
        // com.android.ui.common.usercenter package rather than the app's own ui packages.
        atlas.put("/module_flavors/feedback_record", RouteMeta.build(RouteType.FRAGMENT, CMFeedbackRecordFragment.class, "/module_flavors/feedback_record", "module_flavors", null, -1, Integer.MIN_VALUE));
        atlas.put("/module_flavors/feedback_record_detail", RouteMeta.build(RouteType.FRAGMENT, YbzxFeedbackRecordDetailFragment.class, "/module_flavors/feedback_record_detail", "module_flavors", null, -1, Integer.MIN_VALUE));
        atlas.put("/module_flavors/home_question", RouteMeta.build(RouteType.FRAGMENT, YbzxHomeQuestionFragment.class, "/module_flavors/home_question", "module_flavors", null, -1, Integer.MIN_VALUE));
        atlas.put("/module_flavors/home_question_detail", RouteMeta.build(RouteType.FRAGMENT, YbzxHomeQuestionDetailFragment.class, "/module_flavors/home_question_detail", "module_flavors", null, -1, Integer.MIN_VALUE));
        atlas.put("/module_flavors/information_collection", RouteMeta.build(RouteType.FRAGMENT, CMInformationCollectionFragment.class, "/module_flavors/information_collection", "module_flavors", null, -1, Integer.MIN_VALUE));
        atlas.put("/module_flavors/information_detail", RouteMeta.build(RouteType.FRAGMENT, YbzxInformationDetailFragment.class, "/module_flavors/information_detail", "module_flavors", null, -1, Integer.MIN_VALUE));
        atlas.put("/module_flavors/language_selected", RouteMeta.build(RouteType.FRAGMENT, YbzxLanguageSelectedFragment.class, "/module_flavors/language_selected", "module_flavors", null, -1, Integer.MIN_VALUE));
        atlas.put("/module_flavors/login", RouteMeta.build(RouteType.FRAGMENT, YbzxLoginFragment.class, "/module_flavors/login", "module_flavors", null, -1, Integer.MIN_VALUE));
        // This fragment route is separate from the activity route /main/mainActivity; the two
        // differ in group as well as in route type.
        atlas.put("/module_flavors/main", RouteMeta.build(RouteType.FRAGMENT, YbzxMainFragment.class, "/module_flavors/main", "module_flavors", null, -1, Integer.MIN_VALUE));
        // Here the key keeps the camel-case takePicture, while the path stored in RouteMeta is
        // /module_flavors/takepicture. A get on this atlas therefore finds the route only by the
        // mixed-case key.
        atlas.put("/module_flavors/takePicture", RouteMeta.build(RouteType.FRAGMENT, YbzxTakePictureFragment.class, "/module_flavors/takepicture", "module_flavors", null, -1, Integer.MIN_VALUE));
        atlas.put("/module_flavors/take_photo_translation", RouteMeta.build(RouteType.FRAGMENT, YbzxTakePhotoTranslationFragment.class, "/module_flavors/take_photo_translation", "module_flavors", null, -1, Integer.MIN_VALUE));
        atlas.put("/module_flavors/take_photo_translation_result", RouteMeta.build(RouteType.FRAGMENT, YbzxTakePhotoTranslationResultFragment.class, "/module_flavors/take_photo_translation_result", "module_flavors", null, -1, Integer.MIN_VALUE));
        atlas.put("/module_flavors/talk", RouteMeta.build(RouteType.FRAGMENT, YbzxTalkFragment.class, "/module_flavors/talk", "module_flavors", null, -1, Integer.MIN_VALUE));
        atlas.put("/module_flavors/text", RouteMeta.build(RouteType.FRAGMENT, YbzxTextFragment.class, "/module_flavors/text", "module_flavors", null, -1, Integer.MIN_VALUE));
        // Same pattern as takePicture: the key is /module_flavors/textCollect, but the stored path
        // is /module_flavors/textcollect.
        atlas.put("/module_flavors/textCollect", RouteMeta.build(RouteType.FRAGMENT, YbzxTextCollectFragment.class, "/module_flavors/textcollect", "module_flavors", null, -1, Integer.MIN_VALUE));
        atlas.put("/module_flavors/translation_history", RouteMeta.build(RouteType.FRAGMENT, YbzxTranslationHistoryFragment.class, "/module_flavors/translation_history", "module_flavors", null, -1, Integer.MIN_VALUE));
        // Keys are written in ASCII order, so takePicture sorts before take_photo_translation.
        // Lookup does not depend on this order, so a new route can be added on any line.
        atlas.put("/module_flavors/user_center", RouteMeta.build(RouteType.FRAGMENT, YbzxUserCenterFragment.class, "/module_flavors/user_center", "module_flavors", null, -1, Integer.MIN_VALUE));
    }
}
