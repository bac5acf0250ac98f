package com.lanrorex.lmdzz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;
import android.os.PowerManager;
import android.view.KeyEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPowerManager;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class AppActivityTest {
	@Test
	public void launchHoldsScreenBrightWakeLock() {
		AppActivity activity = Robolectric.buildActivity(AppActivity.class).setup().get();
		assertEquals("com.lanrorex.lmdzz", activity.getPackageName());
		PowerManager.WakeLock lock = ShadowPowerManager.getLatestWakeLock();
		assertTrue(lock.isHeld());
		assertEquals(PowerManager.SCREEN_BRIGHT_WAKE_LOCK, (int) ReflectionHelpers.getField(lock, "mFlags"));
	}

	@Test
	public void pauseReleasesLockAndResumeTakesNewOne() {
		ActivityController<AppActivity> controller = Robolectric.buildActivity(AppActivity.class).create();
		PowerManager.WakeLock first = ShadowPowerManager.getLatestWakeLock();
		controller.start().resume();
		assertSame(first, ShadowPowerManager.getLatestWakeLock());
		controller.pause();
		assertFalse(first.isHeld());
		controller.resume();
		assertNotSame(first, ShadowPowerManager.getLatestWakeLock());
		assertTrue(ShadowPowerManager.getLatestWakeLock().isHeld());
	}

	@Test
	public void backAsksOnceAndConfirmFinishes() {
		ActivityController<AppActivity> controller = Robolectric.buildActivity(AppActivity.class).setup();
		AppActivity activity = controller.get();
		assertFalse(activity.onKeyDown(KeyEvent.KEYCODE_VOLUME_UP, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP)));
		assertTrue(back(activity));
		assertTrue(back(activity));
		assertEquals(1, ShadowDialog.getShownDialogs().size());
		click(AlertDialog.BUTTON_NEGATIVE);
		back(activity);
		assertEquals(2, ShadowDialog.getShownDialogs().size());
		click(AlertDialog.BUTTON_POSITIVE);
		assertTrue(activity.isFinishing());
		controller.pause().stop().destroy();
		// Reopened in the same process, the game asks again.
		back(Robolectric.buildActivity(AppActivity.class).setup().get());
		assertEquals(3, ShadowDialog.getShownDialogs().size());
	}

	@Test
	public void moreGameShowsNotice() {
		Robolectric.buildActivity(AppActivity.class).setup();
		AppActivity.moreGame();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("More games", ShadowToast.getTextOfLatestToast());
	}

	private static void click(int button) {
		ShadowAlertDialog.getLatestAlertDialog().getButton(button).performClick();
		shadowOf(Looper.getMainLooper()).idle();
	}

	private static boolean back(AppActivity activity) {
		boolean consumed = activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		shadowOf(Looper.getMainLooper()).idle();
		return consumed;
	}
}
