/*
 * Adapter for enhanced-mode results: one row per AgResult, showing its keyword, its root category
 * and its score as a whole percentage.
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
import com.zaldeno.masterwordconversion.bean.AgResult;

import java.util.List;

/**
 * 增强模式结果：每行一个标签、所属类别和可信度
 */
public class StrengthenAdapter extends RecyclerView.Adapter<StrengthenAdapter.ViewHolder> {
    private final Context context;
    private final List<AgResult> list;

    public StrengthenAdapter(Context context, List<AgResult> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_strengthen, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        AgResult item = list.get(position);
        holder.keyword.setText(item.getKeyword());
        holder.root.setText(item.getRoot());
        // The score is treated as a fraction: 0.873 × 100 = 87.3, Math.round gives 87, shown as
        // 87%. On a double, Math.round returns a long, which the concatenation prints without
        // decimals.
        holder.score.setText(Math.round(item.getScore() * 100) + "%");
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView keyword, root, score;

        ViewHolder(View itemView) {
            super(itemView);
            keyword = itemView.findViewById(R.id.strengthen_keyword);
            root = itemView.findViewById(R.id.strengthen_root);
            score = itemView.findViewById(R.id.strengthen_score);
        }
    }
}
