/*
 * Robolectric tests that drive LiveWallpaperService's engine through the callbacks Android uses,
 * then read FeatherWallpaper's fields. start writes preferences before the engine exists, so the
 * wallpaper sees them when the first surface change builds it. frames advances the paused main
 * looper, which runs the engine's posted frame callbacks. ShadowEngine replaces isPreview with a
 * static flag that a test must reset.
 */
package com.jallezo.livewallpaper.feather2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;
import android.service.wallpaper.WallpaperService;
import android.view.MotionEvent;

import com.jallezo.gdxlw.LiveWallpaperService;
import com.jallezo.world.WorldSize;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;

/** Drives the wallpaper service's engine as Android does. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = FeatherWallpaperTest.ShadowEngine.class)
public class FeatherWallpaperTest {
	/** Robolectric attaches no engine to a host, so the host's answer to isPreview is given here. */
	@Implements(WallpaperService.Engine.class)
	public static class ShadowEngine {
		/**
		 * Static, so it holds across engines and tests. The test that sets it resets it in a
		 * finally block.
		 */
		static boolean preview = false;

		@Implementation
		public boolean isPreview() {
			return preview;
		}
	}

	SharedPreferences prefs = RuntimeEnvironment.getApplication().getSharedPreferences("settings", Context.MODE_PRIVATE);
	WallpaperService.Engine engine;
	FeatherWallpaper wallpaper;

	void start(boolean water) {
		prefs.edit().putBoolean("water", water).commit();
		// onCreateEngine is called directly, so there is no real surface and null holders are
		// passed.
		engine = Robolectric.setupService(LiveWallpaperService.class).onCreateEngine();
		engine.onCreate(null);
		engine.onSurfaceChanged(null, 0, 480, 800);
		engine.onVisibilityChanged(true);
		// The engine keeps the wallpaper in a package-private field, read here by reflection.
		wallpaper = ReflectionHelpers.getField(engine, "renderer");
		// One frame runs so every test starts from a wallpaper that has rendered once.
		frames(1);
	}

	void frames(int count) {
		// Frames are posted 10 ms apart, so idling 10 ms per count runs that many frame callbacks.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10 * count));
	}

	void touch(int action, float x, float y) {
		// The arguments are down time, event time, action, x, y and meta state.
		engine.onTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0));
	}

	@Test
	public void feathersFallByTheirVelocityTimesTheFrameTimeAndSpeed() {
		prefs.edit().putString("quantity", "10").putString("size", "2").putString("speed", "1.5").commit();
		start(false);
		assertEquals(10, wallpaper.feathers.length);
		Feather feather = wallpaper.feathers[0];
		assertTrue(feather.bounds.width >= 256);
		float y = feather.center.y;
		frames(1);
		// Expected fall: old y plus velocity.y × frame delta × the speed setting 1.5.
		assertEquals(y + feather.velocity.y * wallpaper.delta * 1.5f, feather.center.y, 0.001f);
		assertTrue(feather.center.y < y);

		// Put one unit past its own height below the bottom, the feather wraps to the top: 800
		// plus its height.
		feather.center.y = -feather.bounds.height - 1;
		frames(1);
		assertEquals(800 + feather.bounds.height, feather.center.y, 0);
	}

	@Test
	public void aTapPushesNearbyFeathersAway() {
		start(false);
		Feather feather = wallpaper.feathers[0];
		// The world is the screen with y turned up; the tap lands about 10 units left of the feather.
		int x = (int) feather.center.x - 10;
		touch(MotionEvent.ACTION_DOWN, x, (int) (800 - feather.center.y));
		touch(MotionEvent.ACTION_UP, x, (int) (800 - feather.center.y));
		// Pushed right by its distance from the tap, less one.
		assertEquals(feather.center.x - x - 1, feather.tapVelocity.x, 0.01f);
	}

	@Test
	public void tapsAndDragsRippleTheWater() {
		start(true);
		// The middle of the screen shows the middle of the 60 × 60 grid.
		touch(MotionEvent.ACTION_DOWN, 240, 400);
		assertEquals(-60, wallpaper.heightPrev[30][30], 0.001f);
		assertEquals(0, wallpaper.heightPrev[38][30], 0);
		// The drag disturbs the cell the tap had left flat.
		touch(MotionEvent.ACTION_MOVE, 340, 400);
		assertTrue(wallpaper.heightPrev[38][30] < -50);
		// After four frames the ripple has spread to [30][33], three cells from the tapped cell.
		frames(4);
		assertNotEquals(0, wallpaper.heightNow[30][33], 0);
	}

	@Test
	public void dragsScrollUntilTheLauncherSendsOffsets() {
		start(false);
		touch(MotionEvent.ACTION_DOWN, 240, 400);
		touch(MotionEvent.ACTION_MOVE, 300, 400);
		assertEquals(-154, wallpaper.scrollingBackground.target.x, 0.001f);
		for (int i = 0; i < 5; i++) {
			// xOffset 1 with step 0.25 is the last of five launcher pages.
			engine.onOffsetsChanged(1, 0, 0.25f, 0, 0, 0);
		}
		// Once offsets arrive, they set the target instead of the drag: -(800 − 480) at the last
		// page.
		assertEquals(-320, wallpaper.scrollingBackground.target.x, 0.001f);
		frames(1);
		// One frame moves the centre more than halfway towards the target.
		assertTrue(wallpaper.scrollingBackground.center.x < -160);
	}

	@Test
	public void offsetsMoveTheWaterCameraButNotThePreview() {
		start(true);
		for (int i = 0; i < 5; i++) {
			engine.onOffsetsChanged(1, 0, 0.25f, 0, 0, 0);
		}
		// Half the scroll range, (800 - 480) * 60 / 800 units, right of the centre.
		assertEquals(42, wallpaper.cameraX, 0.001f);

		ShadowEngine.preview = true;
		try {
			start(true);
		} finally {
			ShadowEngine.preview = false;
		}
		for (int i = 0; i < 5; i++) {
			engine.onOffsetsChanged(1, 0, 0.25f, 0, 0, 0);
		}
		// In preview the offsets are ignored and the camera stays at 30, the grid's centre.
		assertEquals(30, wallpaper.cameraX, 0);
	}

	@Test
	public void settingsApplyWhileRunning() {
		start(false);
		// The test stores no fps, yet "25" is there, and 1000 / 25 gives the 40 ms frame time.
		assertEquals("25", prefs.getString("fps", null));
		assertEquals(40, wallpaper.frameMillis);
		prefs.edit().putString("quantity", "3").putString("fps", "50").commit();
		// The new rate applies on commit, before any frame: 1000 / 50 = 20 ms.
		assertEquals(20, wallpaper.frameMillis);
		frames(1);
		assertEquals(3, wallpaper.feathers.length);

		prefs.edit().putBoolean("show", false).commit();
		float y = wallpaper.feathers[0].center.y;
		frames(1);
		// With show off, a frame leaves the feathers where they were.
		assertEquals(y, wallpaper.feathers[0].center.y, 0);
	}

	@Test
	public void turningTheScreenRebuildsTheScene() {
		start(false);
		RuntimeEnvironment.setQualifiers("+land");
		// Landscape qualifiers plus an 800 × 480 surface reach the same renderer through resize.
		engine.onSurfaceChanged(null, 0, 800, 480);
		frames(1);
		assertEquals(800, WorldSize.getWorldWidth());
		assertEquals(800, wallpaper.camera.viewportWidth, 0);
		assertEquals(480, wallpaper.camera.viewportHeight, 0);
	}

	@Test
	public void framesRunOnlyWhileVisible() {
		start(false);
		Feather feather = wallpaper.feathers[0];
		float y = feather.center.y;
		engine.onVisibilityChanged(false);
		frames(3);
		assertEquals(y, feather.center.y, 0);
		engine.onVisibilityChanged(true);
		frames(3);
		assertTrue(feather.center.y < y);
		y = feather.center.y;
		// onDestroy removes the pending frame, so idling afterwards renders nothing.
		engine.onDestroy();
		frames(3);
		assertEquals(y, feather.center.y, 0);
	}
}
