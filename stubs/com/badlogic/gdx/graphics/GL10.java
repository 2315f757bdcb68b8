/* Stand-in for libGDX's GL10: the calls draw nothing. */
package com.badlogic.gdx.graphics;

public class GL10 {
	public static final int GL_MODELVIEW = 0x1700;
	public static final int GL_PROJECTION = 0x1701;

	public void glMatrixMode(int mode) {
	}

	public void glLoadMatrixf(float[] matrix, int offset) {
	}
}
