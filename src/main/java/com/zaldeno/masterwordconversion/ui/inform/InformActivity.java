/*
 * Shows a payment information screen built from the Appinfo passed in the launching intent under
 * "msg": its pay dictionary supplies the titles, the fee description, the button text and the list
 * of pay items. The agreement links start from the field values and are replaced by values stored
 * in default shared preferences when present. The pay button closes this screen and opens
 * WebActivity on the lock URL with the payment id appended. Leaving by the back arrow or the back
 * key posts MessageEvent(2) when the select type is "jz", and a Message with code 5 closes the
 * screen.
 */
package com.zaldeno.masterwordconversion.ui.inform;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dravevel.mvvm.event.Message;
import com.zaldeno.masterwordconversion.R;
import com.zaldeno.masterwordconversion.WebActivity;
import com.zaldeno.masterwordconversion.adapter.FunctionCationAdapter;
import com.zaldeno.masterwordconversion.bean.Appinfo;
import com.zaldeno.masterwordconversion.utils.MessageEvent;
import com.zaldeno.masterwordconversion.utils.Preference;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class InformActivity extends AppCompatActivity {
    private ImageView inform_top_back;
    private TextView inform_text_1;
    private TextView inform_text_2;
    private TextView inform_text_3;
    private TextView terms_use_text_1;
    private TextView terms_use_text_2;
    private TextView fee_tips_text;
    private TextView pay_guide_button;
    private TextView using_copywriting_text;
    private RecyclerView function_tips_recycler;
    private FunctionCationAdapter adapter;
    private Appinfo appinfo;

    /**
     * Fallback URLs, kept only when preferences hold no value under the matching key; initData
     * replaces them before any click can read them.
     */
    private String userAgree = "https://agreement.example/distwzzhds/userAgree.html";
    private String privateAgree = "https://agreement.example/distwzzhds/privateAgree.html";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_inform);
        // Registered before anything else so the code-5 subscriber is live for the whole life of
        // the screen; onDestroy unregisters it.
        EventBus.getDefault().register(this);
        // initData must run before initView, because initView reads appinfo at once; without a
        // "msg" extra appinfo stays null and the first getDataDictionary call throws.
        initData();
        initView();
    }

    private void initData() {
        Intent intent = getIntent();
        appinfo = (Appinfo) intent.getSerializableExtra("msg");
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
        // The current field value is passed as the default, so a missing key leaves the built-in
        // URL in place.
        userAgree = prefs.getString(Preference.USERAGREE, userAgree);
        privateAgree = prefs.getString(Preference.PRIVATEAGREE, privateAgree);
    }

    private void initView() {
        // The adapter is built from the pay list here and attached to the recycler once that view
        // has been found.
        adapter = new FunctionCationAdapter(this, appinfo.getDataDictionary().getPay().getPayList());
        inform_top_back = findViewById(R.id.inform_top_back);
        inform_text_1 = findViewById(R.id.inform_text_1);
        inform_text_2 = findViewById(R.id.inform_text_2);
        inform_text_3 = findViewById(R.id.inform_text_3);
        terms_use_text_1 = findViewById(R.id.terms_use_text_1);
        terms_use_text_2 = findViewById(R.id.terms_use_text_2);
        fee_tips_text = findViewById(R.id.fee_tips_text);
        pay_guide_button = findViewById(R.id.pay_guide_button);
        function_tips_recycler = findViewById(R.id.function_tips_recycler);
        using_copywriting_text = findViewById(R.id.using_copywriting_text);
        function_tips_recycler.setAdapter(adapter);
        function_tips_recycler.setLayoutManager(new LinearLayoutManager(this));
        inform_top_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
                // finish() only schedules the close, so the event is still posted from this
                // handler after it.
                if (appinfo.getSelectType().equals("jz")) {
                    EventBus.getDefault().post(new MessageEvent(2));
                }
            }
        });
        inform_text_1.setText(appinfo.getDataDictionary().getPay().getPayTitle());
        inform_text_2.setText(appinfo.getDataDictionary().getPay().getPayTitle2());
        inform_text_3.setText(appinfo.getDataDictionary().getPay().getPayTitle3());
        fee_tips_text.setText(appinfo.getDataDictionary().getPay().getPayDesc());
        pay_guide_button.setText(appinfo.getDataDictionary().getPay().getPayButton());
        using_copywriting_text.setText(appinfo.getDataDictionary().getPay().getPayDetail());
        terms_use_text_1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the terms page at the URL resolved in initData, which may come from
                // preferences.
                WebActivity.startTo(InformActivity.this,userAgree,"使用条款");
            }
        });
        terms_use_text_2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                WebActivity.startTo(InformActivity.this,privateAgree,"隐私协议");
            }
        });
        pay_guide_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // This screen is finished before the payment page starts, so going back from that
                // page does not return here.
                finish();
                // The payment id follows a literal "?"; for example, a lock URL of base and
                // payment id 42 give base?paymentId=42.
                startActivity(new Intent(InformActivity.this,WebActivity.class)
                        .putExtra("url",appinfo.getDataDictionary().getStartlockurl()+"?paymentId="+appinfo.getPaymendId())
                        .putExtra("title","支付"));
            }
        });
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Repeats the back-arrow rule so both ways out send code 2 to listeners when the select
        // type is "jz".
        if (appinfo.getSelectType().equals("jz")) {
            EventBus.getDefault().post(new MessageEvent(2));
        }
    }


    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * Delivered on the main thread; code 5 from any poster closes this screen, and every other
     * code is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void messageMode(Message message) {
        if (message.getCode()== 5){
            finish();
        }
    }
}
