package android.support.v4.h;

import android.os.Build;
import android.view.View;

import java.lang.ref.WeakReference;
import java.util.WeakHashMap;

/**
 * Holds its view weakly, so once the view is collected every call silently does nothing. Builder
 * calls return this for chaining.
 */
public class z {

	static g a_3;
	private Runnable c = null;
	private Runnable d = null;
	private int e = -1;
	private WeakReference<View> b;

	static {
		// Picks one implementation per process by API level. 16 and above attach listeners
		// directly, 14 and 15 wrap them, and below 14 falls back to posted runnables. c, e and f
		// currently behave as d.
		int version = Build.VERSION.SDK_INT;
		if (version >= 21) {
			a_3 = new f();
		}
		else if (version >= 19) {
			a_3 = new e();
		}
		else if (version >= 18) {
			a_3 = new c();
		}
		else if (version >= 16) {
			a_3 = new d();
		}
		else if (version >= 14) {
			a_3 = new b();
		}
		else {
			a_3 = new a();
		}
	}

	z (View view) {
		b = new WeakReference<>(view);
	}

	public z a (float value) {
		View view = b.get();
		if (view != null) {
			a_3.a(this, view, value);
		}
		return this;
	}

	public void a () {
		View view = b.get();
		if (view != null) {
			a_3.a(this, view);
		}
	}

	public z a (ac listener) {
		View view = b.get();
		if (view != null) {
			a_3.a(this, view, listener);
		}
		return this;
	}

	interface g {
		void a (z compat, View view, float value);

		void a (z compat, View view);

		void a (z compat, View view, ac listener);
	}

	/**
	 * Pre-API-14 path: nothing is animated. Each call posts one runnable per view that reports
	 * start and then end.
	 */
	static class a implements g {

		WeakHashMap<View, Runnable> a_3 = null;

		class a_2 implements Runnable {

			WeakReference<View> a_3;
			z b;

			private a_2 (z owner, View view) {
				this.a_3 = new WeakReference<>(view);
				this.b = owner;
			}

			@Override
			public void run () {
				View view = a_3.get();
				if (view != null) {
					b(b, view);
				}
			}
		}

		@Override
		public void a (z compat, View view, float value) {
			c(compat, view);
		}

		@Override
		public void a (z compat, View view) {
			c(compat, view);
		}

		@Override
		public void a (z compat, View view, ac listener) {
			// Kept as a view tag so the posted runnable can find it later. The same key is read in
			// b and in z.b.a.
			view.setTag(2113929216, listener);
		}

		private void b (z compat, View view) {
			Object tag = view.getTag(2113929216);
			ac listener = tag instanceof ac ? (ac) tag : null;

			Runnable start = compat.c;
			Runnable end = compat.d;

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
			// Dropping the entry makes the next call create a fresh runnable.
			if (a_3 != null) {
				a_3.remove(view);
			}
		}


		/**
		 * Reuses one runnable per view. Removing it before posting collapses repeated calls before
		 * it runs into a single run.
		 */
		private void c (z compat, View view) {
			Runnable runnable = null;
			if (a_3 != null) {
				runnable = a_3.get(view);
			}
			if (runnable == null) {
				runnable = new a_2(compat, view);
				if (a_3 == null) {
					a_3 = new WeakHashMap<>();
				}
				a_3.put(view, runnable);
			}
			view.removeCallbacks(runnable);
			view.post(runnable);
		}
	}

	/**
	 * API 14 and above: delegates to ViewPropertyAnimator through aa.
	 */
	static class b extends z.a {

		WeakHashMap<View, Integer> b = null;

		static class a implements ac {

			z a;

			a (z animator) {
				this.a = animator;
			}

			@Override
			public void a (View view) {
				if (a.e >= 0) {
					q.a(view, View.LAYER_TYPE_HARDWARE, null);
				}
				if (a.c != null) {
					a.c.run();
				}
				Object tag = view.getTag(2113929216);
				ac listener = tag instanceof ac ? (ac) tag : null;
				if (listener != null) {
					listener.a(view);
				}
			}

			@Override
			public void b (View view) {
				// Restores the saved layer type once; -1 then marks that none is saved.
				if (a.e >= 0) {
					q.a(view, a.e, null);
					a.e = -1;
				}
				if (a.d != null) {
					a.d.run();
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

		@Override
		public void a (z compat, View view, ac listener) {
			// The caller's listener stays in the tag while the wrapper takes the animator's only
			// listener slot, so the wrapper can forward to it.
			view.setTag(2113929216, listener);
			aa.a(view, new a(compat));
		}
	}

	static class d extends b {

		@Override
		public void a (z compat, View view, ac listener) {
			ab.a(view, listener);
		}
	}

	static class c extends d {
	}

	static class e extends c {
	}

	static class f extends e {
	}

}
