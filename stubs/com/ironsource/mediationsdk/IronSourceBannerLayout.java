// Stand-in for the ad SDK's banner (see IronSource.java): a plain strip with the word Ad, hidden
// until its ad loads.
package com.ironsource.mediationsdk;

import android.app.Activity;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.ironsource.mediationsdk.sdk.BannerListener;

public final class IronSourceBannerLayout extends FrameLayout {
    BannerListener listener;

    IronSourceBannerLayout(Activity activity, ISBannerSize size) {
        super(activity);
        TextView ad = new TextView(activity);
        ad.setText("Ad");
        ad.setTextColor(Color.BLACK);
        ad.setBackgroundColor(Color.LTGRAY);
        ad.setGravity(Gravity.CENTER);
        ad.setMinHeight(Math.round(size.height * getResources().getDisplayMetrics().density));
        addView(ad, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        setVisibility(GONE);
    }

    public void setBannerListener(BannerListener listener) {
        this.listener = listener;
    }
}
