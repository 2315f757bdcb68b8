package com.jallezo.world;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

/**
 * Cuts an animation out of a sprite sheet.
 */
public class FrameSplitter {
	/**
	 * The animation over count frames read left to right from x, y, starting a new row when the next
	 * frame would pass rowWidth.
	 */
	public static Animation createAnimation(float frameDuration, Texture texture, int x, int y, int count, int rowWidth, int frameWidth, int frameHeight) {
		TextureRegion[] frames = new TextureRegion[count];
		int frameX = x;
		int frameY = y;
		for (int i = 0; i < count; i++) {
			// The wrap check comes before a frame is placed, so no frame passes rowWidth. A new
			// row restarts at x, not 0. With x 0 and 128-wide frames in 1024, the ninth frame goes
			// to (0, frameHeight).
			if (frameX + frameWidth > rowWidth) {
				frameX = x;
				frameY += frameHeight;
			}
			frames[i] = new TextureRegion(texture, frameX, frameY, frameWidth, frameHeight);
			frameX += frameWidth;
		}
		return new Animation(frameDuration, frames);
	}
}
