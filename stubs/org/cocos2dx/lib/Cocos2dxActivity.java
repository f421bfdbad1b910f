// Stand-in for the game engine's Java side: no engine runs here.
package org.cocos2dx.lib;

import android.app.Activity;

public class Cocos2dxActivity extends Activity {
	protected Cocos2dxGLSurfaceView mGLView;

	// The engine would point its native side at the app's files; there is none here.
	public void setPackageName(String packageName) { }
}
