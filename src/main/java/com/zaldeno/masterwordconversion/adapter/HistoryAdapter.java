/*
 * Adapter for one type's records: each row shows the record image, loaded by Glide, and its time,
 * with a content area and a delete button. Clicks on either go to the listener set through the
 * matching setter, together with the row's current adapter position and its record. With no
 * listener set, a click does nothing. The RecyclerView reference is kept only to pass to the
 * content-click listener.
 */
package com.zaldeno.masterwordconversion.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.zaldeno.masterwordconversion.R;
import com.zaldeno.masterwordconversion.bean.IndividualRecordBeanItem;

import java.util.List;

/**
 * 某类识别记录的列表. 行左滑(SlideRecyclerView)露出删除按钮
 */
public class HistoryAdapter extends RecyclerView.Adapter<HistoryAdapter.Holder> {
    private final Context context;
    private final List<IndividualRecordBeanItem> list;
    private RecyclerView recyclerView;
    /**
     * Null until setOnChildClickListener is called; it can be set before or after rows are bound,
     * because the click handlers read it at click time.
     */
    private OnChildClickListener childListener;
    private OnDeleteClickLister deleteListener;

    public HistoryAdapter(Context context, List<IndividualRecordBeanItem> list) {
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
        return new Holder(LayoutInflater.from(context).inflate(R.layout.item_history, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        IndividualRecordBeanItem data = list.get(position);
        // 复用的行可能还是滑开的
        holder.itemView.scrollTo(0, 0);
        Glide.with(context).load(data.getImgUrl()).into(holder.img);
        holder.time.setText(data.getTime());
        // The handlers are replaced on every bind so that they hold this row's record, while the
        // position is read when the click happens.
        holder.content.setOnClickListener(v -> {
            // recyclerView is null if the adapter was never attached, and it is passed on as it
            // is.
            if (childListener != null) childListener.onChildClick(recyclerView, v, holder.getAdapterPosition(), data);
        });
        holder.delete.setOnClickListener(v -> {
            // If the row is being removed when clicked, getAdapterPosition gives NO_POSITION (-1),
            // and the listener receives that value unchanged.
            if (deleteListener != null) deleteListener.onDeleteClick(v, holder.getAdapterPosition(), data);
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public void setOnChildClickListener(OnChildClickListener listener) {
        this.childListener = listener;
    }

    public void setOnDeleteClickListener(OnDeleteClickLister listener) {
        this.deleteListener = listener;
    }

    public interface OnChildClickListener {
        void onChildClick(RecyclerView recyclerView, View v, int position, IndividualRecordBeanItem da);
    }

    public interface OnDeleteClickLister {
        void onDeleteClick(View view, int position, IndividualRecordBeanItem data);
    }

    static class Holder extends RecyclerView.ViewHolder {
        final View content;
        final ImageView img;
        final TextView time;
        final View delete;

        Holder(View view) {
            super(view);
            content = view.findViewById(R.id.ll_content);
            img = view.findViewById(R.id.iv_img);
            time = view.findViewById(R.id.tv_time);
            delete = view.findViewById(R.id.tv_delete);
        }
    }
}
