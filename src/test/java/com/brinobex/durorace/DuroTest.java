/*
 * Drives the Duro activity under Robolectric and checks its views, lifecycle, banner, back
 * handling and analytics hits. start() makes the device report OpenGL ES 2.0 before building a
 * fully set-up activity. Only withoutOpenGlEs20FinishesWithNoViews skips start(). hits() collects
 * messages logged under the "Analytics" tag, which is where EasyTracker and Tracker write, so
 * tests can assert the exact order of those hits.
 */
package com.brinobex.durorace;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.ConfigurationInfo;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class DuroTest {
	private ActivityController<Duro> start() {
		ConfigurationInfo info = new ConfigurationInfo();
		// The major version sits in the high 16 bits and the minor version in the low 16 bits, so
		// 0x20000 means 2.0.
		info.reqGlEsVersion = 0x20000;
		shadowOf((ActivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.ACTIVITY_SERVICE)).setDeviceConfigurationInfo(info);
		// setup() takes the activity through create, start and resume, so one "start Duro" hit is
		// already logged when a test begins.
		return Robolectric.buildActivity(Duro.class).setup();
	}

	private static List<String> hits() {
		List<String> hits = new ArrayList<>();
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("Analytics")) hits.add(item.msg);
		return hits;
	}

	@Test
	public void startsWithGameViewAndHiddenBanner() {
		Duro duro = start().get();
		assertTrue(duro.findViewById(R.id.game_gl_surfaceview).getKeepScreenOn());
		assertEquals(View.GONE, duro.findViewById(R.id.adView).getVisibility());
		assertFalse(duro.isFinishing());
	}

	@Test
	public void withoutOpenGlEs20FinishesWithNoViews() {
		// Without the configuration from start(), only create() runs, and the activity is expected
		// to finish before setting any content view.
		ActivityController<Duro> controller = Robolectric.buildActivity(Duro.class).create();
		assertTrue(controller.get().isFinishing());
		assertNull(controller.get().findViewById(R.id.adView));
		controller.destroy();
	}

	@Test
	public void pausesResumesAndLogsSession() {
		// Two pauses and a resume still yield just one start and one stop hit.
		start().pause().resume().pause().stop();
		assertEquals(Arrays.asList("start Duro", "stop Duro"), hits());
	}

	@Test
	public void showsAndHidesBanner() {
		View banner = start().get().findViewById(R.id.adView);
		Duro.showBanner();
		// Idling runs any tasks queued on the main looper before visibility is checked.
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(View.VISIBLE, banner.getVisibility());
		Duro.hideBanner();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(View.GONE, banner.getVisibility());
	}

	@Test
	public void backShowsInterstitialThenCloses() {
		Duro duro = start().get();
		// The first press shows the interstitial and keeps the activity open; the second closes
		// it.
		duro.onBackPressed();
		assertFalse(duro.isFinishing());
		duro.onBackPressed();
		assertTrue(duro.isFinishing());
	}

	@Test
	public void backKeyShowsInterstitialOnce() {
		Duro duro = start().get();
		duro.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		duro.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
		assertFalse(duro.isFinishing());
	}

	@Test
	public void salirJuegoCloses() {
		Duro duro = start().get();
		Duro.salirJuego();
		assertTrue(duro.isFinishing());
	}

	@Test
	public void sendsEventFieldsInOrder() {
		start();
		Duro.enviarEvento("carrera", "vuelta", "pista 2", 3);
		// Index 1 skips the "start Duro" hit logged during setup.
		assertEquals("event carrera, vuelta, pista 2, 3", hits().get(1));
	}
}
