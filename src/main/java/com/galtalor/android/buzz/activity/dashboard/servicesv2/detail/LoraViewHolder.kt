package com.galtalor.android.buzz.activity.dashboard.servicesv2.detail

import com.galtalor.android.buzz.databinding.RecyclerviewServiceDetailLoraBlockBinding

/**
 * LoRa coverage and test row of the backup service page (ServiceDetailLoraBlockModel).
 */
class LoraViewHolder(binding: RecyclerviewServiceDetailLoraBlockBinding) : ServiceDetailViewHolder(binding)
