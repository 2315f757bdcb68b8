/* Stand-in for libGDX's Intersector. */
package com.badlogic.gdx.math;

public class Intersector {
	/** Where a ray meets a plane, into out; false when it doesn't. */
	public static boolean a(Ray ray, Plane plane, Vector3 out) {
		Vector3 normal = plane.a, origin = ray.a, direction = ray.b;
		float denominator = normal.a * direction.a + normal.b * direction.b + normal.c * direction.c;
		if (denominator == 0) {
			return false;
		}
		float t = -(normal.a * origin.a + normal.b * origin.b + normal.c * origin.c + plane.b) / denominator;
		if (t < 0) {
			return false;
		}
		out.a(origin.a + direction.a * t, origin.b + direction.b * t, origin.c + direction.c * t);
		return true;
	}
}
