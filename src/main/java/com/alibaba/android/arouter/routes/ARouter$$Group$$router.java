/*
 * Fills the atlas with one entry per screen of the "router" group, keyed by path. Each entry
 * carries the activity class, its lowercased path, the group name and a map from each extra's name
 * to its type code.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.zenbelia.android.sara.pro.mvp.ui.activity.ScoringActivity;
import com.zenbelia.android.sara.pro.mvp.ui.activity.VideoPlayerActivity;

import java.util.HashMap;
import java.util.Map;

/**
 * The "router" route group, as arouter-compiler generates it from the @Route and @Autowired annotations (parameter
 * types: 0 boolean, 3 int, 8 String).
 */
public class ARouter$$Group$$router implements IRouteGroup {
    @Override
    public void loadInto(Map<String, RouteMeta> atlas) {
        // Keys are the extra names the scoring screen reads; each value is a type code from the
        // list above.
        Map<String, Integer> scoring = new HashMap<>();
        scoring.put("isFollow", 0);
        scoring.put("isAnchor", 3);
        scoring.put("anchor_id", 3);
        scoring.put("anchor_head", 8);
        scoring.put("nickName", 8);
        scoring.put("video_id", 3);
        // The map key keeps the path's capitals, while the path stored in the entry is lowercased.
        atlas.put("/router/ScoringActivity", RouteMeta.build(RouteType.ACTIVITY, ScoringActivity.class,
                "/router/scoringactivity", "router", scoring, -1, -2147483648));
        Map<String, Integer> player = new HashMap<>();
        player.put("id", 3);
        player.put("anchor_type", 3);
        player.put("video_id", 3);
        // Typed 3, so this flag travels as an int extra, not a boolean like isFollow.
        player.put("is_fresh_free", 3);
        player.put("nick_name", 8);
        player.put("portrait", 8);
        player.put("video_src", 8);
        atlas.put("/router/VideoPlayerActivity", RouteMeta.build(RouteType.ACTIVITY, VideoPlayerActivity.class,
                "/router/videoplayeractivity", "router", player, -1, -2147483648));
    }
}
