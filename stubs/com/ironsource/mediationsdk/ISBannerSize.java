// Stand-in for the ad SDK's banner size (see IronSource.java).
package com.ironsource.mediationsdk;

public final class ISBannerSize {
    public static final ISBannerSize BANNER = new ISBannerSize(50);

    /** in dp */
    public final int height;

    private ISBannerSize(int height) {
        this.height = height;
    }
}
