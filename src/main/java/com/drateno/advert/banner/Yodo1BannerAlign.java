/*
 * Turns a six-bit align mask into FrameLayout gravity and attaches the banner's layout to the
 * Activity with it.
 */
package com.drateno.advert.banner;

import android.app.Activity;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class Yodo1BannerAlign {
	/** Gravity of each align bit, lowest bit first: left, centre, right, top, centre, bottom. */
	private static final int[] GRAVITY = {Gravity.LEFT, Gravity.CENTER_HORIZONTAL, Gravity.RIGHT,
			Gravity.TOP, Gravity.CENTER_VERTICAL, Gravity.BOTTOM};

	/** Adds layout over the Activity's content where the align bits place it (34: bottom centre). */
	public static void setYodo1BannerLayout(Activity activity, FrameLayout layout, int align) {
		// Bit i of align adds GRAVITY[i]. For example, 34 is 2 + 32, so bits 1 and 5 give
		// CENTER_HORIZONTAL | BOTTOM. Bits above 5 are ignored, and a mask of 0 leaves gravity 0,
		// the top-left corner.
		int gravity = 0;
		for (int i = 0; i < GRAVITY.length; i++) {
			if ((align & 1 << i) != 0) {
				gravity |= GRAVITY[i];
			}
		}
		// addContentView adds the layout over the existing content without removing anything, so
		// each call stacks one more view.
		activity.addContentView(layout, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
				ViewGroup.LayoutParams.WRAP_CONTENT, gravity));
	}
}
