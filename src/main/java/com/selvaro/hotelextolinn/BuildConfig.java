package com.selvaro.hotelextolinn;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
