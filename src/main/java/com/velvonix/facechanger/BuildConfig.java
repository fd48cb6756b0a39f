package com.velvonix.facechanger;

public final class BuildConfig {
    public static final boolean DEBUG = false;
}
