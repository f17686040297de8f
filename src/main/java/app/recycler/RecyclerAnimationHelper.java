/*
 * Animates rows of the custom recycler view when they are removed. animateItemsOut fades a range
 * of rows out while sliding them left, staggered row by row; when the range is a single row it
 * then passes that row to animateItemRemoval. animateItemRemoval records the tops of the remaining
 * rows, keyed by adapter position, and tells the listener the rows are gone. On the next pre-draw
 * it slides each row from its old top to its new one. positionTops is shared between the recording
 * step and the pre-draw pass, and it is cleared once the slide starts.
 */
package app.recycler;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.Keyframe;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.Interpolator;
import android.view.animation.PathInterpolator;

import flyme.support.v7.widget.MzRecyclerView;

import java.util.ArrayList;
import java.util.HashMap;

public class RecyclerAnimationHelper {
    /**
     * Each row starts 33 ms after the previous one and runs 300 ms, so with three rows the last
     * one ends 66 + 300 = 366 ms after the start.
     */
    public static final int STAGGER_DELAY_MS  = 33;
    public static final int ANIMATION_DURATION_MS = 300;

    public HashMap<Long, Integer> positionTops = new HashMap<>();
    public Interpolator slideInterpolator;
    public Interpolator fadeInterpolator;
    public Interpolator reorderInterpolator;

    /**
     * onItemsAnimationEnd fires once the rows have faded out; on the single-row path it is called
     * after the row tops are recorded and before the next layout.
     */
    public interface AnimationListener {

        void onItemsAnimationStart();

        void onItemsAnimationEnd();

        void onReorderEnd();
    }

    public RecyclerAnimationHelper() {
        slideInterpolator = new PathInterpolator(0.5F, 0.0F, 0.5F, 1.0F);
        fadeInterpolator = new PathInterpolator(0.33F, 0.0F, 0.67F, 1.0F);
        reorderInterpolator = new PathInterpolator(0.33F, 0.0F, 0.4F, 1.0F);
    }

    /**
     * Positions are adapter positions, inclusive at both ends, and a row's child index is its
     * position minus the first visible position. Rows that are not attached are skipped without
     * using a stagger slot.
     */
    public void animateItemsOut(final MzRecyclerView recyclerView, final int startPosition, final int endPosition, final AnimationListener listener) {
        final int firstVisiblePosition = recyclerView.getFirstPosition();
        final AnimatorSet animatorSet = new AnimatorSet();
        ArrayList<Animator> animatorList = new ArrayList<>();
        int index = 0;
        for (int i = startPosition; i <= endPosition; i++) {
            View itemView =  recyclerView.getChildAt(i - firstVisiblePosition);
            if(itemView == null) {
                continue;
            }
            Keyframe alphaStart = Keyframe.ofFloat(0.0F, 1.0F);
            Keyframe alphaEnd = Keyframe.ofFloat(1.0F, 0.0F);
            alphaEnd.setInterpolator(fadeInterpolator);
            Keyframe translateStart = Keyframe.ofFloat(0.0F, 0.0F);
            Keyframe translateEnd = Keyframe.ofFloat(1.0F,  -itemView.getWidth());
            translateEnd.setInterpolator(slideInterpolator);
            PropertyValuesHolder propertyAlpha = PropertyValuesHolder.ofKeyframe("alpha", alphaStart, alphaEnd);
            PropertyValuesHolder propertyTranslateX = PropertyValuesHolder.ofKeyframe("translationX", translateStart, translateEnd);
            ObjectAnimator objectAnimator = ObjectAnimator.ofPropertyValuesHolder(itemView, propertyAlpha, propertyTranslateX);
            objectAnimator.setDuration(ANIMATION_DURATION_MS);
            objectAnimator.setStartDelay(index * STAGGER_DELAY_MS);
            animatorList.add(objectAnimator);
            index++;
        }
        animatorSet.playTogether(animatorList);
        AnimatorListenerAdapter animatorListenerAdapter = new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                if (null != listener) {
                    listener.onItemsAnimationStart();
                }
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // A single row goes on to the reorder slide, which calls onItemsAnimationEnd
                // itself; a range only reports the end.
                if (startPosition == endPosition) {
                    runItemRemoval(RecyclerAnimationHelper.this, recyclerView, recyclerView.getChildAt(startPosition - firstVisiblePosition), listener);
                } else {
                    if(null != listener) {
                        listener.onItemsAnimationEnd();
                    }
                }
                // Rows get back full opacity and no offset, so the views look normal when they are
                // reused for other positions.
                for (int i = startPosition; i <= endPosition; i++) {
                    View view = recyclerView.getChildAt(i - firstVisiblePosition);
                    if (view != null) {
                        view.setTranslationX(0);
                        view.setAlpha(1);
                    }
                }
            }
        };
        animatorSet.addListener(animatorListenerAdapter);
        animatorSet.start();
    }

    public static void runItemRemoval(RecyclerAnimationHelper helper, MzRecyclerView listView, View itemView, AnimationListener listener) {
        helper.animateItemRemoval(listView, itemView, listener);
    }

    public static Interpolator getReorderInterpolator(RecyclerAnimationHelper helper) {
        return helper.reorderInterpolator;
    }

    public final void animateItemRemoval(final MzRecyclerView recyclerView, final View deletingView, final AnimationListener listener) {
        final ArrayList<Integer> positions = new ArrayList<>();
        for (int i = 0; i < recyclerView.getCount(); i++) {
            positions.add(i);
        }
        // Remember each remaining child's top so the next layout can slide from it
        final int firstVisiblePosition = recyclerView.getFirstPosition();
        for (int i = 0; i < recyclerView.getChildCount(); i++) {
            View itemView = recyclerView.getChildAt(i);
            if (itemView != deletingView) {
                // The + 0L makes the key a Long, so it matches the Long keys that onPreDraw looks
                // up.
                positionTops.put(firstVisiblePosition + i + 0L, itemView.getTop());
            }
        }
        if (listener != null) {
            listener.onItemsAnimationEnd();
            // positions starts as 0..count-1, and remove(int) drops the entry at the deleted row's
            // index, so afterwards positions.get(newPosition) gives the row's old position.
            // Example: five rows with row 2 deleted give [0, 1, 3, 4], and the row now at position
            // 2 uses the top saved for old position 3. Without a listener nothing is removed, and
            // each row keeps its own position.
            positions.remove(recyclerView.getPositionForView(deletingView));
        }
        ViewTreeObserver observer =  recyclerView.getViewTreeObserver();
        ViewTreeObserver.OnPreDrawListener onPreDrawListener = new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                // Removed first, so this pass runs for a single frame only.
                recyclerView.getViewTreeObserver().removeOnPreDrawListener(this);
                final int firstVisiblePosition = recyclerView.getFirstPosition();
                ArrayList<Animator> animators = new ArrayList<>();
                if (positions.size() > 0) {
                    for (int i = 0; i < recyclerView.getChildCount(); i++) {
                        View itemView = recyclerView.getChildAt(i);
                        int position =positions.get(firstVisiblePosition + i);
                        Integer startTop = positionTops.get(position + 0L);
                        int endTop = itemView.getTop();
                        if (startTop != null) {
                            // startTop is unboxed here, so the values are compared as numbers. A
                            // row whose top moved from 300 to 200 starts at translationY 100 and
                            // eases to 0.
                            if (startTop != endTop) {
                                Keyframe startFrame = Keyframe.ofFloat(0.0F, startTop - endTop);
                                Keyframe endFrame = Keyframe.ofFloat(1.0F, 0.0F);
                                endFrame.setInterpolator(reorderInterpolator);
                                PropertyValuesHolder holder = PropertyValuesHolder.ofKeyframe("translationY", startFrame, endFrame);
                                animators.add(ObjectAnimator.ofPropertyValuesHolder(itemView, holder));
                            }
                        } else {
                            // A row with no saved top was not on screen before, so it enters from
                            // one row height away: from above when it is the first child, from
                            // below otherwise. The + endTop - endTop leaves just that height.
                            int startLocationY = recyclerView.getLayoutManager().getDecoratedMeasuredHeight(itemView);
                            if (i <= 0) {
                                startLocationY = -startLocationY;
                            }
                            Keyframe startKeyframe = Keyframe.ofFloat(0f, startLocationY + endTop - endTop);
                            Keyframe endKeyframe = Keyframe.ofFloat(1.0F, 0.0F);
                            endKeyframe.setInterpolator(reorderInterpolator);
                            PropertyValuesHolder propertyValuesHolder = PropertyValuesHolder.ofKeyframe("translationY", startKeyframe, endKeyframe);
                            animators.add(ObjectAnimator.ofPropertyValuesHolder(itemView, propertyValuesHolder));
                        }
                    }
                }
                AnimatorSet animatorSet = new AnimatorSet();
                animatorSet.playTogether(animators);
                AnimatorListenerAdapter animatorListenerAdapter = new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        if (listener != null) {
                            listener.onReorderEnd();
                        }
                    }
                };
                animatorSet.addListener(animatorListenerAdapter);
                animatorSet.start();
                // The offsets are already stored in the keyframes, so clearing the map does not
                // affect the running slide and leaves it empty for the next removal.
                positionTops.clear();
                return true;
            }
        };
        observer.addOnPreDrawListener(onPreDrawListener);
    }
}
