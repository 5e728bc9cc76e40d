package app.ui.dialog;

import android.view.View;
import android.widget.FrameLayout;

import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.BannerListener;

import procreate.PocketGuideAndroid.MainActivity;

/**
 * Shows the banner layout when an ad loads and empties the container when loading fails.
 */
public final class BannerAdCallback implements BannerListener {

    public final MainActivity activity;

    public final FrameLayout bannerContainer;

    public BannerAdCallback(MainActivity activity, FrameLayout bannerContainer) {
        this.activity = activity;
        this.bannerContainer = bannerContainer;
    }

    @Override
    public final void onBannerAdLoaded() {
        // This changes activity.banner, while the failure path clears bannerContainer.
        activity.banner.setVisibility(View.VISIBLE);
    }

    // This method gets called if the banner did not load
    @Override
    public final void onBannerAdLoadFailed(IronSourceError error) {
        // The clearing is posted to the UI thread because views may only be changed there.
        activity.runOnUiThread(new Runnable() {
            @Override
            public final void run() {
                bannerContainer.removeAllViews();
            }
        });
    }

    // These methods are triggered by the actions taken on the banner ad
    @Override
    public final void onBannerAdClicked() {
    }

    /**
     * These empty methods are still needed because BannerListener declares them.
     */
    @Override
    public final void onBannerAdScreenPresented() {
    }

    @Override
    public final void onBannerAdScreenDismissed() {
    }

    @Override
    public final void onBannerAdLeftApplication() {
    }

}
