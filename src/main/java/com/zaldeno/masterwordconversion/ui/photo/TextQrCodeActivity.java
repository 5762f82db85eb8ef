/*
 * Shows an OCR or QR-code result passed in as a serialized QrcodeBean. It loads the source image
 * with Glide and fills an editable field with the result lines. It also wires buttons for copy,
 * collapsing the image, full-screen preview, translation, save and share. Save and translate go
 * through the view model, whose replies come back in handleEvent: code 2 shows a success toast and
 * code 3 replaces the field text. Share opens a ShareDialog and hands the current text to
 * ShareUtils. ShareUtils' callback then opens a preview activity chosen by the generated file's
 * share type.
 */
package com.zaldeno.masterwordconversion.ui.photo;

import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.FileProvider;
import androidx.databinding.ViewDataBinding;

import com.dravevel.mvvm.base.BaseActivity;
import com.dravevel.mvvm.event.Message;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.zaldeno.masterwordconversion.R;
import com.zaldeno.masterwordconversion.bean.QrcodeBean;
import com.zaldeno.masterwordconversion.ui.dialog.ShareDialog;
import com.zaldeno.masterwordconversion.utils.ShareUtils;

import java.io.File;
import java.util.Arrays;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * @Description :  二维码（文字识别）
 */
public class TextQrCodeActivity extends BaseActivity<CertificateDisplayViewModel, ViewDataBinding> {

    /**
     * Set once from the "qrcode" intent extra at the start of initView and read by every handler
     * afterward; initView calls getOcrType on it directly, so the extra must be present.
     */
    private QrcodeBean qrBean;
    private ImageView qr_back_image,cation_results;
    private EditText character_recognition_text;
    private TextView copy_button,put_it_away,save_button,share,fanyi;

    @Override
    public int layoutId() {
        return R.layout.activity_text_qr_code;
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {

        qrBean= (QrcodeBean) getIntent().getSerializableExtra("qrcode");

        qr_back_image=findViewById(R.id.qr_back_image);
        cation_results=findViewById(R.id.cation_results);
        character_recognition_text=findViewById(R.id.character_recognition_text);
        copy_button=findViewById(R.id.copy_button);
        put_it_away=findViewById(R.id.put_it_away);
        save_button=findViewById(R.id.save_button);
        share=findViewById(R.id.share);
        fanyi=findViewById(R.id.fanny_button);

        // The constant-first equals means a null ocrType falls into the else branch, so only an
        // exact "qrcode" type hides the save button and leaves it without a listener.
        if ("qrcode".equals(qrBean.getOcrType())) {
            save_button.setVisibility(View.GONE);
        } else {
            save_button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Only spaces are removed and the split is on commas, so line breaks added for
                    // display stay inside the items: "a\nb\n" becomes the single item "a\nb\n",
                    // while "a, b" becomes ["a", "b"].
                    String replace = character_recognition_text.getText().toString().replace(" ", "");
                    List<String> list= Arrays.asList(replace.split(","));
                    // The new bean copies every field from qrBean except the OCR result, which
                    // becomes the edited list.
                    QrcodeBean qrcodeBean = new QrcodeBean(qrBean.getFileUrl(), qrBean.getKeyword(), list, qrBean.getOcrType(), qrBean.getTemplate(), qrBean.getOneShare(), qrBean.getTwoShare());
                    Gson gson = new Gson();
                    String qrcode = gson.toJson(qrcodeBean);
                    // Sends the keyword plus the whole bean as JSON; on success handleEvent
                    // receives code 2 and shows a toast.
                    viewModel.ocrupdate(qrBean.getKeyword(), qrcode);
                }
            });
        }


        Glide.with(this).load(qrBean.getFileUrl()).into(cation_results);


        qr_back_image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        //收起图片
        put_it_away.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Toggles the image between shown and gone and swaps the button label so it always
                // names the opposite action.
                if (cation_results.getVisibility()==View.VISIBLE){
                    cation_results.setVisibility(View.GONE);
                    put_it_away.setText("打开图片");
                }else {
                    cation_results.setVisibility(View.VISIBLE);
                    put_it_away.setText("收起图片");
                }
            }
        });

        //跳转至图片预览页面
        cation_results.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // FullImageActivity receives the same file URL under the "url" key.
                Intent intent = new Intent(TextQrCodeActivity.this, FullImageActivity.class);
                intent.putExtra("url",qrBean.getFileUrl());
                startActivity(intent);
            }
        });

        fanyi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The whole bean goes to the view model; the translated text returns as a code 3
                // message and overwrites the field, including any unsaved edits.
                viewModel.fanyi(qrBean);
            }
        });
        // Builds the display text by stripping every "/" from each result line and ending each
        // with a newline, so ["a/b", "c"] gives "ab\nc\n"; an empty result list leaves the field
        // empty.
        String toString = "";
        for (String s : qrBean.getOcrResult()) {
            toString += s.replaceAll("/", "") + "\n";
        }
        character_recognition_text.setText(toString);

        copy_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                ClipboardManager cmb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                // Copies the field's current text, including the user's edits, not the original
                // OCR result.
                cmb.setPrimaryClip(ClipData.newPlainText("Label", character_recognition_text.getText().toString()));
                copydialog();
            }
        });

        qr_back_image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        share.setOnClickListener(view -> share());
    }

    @Override
    public void initData() {

    }

    private void share() {

        // The first share list is fixed, while the second comes from the bean's twoShare list.
        List types = Arrays.asList("wechat", "wechat_circle", "more");
        List<String> stringList = qrBean.getTwoShare();
        ShareDialog shareDialog = new ShareDialog(types,stringList);
        shareDialog.setOnItemClickListener((entity) -> {
            // The callback runs once generation finishes; dismissLoading pairs with the
            // showLoading call made below for file-producing types.
            ShareUtils.Companion.share(entity,character_recognition_text.getText().toString(), TextQrCodeActivity.this, messageEntity -> {
                dismissLoading();
                // If the selected entry's path equals the failure text, only a toast is shown and
                // no preview opens.
                if(entity.getPath().equals("生成失败")){
                    Toast.makeText(TextQrCodeActivity.this, "生成失败", Toast.LENGTH_SHORT).show();
                }else {
                    // Share types other than word, pdf and img open nothing here.
                    switch (messageEntity.getShareType()) {
                        case "word":
                            PreviewWebActivityActivity.startPreviewWebActivityActivity(this, messageEntity.getPath(), messageEntity.getFileName());
                            break;
                        case "pdf":
                            PreviewPDFActivityActivity.startPreviewPDFActivityActivity(this, messageEntity.getPath(), messageEntity.getFileName());
                            break;
                        case "img":
                            PreviewImageActivityActivity.startPreviewImageActivityActivity(this, messageEntity.getPath(), messageEntity.getFileName());
                            break;
                    }
                }
            },null,null);
            shareDialog.dismiss();
            // Loading is shown only for the three types whose callback later dismisses it and
            // opens a preview; other types just close the dialog.
            if (entity.getShareType().equals("word") || entity.getShareType().equals("pdf") || entity.getShareType().equals("img")) {
                showLoading("正在生成");
            }
        });
        shareDialog.show(getSupportFragmentManager(), "");
    }
    /**
     * Shares the file at the given path as a Word document; on API 24 and above the Uri comes from
     * a FileProvider whose authority is the package name plus ".app.MyFileProvider", which must
     * match the provider declared for the app, otherwise a plain file Uri is used.
     */
    private void startSystemShare(String word) {
        //隐式意图实现分享功能
        Intent intent = new Intent(Intent.ACTION_SEND);
        if (Build.VERSION.SDK_INT >= 24) {
            File file = new File(word);
            Uri uri = FileProvider.getUriForFile(this,
                    getPackageName() + ".app.MyFileProvider",
                    file);//通过FileProvider创建一个content类型的Uri（android 7.0需要这样的方法跨应用访问）
            intent.putExtra(Intent.EXTRA_STREAM, uri);
        } else {
            Uri uri = Uri.fromFile(new File(word));
            //分享内容
            intent.putExtra(Intent.EXTRA_STREAM, uri);
        }
        intent.setType("application/msword");
        startActivity(intent);
    }

    public void copydialog() {

          // Shows a full-width prompt pinned to the top of the window.
          Dialog dialog = new Dialog(this, R.style.DialogTheme);

        View messageView = View.inflate(this, R.layout.copy_prompt_window, null);
        dialog.setContentView(messageView);
        Window window = dialog.getWindow();

        //设置弹出位置
        window.setGravity(Gravity.TOP);

        //设置对话框大小
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.show();

        // After 2000 ms the timer task dismisses the prompt and cancels the timer so its thread
        // ends; each copy creates its own timer.
        Timer t = new Timer();
        t.schedule(new TimerTask() {
            @Override
            public void run() {
                dialog.dismiss();
                t.cancel();
            }
        }, 2000);

    }

    @Override
    public void handleEvent(@NonNull Message message) {
        // Codes 2 and 3 match the save and translate replies; other codes are ignored.
        switch (message.getCode()) {
            case 2:
                Toast.makeText(TextQrCodeActivity.this, "操作成功", Toast.LENGTH_SHORT).show();
                break;
            case 3:
                character_recognition_text.setText(message.getMsg());
                break;
        }
    }

}
