// Stand-in for the ad SDK: no ad service is reached.
package com.google.ads;

import android.app.Activity;

public class InterstitialAd implements Ad {
	private AdListener listener;
	private boolean ready;

	public InterstitialAd(Activity activity, String adUnitId) { }

	public void setAdListener(AdListener listener) { this.listener = listener; }

	// Stands in for the ad service answering with an ad.
	public void loadAd(AdRequest request) {
		ready = true;
		// Called before loadAd returns, unlike the SDK's asynchronous load.
		listener.onReceiveAd(this);
	}

	public boolean isReady() { return ready; }

	public void show() {
		ready = false;
		listener.onPresentScreen(this);
	}
}
