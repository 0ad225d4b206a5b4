/*
 * Returns whether the given view is attached to a window.
 */
package android.support.v4.h;

import android.view.View;

class v {
	public static boolean a (View view) {
		return view.isAttachedToWindow();
	}
}
