/*
 * Base class for a row in the testing list: each item supplies its own layout, weight and binding,
 * and handles its own clicks. Its hash and text form are built from the label.
 */
package com.galtalor.android.buzz.activity.dashboard.globaltesting;

import android.view.View;

import androidx.annotation.LayoutRes;
import androidx.recyclerview.widget.RecyclerView;

public abstract class Item implements View.OnClickListener {
    public String label;
    public abstract @LayoutRes int getLayout();
    public abstract int getWeight();
    public abstract void onBindViewHolder(final RecyclerView.ViewHolder holder);

    public Item(final String label){
        this.label = label;
    }

    @Override
    public int hashCode(){
        // Items with equal labels hash alike; a null label makes this method, and so toString,
        // throw.
        return label.hashCode();
    }

    @Override
    public String toString(){
        return getClass().getName() + " " + label + " " + hashCode() + " " + getWeight();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder{
        public ViewHolder(View view){
            super(view);
        }
    }
}
