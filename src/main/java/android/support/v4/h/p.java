package android.support.v4.h;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;

/**
 * Tinting of a view's background drawable.
 */
public interface p {

	/**
	 * Applies a tint to the background drawable.
	 *
	 * @param tint the tint to apply
	 */
	void setSupportBackgroundTintList (ColorStateList tint);

	/**
	 * Sets the blending mode used to apply the background tint.
	 *
	 * @param tintMode the blending mode used to apply the tint
	 */
	void setSupportBackgroundTintMode (PorterDuff.Mode tintMode);

}
