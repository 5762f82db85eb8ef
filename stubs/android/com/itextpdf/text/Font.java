// Facade for iText 5 (com.itextpdf.text, AGPL, which the package notes here steer away from):
// the members utils/PDFUtils.kt calls, handed on to OpenPDF (com.lowagie.text).
package com.itextpdf.text;

import com.itextpdf.text.pdf.BaseFont;

public class Font {
    public static final int NORMAL = com.lowagie.text.Font.NORMAL;
    public final com.lowagie.text.Font delegate;

    public Font(BaseFont bf, float size, int style) {
        delegate = new com.lowagie.text.Font(bf.delegate, size, style);
    }
}
