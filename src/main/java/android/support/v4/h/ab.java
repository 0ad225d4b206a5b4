/*
 * Attaches an ac listener to a view's ViewPropertyAnimator, routing start to a, end to b and
 * cancel to c with the view; a null listener clears the one set before.
 */
package android.support.v4.h;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

class ab {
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
            view.animate().setListener(null);
        }
    }
}
