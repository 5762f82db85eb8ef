/*
 * List of recognized certificate fields: each row shows a field name and an editable value from an
 * OcrResult. An edit is written into the shared list only when the value box loses focus, and each
 * such write posts a Message with code 6 on the default EventBus. disfocus lets the screen force
 * that write for the box that still has focus. getListJson then returns the same list object that
 * the rows edit.
 */
package com.zaldeno.masterwordconversion.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dravevel.mvvm.event.Message;
import com.zaldeno.masterwordconversion.R;
import com.zaldeno.masterwordconversion.bean.OcrResult;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

/**
 * 证件识别结果：每行一个字段名和可编辑的值，编辑框失去焦点时写回并发送Message(6)保存
 */
public class CertificatesAdapter extends RecyclerView.Adapter<CertificatesAdapter.ViewHolder> {
    private final Context context;
    private final List<OcrResult> list;
    /**
     * Set when the adapter is attached; disfocus uses it to find the focused box, and before that
     * it is null.
     */
    private RecyclerView recyclerView;

    public CertificatesAdapter(Context context, List<OcrResult> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewHolder holder = new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_certificate, parent, false));
        // The listener is set once per holder rather than on each bind, so it reads the holder's
        // position at the moment focus leaves.
        holder.value.setOnFocusChangeListener((v, hasFocus) -> {
            int position = holder.getAdapterPosition();
            // NO_POSITION means the row is being removed or is not laid out yet, so there is no
            // item to write to.
            if (!hasFocus && position != RecyclerView.NO_POSITION) {
                list.get(position).setValue(holder.value.getText().toString());
                // The message has code 6, empty text and no object, so the edited value travels
                // only through the list.
                EventBus.getDefault().post(new Message(6));
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.name.setText(list.get(position).getName());
        // Rebinding overwrites the box with the list value, so text not yet written back by losing
        // focus is replaced.
        holder.value.setText(list.get(position).getValue());
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * 清除编辑框焦点，触发保存
     */
    public void disfocus() {
        // findFocus searches the RecyclerView and its children; with nothing focused, nothing is
        // written.
        View focused = recyclerView == null ? null : recyclerView.findFocus();
        if (focused != null) {
            focused.clearFocus();
        }
    }

    public List<OcrResult> getListJson() {
        return list;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView name;
        EditText value;

        ViewHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.certificate_name);
            value = itemView.findViewById(R.id.certificate_value);
        }
    }
}
