package com.galtalor.android.buzz.activity.dashboard.servicesv2.detail

import com.galtalor.android.buzz.databinding.RecyclerviewServiceDetailHeaderBinding

/**
 * Header row of a service's detail page; ServiceDetailViewHolder binds its ServiceDetailHeaderBlockModel.
 */
class HeaderViewHolder(binding: RecyclerviewServiceDetailHeaderBinding) : ServiceDetailViewHolder(binding)
