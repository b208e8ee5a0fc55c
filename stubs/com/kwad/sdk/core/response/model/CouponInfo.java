// Stand-in for the ad SDK's coupon model: the texts the coupon dialog shows.
package com.kwad.sdk.core.response.model;

public class CouponInfo {
    public String displayTitle;
    public String displayValue;
    public String displayBase;
    public String displayActionWords;
}
