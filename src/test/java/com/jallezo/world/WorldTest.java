/*
 * Plain JUnit checks of WorldSize and FrameSplitter. WorldSize keeps its state in static fields,
 * so the test sets the screen size and orientation itself instead of relying on what other code
 * left there.
 */
package com.jallezo.world;

import static org.junit.Assert.assertEquals;

import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

import org.junit.Test;

public class WorldTest {
	@Test
	public void worldTurnsWithTheScreen() {
		WorldSize.setScreenSize(800, 480);
		WorldSize.setLandscape(false);
		assertEquals(480, WorldSize.getWorldWidth());
		assertEquals(800, WorldSize.getWorldHeight());
		WorldSize.setLandscape(true);
		assertEquals(800, WorldSize.getWorldWidth());
		assertEquals(480, WorldSize.getWorldHeight());
		assertEquals(800, WorldSize.getMaxSide());
	}

	@Test
	public void framesStartANewRowAtTheSheetsEdge() {
		// 128-wide frames in a 1024-wide sheet: eight a row.
		Animation animation = FrameSplitter.createAnimation(0.08f, null, 0, 0, 60, 1024, 128, 96);
		// 7.5 durations fall in index 7: x = 7 × 128 = 896. Index 8 would end at 1152, past 1024,
		// so it wraps to x 0, y 96.
		TextureRegion eighth = animation.getKeyFrame(7.5f * 0.08f, true);
		TextureRegion ninth = animation.getKeyFrame(8.5f * 0.08f, true);
		assertEquals(896, eighth.x);
		assertEquals(0, eighth.y);
		assertEquals(0, ninth.x);
		assertEquals(96, ninth.y);
	}
}
