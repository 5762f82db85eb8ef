/*
 * Accepts only files whose extension, uppercased with Locale.ROOT, appears in EXTENSION_WHITELIST.
 */
package com.zaldeno.masterwordconversion.ui.photo

import java.io.File
import java.io.FileFilter
import java.util.Locale

internal object ThumbnailFileFilter : FileFilter {
    override fun accept(file: File) = EXTENSION_WHITELIST
            .contains(file.extension.uppercase(Locale.ROOT))
}
