/* Stand-in for libGDX's Matrix4. */
package com.badlogic.gdx.math;

/**
 * Starts as all zeros here; libGDX starts at identity.
 */
public class Matrix4 {
	/** The 16 values. */
	public final float[] val = new float[16];
}
