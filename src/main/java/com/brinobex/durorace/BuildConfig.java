package com.brinobex.durorace;

public final class BuildConfig {
	public static final boolean DEBUG = false;
}
