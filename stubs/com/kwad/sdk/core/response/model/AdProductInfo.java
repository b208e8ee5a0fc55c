// Stand-in for the ad SDK's product info model: the product's coupons.
package com.kwad.sdk.core.response.model;

import java.util.List;

public class AdProductInfo {
    public List<CouponInfo> couponList;
}
