package com.galtalor.android.buzz.activity.dashboard.servicesv2.detail

import com.galtalor.android.buzz.databinding.RecyclerviewServiceDetailSimpleBlockBinding

/**
 * Title and body row of a service's detail page (ServiceDetailSimpleBlockModel).
 */
class SimpleViewHolder(binding: RecyclerviewServiceDetailSimpleBlockBinding) : ServiceDetailViewHolder(binding)
