// Stand-in for the ad SDK's reward data: carries the ad template that the presenters show.
package com.kwad.components.ad.reward.n;

import com.kwad.sdk.core.response.model.AdTemplate;

public class r {

    private final AdTemplate adTemplate;

    public r(AdTemplate adTemplate) {
        this.adTemplate = adTemplate;
    }

    public AdTemplate getAdTemplate() {
        return adTemplate;
    }
}
