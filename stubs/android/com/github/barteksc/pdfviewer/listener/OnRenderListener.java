// Stand-in for AndroidPdfViewer 2.x (com.github.barteksc), which no registry here serves.
package com.github.barteksc.pdfviewer.listener;

public interface OnRenderListener {
    void onInitiallyRendered(int nbPages, float pageWidth, float pageHeight);
}
