// Stand-in for AndroidPdfViewer 2.x (com.github.barteksc), which no registry here serves.
package com.github.barteksc.pdfviewer.listener;

public interface OnPageChangeListener {
    void onPageChanged(int page, int pageCount);
}
