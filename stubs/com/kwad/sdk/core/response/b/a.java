// Stand-in for the ad SDK's ad info helpers: the product info of an ad.
package com.kwad.sdk.core.response.b;

import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.core.response.model.AdProductInfo;

public class a {

    public static AdProductInfo cT(AdInfo adInfo) {
        return adInfo == null ? null : adInfo.adProductInfo;
    }
}
