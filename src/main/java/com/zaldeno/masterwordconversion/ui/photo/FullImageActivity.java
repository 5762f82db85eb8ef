/*
 * Shows one image, loaded from the "url" extra, over a transparent background; tapping the image
 * or pressing back closes the screen. activityEnterAnim moves the image from the offsets and
 * scales held in mLeft, mTop, mScaleX and mScaleY to its natural place and animates the background
 * alpha from 0 to 255, both over 500 ms.
 */
package com.zaldeno.masterwordconversion.ui.photo;

import android.animation.ObjectAnimator;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.zaldeno.masterwordconversion.R;

import org.greenrobot.eventbus.EventBus;

public class FullImageActivity extends AppCompatActivity {
    private String url;
    private ImageView fullImage;
    RelativeLayout fullLay;
    /**
     * Created in initData and animated in activityEnterAnim, so initData must run before that
     * animation starts.
     */
    private Drawable mBackground;
    private int mLeft, mTop;

    private float mScaleX, mScaleY;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE); //隐藏标题
        setContentView(R.layout.activity_full_image);

        fullLay = findViewById(R.id.full_lay);
        fullImage = findViewById(R.id.full_image);
        fullImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onImageClick();
            }
        });
        initData(getIntent().getStringExtra("url"));

    }

    protected void initData(String url) {
        // Color 0 is fully transparent, so the activity below shows through.
        mBackground = new ColorDrawable(0);
        fullLay.setBackground(mBackground);

        Glide.with(this).load(url).into(fullImage);
    }
    private void activityEnterAnim() {
        // The pivot at the top-left corner keeps that corner fixed while scaling, so the
        // translation alone sets where the image starts.
        fullImage.setPivotX(0f);
        fullImage.setPivotY(0f);
        fullImage.setScaleX(mScaleX);
        fullImage.setScaleY(mScaleY);
        fullImage.setTranslationX(mLeft);
        fullImage.setTranslationY(mTop);
        // Goes back to scale 1 with no offset over 500 ms, slowing as it ends.
        fullImage.animate()
                .scaleX(1f)
                .scaleY(1f)
                .translationX(0f)
                .translationY(0f)
                .setDuration(500)
                .setInterpolator(new DecelerateInterpolator())
                .start();
        ObjectAnimator anim = ObjectAnimator.ofInt(mBackground, "alpha", 0, 255);
        anim.setInterpolator(new DecelerateInterpolator());
        anim.setDuration(500);
        anim.start();
    }
    private void activityExitAnim(final Runnable endAction) {
        fullImage.setPivotX(0f);
        fullImage.setPivotY(0f);
        ObjectAnimator anim = ObjectAnimator.ofInt(R.anim.dialog_exit, "alpha", 255, 0);
        anim.setInterpolator(new DecelerateInterpolator());
        anim.setDuration(200);
        anim.start();

    }

    @Override
    public void onBackPressed() {
        finish();
        // Called right after finish() so these animations replace the default close transition.
        overridePendingTransition(R.anim.dialog_enter,R.anim.dialog_exit);
    }
    public void onImageClick() {
        finish();
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }


}
