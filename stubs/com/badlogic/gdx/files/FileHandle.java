/* Stand-in for libGDX's file handle: an asset of the app, by its path. */
package com.badlogic.gdx.files;

import android.content.res.AssetManager;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class FileHandle {
	final AssetManager assets;
	final String path;

	public FileHandle(AssetManager assets, String path) {
		this.assets = assets;
		this.path = path;
	}

	public byte[] readBytes() {
		try (InputStream in = assets.open(path)) {
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			byte[] buffer = new byte[8192];
			for (int n; (n = in.read(buffer)) > 0; ) {
				out.write(buffer, 0, n);
			}
			return out.toByteArray();
		} catch (IOException e) {
			// libGDX throws GdxRuntimeException; this stub throws a plain RuntimeException.
			throw new RuntimeException("Couldn't read " + path, e);
		}
	}

	/** The length in bytes. */
	public long length() {
		return readBytes().length;
	}
}
