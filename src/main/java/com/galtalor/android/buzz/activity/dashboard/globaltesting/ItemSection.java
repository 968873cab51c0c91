/*
 * Represents a section header row in the list. It carries only an index, binds nothing and ignores
 * clicks.
 */
package com.galtalor.android.buzz.activity.dashboard.globaltesting;

import app.files.BuilderStart;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.galtalor.android.buzz.R;

public class ItemSection extends Item {
    public int index;

    public ItemSection(int index) {
        super("");
        this.index = index;
    }

    @Override
    public int getWeight() {
        // Sections are spaced 1000 apart, so device rows, which add 1 to 14 to this weight, fall
        // between their header and the next one. Example: index 3 gives 3000, its devices get 3001
        // to 3014, and the next section gets 4000.
        return index * 1000;
    }

    @Override
    public int hashCode() {
        // The hash depends only on the index, so two sections with the same index hash alike.
        return BuilderStart.newBuilderWith("SECTION").append(index).toString().hashCode();
    }

    @Override
    public int getLayout() {
        return R.layout.recyclerview_globaltesting_section;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder) {
        //nothing
    }

    @Override
    public void onClick(View v) {
        //disable
    }
}
