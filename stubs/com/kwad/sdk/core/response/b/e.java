// Stand-in for the ad SDK's template helpers: the ad info a template carries.
package com.kwad.sdk.core.response.b;

import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.core.response.model.AdTemplate;

public class e {

    public static AdInfo ea(AdTemplate adTemplate) {
        return adTemplate == null ? null : adTemplate.adInfo;
    }
}
