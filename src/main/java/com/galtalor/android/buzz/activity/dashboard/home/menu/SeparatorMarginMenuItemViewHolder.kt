package com.galtalor.android.buzz.activity.dashboard.home.menu

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** Row of [MenuAdapter] for a separator with margins; it binds nothing. */
class SeparatorMarginMenuItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
