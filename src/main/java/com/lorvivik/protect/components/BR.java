package com.lorvivik.protect.components;

/**
 * What the data binding compiler generates: the ids of the bindable names. The values are those of
 * the InnerBrLookup table in this package's DataBinderMapperImpl.
 */
public class BR {
  public static final int _all = 0;

  public static final int viewModel = 1;
}
