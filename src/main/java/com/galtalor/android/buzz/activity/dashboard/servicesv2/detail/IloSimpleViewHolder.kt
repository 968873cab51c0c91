package com.galtalor.android.buzz.activity.dashboard.servicesv2.detail

import com.galtalor.android.buzz.databinding.RecyclerviewServiceIloEquipmentBinding

/**
 * Equipment row of the ilo service page (ServiceDetailIloEquipmentBlockModel).
 */
class IloSimpleViewHolder(binding: RecyclerviewServiceIloEquipmentBinding) : ServiceDetailViewHolder(binding)
