// Stand-in for AndroidPdfViewer 2.x (com.github.barteksc), which no registry here serves (its
// renderer is native pdfium): the pages, drawn by the platform's PdfRenderer, in a vertical
// scroll. Where PdfRenderer cannot run (under Robolectric) the error listener is told. Swipe, tap,
// draw and scroll options are accepted and not used.
package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.pdf.PdfRenderer;
import android.os.ParcelFileDescriptor;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import com.github.barteksc.pdfviewer.listener.*;
import com.github.barteksc.pdfviewer.scroll.ScrollHandle;
import java.io.File;

public class PDFView extends ScrollView {
    private final LinearLayout pages;

    public PDFView(Context context, AttributeSet attrs) {
        super(context, attrs);
        pages = new LinearLayout(context);
        pages.setOrientation(LinearLayout.VERTICAL);
        addView(pages);
    }

    public Configurator fromFile(File file) {
        return new Configurator(file);
    }

    public class Configurator {
        private final File file;
        private int defaultPage, spacing;
        private OnLoadCompleteListener onLoad;
        private OnPageChangeListener onPageChange;
        private OnErrorListener onError;
        private OnRenderListener onRender;

        Configurator(File file) {
            this.file = file;
        }

        public Configurator enableSwipe(boolean enable) { return this; }

        public Configurator swipeHorizontal(boolean horizontal) { return this; }

        public Configurator enableDoubletap(boolean enable) { return this; }

        public Configurator defaultPage(int page) { defaultPage = page; return this; }

        public Configurator onDraw(OnDrawListener listener) { return this; }

        public Configurator onDrawAll(OnDrawListener listener) { return this; }

        public Configurator onLoad(OnLoadCompleteListener listener) { onLoad = listener; return this; }

        public Configurator onPageChange(OnPageChangeListener listener) { onPageChange = listener; return this; }

        public Configurator onPageScroll(OnPageScrollListener listener) { return this; }

        public Configurator onError(OnErrorListener listener) { onError = listener; return this; }

        /**
         * Page errors never reach this listener; a failure on any page goes to the whole-load
         * error listener instead.
         */
        public Configurator onPageError(OnPageErrorListener listener) { return this; }

        public Configurator onRender(OnRenderListener listener) { onRender = listener; return this; }

        public Configurator onTap(OnTapListener listener) { return this; }

        public Configurator enableAnnotationRendering(boolean enable) { return this; }

        /**
         * The password is dropped, while the library hands it on when it opens the document.
         */
        public Configurator password(String password) { return this; }

        public Configurator scrollHandle(ScrollHandle handle) { return this; }

        public Configurator enableAntialiasing(boolean enable) { return this; }

        public Configurator spacing(int dp) { spacing = dp; return this; }

        /**
         * Renders every page at once on the calling thread, each at screen width; the library
         * decodes in the background and renders pages as they come into view.
         */
        public void load() {
            pages.removeAllViews();
            int count;
            float width, height;
            try (ParcelFileDescriptor fd = ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY);
                 PdfRenderer renderer = new PdfRenderer(fd)) {
                count = renderer.getPageCount();
                width = height = 0;
                int px = getResources().getDisplayMetrics().widthPixels;
                for (int i = 0; i < count; i++) {
                    try (PdfRenderer.Page page = renderer.openPage(i)) {
                        if (i == 0) { width = page.getWidth(); height = page.getHeight(); }
                        Bitmap bitmap = Bitmap.createBitmap(px, px * page.getHeight() / page.getWidth(), Bitmap.Config.ARGB_8888);
                        bitmap.eraseColor(Color.WHITE);
                        page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY);
                        ImageView image = new ImageView(getContext());
                        image.setAdjustViewBounds(true);
                        image.setImageBitmap(bitmap);
                        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
                        params.bottomMargin = (int) (spacing * getResources().getDisplayMetrics().density);
                        pages.addView(image, params);
                    }
                }
            } catch (Throwable noRenderer) {
                pages.removeAllViews();
                if (onError != null) onError.onError(noRenderer);
                return;
            }
            if (onLoad != null) onLoad.loadComplete(count);
            if (onRender != null) onRender.onInitiallyRendered(count, width, height);
            if (onPageChange != null) onPageChange.onPageChanged(defaultPage, count);
            if (defaultPage > 0 && defaultPage < pages.getChildCount()) post(() -> scrollTo(0, pages.getChildAt(defaultPage).getTop()));
        }
    }
}
