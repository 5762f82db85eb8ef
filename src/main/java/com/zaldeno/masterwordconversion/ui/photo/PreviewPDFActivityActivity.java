package com.zaldeno.masterwordconversion.ui.photo;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.MotionEvent;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.core.content.FileProvider;

import com.github.barteksc.pdfviewer.PDFView;
import com.github.barteksc.pdfviewer.listener.OnDrawListener;
import com.github.barteksc.pdfviewer.listener.OnErrorListener;
import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener;
import com.github.barteksc.pdfviewer.listener.OnPageChangeListener;
import com.github.barteksc.pdfviewer.listener.OnPageErrorListener;
import com.github.barteksc.pdfviewer.listener.OnPageScrollListener;
import com.github.barteksc.pdfviewer.listener.OnRenderListener;
import com.github.barteksc.pdfviewer.listener.OnTapListener;
import com.zaldeno.masterwordconversion.R;
import com.zaldeno.masterwordconversion.utils.FileUtil;

import java.io.File;

/**
 * Preview of a PDF file, with a share button. Requires the "path" extra.
 */
public class PreviewPDFActivityActivity extends Activity {

    private ImageView back_button;
    private ImageView share_button;
    private String path;
    private String docName;
    private PDFView pdfView;

    /**
     * Both extras are set, but only "path" is used to load the document. "docName" is stored and
     * not read again here.
     */
    public static void startPreviewPDFActivityActivity(Context context, String path, String docName) {
        Intent intent = new Intent(context, PreviewPDFActivityActivity.class);
        intent.putExtra("path", path);
        intent.putExtra("docName", docName);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_pdf_view);
        back_button = findViewById(R.id.back_button);
        share_button = findViewById(R.id.share_button);
        pdfView = findViewById(R.id.pdfView);

        back_button.setOnClickListener((v) -> {
            finish();
        });

        // path is read when the button is clicked, not now. It is assigned below, before onCreate
        // returns, so any click sees the value.
        share_button.setOnClickListener((v) -> {
            startSystemShare(path);
        });

        // A missing "path" extra leaves this null, and initPDFView then throws
        // NullPointerException from new File(null).
        path = getIntent().getStringExtra("path");
        docName = getIntent().getStringExtra("docName");

        initPDFView();
    }

    /**
     * Pages scroll vertically and open on the first page (page index 0). Load and page failures
     * are only logged, so a bad file leaves an empty view rather than closing the screen.
     */
    private void initPDFView() {

        File file = new File(path);

        pdfView.fromFile(file)
                .enableSwipe(true) // allows to block changing pages using swipe
                .swipeHorizontal(false)
                .enableDoubletap(true)
                .defaultPage(0)
                .onDraw(new OnDrawListener() {
                    @Override
                    public void onLayerDrawn(Canvas canvas, float pageWidth, float pageHeight, int displayedPage) {

                    }
                }) // allows to draw something on the current page, usually visible in the middle of the screen
                .onDrawAll(new OnDrawListener() {
                    @Override
                    public void onLayerDrawn(Canvas canvas, float pageWidth, float pageHeight, int displayedPage) {
                        Paint paint01 = new Paint();
                    }
                }) // allows to draw something on all pages, separately for every page. Called only for visible pages
                .onLoad(new OnLoadCompleteListener() {
                    @Override
                    public void loadComplete(int nbPages) {

                    }
                }) // called after document is loaded and starts to be rendered
                .onPageChange(new OnPageChangeListener() {
                    @Override
                    public void onPageChanged(int page, int pageCount) {

                    }
                }) // called on every page change
                .onPageScroll(new OnPageScrollListener() {
                    @Override
                    public void onPageScrolled(int page, float positionOffset) {

                    }
                }) // called on every scroll
                .onError(new OnErrorListener() {
                    // The error is only printed; nothing is shown to the user and the activity
                    // stays open.
                    @Override
                    public void onError(Throwable t) {
                        t.printStackTrace();
                    }
                }) // called when error occurred
                .onPageError(new OnPageErrorListener() {
                    @Override
                    public void onPageError(int page, Throwable t) {
                        t.printStackTrace();
                    }
                }) // called when error occurred while opening page
                .onRender(new OnRenderListener() {
                    @Override
                    public void onInitiallyRendered(int nbPages, float pageWidth, float pageHeight) {

                    }
                }) // called after document is rendered for the first time
                .onTap(new OnTapListener() {
                    @Override
                    public boolean onTap(MotionEvent e) {
                        return false;
                    }
                }) // called on single tap, return true if handled, false to toggle scroll handle visibility
                .enableAnnotationRendering(false) // render annotations (such as comments, colors or forms)
                .password(null)
                .scrollHandle(null)
                .enableAntialiasing(true) // improve rendering a little bit on low-res screens
                // spacing between pages in dp. To define spacing color, set view background
                .spacing(20)
                .load();
    }




    /**
     * Same sharing rules as the image preview: a content URI from API 24 and a MIME type from the
     * file.
     */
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

}
