package com.jallezo.world;

import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;

/**
 * Something that moves in the world: its centre, velocity, acceleration and size.
 */
public class Particle {
	public final Vector2 center;
	public final Vector2 velocity = new Vector2();
	public final Vector2 acceleration = new Vector2();
	public final Rectangle bounds = new Rectangle();

	/**
	 * Only the size of bounds is set; its x and y stay 0.
	 */
	public Particle(float x, float y, float width, float height) {
		center = new Vector2(x, y);
		bounds.width = width;
		bounds.height = height;
	}
}
