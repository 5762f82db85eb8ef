/*
 * Saves downloaded content to a local file through two overloads, one taking an okio source and
 * one taking an OkHttp response body. Both create any missing parent directories and delete an
 * existing file first, so the target is replaced rather than appended to. Both close their streams
 * in finally blocks and pass IOExceptions to the caller.
 */
package com.zaldeno.masterwordconversion.utils;

import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.ResponseBody;

import okio.BufferedSink;
import okio.BufferedSource;
import okio.Okio;

public class DownLoadFileUtil {

    /**
     * Copies the whole source in one writeAll call; the source is closed even on failure, so the
     * caller must not read it again.
     */
    public static void writeFile(BufferedSource source, File file) throws IOException {
        if (!file.getParentFile().exists())
            file.getParentFile().mkdirs();
        if (file.exists())
            file.delete();
        BufferedSink sink = Okio.buffer(Okio.sink(file));
        try {
            sink.writeAll(source);
        } finally {
            sink.close();
            source.close();
        }
    }

    /**
     * Copies in 4096-byte chunks. Read and write IOExceptions are logged and rethrown, so a copy that
     * fails partway reaches the caller.
     */
    public static void writeFile(ResponseBody source, File file) throws IOException {
        if (!file.getParentFile().exists())
            file.getParentFile().mkdirs();
        if (file.exists())
            file.delete();
        // Both streams start as null so the finally block closes only those that were actually
        // opened.
        InputStream is = null;
        byte[] buf = new byte[4096];
        int len = 0;
        OutputStream fos = null;
        try {
            source.contentLength();
            is = source.byteStream();
            fos = new FileOutputStream(file);

            // read returns -1 at end of stream, and only len bytes are written each pass, so a
            // short final chunk does not write stale bytes left in the buffer.
            while ((len = is.read(buf)) != -1) {
                fos.write(buf, 0, len);
            }

           Log.i("TAG","success");
        } catch (IOException e) {
            e.printStackTrace();
            throw e;
        } finally {
            if (is != null)
                is.close();
            if (fos != null)
                fos.close();
        }
    }


}
