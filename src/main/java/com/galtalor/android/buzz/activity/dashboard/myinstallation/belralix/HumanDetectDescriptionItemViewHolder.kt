package com.galtalor.android.buzz.activity.dashboard.myinstallation.belralix

import android.view.View

import androidx.recyclerview.widget.RecyclerView

/**
 * The header row above the snapshots: its layout holds the explanation text, nothing is bound.
 */
class HumanDetectDescriptionItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
