/* Stand-in for libGDX's GL20: the calls draw nothing. */
package com.badlogic.gdx.graphics;

public class GL20 {
	public static final int GL_COLOR_BUFFER_BIT = 0x4000;
	public static final int GL_TEXTURE_2D = 0x0DE1;
	public static final int GL_TRIANGLES = 0x0004;

	public void glClearColor(float red, float green, float blue, float alpha) {
	}

	public void glClear(int mask) {
	}

	public void glEnable(int capability) {
	}
}
