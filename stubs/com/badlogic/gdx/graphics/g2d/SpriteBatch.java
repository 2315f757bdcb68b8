/* Stand-in for libGDX's SpriteBatch: it draws nothing. */
package com.badlogic.gdx.graphics.g2d;

import com.badlogic.gdx.math.Matrix4;

public class SpriteBatch {
	public void setProjectionMatrix(Matrix4 projection) {
	}

	public void begin() {
	}

	public void end() {
	}

	public void disableBlending() {
	}

	public void enableBlending() {
	}

	public void dispose() {
	}

	public void setColor(float red, float green, float blue, float alpha) {
	}

	/**
	 * Unlike libGDX, it throws no IllegalStateException outside begin and end.
	 */
	public void draw(TextureRegion region, float x, float y, float width, float height) {
	}

	public void draw(TextureRegion region, float x, float y, float originX, float originY, float width, float height, float scaleX, float scaleY, float rotation) {
	}
}
