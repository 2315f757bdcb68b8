/* Stand-in for libGDX's Batch. */
package com.badlogic.gdx.graphics.g2d;

public interface b {
	/** Draws a region. */
	void a(c region, float x, float y, float width, float height);
}
