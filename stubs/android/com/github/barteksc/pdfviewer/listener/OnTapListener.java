// Stand-in for AndroidPdfViewer 2.x (com.github.barteksc), which no registry here serves.
package com.github.barteksc.pdfviewer.listener;

import android.view.MotionEvent;

public interface OnTapListener {
    boolean onTap(MotionEvent e);
}
