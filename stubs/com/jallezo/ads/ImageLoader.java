/* Stand-in for the maker's ad image cache (ad services are not rebuilt here): nothing is fetched. */
package com.jallezo.ads;

public class ImageLoader {
	public interface OnImageCacheListener {
		void onImageCacheLoaded();
	}

	public void saveImageCache(String[] images) {
	}

	/** The cache is ready as soon as its listener is set. */
	public void setCacheListener(OnImageCacheListener listener) {
		listener.onImageCacheLoaded();
	}
}
