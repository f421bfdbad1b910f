// Stand-in for the analytics SDK: each hit goes to the Android log, no service is reached.
package com.google.analytics.tracking.android;

import android.util.Log;

public class Tracker {
	public void trackEvent(String category, String action, String label, Long value) {
		Log.i(EasyTracker.TAG, "event " + category + ", " + action + ", " + label + ", " + value);
	}
}
