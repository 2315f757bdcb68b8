/* Stand-in for libGDX's Animation: regions shown one after another, each for the frame duration. */
package com.badlogic.gdx.graphics.g2d;

public class Animation {
	final float frameDuration;
	final TextureRegion[] frames;

	public Animation(float frameDuration, TextureRegion... frames) {
		this.frameDuration = frameDuration;
		this.frames = frames;
	}

	/** The frame shown at a time; looping starts over after the last, else the last stays. */
	public TextureRegion getKeyFrame(float stateTime, boolean looping) {
		int frame = (int) (stateTime / frameDuration);
		return frames[looping ? frame % frames.length : Math.min(frame, frames.length - 1)];
	}
}
