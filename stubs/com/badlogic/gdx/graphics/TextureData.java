/* Stand-in for libGDX's TextureData: what a Texture loads its image from. */
package com.badlogic.gdx.graphics;

import android.graphics.Bitmap;

public interface TextureData {
	Bitmap load();
}
