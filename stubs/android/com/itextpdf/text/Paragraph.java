// Facade for iText 5 (com.itextpdf.text, AGPL, which the package notes here steer away from):
// the members utils/PDFUtils.kt calls, handed on to OpenPDF (com.lowagie.text).
package com.itextpdf.text;

public class Paragraph {
    public final com.lowagie.text.Paragraph delegate;

    public Paragraph(String string, Font font) {
        delegate = font == null ? new com.lowagie.text.Paragraph(string) : new com.lowagie.text.Paragraph(string, font.delegate);
    }
}
