/*
 * Runs a Cocos2d-x game in an OpenGL ES 2.0 surface, with an AdMob banner, a preloaded
 * interstitial and Google Analytics tracking. onCreate sets up the GL view and both ads only when
 * the device reports ES 2.0, and otherwise finishes. The static fields it fills are then used by
 * the static methods showBanner, hideBanner, salirJuego and enviarEvento, so those methods depend
 * on onCreate having run. Back handling shows the interstitial when it is loaded and otherwise
 * closes the activity.
 */
package com.brinobex.durorace;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.ConfigurationInfo;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import com.google.ads.Ad;
import com.google.ads.AdListener;
import com.google.ads.AdRequest;
import com.google.ads.AdView;
import com.google.ads.InterstitialAd;
import com.google.analytics.tracking.android.EasyTracker;
import com.google.analytics.tracking.android.Tracker;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxRenderer;

public class Duro extends Cocos2dxActivity implements AdListener {

	/**
	 * Assigned only at the end of the GL branch of onCreate; salirJuego finishes whatever activity
	 * it holds.
	 */
	private static Cocos2dxActivity miActivity;

	private static AdView mAdView;
	private static InterstitialAd interstitial;
	
	private static Tracker myTracker;
	
	protected void onCreate(final Bundle savedInstanceState) {
		
		super.onCreate(savedInstanceState);		
		
		// The context has to be set before getTracker is called on the next line.
		EasyTracker.getInstance().setContext(this.getApplicationContext());
		
		myTracker = EasyTracker.getTracker();
		
		if (this.detectOpenGLES20()) {
			String packageName = getApplication().getPackageName();
			
			super.setPackageName(packageName);
			
			setContentView(R.layout.main);
			mGLView = findViewById(R.id.game_gl_surfaceview);
			
			mGLView.setEGLContextClientVersion(2);
			mGLView.setCocos2dxRenderer(new Cocos2dxRenderer());
			mGLView.setKeepScreenOn(true);
			
			mAdView = findViewById(R.id.adView); 
			// The banner starts hidden; only showBanner makes it visible.
			mAdView.setVisibility(View.GONE);
			
			interstitial = new InterstitialAd(this, "YOUR_AD_UNIT_ID");
			
			AdRequest adRequest = new AdRequest();
			interstitial.setAdListener(this);
			// Loading starts here so that isReady may already be true when back is pressed or
			// salirJuego runs.
			interstitial.loadAd(adRequest);
			
			miActivity = this;
		} else {
			finish();
		}
	}

	@Override
	protected void onPause() {
		super.onPause();
		mGLView.onPause();
	}

	@Override
	protected void onResume() {
		super.onResume();
		mGLView.onResume();
	}

	public void onStart() {
	    super.onStart();
	    
	    EasyTracker.getInstance().activityStart(this);
	 }

	 public void onStop() {
	    super.onStop();
	    
	    EasyTracker.getInstance().activityStop(this);
	 }
	
	@Override
	public void onDestroy(){
		if (mAdView != null){ mAdView.destroy();};
		
		super.onDestroy();
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) { 
			if(interstitial.isReady())
				interstitial.show();
			else
				finish();
			// Handled here, so the super call does not run onBackPressed a second time.
			return true;
		}
		
		return super.onKeyDown(keyCode, event);
	}
	
	private boolean detectOpenGLES20() {
        ActivityManager am =
            (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
        ConfigurationInfo info = am.getDeviceConfigurationInfo();
        // reqGlEsVersion keeps the major version in the high 16 bits, so 0x20000 is 2.0: 0x30000
        // passes and 0x10001 (1.1) fails.
        return (info.reqGlEsVersion >= 0x20000);
    }
	
	public static void showBanner() {
    	try{	    		
    		// post queues the change on the view's UI thread, so these static methods can be
    		// called from other threads. The catch also handles a null mAdView when GL setup did
    		// not run.
    		mAdView.post(new Runnable(){
	    			  
	    			public void run(){
	    			  mAdView.setVisibility(View.VISIBLE);
	    			  mAdView.refreshDrawableState();
	    			}
	    		});
    	} catch(Exception ex) {
    		ex.printStackTrace();
    	}
    }
	
	public static void hideBanner() {
    	try{	    		
    		mAdView.post(new Runnable(){
	    			  
	    			public void run(){
	    			  mAdView.setVisibility(View.GONE);
	    			  mAdView.refreshDrawableState();
	    			}
	    		});
    	} catch(Exception ex) {
    		ex.printStackTrace();
    	}
    }
	
	public static void salirJuego() {
		if(interstitial.isReady())
			interstitial.show();
		
		// finish is called right after show, without waiting for the ad to close.
		miActivity.finish();
	}
	
	public static void enviarEvento(final String categoria, final String accion, final String etiqueta, final long valor)
	{
		// Arguments go unchanged to the tracker set in onCreate, which is assigned before the GL
		// check.
		myTracker.trackEvent(categoria, accion, etiqueta, valor);
	}
	
	@Override
	public void onBackPressed() {
		if(interstitial.isReady())
			interstitial.show();
		else
			finish();
	}
	
	/**
	 * These ad callbacks do nothing; readiness is checked by polling isReady.
	 */
	@Override
	public void onReceiveAd(Ad ad) { }

	@Override
	public void onDismissScreen(Ad ad) { }

	@Override
	public void onFailedToReceiveAd(Ad ad, AdRequest.ErrorCode errorCode) { }

	@Override
	public void onLeaveApplication(Ad ad) { }

	@Override
	public void onPresentScreen(Ad ad) { }

    static {
            // Loads the native game library when the class loads, before onCreate runs.
            System.loadLibrary("game");
    }
}
