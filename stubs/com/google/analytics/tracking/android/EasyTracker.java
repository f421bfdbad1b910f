// Stand-in for the analytics SDK: each hit goes to the Android log, no service is reached.
package com.google.analytics.tracking.android;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

public class EasyTracker {
	static final String TAG = "Analytics";
	private static final EasyTracker INSTANCE = new EasyTracker();
	private static final Tracker TRACKER = new Tracker();

	public static EasyTracker getInstance() { return INSTANCE; }

	public static Tracker getTracker() { return TRACKER; }

	public void setContext(Context context) { }

	public void activityStart(Activity activity) { Log.i(TAG, "start " + activity.getLocalClassName()); }

	public void activityStop(Activity activity) { Log.i(TAG, "stop " + activity.getLocalClassName()); }
}
