package com.galtalor.android.buzz.activity.room

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.galtalor.android.buzz.R

/**
 * Adapter utilisé pour afficher les différentes pièces.
 *
 * @param roomList liste des modèles de vue des différentes pièces
 * @param mainVM viewmodel de l'activité principale
 */
class RoomAdapter(
    val roomList: List<RoomRowModel>,
    private val mainVM: RoomSelectionActivityViewModel?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Position 0 is always the header, so room rows map to roomList[position - 1]. An empty list
     * still shows the header alone.
     */
    override fun getItemCount(): Int {
        // Compte l'en-tête au niveau de l'adapter
        return roomList.size + 1
    }

    /**
     * The safe casts make each line apply only to its holder type, so the header at position 0
     * never reads roomList[-1].
     */
    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        (viewHolder as? HeaderViewHolder)?.onBindViewHolder(mainVM)
        (viewHolder as? ChevronViewHolder)?.onBindViewHolder(roomList[position - 1])
        (viewHolder as? ChevronViewHolder)?.margin?.visibility = View.GONE
        // The margin is first reset to GONE because a recycled holder may still be VISIBLE. Only
        // the last row shows it: with 3 rooms, itemCount is 4 and position 3 shows roomList[2].
        if (position == itemCount - 1) {
            (viewHolder as? ChevronViewHolder)?.margin?.visibility = View.VISIBLE
        }
        (viewHolder as? ChevronViewHolder)?.root?.setOnClickListener {
            // The room is picked using the position captured when this row was bound.
            mainVM?.onRoomSelected(roomList[position - 1])
        }
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == 0) {
            HeaderViewHolder(
                DataBindingUtil.inflate(
                    LayoutInflater.from(viewGroup.context),
                    R.layout.recyclerview_room_header,
                    viewGroup,
                    false,
                )
            )
        } else {
            ChevronViewHolder(
                DataBindingUtil.inflate(
                    LayoutInflater.from(viewGroup.context),
                    R.layout.recyclerview_item_room,
                    viewGroup,
                    false,
                )
            )
        }
    }

    /**
     * Type 0 must match the header branch in onCreateViewHolder, and any other value inflates a
     * room row.
     */
    override fun getItemViewType(position: Int): Int =
        if (position == 0) 0 else 1

    /**
     * ViewHolder servant à afficher les données de l'en-tête.
     */
    class HeaderViewHolder(private val dataBinding: ViewDataBinding) :
        RecyclerView.ViewHolder(dataBinding.root) {

        fun onBindViewHolder(mainVM: RoomSelectionActivityViewModel?) {
            // identifiant de la variable de liaison du layout
            dataBinding.setVariable(1, mainVM)
            // Applies the binding immediately, so the row shows its data before it is laid out.
            dataBinding.executePendingBindings()
        }
    }

    /**
     * ViewHolder servant à afficher les données spécifiques à une pièce.
     */
    class ChevronViewHolder(private val dataBinding: ViewDataBinding) :
        RecyclerView.ViewHolder(dataBinding.root) {

        /**
         * These getters call findViewById on every access and are not cached.
         */
        val margin: View
            get() = dataBinding.root.findViewById(R.id.view_margin)
        val root: LinearLayout
            get() = dataBinding.root.findViewById(R.id.linear_root)

        fun onBindViewHolder(rowModel: RoomRowModel) {
            // identifiant de la variable de liaison du layout
            dataBinding.setVariable(1, rowModel)
            dataBinding.executePendingBindings()
        }
    }
}
