// Stand-in for Tencent's TbsReaderView (com.tencent.tbs:tbssdk). The served 44085 jar builds the
// view, but preOpen() answers false and nothing is shown without the X5 core, which Tencent's
// runtime installs on a phone and which is not here (checked under Robolectric). This one shows
// the text of a Word 97 .doc file, else the file's name and size.
package com.tencent.smtt.sdk;

import android.content.Context;
import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import java.io.File;
import java.io.FileInputStream;
import org.apache.poi.hwpf.extractor.WordExtractor;

public class TbsReaderView extends FrameLayout {
    private final TextView text;

    public TbsReaderView(Context context, ReaderCallback callback) {
        super(context);
        text = new TextView(context);
        ScrollView scroll = new ScrollView(context);
        scroll.addView(text);
        addView(scroll);
    }

    public boolean preOpen(String ext, boolean download) {
        return true;
    }

    public void openFile(Bundle bundle) {
        File file = new File(bundle.getString("filePath"));
        String name = file.getName().toLowerCase();
        try {
            if (name.endsWith(".doc")) {
                try (FileInputStream in = new FileInputStream(file); WordExtractor doc = new WordExtractor(in)) {
                    text.setText(doc.getText());
                }
                return;
            }
        } catch (Exception ignored) {
            // unreadable content: fall through to name and size
        }
        text.setText(file.getName() + "\n" + file.length() + " 字节");
    }

    public void onStop() {
    }

    public interface ReaderCallback {
        void onCallBackAction(Integer actionType, Object args, Object result);
    }
}
