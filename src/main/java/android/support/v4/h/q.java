package android.support.v4.h;

import android.graphics.Paint;
import android.view.View;

public class q {
	static void a (View view, int layerType, Paint paint) {
		view.setLayerType(layerType, paint);
	}
}
