// Stand-in for the ad SDK's ad template model (sent by the ad service): the ad it carries.
package com.kwad.sdk.core.response.model;

public class AdTemplate {
    public AdInfo adInfo;
}
