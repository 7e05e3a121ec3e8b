/*
 * Adds three routes for the module_mine group to the router's atlas: two activities and one
 * fragment, all under /module_mine/index/. Nothing is kept between calls; each call only puts
 * entries into the given map.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.hs.yibzhxi.YbzxAboutUsAct;
import com.hs.yibzhxi.YbzxPolicyWebAct;
import com.hs.yibzhxi.YbzxPolicyWebFgm;

import java.util.HashMap;
import java.util.Map;

// Generated Group File For module_mine('/module_mine/********')
public class ARouter$$Group$$module_mine implements IRouteGroup {
    @Override
    public void loadInto(Map<String, RouteMeta> atlas) {
        atlas.put("/module_mine/index/about", RouteMeta.build(RouteType.ACTIVITY, YbzxAboutUsAct.class, "/module_mine/index/about", "module_mine", null, -1, Integer.MIN_VALUE));
        atlas.put("/module_mine/index/secrets", RouteMeta.build(RouteType.FRAGMENT, YbzxPolicyWebFgm.class, "/module_mine/index/secrets", "module_mine", null, -1, Integer.MIN_VALUE));
        // This is the only route shown with a parameter map. It is built with an anonymous HashMap
        // subclass whose initializer puts one entry: the name url with type code 8.
        atlas.put("/module_mine/index/secrets_hw", RouteMeta.build(RouteType.ACTIVITY, YbzxPolicyWebAct.class, "/module_mine/index/secrets_hw", "module_mine", new HashMap<String, Integer>() {{put("url", 8); }}, -1, Integer.MIN_VALUE));
    }
}
