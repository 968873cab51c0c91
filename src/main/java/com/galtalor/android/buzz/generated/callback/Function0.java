package com.galtalor.android.buzz.generated.callback;

/**
 * What the data binding compiler generates: a Kotlin () -> Unit lambda that hands the call back to
 * its binding with the source id of the expression that set it.
 */
public final class Function0 implements kotlin.jvm.functions.Function0<kotlin.Unit> {
  final Listener mListener;
  final int mSourceId;

  public Function0(Listener listener, int sourceId) {
    mListener = listener;
    mSourceId = sourceId;
  }

  @Override
  public kotlin.Unit invoke() {
    return mListener._internalCallbackInvoke(mSourceId);
  }

  public interface Listener {
    kotlin.Unit _internalCallbackInvoke(int sourceId);
  }
}
