/*
 * A paged guide screen. It shows image imageIds[pageIndex] with text pageTexts[pageIndex], and the
 * next and previous buttons move pageIndex. Pressing next on the last page opens the drawing
 * activity fsdgfqsdfgq. onCreate also sets up an IronSource banner and interstitial. Each page
 * click adds to the static clickCount, which fsdgfqsdfgq also advances, and an interstitial is
 * requested when the count reaches a multiple of four. showRatingDialog opens a rating prompt on
 * page 1, unless the "rate" preference is true, and again on page 5.
 */
package procreate.PocketGuideAndroid;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.activity.InterstitialAdListener;

import com.ironsource.mediationsdk.ISBannerSize;
import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.IronSourceBannerLayout;

import base.BaseActivity;

import app.ui.dialog.BannerAdCallback;
import app.ui.dialog.RatingDialogClickListener;

public class MainActivity extends BaseActivity{
    public IronSourceBannerLayout banner;
    public SharedPreferences.Editor prefsEditor;
    public SharedPreferences prefs;
    public ImageView im;
    public TextView infoText;
    public Button pre, next;
    /**
     * Parallel to pageTexts, with 12 entries each, so page i shows imageIds[i] with pageTexts[i].
     * Both arrays must keep the same length, because both handlers index them with pageIndex.
     */
    public int[] imageIds = new int[]{R.drawable.im1, R.drawable.im2, R.drawable.im3, R.drawable.im4, R.drawable.im5, R.drawable.im6,
            R.drawable.im7, R.drawable.im8, R.drawable.im9, R.drawable.im1, R.drawable.im5, R.drawable.im9};
    public String[] pageTexts = {"Thank You For your download:, Painting is quite popular because of its natural feel of the physical drawing, but the " +
            "app is exclusive to iOS and iPadOS. ", "Drawing as formal artistic creation might be defined as the primarily linear rendition of objects in " +
            "the visible world, as well as of concepts, thoughts, attitude.", " This definition, however, applies to all graphic arts and techniques that " +
            "are characterized by an emphasis on form or shape rather than mass and colour","The latest version of the app for iPad app is 4.2.1, and" +
            " it requires an iPad running iOS 11.1 or newer. That means the latest version of Procre can run on all five of the iPad models currently " +
            "on sale from Apple.", "an emphasis on form or shape rather than mass and colour, as in painting. Drawing as such differs from graphic " +
        "printing processes in that a direct relationship exists between production and result. Drawing, in short, is the end product of a successive " +
            "effort applied directly to the carrier.", "Although not every artwork has been preceded by a drawing in the form of a preliminary sketch, " +
            "drawing is in effect the basis of all visual arts. Often the drawing is absorbed by the completed work or destroyed in the course of completion", " To get the full, up-to-date experience, you’ll want to have one of the two iPad models that arrived in November " +
            "2018: the 12.9-in. or 11-in. iPad Pro. These two models are the only devices compatible with the new Apple Pencil..",
            "Formally, drawing offers the widest possible scope for the expression of artistic intentions. Bodies, space, depth, substantiality, and even motion can" +
            " be made visible through drawing.", "if darks are in place, add midtones. As doing it, keep eyes open for subtle changes in color around the face. For " +
            "cooler tones, add mix a little ultramarine into your skin color to cool it down. For warmer tones, add yellow or crimson.", "Drawing is defined as a visual art that occurs by creating a relationship on a specific surface, with the aim of expressing things and ideas using line or colors, and drawing may be a set of quick lines that are done with the aim of jotting down some observations, observations, and thoughts of a form at a particular moment, Drawing is a form of artistic expression", "Drawing has a set of principles that help the artist to reach high-quality drawings, and one of the most important principles of drawing is drawing the structure or the external shape of the shape to be drawn, with the need to pay attention to the distances separating the different parts of the drawing, as it is known that the closer the drawings are, the more shapes It is clearer, its size is larger, and its color is deeper and clearer", "Preparatory drawings: are the preliminary drawings that are made with the aim of preparing for a work of art such as: sculpture or photography. Integrated drawings: are the drawings that are in the form of a stand-alone artwork. Other types of drawing"};
    /**
     * The handlers bring pageIndex back into 0..imageIds.length-1 before they index the arrays.
     */
    public int pageIndex=0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fvsfdvfdvs);
        // Each ad unit is initialised before it is used: the banner before createBanner and
        // loadBanner, and the interstitial before its listener is set and it is loaded.
        IronSource.init(this, "YOUR_IRONSOURCE_APP_KEY");
        IronSource.init(this, "YOUR_IRONSOURCE_APP_KEY", IronSource.AD_UNIT.BANNER);
        FrameLayout adFrame = findViewById(R.id.bannerContainer);
        banner = IronSource.createBanner(this, ISBannerSize.BANNER);
        FrameLayout.LayoutParams bannerLayoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Index 0 places the banner first in the container, full width and only as tall as its
        // content.
        adFrame.addView(banner, 0, bannerLayoutParams);
        banner.setBannerListener(new BannerAdCallback(this, adFrame));
        IronSource.loadBanner(banner, "DefaultBanner");
        IronSource.init(this, "YOUR_IRONSOURCE_APP_KEY", IronSource.AD_UNIT.INTERSTITIAL);
        // The listener is registered before loadInterstitial, so load results from this call reach
        // it.
        IronSource.setInterstitialListener(new InterstitialAdListener());
        IronSource.loadInterstitial();
        /*initialization of interface components*/
        prefs = getSharedPreferences("shared_save", MODE_PRIVATE);
        prefsEditor = prefs.edit();
        im = findViewById(R.id.info_im);
        infoText = findViewById(R.id.info_text);
        pre = findViewById(R.id.pre);
        next = findViewById(R.id.next);
        /*Interface initialization end*/
        im.setImageResource(imageIds[pageIndex]);
        infoText.setText(pageTexts[pageIndex]);
        next.setOnClickListener(v -> {
            pageIndex++;
            // Example: from page 11, next makes pageIndex 12, which equals the length, so the
            // drawing screen starts. The branch below then returns pageIndex to 11.
            if(pageIndex==imageIds.length){
                startActivity(new Intent(getApplicationContext(), fsdgfqsdfgq.class));
            }
            // The single & evaluates both sides, but the result matches &&. The prompt appears on
            // reaching page 1 unless the "rate" flag is stored as true.
            if(pageIndex==1&!prefs.getBoolean("rate", false))
                showRatingDialog(this);

            // imageIds.length is not a valid page, so the page views update only below it. At it,
            // the guide stays on its last page.
            if(pageIndex!=imageIds.length){
                im.setImageResource(imageIds[pageIndex]);
                infoText.setText(pageTexts[pageIndex]);
            }else
                pageIndex--;
            // Page 5 shows the prompt whatever the "rate" flag holds.
            if(pageIndex==5)
                showRatingDialog(this);
            // The count is incremented before the check, so the 4th, 8th, 12th and later page
            // clicks request an interstitial. Palette clicks in fsdgfqsdfgq also advance the
            // count.
            clickCount++;
            if(clickCount%4==0)

                IronSource.showInterstitial("DefaultInterstitial");
        });            //next info button listener end

        pre.setOnClickListener(v -> {
            pageIndex--;
            // Going back from page 0 wraps to the last page, 11.
            if(pageIndex==-1)
                pageIndex=imageIds.length-1;
            im.setImageResource(imageIds[pageIndex]);
            infoText.setText(pageTexts[pageIndex]);
            clickCount++;
            if(clickCount%4==0)
                IronSource.showInterstitial("DefaultInterstitial");
        });
    }
    /**
     * Static, so the count survives recreation of this activity. It is shared with
     * fsdgfqsdfgq.paintClicked, which reads it and increments it.
     */
    public static int clickCount=0;


    public static void showRatingDialog(MainActivity activity) {
        Dialog dialog = new Dialog(activity);                        //rating dialog initialization
        dialog.setContentView(R.layout.dialog_help);
        // A transparent window background lets only the dialog_help layout's own background show.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        RatingBar ratingBar=dialog.findViewById(R.id.ratingBar);
        TextView title=dialog.findViewById(R.id.textView);
        TextView message=dialog.findViewById(R.id.textView2);
        Button submit=dialog.findViewById(R.id.button);
        title.setText("rate US"); message.setText("before continuing, rate us five stars!!");
        // The listener receives the activity, the rating bar and the dialog, so it can read the
        // rating and close the dialog.
        submit.setOnClickListener(new RatingDialogClickListener(activity, ratingBar, dialog));
        dialog.show();
    }
}
/*MainActivity end*/
