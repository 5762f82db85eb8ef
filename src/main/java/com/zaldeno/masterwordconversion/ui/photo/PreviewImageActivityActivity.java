/*
 * Shows one image file full-screen with zoom support and lets the user share it. Callers start it
 * through the static helper, which passes the file path. onCreate turns the path into a URI, loads
 * it into the subsampling view and wires the back and share buttons.
 */
package com.zaldeno.masterwordconversion.ui.photo;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.PointF;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.core.content.FileProvider;

import com.zaldeno.masterwordconversion.R;
import com.zaldeno.masterwordconversion.utils.FileUtil;
import com.luck.picture.lib.widget.longimage.ImageSource;
import com.luck.picture.lib.widget.longimage.ImageViewState;
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView;

import java.io.File;

public class PreviewImageActivityActivity extends Activity {

    private ImageView back_button;
    private ImageView share_button;
    private SubsamplingScaleImageView iv;

    /**
     * docName is put in the intent, but this screen only reads the "path" extra.
     */
    public static void startPreviewImageActivityActivity(Context context, String path, String docName) {
        Intent intent = new Intent(context, PreviewImageActivityActivity.class);
        intent.putExtra("path", path);
        intent.putExtra("docName", docName);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_image_view);
        back_button = findViewById(R.id.back_button);
        share_button = findViewById(R.id.share_button);
        iv = findViewById(R.id.iv);

        back_button.setOnClickListener((v) -> {
            finish();
        });

        // The path extra must be present, because new File(null) below throws a
        // NullPointerException.
        String imgPath = getIntent().getStringExtra("path");

        share_button.setOnClickListener((v) -> {
            startSystemShare(imgPath);
        });

        File file = new File(imgPath);
        if (Build.VERSION.SDK_INT >= 24) {
            // From API 24 a content URI is made through FileProvider. The authority, package name
            // plus ".app.MyFileProvider", has to match a provider declared in the manifest, and
            // the file must lie under that provider's configured paths, or getUriForFile throws.
            Uri contentUri = FileProvider.getUriForFile(this, getPackageName() + ".app.MyFileProvider", file);
            // The view opens at scale 1, centred on point (0, 0), with orientation 0.
            iv.setImage(ImageSource.uri(contentUri),
                    new ImageViewState(1f, new PointF(0, 0), 0));
        } else {
            iv.setImage(ImageSource.uri(Uri.fromFile(new File(imgPath))),
                    new ImageViewState(1f, new PointF(0, 0), 0));
        }
    }

    private void startSystemShare(String filePath) {
        // Sends the file with ACTION_SEND and EXTRA_STREAM, choosing the URI scheme the same way
        // onCreate does; the MIME type comes from FileUtil and no chooser is wrapped around the
        // intent.
        Intent intent = new Intent(Intent.ACTION_SEND);
        File file = new File(filePath);

        if (Build.VERSION.SDK_INT >= 24) {
            intent.putExtra(Intent.EXTRA_STREAM,
                    FileProvider.getUriForFile(this, getPackageName() + ".app.MyFileProvider", file));
        } else {
            intent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(new File(filePath)));
        }
        intent.setType(FileUtil.Companion.getMIMEType(file));
        startActivity(intent);//启动分享
    }


}
