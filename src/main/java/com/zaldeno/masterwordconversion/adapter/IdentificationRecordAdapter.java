/*
 * Adapter listing record types: one row per IdentificationRecordListItem, showing its type name
 * and its count followed by 条. A click anywhere on the row goes to the listener with the
 * RecyclerView, the row view, the current position and the item. With no listener set, clicks are
 * ignored.
 */
package com.zaldeno.masterwordconversion.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zaldeno.masterwordconversion.R;
import com.zaldeno.masterwordconversion.bean.IdentificationRecordListItem;

import java.util.List;

/**
 * 识别记录的类型列表: 每行一个识别类型和它的条数
 */
public class IdentificationRecordAdapter extends RecyclerView.Adapter<IdentificationRecordAdapter.Holder> {
    private final Context context;
    private final List<IdentificationRecordListItem> list;
    /**
     * Kept only to hand to the click listener; null until the adapter is attached.
     */
    private RecyclerView recyclerView;
    private OnChildClickListener listener;

    public IdentificationRecordAdapter(Context context, List<IdentificationRecordListItem> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(context).inflate(R.layout.item_identification_record, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        IdentificationRecordListItem data = list.get(position);
        holder.name.setText(data.getTypeName());
        // Concatenation turns the int into text, so a count of 3 shows as 3条.
        holder.count.setText(data.getCount() + "条");
        // Set again on each bind, so a click carries the item bound at that time, and the position
        // is read when clicked.
        holder.itemView.setOnClickListener(v -> {
            if (listener != null) listener.onChildClick(recyclerView, v, holder.getAdapterPosition(), data);
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public void setOnChildClickListener(OnChildClickListener listener) {
        this.listener = listener;
    }

    public interface OnChildClickListener {
        void onChildClick(RecyclerView parent, View view, int position, IdentificationRecordListItem data);
    }

    static class Holder extends RecyclerView.ViewHolder {
        final TextView name;
        final TextView count;

        Holder(View view) {
            super(view);
            name = view.findViewById(R.id.tv_name);
            count = view.findViewById(R.id.tv_count);
        }
    }
}
