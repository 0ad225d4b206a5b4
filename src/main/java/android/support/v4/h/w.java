/*
 * Thin static wrappers that ask a view to reapply window insets and that set its background tint
 * list and tint mode.
 */
package android.support.v4.h;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.view.View;

class w {
	public static void a (View view) {
		view.requestApplyInsets();
	}

	static void a (View view, ColorStateList tint) {
		view.setBackgroundTintList(tint);
	}

	static void a (View view, PorterDuff.Mode tintMode) {
		view.setBackgroundTintMode(tintMode);
	}
}
