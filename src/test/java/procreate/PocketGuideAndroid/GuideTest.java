/*
 * Robolectric tests of MainActivity, the guide. They cover paging with Next and Previous and the
 * hand-off to fsdgfqsdfgq after the last page. They also cover the rating dialog at pageIndex 1
 * and 5 and where a rating leads, the banner, and interstitials on every fourth page click.
 * DrawingTest reuses interstitialsShown.
 */
package procreate.PocketGuideAndroid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RatingBar;

import com.ironsource.mediationsdk.logger.IronSourceError;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import app.ui.dialog.BannerAdCallback;

@RunWith(RobolectricTestRunner.class)
public class GuideTest {
    MainActivity activity;

    @Before
    public void setUp() {
        // clickCount is static, so a value left over from another test would shift where
        // interstitials fall.
        MainActivity.clickCount = 0;
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /**
     * Counts log lines rather than calls, so only successful shows are counted: the stub logs
     * "interstitial shown" only when an ad was ready.
     */
    static int interstitialsShown() {
        return (int) ShadowLog.getLogsForTag("IronSource").stream()
                .filter(log -> log.msg.startsWith("interstitial shown")).count();
    }

    /**
     * A page is right only when pageIndex, the text and the drawable all agree; pageTexts and
     * imageIds are indexed by pageIndex.
     */
    void assertPage(int page) {
        assertEquals(page, activity.pageIndex);
        assertEquals(activity.pageTexts[page], activity.infoText.getText().toString());
        assertEquals(activity.imageIds[page], shadowOf(activity.im.getDrawable()).getCreatedFromResId());
    }

    /**
     * Returns the dialog so callers can check whether the button closed it.
     */
    Dialog rate(float stars) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((RatingBar) dialog.findViewById(R.id.ratingBar)).setRating(stars);
        dialog.findViewById(R.id.button).performClick();
        return dialog;
    }

    @Test
    public void pagesStepAndPreviousWrapsToTheLast() {
        assertPage(0);
        activity.next.performClick();
        assertPage(1);
        // From pageIndex 1, two Previous clicks go to 0 and then wrap to 11, the last of twelve
        // pages.
        activity.pre.performClick();
        activity.pre.performClick();
        assertPage(11);
    }

    @Test
    public void nextPastTheLastPageOpensTheDrawingScreen() {
        for (int page = 1; page < 12; page++) {
            activity.next.performClick();
        }
        // Eleven clicks reach pageIndex 11 without starting any activity.
        assertEquals(null, shadowOf(activity).getNextStartedActivity());
        activity.next.performClick();
        assertEquals(fsdgfqsdfgq.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // Back on the guide, which still shows the last page: Next opens the drawing screen again.
        assertPage(11);
        // On pageIndex 11, Next keeps opening the drawing screen, while Previous still steps back
        // to 10.
        activity.next.performClick();
        assertEquals(fsdgfqsdfgq.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        activity.pre.performClick();
        assertPage(10);
    }

    @Test
    public void ratingWithoutStarsKeepsTheDialog() {
        activity.next.performClick();
        // With zero stars the dialog stays open, a toast asks for a rating, and "rate" stays
        // false.
        Dialog dialog = rate(0);
        assertTrue(dialog.isShowing());
        assertEquals("Please give us an overall rating first!", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.prefs.getBoolean("rate", false));
    }

    @Test
    public void lowRatingThanksAndStopsThePageTwoPrompt() {
        activity.next.performClick();
        // Three stars thank the user, close the dialog and set "rate" true. Going back and then
        // forward to pageIndex 1 opens no new dialog, since the latest is still this one.
        Dialog dialog = rate(3);
        assertFalse(dialog.isShowing());
        assertEquals("Thanks for rating us!", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.prefs.getBoolean("rate", false));
        activity.pre.performClick();
        activity.next.performClick();
        assertSame(dialog, ShadowDialog.getLatestDialog());
    }

    @Test
    public void highRatingOpensTheStoreOrElseTheWebPage() {
        activity.next.performClick();
        // Five stars start the market: link for this package. With Robolectric's default, starting
        // an activity does not check that anything resolves it.
        Dialog dialog = rate(5);
        assertFalse(dialog.isShowing());
        assertTrue(activity.prefs.getBoolean("rate", false));
        assertEquals("market://details?id=procreate.PocketGuideAndroid", shadowOf(activity).getNextStartedActivity().getDataString());

        // Page 6 prompts whatever was saved; now only a browser takes the link.
        String web = "https://play.google.com/store/apps/details?id=procreate.PocketGuideAndroid";
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "Browser";
        // Only the https link gets a resolving activity, and checkActivities(true) makes starting
        // an unresolved intent fail. The market: link therefore cannot open, and the web link is
        // expected instead.
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(web)), browser);
        shadowOf(activity.getApplication()).checkActivities(true);
        // Four Next clicks move from pageIndex 1 to 5, where a new dialog is expected even though
        // "rate" is already true.
        for (int page = 2; page < 6; page++) {
            activity.next.performClick();
        }
        assertFalse(dialog == ShadowDialog.getLatestDialog());
        // Four stars lead to a link just as five do.
        rate(4);
        assertEquals(web, shadowOf(activity).getNextStartedActivity().getDataString());
    }

    @Test
    public void bannerShowsInItsContainerAndAFailedLoadEmptiesIt() {
        FrameLayout container = activity.findViewById(R.id.bannerContainer);
        // The stub banner starts GONE, so a visible banner shows that its loaded callback ran.
        assertSame(activity.banner, container.getChildAt(0));
        assertEquals(View.VISIBLE, activity.banner.getVisibility());
        // The failure callback is called directly with an arbitrary code and message; it must
        // remove the banner from the container.
        new BannerAdCallback(activity, container).onBannerAdLoadFailed(new IronSourceError(606, "no fill"));
        assertEquals(0, container.getChildCount());
    }

    @Test
    public void everyFourthPageClickShowsAnInterstitial() {
        // Next and Previous alternate, so the page only flips between 0 and 1. One interstitial is
        // expected on clicks 4, 8 and 12, which counts clicks, not pages visited.
        for (int click = 1; click <= 12; click++) {
            int shown = interstitialsShown();
            (click % 2 == 1 ? activity.next : activity.pre).performClick();
            assertEquals("click " + click, click % 4 == 0 ? shown + 1 : shown, interstitialsShown());
        }
    }
}
