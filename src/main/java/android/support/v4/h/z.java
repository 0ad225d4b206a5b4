/*
 * Chainable animation handle that holds its view weakly and forwards translationY, cancel and
 * listener calls to one strategy, chosen once by platform version. Below API 14 nothing moves:
 * each call posts a runnable that fires the start and end callbacks at once. From API 14 the calls
 * drive the view's ViewPropertyAnimator through aa, and from API 16 listeners go straight through
 * ab.
 */
package android.support.v4.h;

import android.os.Build;
import android.view.View;

import java.lang.ref.WeakReference;
import java.util.WeakHashMap;

public class z {

	static g impl;
	private Runnable startAction = null;
	private Runnable endAction = null;
	/**
	 * -1 means no layer type is saved; a non-negative value is restored and reset to -1 when an
	 * animation ends.
	 */
	private int oldLayerType = -1;
	private WeakReference<View> viewRef;

	static {
		int version = Build.VERSION.SDK_INT;
		// The newest bound is checked first, so the first match wins; API 17, for example, gets d.
		if (version >= 21) {
			impl = new f();
		}
		else if (version >= 19) {
			impl = new e();
		}
		else if (version >= 18) {
			impl = new c();
		}
		else if (version >= 16) {
			impl = new d();
		}
		else if (version >= 14) {
			impl = new b();
		}
		else {
			impl = new a();
		}
	}

	z (View view) {
		viewRef = new WeakReference<>(view);
	}

	public z a (float value) {
		View view = viewRef.get();
		if (view != null) {
			impl.a(this, view, value);
		}
		return this;
	}

	public void a () {
		View view = viewRef.get();
		if (view != null) {
			impl.a(this, view);
		}
	}

	public z a (ac listener) {
		View view = viewRef.get();
		if (view != null) {
			impl.a(this, view, listener);
		}
		return this;
	}

	interface g {
		void a (z compat, View view, float value);

		void a (z compat, View view);

		void a (z compat, View view, ac listener);
	}

	static class a implements g {

		/**
		 * Holds one runnable per view, created lazily; the weak keys let entries go once the view
		 * is collected.
		 */
		WeakHashMap<View, Runnable> runnables = null;

		class StartEndRunnable implements Runnable {

			WeakReference<View> viewRef;
			z compat;

			private StartEndRunnable (z owner, View view) {
				this.viewRef = new WeakReference<>(view);
				this.compat = owner;
			}

			@Override
			public void run () {
				View view = viewRef.get();
				if (view != null) {
					startAndEnd(compat, view);
				}
			}
		}

		@Override
		public void a (z compat, View view, float value) {
			postStartAndEnd(compat, view);
		}

		@Override
		public void a (z compat, View view) {
			postStartAndEnd(compat, view);
		}

		@Override
		public void a (z compat, View view, ac listener) {
			// Kept as a view tag so the posted runnable can find it later. The same key is read in
			// startAndEnd and in z.b.a.
			view.setTag(2113929216, listener);
		}

		/**
		 * Fires the start action, the tag listener's start and then end, and the end action in one
		 * pass, then drops the cached runnable so the next call creates a new one.
		 */
		private void startAndEnd (z compat, View view) {
			Object tag = view.getTag(2113929216);
			ac listener = tag instanceof ac ? (ac) tag : null;

			Runnable start = compat.startAction;
			Runnable end = compat.endAction;

			if (start != null) {
				start.run();
			}
			if (listener != null) {
				listener.a(view);
				listener.b(view);
			}
			if (end != null) {
				end.run();
			}
			if (runnables != null) {
				runnables.remove(view);
			}
		}


		/**
		 * Removing the runnable before posting it means repeated calls before the next frame
		 * collapse into one pending run; for example, a translate followed by a cancel fires the
		 * callbacks once.
		 */
		private void postStartAndEnd (z compat, View view) {
			Runnable runnable = null;
			if (runnables != null) {
				runnable = runnables.get(view);
			}
			if (runnable == null) {
				runnable = new StartEndRunnable(compat, view);
				if (runnables == null) {
					runnables = new WeakHashMap<>();
				}
				runnables.put(view, runnable);
			}
			view.removeCallbacks(runnable);
			view.post(runnable);
		}
	}

	static class b extends z.a {

		WeakHashMap<View, Integer> b = null;

		static class a implements ac {

			z compat;

			a (z animator) {
				this.compat = animator;
			}

			@Override
			public void a (View view) {
				if (compat.oldLayerType >= 0) {
					q.a(view, View.LAYER_TYPE_HARDWARE, null);
				}
				if (compat.startAction != null) {
					compat.startAction.run();
				}
				Object tag = view.getTag(2113929216);
				ac listener = tag instanceof ac ? (ac) tag : null;
				if (listener != null) {
					listener.a(view);
				}
			}

			/**
			 * End restores the saved layer type through q.a and clears it before the end action,
			 * so a second end does not restore it again.
			 */
			@Override
			public void b (View view) {
				if (compat.oldLayerType >= 0) {
					q.a(view, compat.oldLayerType, null);
					compat.oldLayerType = -1;
				}
				if (compat.endAction != null) {
					compat.endAction.run();
				}
				Object tag = view.getTag(2113929216);
				ac listener = tag instanceof ac ? (ac) tag : null;
				if (listener != null) {
					listener.b(view);
				}
			}

			@Override
			public void c (View view) {
				Object tag = view.getTag(2113929216);
				ac listener = tag instanceof ac ? (ac) tag : null;
				if (listener != null) {
					listener.c(view);
				}
			}
		}

		@Override
		public void a (z compat, View view, float value) {
			aa.a(view, value);
		}

		public void a (z compat, View view) {
			aa.a(view);
		}

		/**
		 * The caller's listener goes into the tag and the wrapper goes onto the animator, so the
		 * per-handle actions run around that listener.
		 */
		@Override
		public void a (z compat, View view, ac listener) {
			view.setTag(2113929216, listener);
			aa.a(view, new a(compat));
		}
	}

	static class d extends b {

		/**
		 * Attaches the listener directly, so from API 16 the wrapper in b, with its layer-type and
		 * action handling, is not used.
		 */
		@Override
		public void a (z compat, View view, ac listener) {
			ab.a(view, listener);
		}
	}

	/**
	 * c, e and f add no overrides and behave as d.
	 */
	static class c extends d {
	}

	static class e extends c {
	}

	static class f extends e {
	}

}
