/* Stand-in for libGDX's TextureRegion: a rectangle of a texture, in pixels. */
package com.badlogic.gdx.graphics.g2d;

import com.badlogic.gdx.graphics.Texture;

public class TextureRegion {
	public final Texture texture;
	public final int x;
	public final int y;
	public final int width;
	public final int height;

	public TextureRegion(Texture texture, int x, int y, int width, int height) {
		this.texture = texture;
		this.x = x;
		this.y = y;
		this.width = width;
		this.height = height;
	}
}
