/* Stand-in for libGDX's Ray. */
package com.badlogic.gdx.math;

public class Ray {
	/** The origin and the direction. */
	public final Vector3 a;
	public final Vector3 b;

	public Ray(Vector3 origin, Vector3 direction) {
		a = origin;
		b = direction;
	}
}
