package com.reasoning.reasoningtests;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.support.v4.h.ac;
import android.support.v4.h.q;
import android.view.View;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowChoreographer;

/** Animating a view through the support slice's z, reached from outside its package. */
@RunWith(RobolectricTestRunner.class)
public class ViewAnimationTest {

	private View view;
	private final List<String> told=new ArrayList<>();
	private final ac listener=new ac() {
		@Override
		public void a(View v) {
			told.add("start");
		}

		@Override
		public void b(View v) {
			told.add("end");
		}

		@Override
		public void c(View v) {
			told.add("cancel");
		}
	};

	@Before
	public void attachView() {
		// Frames then come only as the clock is moved, so an animation can be caught running.
		ShadowChoreographer.setPostFrameCallbackDelay(16);
		Activity activity=Robolectric.buildActivity(Activity.class).setup().get();
		view=new View(activity);
		activity.setContentView(view);
	}

	/** Moves the clock one 16 ms frame at a time; the default 300 ms animation takes about 20. */
	private static void frames(int count) {
		for(int i=0;i<count;i++){
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
		}
	}

	@Test
	public void movesViewAndTellsStartThenEnd() {
		q.a(view).a(listener).a(100f);
		frames(30);
		assertEquals(100f, view.getTranslationY(), 0f);
		assertEquals(List.of("start", "end"), told);
	}

	@Test
	public void cancellingRunningAnimationTellsCancel() {
		q.a(view).a(listener).a(100f);
		frames(5);
		assertEquals(List.of("start"), told);
		q.a(view).a();
		assertTrue(told.contains("cancel"));
		assertTrue(view.getTranslationY()<100f);
	}
}
