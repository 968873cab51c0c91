/*
 * Shows Nest structures as a list of names. refresh fills the adapter's own list from a
 * GaltalorNestStructures, onBindViewHolder puts each structure's name into the row's text view,
 * and a tap on a row maps the clicked view back to its adapter position and passes that structure
 * to the listener. refresh does not notify the adapter, so the caller must redraw after it.
 */
package com.galtalor.android.buzz.activity.dashboard.settings.nest;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galtalor.android.buzz.R;
import com.galtalor.android.mss.sdk.model.GaltalorNestStructure;
import com.galtalor.android.mss.sdk.model.GaltalorNestStructures;

import java.util.ArrayList;
import java.util.List;

/**
 * The rows of StructuresListFragment: one Nest structure a row, by name; a tap reports the
 * structure.
 */
public class StructuresRecyclerView {

    public static class StructureListAdapter extends RecyclerView.Adapter<StructureViewHolder> {

        public interface OnStructureClickListener {
            void onStructureClick(GaltalorNestStructure structure);
        }

        /**
         * Owned by the adapter: refresh clears and refills it, so later changes to the caller's
         * collection do not show until the next refresh.
         */
        private final List<GaltalorNestStructure> structures = new ArrayList<>();
        private final RecyclerView recyclerView;
        private final OnStructureClickListener listener;

        public StructureListAdapter(RecyclerView recyclerView, OnStructureClickListener listener) {
            this.recyclerView = recyclerView;
            this.listener = listener;
        }

        /** Replaces the rows with the structures received; the caller redraws. */
        public void refresh(GaltalorNestStructures item) {
            structures.clear();
            // A null item or a null structure list leaves the list empty, so zero rows are drawn.
            if (item != null && item.getStructures() != null)
                structures.addAll(item.getStructures());
        }

        @Override
        public StructureViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.recyclerview_nest_structure, parent, false);
            // The listener is set once per created row, and the position is looked up at tap time,
            // so a recycled row reports the structure it now shows.
            view.setOnClickListener(v -> {
                int position = recyclerView.getChildAdapterPosition(v);
                // A view that is not in the adapter gives a negative position, and a tap after
                // refresh shrank the list but before the redraw can point past the end; both taps
                // are ignored.
                if (position >= 0 && position < structures.size())
                    listener.onStructureClick(structures.get(position));
            });
            return new StructureViewHolder(view);
        }

        @Override
        public void onBindViewHolder(StructureViewHolder holder, int position) {
            holder.name.setText(structures.get(position).getStructureName());
        }

        @Override
        public int getItemCount() {
            return structures.size();
        }
    }

    public static class StructureViewHolder extends RecyclerView.ViewHolder {
        final TextView name;

        StructureViewHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.text);
        }
    }
}
