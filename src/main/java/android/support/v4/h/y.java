/*
 * Reports whether the device configuration has a permanent hardware menu key.
 */
package android.support.v4.h;

import android.view.ViewConfiguration;

class y {
	static boolean a (ViewConfiguration config) {
		return config.hasPermanentMenuKey();
	}
}
