package com.galtalor.android.buzz.activity.dashboard.home.menu

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** Row of [MenuAdapter] for a separator line; it binds nothing. */
class SeparatorMenuItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
