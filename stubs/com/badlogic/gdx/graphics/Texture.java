/* Stand-in for libGDX's Texture: it loads its image when made, as libGDX does; binding draws nothing. */
package com.badlogic.gdx.graphics;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.badlogic.gdx.files.FileHandle;

public class Texture {
	public enum TextureFilter {
		Linear, Nearest
	}

	public final Bitmap image;

	public Texture(TextureData data) {
		image = data.load();
	}

	/**
	 * mipMaps is ignored here.
	 */
	public Texture(FileHandle file, boolean mipMaps) {
		byte[] bytes = file.readBytes();
		image = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
	}

	public void setFilter(TextureFilter minFilter, TextureFilter magFilter) {
	}

	public void bind() {
	}
}
