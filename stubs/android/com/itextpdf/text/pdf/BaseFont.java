// Facade for iText 5 (com.itextpdf.text, AGPL, which the package notes here steer away from):
// the members utils/PDFUtils.kt calls, handed on to OpenPDF (com.lowagie.text).
package com.itextpdf.text.pdf;

import com.itextpdf.text.DocumentException;
import java.io.IOException;

public class BaseFont {
    public final com.lowagie.text.pdf.BaseFont delegate;

    private BaseFont(com.lowagie.text.pdf.BaseFont delegate) {
        this.delegate = delegate;
    }

    public static BaseFont createFont(String name, String encoding, boolean embedded) throws DocumentException, IOException {
        try {
            return new BaseFont(com.lowagie.text.pdf.BaseFont.createFont(name, encoding, embedded));
        } catch (com.lowagie.text.DocumentException e) {
            throw new DocumentException(e);
        }
    }
}
