/*
 * Groups zxing barcode formats into three fixed sets (one-dimensional codes, Data Matrix and QR),
 * so a scanner can be handed the group it should look for.
 */
package com.zaldeno.masterwordconversion.utils

import com.google.zxing.BarcodeFormat
import java.util.EnumSet

/**
 * 扫码时交给 zxing 的格式组
 */
object DecodeFormatManager {
    val ONE_D_FORMATS: Set<BarcodeFormat> = EnumSet.of(
        BarcodeFormat.UPC_A, BarcodeFormat.UPC_E, BarcodeFormat.EAN_13, BarcodeFormat.EAN_8,
        BarcodeFormat.RSS_14, BarcodeFormat.RSS_EXPANDED, BarcodeFormat.CODE_39,
        BarcodeFormat.CODE_93, BarcodeFormat.CODE_128, BarcodeFormat.ITF, BarcodeFormat.CODABAR
    )
    val DATA_MATRIX_FORMATS: Set<BarcodeFormat> = EnumSet.of(BarcodeFormat.DATA_MATRIX)
    val QR_CODE_FORMATS: Set<BarcodeFormat> = EnumSet.of(BarcodeFormat.QR_CODE)
}
