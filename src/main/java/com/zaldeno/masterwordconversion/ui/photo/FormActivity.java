/*
 * Shows a form screen whose share button downloads the file at the "formurl" intent extra through
 * FormViewModel.down, then opens the system share sheet for the local path the callback returns.
 * The back control only finishes the screen.
 */
package com.zaldeno.masterwordconversion.ui.photo;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.core.content.FileProvider;
import androidx.databinding.ViewDataBinding;

import com.dravevel.mvvm.base.BaseActivity;
import com.zaldeno.masterwordconversion.R;
import com.zaldeno.masterwordconversion.utils.FileUtil;

import java.io.File;

public class FormActivity extends BaseActivity<FormViewModel, ViewDataBinding> {
    private View back_button;
    private View share_button;

    /**
     * On API 24 and later a FileProvider content Uri replaces the file Uri, since file Uris cannot
     * be passed to other apps there; the authority must match the provider declared for this
     * package.
     */
    private void startSystemShare(String Path) {
        Intent shareIntent = new Intent();
        shareIntent.setAction(Intent.ACTION_SEND);
        File file = new File(Path);
        if (Build.VERSION.SDK_INT >= 24) {
            shareIntent.putExtra(Intent.EXTRA_STREAM,
                    FileProvider.getUriForFile(this, getPackageName() + ".app.MyFileProvider", file));
        } else {
            shareIntent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(new File(Path)));
        }
        shareIntent.setType(FileUtil.Companion.getMIMEType(file));
        startActivity(shareIntent);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        back_button = findViewById(R.id.back_button);
        share_button = findViewById(R.id.share_button);
        back_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        String formurl = getIntent().getStringExtra("formurl");

        share_button.setOnClickListener(v -> {
            // Every tap starts a new download; the callback returns null only to satisfy its
            // declared return type.
            viewModel.down(formurl, result -> {
                startSystemShare(result);
                return null;
            });

        });
        Log.e("zsy", "url=" + formurl);

    }

    @Override
    public void initData() {
    }

    @Override
    public int layoutId() {
        return R.layout.activity_form;
    }
}
