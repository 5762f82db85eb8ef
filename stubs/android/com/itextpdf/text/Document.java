// Facade for iText 5 (com.itextpdf.text, AGPL, which the package notes here steer away from):
// the members utils/PDFUtils.kt calls, handed on to OpenPDF (com.lowagie.text).
package com.itextpdf.text;

public class Document {
    public final com.lowagie.text.Document delegate = new com.lowagie.text.Document();

    public void open() {
        delegate.open();
    }

    public void setPageCount(int pageN) {
        delegate.setPageCount(pageN);
    }

    public boolean add(Paragraph paragraph) throws DocumentException {
        try {
            return delegate.add(paragraph.delegate);
        } catch (com.lowagie.text.DocumentException e) {
            throw new DocumentException(e);
        }
    }

    public void close() {
        delegate.close();
    }
}
