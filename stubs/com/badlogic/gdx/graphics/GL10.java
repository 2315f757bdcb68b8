/* Stand-in for libGDX's GL10: the calls draw nothing. */
package com.badlogic.gdx.graphics;

public class GL10 {
	public static final int GL_MODELVIEW = 0x1700;
	public static final int GL_PROJECTION = 0x1701;

	/** Matrix mode. */
	public void d(int mode) {
	}

	/** Loads a matrix. */
	public void a(float[] matrix, int offset) {
	}
}
