// Stand-in for com.google.firebase.perf.network.FirebasePerfUrlConnection (firebase-perf, not served). Hands the
// connection back unwrapped; no network metrics are collected.
package com.google.firebase.perf.network;

import java.io.IOException;

public class FirebasePerfUrlConnection {
  private FirebasePerfUrlConnection() {
  }

  public static Object instrument(Object connection) throws IOException {
    return connection;
  }
}
