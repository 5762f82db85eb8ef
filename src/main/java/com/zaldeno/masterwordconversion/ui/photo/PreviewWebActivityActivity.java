/*
 * Opens a document file inside a TbsReaderView and lets the user share it. The static helper
 * passes the path; onCreate reads it into a field, creates the reader through openFile and adds it
 * to the frame layout. onDestroy stops the reader before the activity is torn down. Sharing sends
 * the same path through ACTION_SEND, and writeFile saves a string to a file as UTF-8 text on its
 * own.
 */
package com.zaldeno.masterwordconversion.ui.photo;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.core.content.FileProvider;

import com.zaldeno.masterwordconversion.R;
import com.zaldeno.masterwordconversion.utils.FileUtil;
import com.tencent.smtt.sdk.TbsReaderView;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;

public class PreviewWebActivityActivity extends Activity {

    private ImageView back_button;
    private ImageView share_button;
    private FrameLayout frameLayout;
    /**
     * Set from the "path" extra in onCreate and read by openFile and the share button.
     */
    private String path;
    private String docName;

    private TbsReaderView readerView;

    public static void startPreviewWebActivityActivity(Context context, String path, String docName) {
        Intent intent = new Intent(context, PreviewWebActivityActivity.class);
        intent.putExtra("path", path);
        intent.putExtra("docName", docName);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_web_view);
        back_button = findViewById(R.id.back_button);
        share_button = findViewById(R.id.share_button);
        frameLayout = findViewById(R.id.frameLayout);

        back_button.setOnClickListener((v) -> {
            finish();
        });

        // The lambda reads the path field when clicked, not when registered, so it sees the value
        // assigned just below.
        share_button.setOnClickListener((v) -> {
            startSystemShare(path);
        });

        path = getIntent().getStringExtra("path");
        docName = getIntent().getStringExtra("docName");

        openFile(path);
    }


    @Override
    protected void onDestroy() {
        // openFile always assigns readerView during onCreate, and the reader is stopped before
        // super.onDestroy() runs.
        readerView.onStop();
        super.onDestroy();
    }

    private void openFile(String filePath) {
        Bundle bundle = new Bundle();
        bundle.putString("filePath", filePath);
        // The reader gets the external storage root as its temporary directory, alongside the file
        // path.
        bundle.putString("tempPath", Environment.getExternalStorageDirectory().getPath());
        readerView = new TbsReaderView(this, new TbsReaderView.ReaderCallback() {
            @Override
            public void onCallBackAction(Integer integer, Object o, Object o1) {
                //暂不需要
            }
        });
        // preOpen is asked with the file's extension, e.g. "docx". The file is only opened when
        // preOpen returns true, but the reader view is added to the layout either way.
        boolean result = readerView.preOpen(parseFormat(filePath), false);
        if (result) {
            readerView.openFile(bundle);
        }

        frameLayout.addView(readerView);
    }


    private String parseFormat(String fileName) {
        // Returns the text after the last dot: "/sdcard/a.pdf" gives "pdf". With no dot,
        // lastIndexOf is -1, so the index becomes 0 and the whole string is returned.
        return fileName.substring(fileName.lastIndexOf(".") + 1);
    }

    private void startSystemShare(String filePath) {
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

    /**
     * Writes str to path as UTF-8, creating the file if needed. An existing file is truncated
     * because the stream is opened without append. IO errors are printed, not thrown.
     */
    public void writeFile(String str, String path) {
        FileOutputStream os = null;
        BufferedWriter bw = null;
        try {
            File file = new File(path);
            if (!file.exists()) {
                file.createNewFile();
            }

            os = new FileOutputStream(file);
            bw = new BufferedWriter(new OutputStreamWriter(os, "utf-8"));
            bw.write(str);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // The writer is closed first so its buffer is flushed into the stream; failures while
            // closing are swallowed.
            if (bw != null) {
                try {
                    bw.close();
                } catch (IOException e) {
                    // ignored
                }
            }
            if (os != null) {
                try {
                    os.close();
                } catch (IOException e) {
                    // ignored
                }
            }
        }
    }
}
