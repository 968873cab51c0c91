package com.galtalor.android.buzz;

import androidx.databinding.BindingBuildInfo;

/**
 * Anchor class carrying the @BindingBuildInfo annotation for Data Binding.
 */
@BindingBuildInfo
public class DataBindingInfo {

}
