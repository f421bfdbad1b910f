// Stand-in for the ad SDK: no ad service is reached.
package com.google.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {
	public AdView(Context context, AttributeSet attrs) { super(context, attrs); }

	// Nothing to release in the stand-in.
	public void destroy() { }
}
