package com.galtalor.android.buzz.activity.dashboard.servicesv2.detail

import com.galtalor.android.buzz.databinding.RecyclerviewServiceDetailPriceBlockBinding

/**
 * Price row of a service's detail page (ServiceDetailPriceBlockModel).
 */
class PriceViewHolder(binding: RecyclerviewServiceDetailPriceBlockBinding) : ServiceDetailViewHolder(binding)
