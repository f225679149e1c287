// Stand-in for the AMap navigation SDK (com.amap.api.navi): what the navigation page is asked to route.
package com.amap.api.navi;

import com.amap.api.maps.model.Poi;

import java.util.List;

public class AmapNaviParams {

    private final Poi start;
    private final Poi end;

    public AmapNaviParams(Poi start, List<Poi> ways, Poi end, AmapNaviType naviType) {
        this.start = start;
        this.end = end;
    }

    public AmapNaviParams setUseInnerVoice(boolean useInnerVoice) {
        return this;
    }

    public Poi getStart() {
        return start;
    }

    public Poi getEnd() {
        return end;
    }
}
