package android.support.v4.h;

import android.view.View;

/**
 * Told of a view animation's start (a), end (b) and cancel (c).
 */
public interface ac {
	void a (View view);

	void b (View view);

	void c (View view);
}
