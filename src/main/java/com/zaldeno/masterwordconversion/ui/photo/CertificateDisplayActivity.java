/*
 * Shows OCR certificate results beside the source image, in one of two modes chosen by the intent.
 * A non-empty "imgurl" extra selects enhancement mode: the image loads from that URL, the rows
 * come from the "zenqiang" NewOcrListBean through StrengthenAdapter, and only the second image
 * toggle stays visible. Otherwise the "vabean" OCRCertifiates supplies the image and the rows for
 * CertificatesAdapter, and the copy, share and save controls work on those rows. A Message with
 * code 6 rebuilds the bean from the adapter's list and hands it to the view model as JSON, and
 * handleEvent shows a toast for code 2.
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
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.FileProvider;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dravevel.mvvm.base.BaseActivity;
import com.dravevel.mvvm.event.Message;
import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.zaldeno.masterwordconversion.R;
import com.zaldeno.masterwordconversion.adapter.CertificatesAdapter;
import com.zaldeno.masterwordconversion.adapter.StrengthenAdapter;
import com.zaldeno.masterwordconversion.bean.NewOcrListBean;
import com.zaldeno.masterwordconversion.bean.OCRCertifiates;
import com.zaldeno.masterwordconversion.bean.OcrResult;
import com.zaldeno.masterwordconversion.ui.dialog.ShareDialog;
import com.zaldeno.masterwordconversion.utils.FileUtil;
import com.zaldeno.masterwordconversion.utils.ShareUtils;
import com.umeng.socialize.UMShareAPI;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CertificateDisplayActivity extends BaseActivity<CertificateDisplayViewModel, ViewDataBinding> {
    RecyclerView photo_certificate_recycler;
    ImageView photo_certificate_result;
    TextView copy_button;
    TextView put_it_away;
    TextView share;
    TextView put_it_away_1;
    TextView save_button;
    ImageView qr_back_image;
    /**
     * Assigned only in the normal branch; in enhancement mode it stays null, and the controls that
     * call it are hidden there.
     */
    CertificatesAdapter adapter;
    private NewOcrListBean newOcrListBean;
    /**
     * Also null in enhancement mode; the image click checks for that and falls back to the
     * "imgurl" address.
     */
    private OCRCertifiates veBean;

    @Override
    public void initView(Bundle savedInstanceState) {
        // Registration lets the code-6 subscriber messa receive events while this screen exists.
        EventBus.getDefault().register(this);
        photo_certificate_recycler = findViewById(R.id.photo_certificate_recycler);
        photo_certificate_result = findViewById(R.id.photo_certificate_result);
        copy_button = findViewById(R.id.copy_button);
        put_it_away = findViewById(R.id.put_it_away);
        save_button = findViewById(R.id.save_button);
        qr_back_image = findViewById(R.id.qr_back_image);
        put_it_away_1 = findViewById(R.id.put_it_away_1);
        share = findViewById(R.id.share);
        qr_back_image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // StringUtils.isEmpty treats null as empty, so an absent "imgurl" extra also selects the
        // normal branch.
        String imgurl = getIntent().getStringExtra("imgurl");
        //增强模式
        if (!StringUtils.isEmpty(imgurl)) {
            Glide.with(this).load(imgurl).into(photo_certificate_result);
            // The rows for this mode come from getAgResult of this extra, which the adapter on the
            // next lines needs.
            newOcrListBean = (NewOcrListBean) getIntent().getSerializableExtra("zenqiang");
            // Save, the first toggle and copy all use adapter or veBean, which this branch never
            // sets, so they are hidden; put_it_away_1 is the toggle that needs neither.
            save_button.setVisibility(View.GONE);
            put_it_away.setVisibility(View.GONE);
            copy_button.setVisibility(View.GONE);
            StrengthenAdapter strengthenAdapter = new StrengthenAdapter(CertificateDisplayActivity.this, newOcrListBean.getAgResult());
            photo_certificate_recycler.setAdapter(strengthenAdapter);
            photo_certificate_recycler.setLayoutManager(new LinearLayoutManager(CertificateDisplayActivity.this));

            put_it_away_1.setVisibility(View.VISIBLE);
            // Share also reads veBean, so it is hidden here, while the normal branch leaves it in
            // its layout state.
            share.setVisibility(View.GONE);
        } else {
            veBean = (OCRCertifiates) getIntent().getSerializableExtra("vabean");
            Glide.with(this).load(veBean.getFileUrl()).into(photo_certificate_result);
            adapter = new CertificatesAdapter(CertificateDisplayActivity.this, veBean.getOcrResult());
            photo_certificate_recycler.setAdapter(adapter);
            photo_certificate_recycler.setLayoutManager(new LinearLayoutManager(CertificateDisplayActivity.this));
        }

        put_it_away.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                adapter.disfocus();
                // The toggle reads the image's current visibility instead of keeping a flag, so
                // the label always offers the opposite of the current state.
                if (photo_certificate_result.getVisibility() == View.VISIBLE) {
                    photo_certificate_result.setVisibility(View.GONE);
                    put_it_away.setText("打开图片");
                } else {
                    photo_certificate_result.setVisibility(View.VISIBLE);
                    put_it_away.setText("收起图片");
                }

            }
        });
        // Same toggle as put_it_away but with no adapter call, which lets it work in enhancement
        // mode.
        put_it_away_1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (photo_certificate_result.getVisibility() == View.VISIBLE) {
                    photo_certificate_result.setVisibility(View.GONE);
                    put_it_away_1.setText("打开图片");
                } else {
                    photo_certificate_result.setVisibility(View.VISIBLE);
                    put_it_away_1.setText("收起图片");
                }

            }
        });

        save_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Save only calls the adapter and hides the keyboard here; sending the rows to the
                // view model happens in messa when a code-6 Message arrives.
                adapter.disfocus();
                hideInput();
            }
        });
        photo_certificate_result.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(CertificateDisplayActivity.this, FullImageActivity.class);
                // 增强模式下没有veBean，使用传入的图片地址
                intent.putExtra("url", veBean != null ? veBean.getFileUrl() : imgurl);
                startActivity(intent);
            }
        });
        //复制
        copy_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each result becomes one "name:value" line; for results Name=Li and Age=30 the
                // clipboard gets "Name:Li\nAge:30\n".
                Log.e("zsy", listToString(veBean.getOcrResult()));
//剪切板
                ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
// 创建普通字符型ClipData
                ClipData mClipData = ClipData.newPlainText("Label", listToString(veBean.getOcrResult()));
// 将ClipData内容放到系统剪贴板里。
                cm.setPrimaryClip(mClipData);
                // The banner confirms the copy only after the clip has been set.
                copydialog();
            }
        });

        share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                share();
            }
        });

    }
    /**
     * 复制到剪贴板弹窗
     */
    public void copydialog() {
        // Builds a full-width banner anchored to the top of the screen, which a Timer closes after
        // 2000 ms.
        final Dialog dialog = new Dialog(this, R.style.DialogTheme);
        View view = View.inflate(this, R.layout.copy_prompt_window, null);
        dialog.setContentView(view);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.TOP);
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        dialog.show();
        //创建Timer;执行Task 完成关闭
        Timer timer = new Timer();
        // The task runs on the Timer's own background thread; cancelling the timer after its
        // single run lets that thread end.
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                dialog.dismiss();
                timer.cancel();//停止定时器
            }
        }, 2000);//2秒后执行Task
    }

    private void share() {
        // These three channels are always offered, and veBean's getTwoShare list goes to the
        // dialog as its second list.
        List beanList = Arrays.asList("wechat", "wechat_circle", "more");

        List<String> moreShare = veBean.getTwoShare();
        ShareDialog shareDialog = new ShareDialog(beanList, moreShare);
        // ShareUtils gets the text form of the results along with header and value lists for table
        // output; in its callback the loading indicator is dismissed and only an "excel" result
        // goes on to the system share sheet, using the picked entity's path.
        shareDialog.setOnItemClickListener(entity -> {
            ShareUtils.Companion.share(entity, listToString(veBean.getOcrResult()), CertificateDisplayActivity.this, result -> {
                dismissLoading();
                switch (result.getShareType()) {
                    case "excel":
                        startSystemShare(entity.getPath());
                        break;
                }
            }, this.getHeadList(veBean.getOcrResult()),this.getContentList(veBean.getOcrResult()));
            shareDialog.dismiss();
            // Only the document types show the "正在生成" loading indicator; other picks start no
            // indicator.
            switch (entity.getShareType()) {
                case "word":
                case "pdf":
                case "img":
                case "excel":
                    showLoading("正在生成");
                    break;
            }
        });
        shareDialog.show(getSupportFragmentManager(), "");
    }
    private void startSystemShare(String Path) {
        Intent shareIntent = new Intent();
        shareIntent.setAction(Intent.ACTION_SEND);
        File file = new File(Path);
        if (Build.VERSION.SDK_INT >= 24) {
            shareIntent.putExtra(Intent.EXTRA_STREAM,
                    FileProvider.getUriForFile(this, getPackageName() + ".app.MyFileProvider", file));
        } else {
            shareIntent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(new File(Path)));
        }
        // The MIME type comes from FileUtil for the file, so receiving apps are filtered by the
        // file's type.
        shareIntent.setType(FileUtil.Companion.getMIMEType(file));
        startActivity(shareIntent);
    }

    /**
     * Code 6 saves edits: the adapter's current list replaces the results, all other fields are
     * copied from veBean, and the JSON is sent with the keyword. An enhancement-mode screen, which
     * has no adapter, ignores it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void messa(Message message) {
        if (message.getCode() == 6 && adapter != null) {
            List<OcrResult> list = adapter.getListJson();
            adapter.getListJson();

            // The keyword goes both into the JSON and, separately, as the first argument of
            // ocrupdate.
            OCRCertifiates bean = new OCRCertifiates(veBean.getFileUrl(), veBean.getKeyword(), list, veBean.getOcrType(), veBean.getTemplate(), veBean.getOneShare(), veBean.getTwoShare());
            Gson gson = new Gson();
            String json = gson.toJson(bean);
            Log.e("zsy", "json=" + json);
            viewModel.ocrupdate(veBean.getKeyword(), json);
        }


    }


    /**
     * 强制隐藏输入法键盘
     */
    protected void hideInput() {
        // peekDecorView returns null before the window has a decor view; then there is no token
        // and nothing to hide.
        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        View v = getWindow().peekDecorView();
        if (null != v) {
            inputMethodManager.hideSoftInputFromWindow(v.getWindowToken(), 0);
        }
    }

    /**
     * Builds the text by repeated concatenation; an empty list gives an empty string, and a null
     * name or value appears as the text "null".
     */
    public String listToString(List<OcrResult> list) {
        String zhuanString = "";
        for (OcrResult bean : list) {
            zhuanString += bean.getName() + ":";
            zhuanString += bean.getValue() + "\n";
        }
        return zhuanString;

    }
    /**
     * Gives one header per result, in list order, matching the row order of getContentList.
     */
    public  List<String> getHeadList(List<OcrResult> list) {
        List<String> headls = new ArrayList<>();
        for (OcrResult bean : list) {
            headls.add(bean.getName());
        }
        return headls;
    }
    /**
     * Arrays.asList wraps each value as a fixed-size list of one element.
     */
    public  List<List<String>> getContentList(List<OcrResult> list) {
        List<List<String>> content = new ArrayList<>();
        for (OcrResult bean : list) {
            content.add(Arrays.asList(bean.getValue()));
        }
        return content;
    }

    @Override
    public void initData() {
    }

    @Override
    public int layoutId() {
        return R.layout.activity_certificate_display;
    }

    @Override
    public void handleEvent(Message data) {
        // Only code 2 is handled here; all other codes reaching handleEvent are ignored.
        if (data.getCode() == 2) {
            Toast.makeText(this, "操作成功", Toast.LENGTH_SHORT).show();
        }
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwarded to the UMeng share SDK so share flows that return a result to this activity
        // can finish.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }
}
