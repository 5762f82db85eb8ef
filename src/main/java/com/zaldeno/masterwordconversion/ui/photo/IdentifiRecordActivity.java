/*
 * Shows the identification history as a list: initView asks the view model for data and binds the
 * views, and the list is only built once handleEvent receives a message with code 0, using the
 * view model's items. Tapping an entry opens HistoryActivity with that entry's discern type, and
 * the toolbar's navigation button closes the screen.
 */
package com.zaldeno.masterwordconversion.ui.photo;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dravevel.mvvm.base.BaseActivity;
import com.dravevel.mvvm.event.Message;
import com.zaldeno.masterwordconversion.adapter.IdentificationRecordAdapter;
import com.zaldeno.masterwordconversion.bean.IdentificationRecordListItem;
import com.luck.picture.lib.R;

public class IdentifiRecordActivity extends BaseActivity<IdentificationRecordViewModel, ViewDataBinding> {

    private TextView tv_title;
    private Toolbar toolbar;
    private TextView tv_right;
    private RecyclerView recyclerView;
    private IdentificationRecordAdapter adapter;

    @Override
    public void initData() {
    }

    @Override
    public int layoutId() {
        return com.zaldeno.masterwordconversion.R.layout.activity_identification_record;
    }

    @Override
    public void initView(@Nullable Bundle bundle) {

        // handleEvent uses recyclerView, so it must be assigned in this method before a code-0
        // message is handled.
        viewModel.hisdesc();

        tv_title = findViewById(com.zaldeno.masterwordconversion.R.id.tv_title);
        // The toolbar id comes from the picture library's R class, while the other ids come from
        // the app's own R.
        toolbar = findViewById(R.id.toolbar);
        tv_right = findViewById(com.zaldeno.masterwordconversion.R.id.tv_right);

        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        recyclerView = findViewById(com.zaldeno.masterwordconversion.R.id.identification_record_recyclerview);

        tv_title.setText("历史记录");

    }

    @Override
    public void handleEvent(@NonNull Message message) {

        // Each code-0 message builds a new adapter and layout manager, replacing any list shown
        // before; other codes are ignored.
        if (message.getCode() == 0) {

            adapter = new IdentificationRecordAdapter(this, viewModel.getItem());
            recyclerView.setAdapter(adapter);
            recyclerView.setLayoutManager(new LinearLayoutManager(this));

            adapter.setOnChildClickListener(new IdentificationRecordAdapter.OnChildClickListener() {
                @Override
                public void onChildClick(RecyclerView parent, View view, int position, IdentificationRecordListItem data) {
                    Intent intent = new Intent(IdentifiRecordActivity.this, HistoryActivity.class);
                    // Only the record's discern type is passed on, under the key "type".
                    intent.putExtra("type", data.getDiscernType());
                    startActivity(intent);
                }
            });
        }
    }
}
