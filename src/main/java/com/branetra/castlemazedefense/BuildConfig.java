package com.branetra.castlemazedefense;

public final class BuildConfig {
  public final static boolean DEBUG = false;
}
