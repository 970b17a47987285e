package eu.garravan.remotegpstest;

public final class BuildConfig {
  public final static boolean DEBUG = false;
}
