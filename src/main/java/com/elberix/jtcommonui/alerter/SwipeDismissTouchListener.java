/*
 * Tracks one touch sequence on a view. On down it starts a VelocityTracker, but only if the
 * callbacks allow a dismissal. On move it begins a swipe once horizontal travel passes the touch
 * slop and clearly outweighs vertical travel, and it drags and fades the view. On up it either
 * slides the view off one side or animates it back. A dismissed view then has its height animated
 * down before onDismiss, after which its alpha, translation and height are restored. The
 * callbacks' onTouch tells the owner when a touch starts and when a swipe returns without a
 * dismissal.
 */
package com.elberix.jtcommonui.alerter;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.support.annotation.NonNull;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

/**
 * Lets a view be swiped sideways to dismiss it. The view slides out and its height collapses,
 * then {@link DismissCallbacks#onDismiss(View)} is called.
 */
public class SwipeDismissTouchListener implements View.OnTouchListener {

    private final int mSlop;
    private final int mMinFlingVelocity;
    private final long mAnimationTime;

    private final View mView;
    private final DismissCallbacks mCallbacks;
    /**
     * Starts at 1, so the divisions below never divide by zero before the width is known. It is
     * read from the view on each event until it is at least 2.
     */
    private int mViewWidth = 1;

    private float mDownX;
    private float mDownY;
    private boolean mSwiping;
    private int mSwipingSlop;
    private VelocityTracker mVelocityTracker;
    private float mTranslationX;

    public SwipeDismissTouchListener(@NonNull View view, @NonNull DismissCallbacks callbacks) {
        ViewConfiguration vc = ViewConfiguration.get(view.getContext());
        mSlop = vc.getScaledTouchSlop();
        // The fling threshold is sixteen times the system minimum, so only fast flicks dismiss
        // without crossing half the width.
        mMinFlingVelocity = vc.getScaledMinimumFlingVelocity() * 16;
        mAnimationTime = view.getContext().getResources().getInteger(android.R.integer.config_shortAnimTime);
        mView = view;
        mCallbacks = callbacks;
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        // Shifts the event's local coordinates by the swipe distance so far, which is 0 when no
        // swipe is under way. The deltas below use raw screen coordinates.
        motionEvent.offsetLocation(mTranslationX, 0);
        if (mViewWidth < 2) {
            mViewWidth = mView.getWidth();
        }
        switch (motionEvent.getActionMasked()) {
            case MotionEvent.ACTION_DOWN: {
                mDownX = motionEvent.getRawX();
                mDownY = motionEvent.getRawY();
                // Without a tracker, the move, up and cancel cases all leave early, so a view that
                // can't be dismissed is never dragged.
                if (mCallbacks.canDismiss()) {
                    mVelocityTracker = VelocityTracker.obtain();
                    mVelocityTracker.addMovement(motionEvent);
                }
                mCallbacks.onTouch(view, true);
                // Returning false lets the view's own touch handling see the down, so its clicks
                // keep working.
                return false;
            }
            case MotionEvent.ACTION_UP: {
                if (mVelocityTracker == null) {
                    break;
                }
                float deltaX = motionEvent.getRawX() - mDownX;
                mVelocityTracker.addMovement(motionEvent);
                mVelocityTracker.computeCurrentVelocity(1000);
                float velocityX = mVelocityTracker.getXVelocity();
                float absVelocityX = Math.abs(velocityX);
                float absVelocityY = Math.abs(mVelocityTracker.getYVelocity());
                boolean dismiss = false;
                boolean dismissRight = false;
                // A release dismisses when the drag passed half the width, or when a fling beyond
                // the threshold is more horizontal than vertical. Example with width 600:
                // releasing after 320 px dismisses, while releasing after 200 px dismisses only
                // with a fast enough fling.
                if (Math.abs(deltaX) > mViewWidth / 2f && mSwiping) {
                    dismiss = true;
                    dismissRight = deltaX > 0;
                } else if (mMinFlingVelocity <= absVelocityX && absVelocityY < absVelocityX && mSwiping) {
                    // the fling must go the same way as the drag
                    dismiss = (velocityX < 0) == (deltaX < 0);
                    dismissRight = mVelocityTracker.getXVelocity() > 0;
                }
                if (dismiss) {
                    // The view slides a full width off that side while fading out, and the height
                    // collapse starts only when this animation ends.
                    mView.animate()
                            .translationX(dismissRight ? mViewWidth : -mViewWidth)
                            .alpha(0)
                            .setDuration(mAnimationTime)
                            .setListener(new AnimatorListenerAdapter() {
                                @Override
                                public void onAnimationEnd(Animator animation) {
                                    performDismiss();
                                }
                            });
                } else {
                    // The view returns to its place and full alpha, and the owner learns the touch
                    // is over.
                    mView.animate().translationX(0).alpha(1).setDuration(mAnimationTime).setListener(null);
                    mCallbacks.onTouch(view, false);
                }
                // Drops the tracker, so later moves are ignored until the next down.
                resetTracking();
                break;
            }
            case MotionEvent.ACTION_CANCEL: {
                if (mVelocityTracker == null) {
                    break;
                }
                // A cancel always returns the view to its place and never dismisses it.
                mView.animate().translationX(0).alpha(1).setDuration(mAnimationTime).setListener(null);
                mCallbacks.onTouch(view, false);
                resetTracking();
                break;
            }
            case MotionEvent.ACTION_MOVE: {
                if (mVelocityTracker == null) {
                    break;
                }
                mVelocityTracker.addMovement(motionEvent);
                float deltaX = motionEvent.getRawX() - mDownX;
                float deltaY = motionEvent.getRawY() - mDownY;
                // A swipe starts when horizontal travel passes the slop and is more than twice the
                // vertical travel. Once started it stays on until resetTracking.
                if (Math.abs(deltaX) > mSlop && Math.abs(deltaY) < Math.abs(deltaX) / 2) {
                    mSwiping = true;
                    // Remembered so the view starts moving from where the slop was crossed rather
                    // than jumping. Example with slop 16: a drag of 40 to the right gives a
                    // translation of 24.
                    mSwipingSlop = deltaX > 0 ? mSlop : -mSlop;
                    // Stops the parent from taking over the gesture. The synthetic cancel makes
                    // the view drop its pressed state and any pending click.
                    mView.getParent().requestDisallowInterceptTouchEvent(true);
                    MotionEvent cancelEvent = MotionEvent.obtain(motionEvent);
                    cancelEvent.setAction(MotionEvent.ACTION_CANCEL
                            | (motionEvent.getActionIndex() << MotionEvent.ACTION_POINTER_INDEX_SHIFT));
                    mView.onTouchEvent(cancelEvent);
                    cancelEvent.recycle();
                }
                if (mSwiping) {
                    mTranslationX = deltaX;
                    mView.setTranslationX(deltaX - mSwipingSlop);
                    // Alpha falls linearly and reaches 0 at half the width. Example with width
                    // 600: a delta of 150 gives alpha 0.5.
                    mView.setAlpha(Math.max(0f, Math.min(1f, 1f - 2f * Math.abs(deltaX) / mViewWidth)));
                    // Consumes the move, so the view's own touch handling does not see it while
                    // swiping.
                    return true;
                }
                break;
            }
            default:
                break;
        }
        return false;
    }

    private void resetTracking() {
        if (mVelocityTracker != null) {
            mVelocityTracker.recycle();
        }
        mVelocityTracker = null;
        mTranslationX = 0;
        mDownX = 0;
        mDownY = 0;
        mSwiping = false;
    }

    /**
     * Collapses the view's height, then reports the dismissal.
     */
    private void performDismiss() {
        final ViewGroup.LayoutParams lp = mView.getLayoutParams();
        final int originalHeight = mView.getHeight();
        // Collapses from the current height down to 1 pixel, not 0.
        ValueAnimator animator = ValueAnimator.ofInt(originalHeight, 1).setDuration(mAnimationTime);
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // onDismiss runs before the view is restored. Alpha, translation and height are
                // reset afterwards, so a view that stays attached shows again at full size.
                mCallbacks.onDismiss(mView);
                mView.setAlpha(1f);
                mView.setTranslationX(0);
                lp.height = originalHeight;
                mView.setLayoutParams(lp);
            }
        });
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                // Each frame sets the new height and reapplies the params, so the parent lays the
                // view out again.
                lp.height = (Integer) valueAnimator.getAnimatedValue();
                mView.setLayoutParams(lp);
            }
        });
        animator.start();
    }

    /**
     * The callbacks of a swipe to dismiss.
     */
    public interface DismissCallbacks {
        /**
         * @return whether the view may be swiped away now
         */
        boolean canDismiss();

        /**
         * The view has been swiped away and collapsed.
         */
        void onDismiss(@NonNull View view);

        /**
         * @param touch true when a touch starts, false when a swipe returns without dismissing
         */
        void onTouch(@NonNull View view, boolean touch);
    }
}
