// Facade for iText 5 (com.itextpdf.text, AGPL, which the package notes here steer away from):
// the members utils/PDFUtils.kt calls, handed on to OpenPDF (com.lowagie.text).
package com.itextpdf.text;

public class DocumentException extends Exception {
    public DocumentException(Exception cause) {
        super(cause);
    }
}
