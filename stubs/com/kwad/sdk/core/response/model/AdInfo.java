// Stand-in for the ad SDK's ad info model: the advertised product.
package com.kwad.sdk.core.response.model;

public class AdInfo {
    public AdProductInfo adProductInfo;
}
