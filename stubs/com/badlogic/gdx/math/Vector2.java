/* Stand-in for libGDX's Vector2. */
package com.badlogic.gdx.math;

public class Vector2 {
	/** x and y. */
	public float d;
	public float e;

	public Vector2() {
	}

	public Vector2(float x, float y) {
		a(x, y);
	}

	/** Sets x and y. */
	public Vector2 a(float x, float y) {
		d = x;
		e = y;
		return this;
	}

	/** Adds x and y. */
	public Vector2 b(float x, float y) {
		d += x;
		e += y;
		return this;
	}

	/** Scales by a scalar. */
	public Vector2 b(float scalar) {
		d *= scalar;
		e *= scalar;
		return this;
	}
}
