/*
 * Static bridges to a view's ViewPropertyAnimator that start a translationY animation, cancel the
 * running animation, or attach a listener. The listener adapter routes start to ac.a, end to ac.b
 * and cancel to ac.c, and passes each one the animated view.
 */
package android.support.v4.h;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

class aa {
    public static void a(View view, float value) {
        view.animate().translationY(value);
    }

    public static void a(View view) {
        view.animate().cancel();
    }

    public static void a(View view, ac listener) {
        if (listener != null) {
            view.animate().setListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationCancel(Animator animation) {
                    listener.c(view);
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    listener.b(view);
                }

                @Override
                public void onAnimationStart(Animator animation) {
                    listener.a(view);
                }
            });
        } else {
            // A null listener detaches any adapter set earlier, so the old listener gets no
            // further callbacks.
            view.animate().setListener(null);
        }
    }
}
