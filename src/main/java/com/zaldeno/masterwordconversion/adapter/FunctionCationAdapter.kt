/*
 * Plain list adapter showing one string per row. The row layout's root must itself be a TextView,
 * because onCreateViewHolder casts the inflated view to one.
 */
package com.zaldeno.masterwordconversion.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zaldeno.masterwordconversion.R

/**
 * One row per feature of the paid tier (Pay.payList).
 */
class FunctionCationAdapter(private val context: Context, private val list: List<String>) :
    RecyclerView.Adapter<FunctionCationAdapter.ViewHolder>() {

    /**
     * The holder's item view is the TextView itself, so binding needs no view lookup.
     */
    class ViewHolder(val text: TextView) : RecyclerView.ViewHolder(text)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ViewHolder(
        LayoutInflater.from(context).inflate(R.layout.item_function_cation, parent, false) as TextView
    )

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.text.text = list[position]
    }

    override fun getItemCount(): Int = list.size
}
