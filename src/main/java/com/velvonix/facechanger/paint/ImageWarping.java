package com.velvonix.facechanger.paint;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * The app's drawing surface. The sticker screen only builds one, with the constructor below.
 */
public class ImageWarping extends View {

	/**
	 * Only the three-argument constructor exists, so layout inflation cannot create this view.
	 */
	public ImageWarping(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}
}
