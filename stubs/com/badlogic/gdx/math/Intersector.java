/* Stand-in for libGDX's Intersector. */
package com.badlogic.gdx.math;

import com.badlogic.gdx.math.collision.Ray;

public class Intersector {
	/** Where a ray meets a plane, into out; false when it doesn't. */
	public static boolean intersectRayPlane(Ray ray, Plane plane, Vector3 out) {
		Vector3 normal = plane.normal, origin = ray.origin, direction = ray.direction;
		float denominator = normal.x * direction.x + normal.y * direction.y + normal.z * direction.z;
		// A ray lying in the plane gives false here; libGDX gives true.
		if (denominator == 0) {
			return false;
		}
		float t = -(normal.x * origin.x + normal.y * origin.y + normal.z * origin.z + plane.d) / denominator;
		if (t < 0) {
			return false;
		}
		out.set(origin.x + direction.x * t, origin.y + direction.y * t, origin.z + direction.z * t);
		return true;
	}
}
