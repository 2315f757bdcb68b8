/* Stand-in for libGDX's VertexAttributes. */
package com.badlogic.gdx.graphics;

public class VertexAttributes {
	/**
	 * libGDX's Usage has more constants, such as Normal.
	 */
	public static final class Usage {
		public static final int Position = 1;
		public static final int TextureCoordinates = 16;
	}
}
