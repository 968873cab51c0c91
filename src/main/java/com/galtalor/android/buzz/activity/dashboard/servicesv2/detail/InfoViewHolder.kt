package com.galtalor.android.buzz.activity.dashboard.servicesv2.detail

import com.galtalor.android.buzz.databinding.RecyclerviewServiceDetailInfoBlockBinding

/**
 * Information row of a service's detail page (ServiceDetailInfoBlockModel).
 */
class InfoViewHolder(binding: RecyclerviewServiceDetailInfoBlockBinding) : ServiceDetailViewHolder(binding)
