/*
 * Registers one activity route, /main/mainActivity, which opens YbzxIndexAct in the main group
 * when the router loads this group into its atlas.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.hs.yibzhxi.YbzxIndexAct;

import java.util.Map;

// Generated Group File For main('/main/********')
public class ARouter$$Group$$main implements IRouteGroup {
    @Override
    public void loadInto(Map<String, RouteMeta> atlas) {
        // The map key keeps the capital A, while the path stored inside the RouteMeta is all
        // lowercase.
        atlas.put("/main/mainActivity", RouteMeta.build(RouteType.ACTIVITY, YbzxIndexAct.class, "/main/mainactivity", "main", null, -1, Integer.MIN_VALUE));
    }
}
