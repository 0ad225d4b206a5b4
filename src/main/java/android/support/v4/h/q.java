package android.support.v4.h;

import android.graphics.Paint;
import android.view.View;

public class q {
	/**
	 * The view's animator: q.a(view).a(listener).a(120f) moves the view to translationY 120.
	 */
	public static z a (View view) {
		return new z(view);
	}

	static void a (View view, int layerType, Paint paint) {
		view.setLayerType(layerType, paint);
	}
}
