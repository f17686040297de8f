/*
 * Adds a drag-driven parallax offset and a scroll-driven slide-in to RecyclerView items. A touch
 * listener observes gestures without consuming them and sums finger movement into an offset.
 * SwipeAnimator turns that offset into a clamped translationY on every registered view, and on
 * release animates those offsets back to zero over a duration taken from the fling speed. A scroll
 * listener records scroll state and the last dy, which animateItemChange and createSlideAnimator
 * read to slide an item in from below or above. Views move with drags only after startSwipe or
 * updateSwipe registers them.
 */
package app.recycler;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;
import android.view.animation.PathInterpolator;

import androidx.recyclerview.widget.RecyclerView;

import androidx.core.view.ViewCompat;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.WeakHashMap;

public class SwipeParallaxHelper {
    public RecyclerView recyclerView;
    /**
     * Y of the previous event: it is set to lastY after every event, so MOVE compares consecutive
     * events, not the gesture's first point.
     */
    public float startY;
    public float lastY;
    /**
     * Sum of accepted per-event moves since ACTION_DOWN, positive when the finger moves up; the
     * whole sum goes to updateOffsets on each MOVE.
     */
    public float translationOffset;
    public SwipeAnimator animator;
    public VelocityTracker velocityTracker;
    public int animationDuration = 380;
    public Interpolator interpolator = new DecelerateInterpolator();
    /**
     * Last value from onScrollStateChanged; animateItemChange slides items only while this is
     * dragging or settling.
     */
    public int scrollState = 0;
    /**
     * dy of the latest onScrolled call; a positive value makes createSlideAnimator start views
     * below their place.
     */
    public float scrollDy = 0;
    /**
     * When true, createSlideAnimator returns null unless the last dy was positive.
     */
    public boolean locked = false;
    /**
     * Share of the item height the slide starts from; 1 means a full item height away.
     */
    public float slideRatio = 1;

    /**
     * Last position each holder was slid in at, so the same holder at the same position is not
     * animated again; weak keys let unreferenced holders drop out.
     */
    public WeakHashMap<RecyclerView.ViewHolder, Integer> positions = new WeakHashMap<>();

    public SwipeParallaxHelper(final RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        this.animator = new SwipeAnimator();

        // onInterceptTouchEvent always returns false, so the listener only watches events and
        // leaves scrolling and clicks to the RecyclerView.
        recyclerView.addOnItemTouchListener(new RecyclerView.OnItemTouchListener() {
            @Override
            public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
                lastY = e.getY();
                if (velocityTracker == null)
                    velocityTracker = VelocityTracker.obtain();
                velocityTracker.addMovement(e);

                switch (e.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        startY = lastY;
                        translationOffset = 0;
                        // A new touch stops a running return animation; its cancel handler records
                        // the fraction reached, which updateOffsets uses as the base of the new
                        // drag.
                        animator.cancel();
                        break;

                    case MotionEvent.ACTION_MOVE:
                        // Only moves over 15 px between consecutive events count, and only toward
                        // a side the list can still scroll. Example: previous Y 500 and now 480
                        // gives 20, which is added; 490 gives 10, which is ignored.
                        if (recyclerView.canScrollVertically(1) && startY - lastY > 15)
                            translationOffset += (startY - lastY);
                        else if (recyclerView.canScrollVertically(-1) && startY - lastY < -15)
                            translationOffset += (startY - lastY);

                        // Runs on every MOVE, even when nothing was added, so views are set again
                        // from the unchanged total.
                        animator.updateOffsets(translationOffset);
                        break;

                    case MotionEvent.ACTION_CANCEL:
                    case MotionEvent.ACTION_UP:
                        velocityTracker.computeCurrentVelocity(1000, 8000);
                        float v = Math.abs(velocityTracker.getYVelocity());
                        // Faster flings give longer returns: 3000 px/s gives 200,
                        // startReturnAnimation adds 500 ms, so 700 ms; the 8000 cap limits it to
                        // 533 + 500.
                        animator.startReturnAnimation((int) (v / 15));
                        if (velocityTracker != null) velocityTracker.clear();
                        break;
                }

                startY = lastY;

                return false;
            }

            @Override
            public void onTouchEvent(RecyclerView rv, MotionEvent e) {

            }

            @Override
            public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {

            }
        });

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                scrollState = newState;
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                scrollDy = dy;
            }
        });

    }

    /**
     * Clears every transform a slide could leave and centres the pivot, so the item view shows in
     * its resting place.
     */
    public final void resetView(View targetView) {
        ViewCompat.setAlpha(targetView, 1f);
        ViewCompat.setScaleY(targetView, 1f);
        ViewCompat.setScaleX(targetView, 1f);
        ViewCompat.setTranslationY(targetView, 0f);
        ViewCompat.setTranslationX(targetView, 0f);
        ViewCompat.setRotation(targetView, 0f);
        ViewCompat.setRotationY(targetView, 0f);
        ViewCompat.setRotationX(targetView, 0f);
        // Integer halves of the measured size: a height of 101 gives 50, and an unmeasured view
        // gets 0.
        targetView.setPivotY(targetView.getMeasuredHeight() / 2);
        ViewCompat.setPivotX(targetView, targetView.getMeasuredWidth() / 2);
        ViewCompat.animate(targetView).setInterpolator(null);
    }



    /**
     * Registers at scale 1, so drags move the view by at most 50 px either way.
     */
    public void startSwipe(View view, RecyclerView.ViewHolder viewHolder) {
        if (view != null)
            animator.addDefaultItem(view, viewHolder);
    }



    /**
     * Scale multiplies both the drag response and the ±50 px limits; registering a view again
     * replaces its state in the map.
     */
    public void updateSwipe(View view, RecyclerView.ViewHolder viewHolder, float scale) {
        if (view != null)
            animator.addItem(view, viewHolder, scale);
    }

    public void lock() {
        locked = true;
    }

    /**
     * 设置动画时长
     *
     * @param duration 动画时长
     */
    public void setAnimationDuration(int duration) {
        // Used only for the slide from animateItemChange; the return animation takes its length
        // from fling speed.
        this.animationDuration = duration;
    }

    /**
     * 设置拖动位移系数，值越大位移越小
     *
     * @param factor 拖动位移系数
     */
    public void setSwipeSpeed(int factor) {
        // updateOffsets divides the total drag by this: with 10, a 200 px drag moves a scale-1
        // view 20 px.
        this.animator.setDragFactor(factor);
    }

    /**
     * 设置位移插值器
     *
     * @param interpolator 位移插值器
     */
    public void setInterpolator(Interpolator interpolator) {
        this.interpolator = interpolator;
    }

    /**
     * 设置位移比例
     *
     * @param slideRatio 位移比例
     */
    public void setSlideRatio(float slideRatio) {
        this.slideRatio = slideRatio;
    }

    /**
     * Positive last dy starts the view slideRatio of its height below its place, otherwise above;
     * both end at 0. Example: height 300, ratio 0.5, dy 12 gives 150 to 0. Returns null when
     * locked and dy is not positive.
     */
    public Animator createSlideAnimator(View targetView) {
        if (scrollDy > 0) {
            return ObjectAnimator.ofFloat(targetView, "translationY", targetView.getHeight() * slideRatio, 0f);
        } else if (!locked) {
            return ObjectAnimator.ofFloat(targetView, "translationY", -targetView.getHeight() * slideRatio, 0f);
        } else {
            return null;
        }
    }

    /**
     * Walks the map through its iterator so matching entries can be removed mid-loop without
     * ConcurrentModificationException.
     */
    public void cancelAnimationsFor(RecyclerView.ViewHolder viewHolder) {
        for (Iterator<SwipeItemState> iterator = animator.getItems().values().iterator(); iterator.hasNext(); ) {
            SwipeItemState state = iterator.next();
            if (viewHolder.equals(state.getHolder())) {
                // Must precede reset, since applyOffset does nothing once view is null; offset 0
                // restores the translation captured at attach.
                state.applyOffset(0f);
                state.reset();
                animator.recycleItem(state);
                iterator.remove();
            }
        }
    }

    public void animateItemChange(RecyclerView.ViewHolder viewHolder, int position) {

        // Slides only when this holder was not last recorded at this position and the list is
        // moving; every other call resets the view. The position is stored only when an animator
        // exists, so a null result leaves the holder eligible next time.
        if (!Integer.valueOf(position).equals(positions.get(viewHolder)) &&
                (scrollState == RecyclerView.SCROLL_STATE_DRAGGING ||
                        scrollState == RecyclerView.SCROLL_STATE_SETTLING)) {

            Animator slideAnim = createSlideAnimator(viewHolder.itemView);

            if (slideAnim != null) {
                slideAnim.setDuration(animationDuration).start();
                slideAnim.setInterpolator(interpolator);
                positions.put(viewHolder, position);
            }
        } else {
            resetView(viewHolder.itemView);
        }
    }

    /**
     * Per-view record of limits, offsets and the base translation; instances go to the pool and
     * are reused through attach.
     */
    public class SwipeItemState {
        public View view;
        public RecyclerView.ViewHolder holder;
        public float scale = 1;
        /**
         * Copied from appliedOffset when the return animation starts or is cancelled;
         * updateOffsets weights it by startOffset.
         */
        public float offset;
        public float baseMax = 50;
        public float baseMin = -50;
        public float maxOffset = baseMax;
        public float minOffset = baseMin;
        /**
         * Translation the view had at attach; offsets are added to this, not to the current
         * translation.
         */
        public float originalTranslationY;
        public float appliedOffset;

        public SwipeItemState() {

        }

        /**
         * Puts limits back to scale-1 values and drops view and holder; offset and
         * originalTranslationY stay, and attach recaptures the latter.
         */
        public void reset() {
            view = null;
            holder = null;
            scale = 1;
            maxOffset = baseMax;
            minOffset = baseMin;
            appliedOffset = 0;
        }

        public SwipeItemState(View view, RecyclerView.ViewHolder holder, float scale) {
            this.view = view;
            this.holder = holder;
            this.scale = scale;
            this.maxOffset = baseMax * scale;
            this.minOffset = baseMin * scale;
            this.originalTranslationY = view.getTranslationY();
        }

        public float getAppliedOffset() {
            return appliedOffset;
        }

        public float getMaxOffset() {
            return maxOffset;
        }

        public float getMinOffset() {
            return minOffset;
        }

        public float getOffset() {
            return offset;
        }

        public float getScale() {
            return scale;
        }

        public View getView() {
            return view;
        }

        public RecyclerView.ViewHolder getHolder() {
            return holder;
        }

        public void setOffset(float offset) {
            this.offset = offset;
        }

        public void setHolder(RecyclerView.ViewHolder holder) {
            this.holder = holder;
        }

        /**
         * Rescales limits: scale 0.5 gives ±25 px.
         */
        public void setScale(float scale) {
            this.scale = scale;
            this.maxOffset = baseMax * scale;
            this.minOffset = baseMin * scale;
        }

        public void attach(View view) {
            this.view = view;
            this.originalTranslationY = view.getTranslationY();
        }

        /**
         * Sets translation from the attach-time base, so repeated calls do not add up.
         */
        public void applyOffset(float offset) {
            if (view == null) return;
            this.appliedOffset = offset;
            view.setTranslationY(originalTranslationY + offset);
        }
    }

    public class SwipeAnimator {
        public HashMap<View, SwipeItemState> itemStates = new HashMap<>();
        public ArrayList<SwipeItemState> pool = new ArrayList<>();
        /**
         * Each updateOffsets iteration overwrites it, so after a pass it holds the last iterated
         * item's value, which startReturnAnimation applies to every item.
         */
        public float direction;
        public TimeInterpolator itemInterpolator = new PathInterpolator(0.33f, 0, 0.33f, 1);
        public ValueAnimator valueAnimator;
        /**
         * Fraction reached when the return animation was cancelled; set to 0 when one starts and
         * left there if it ends normally.
         */
        public float startOffset = 0;
        public float clampedOffset;
        public int dragFactor = 10;

        public void addDefaultItem(View view, RecyclerView.ViewHolder viewHolder) {
            addItem(view, viewHolder, 1);
        }

        /**
         * Reuses a pooled state when one exists, else creates one; both paths attach the view, set
         * the holder and rescale limits before storing it under the view.
         */
        public void addItem(View targetView, RecyclerView.ViewHolder viewHolder, float scale) {
            if (pool.size() > 0) {
                SwipeItemState itemState = obtainItem();
                itemState.attach(targetView);
                itemState.setHolder(viewHolder);
                itemState.setScale(scale);
                itemStates.put(targetView, itemState);
            } else {
                SwipeItemState itemState = new SwipeItemState();
                itemState.attach(targetView);
                itemState.setHolder(viewHolder);
                itemState.setScale(scale);
                itemStates.put(targetView, itemState);
            }
        }

        public void cancel() {
            if (valueAnimator != null && valueAnimator.isRunning()) {
                valueAnimator.cancel();
            }
        }

        public void recycleItem(SwipeItemState item) {
            pool.add(item);
        }

        /**
         * Takes from the end of the pool; returns null when empty, which addItem avoids by
         * checking size first.
         */
        public SwipeItemState obtainItem() {
            if (pool.size() > 0) {
                SwipeItemState item = pool.get(pool.size() - 1);
                pool.remove(item);
                return item;
            }
            return null;
        }

        public SwipeItemState getItem(View view) {
            return itemStates.get(view);
        }

        public HashMap<View, SwipeItemState> getItems() {
            return itemStates;
        }

        public int size() {
            return itemStates.size();
        }

        /**
         * Animates a fraction from 1 to 0, setting each item to fraction × direction × maxOffset
         * per frame. Example: direction 0.4, maxOffset 50 starts at 20 px and eases to 0. Each
         * call replaces the field, so cancel reaches only the latest animator.
         */
        public void startReturnAnimation(int duration) {
            valueAnimator = ValueAnimator.ofFloat(1f, 0f);
            valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    for (SwipeItemState itemState : itemStates.values()) {
                        float target = (Float) animation.getAnimatedValue();
                        itemState.applyOffset(target * (direction * itemState.getMaxOffset()));
                    }
                }
            });
            valueAnimator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationCancel(Animator animation) {
                    // Keeps the fraction reached so the next drag starts from part of the current
                    // offset instead of jumping.
                    startOffset = (Float) ((ValueAnimator) animation).getAnimatedValue();
                    for (SwipeItemState itemState : itemStates.values()) {
                        itemState.setOffset(itemState.getAppliedOffset());
                    }
                }

                @Override
                public void onAnimationStart(Animator animation) {
                    startOffset = 0;
                    for (SwipeItemState itemState : itemStates.values()) {
                        itemState.setOffset(itemState.getAppliedOffset());
                    }
                }
            });
            // At least 500 ms even at zero velocity.
            valueAnimator.setDuration(duration + 500);
            valueAnimator.setInterpolator(itemInterpolator);
            valueAnimator.start();
        }

        public void removeItem(View view) {
            itemStates.remove(view);
        }

        /**
         * Each item gets startOffset × offset + scale × targetOffset / dragFactor, clamped to its
         * limits; direction becomes 1 or -1 when clamped, else the share of maxOffset. Example:
         * scale 1, factor 10, startOffset 0, target 200 gives 20 px and 0.4; target 600 gives 60,
         * clamped to 50 with 1.
         */
        public void updateOffsets(float targetOffset) {
            for (SwipeItemState itemState : itemStates.values()) {
                if (startOffset * itemState.getOffset() + itemState.getScale() * targetOffset / dragFactor > itemState.getMaxOffset()) {
                    clampedOffset = itemState.getMaxOffset();
                    direction = 1;
                } else if (startOffset * itemState.getOffset() + itemState.getScale() * targetOffset / dragFactor < itemState.getMinOffset()) {
                    clampedOffset = itemState.getMinOffset();
                    direction = -1;
                } else {
                    clampedOffset = (startOffset * itemState.getOffset() + itemState.getScale() * (targetOffset / dragFactor));
                    direction = clampedOffset / itemState.getMaxOffset();
                }
                itemState.applyOffset(clampedOffset);
            }
        }

        public void setDragFactor(int factor) {
            this.dragFactor = factor;
        }
    }

}
