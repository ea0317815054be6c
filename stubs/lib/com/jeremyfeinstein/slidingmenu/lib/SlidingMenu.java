/*
 * Stand-in for SlidingMenu (com.jeremyfeinstein.slidingmenu.lib), which no registry serves:
 * a FrameLayout holding the behind view (the menu) under the content; toggle slides the content
 * aside to show the menu on the side set by setMode.
 */
package com.jeremyfeinstein.slidingmenu.lib;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

public class SlidingMenu extends FrameLayout {

    public static final int LEFT = 0;
    public static final int RIGHT = 1;

    public static final int TOUCHMODE_MARGIN = 0;
    public static final int TOUCHMODE_FULLSCREEN = 1;
    public static final int TOUCHMODE_NONE = 2;

    private static final int DURATION = 250;

    private final FrameLayout mBehind;
    private final FrameLayout mContent;
    private final int mTouchSlop;
    private final int mMarginWidth;
    private final Paint mFadePaint = new Paint();

    private int mMode = LEFT;
    private int mTouchModeAbove = TOUCHMODE_MARGIN;
    private boolean mSlidingEnabled = true;
    private boolean mMenuShowing;
    private int mBehindOffset;
    private int mShadowWidth;
    private Drawable mShadowDrawable;
    private float mBehindScrollScale = 0.33f;
    private float mFadeDegree;

    private float mDownX;
    private float mDownY;
    private boolean mDownAllowed;

    public SlidingMenu(Context context) {
        super(context);
        mBehind = new FrameLayout(context);
        mContent = new FrameLayout(context);
        addView(mBehind, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        addView(mContent, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mBehind.setVisibility(INVISIBLE);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        mMarginWidth = (int) (32 * getResources().getDisplayMetrics().density);
    }

    public void setContent(View view) {
        mContent.removeAllViews();
        mContent.addView(view);
    }

    public void setMenu(View view) {
        mBehind.removeAllViews();
        mBehind.addView(view);
    }

    /**
     * SlidingMenu also has LEFT_RIGHT (2), for a menu on each side. This stub has no such constant
     * and handles any mode other than RIGHT as LEFT.
     */
    public void setMode(int mode) {
        mMode = mode;
        updateBehindPadding();
        place(false);
    }

    public void setSlidingEnabled(boolean enabled) {
        mSlidingEnabled = enabled;
    }

    public void setTouchModeAbove(int touchMode) {
        mTouchModeAbove = touchMode;
    }

    /** Width of the content left visible when the menu is open. */
    public void setBehindOffsetRes(int resId) {
        mBehindOffset = getResources().getDimensionPixelSize(resId);
        updateBehindPadding();
        place(false);
    }

    public void setShadowWidthRes(int resId) {
        mShadowWidth = getResources().getDimensionPixelSize(resId);
        invalidate();
    }

    public void setShadowDrawable(Drawable d) {
        mShadowDrawable = d;
        invalidate();
    }

    /** How far the menu moves along with the content, as a share of the distance: 0 keeps it still. */
    public void setBehindScrollScale(float scale) {
        mBehindScrollScale = scale;
        place(false);
    }

    /** How dark (0 to 1) the menu starts when it slides in. */
    public void setFadeDegree(float degree) {
        mFadeDegree = degree;
        invalidate();
    }

    public boolean isMenuShowing() {
        return mMenuShowing;
    }

    public void showMenu() {
        mMenuShowing = true;
        mBehind.setVisibility(VISIBLE);
        place(true);
    }

    public void showContent() {
        mMenuShowing = false;
        place(true);
    }

    public void toggle() {
        if (mMenuShowing) {
            showContent();
        } else {
            showMenu();
        }
    }

    private void updateBehindPadding() {
        if (mMode == RIGHT) {
            mBehind.setPadding(mBehindOffset, 0, 0, 0);
        } else {
            mBehind.setPadding(0, 0, mBehindOffset, 0);
        }
    }

    /** Puts the content and the menu where the current state wants them. */
    private void place(boolean animate) {
        int distance = Math.max(0, getWidth() - mBehindOffset);
        int sign = mMode == RIGHT ? -1 : 1;
        float contentX = mMenuShowing ? sign * distance : 0;
        float behindX = mMenuShowing ? 0 : -sign * distance * mBehindScrollScale;
        mContent.animate().cancel();
        mBehind.animate().cancel();
        if (animate && getWidth() > 0) {
            mContent.animate().translationX(contentX).setDuration(DURATION)
                    .setUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                        @Override
                        public void onAnimationUpdate(ValueAnimator animation) {
                            invalidate();
                        }
                    });
            mBehind.animate().translationX(behindX).setDuration(DURATION)
                    .withEndAction(new Runnable() {
                        @Override
                        public void run() {
                            if (!mMenuShowing) {
                                mBehind.setVisibility(INVISIBLE);
                            }
                        }
                    });
        } else {
            mContent.setTranslationX(contentX);
            mBehind.setTranslationX(behindX);
            if (!mMenuShowing) {
                mBehind.setVisibility(INVISIBLE);
            }
            invalidate();
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        place(false);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        float shift = mContent.getTranslationX();
        int distance = getWidth() - mBehindOffset;
        if (shift == 0 || distance <= 0) {
            return;
        }
        int edge = (int) ((mMode == RIGHT ? mContent.getRight() : mContent.getLeft()) + shift);
        // The uncovered menu is darker the less of it shows.
        float closed = 1f - Math.min(1f, Math.abs(shift) / distance);
        if (mFadeDegree > 0 && closed > 0) {
            mFadePaint.setColor(Color.BLACK);
            mFadePaint.setAlpha((int) (255 * mFadeDegree * closed));
            if (mMode == RIGHT) {
                canvas.drawRect(edge, 0, getWidth(), getHeight(), mFadePaint);
            } else {
                canvas.drawRect(0, 0, edge, getHeight(), mFadePaint);
            }
        }
        if (mShadowDrawable != null && mShadowWidth > 0) {
            if (mMode == RIGHT) {
                mShadowDrawable.setBounds(edge, 0, edge + mShadowWidth, getHeight());
            } else {
                mShadowDrawable.setBounds(edge - mShadowWidth, 0, edge, getHeight());
            }
            mShadowDrawable.draw(canvas);
        }
    }

    /** True when x lies on the part of the content still visible beside the open menu. */
    private boolean onVisibleContent(float x) {
        return mMode == RIGHT ? x < mBehindOffset : x > getWidth() - mBehindOffset;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!mSlidingEnabled) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = ev.getX();
                mDownY = ev.getY();
                if (mMenuShowing) {
                    mDownAllowed = onVisibleContent(mDownX);
                    return mDownAllowed;
                }
                if (mTouchModeAbove == TOUCHMODE_FULLSCREEN) {
                    mDownAllowed = true;
                } else if (mTouchModeAbove == TOUCHMODE_MARGIN) {
                    mDownAllowed = mMode == RIGHT ? mDownX > getWidth() - mMarginWidth : mDownX < mMarginWidth;
                } else {
                    mDownAllowed = false;
                }
                return false;
            case MotionEvent.ACTION_MOVE:
                // In SlidingMenu the content follows the finger while dragged and then settles by
                // position and fling speed. Here nothing moves during the drag: once the swipe
                // passes the touch slop in the opening direction, the menu opens with the full
                // animation.
                return mDownAllowed && isOpeningSwipe(ev);
            default:
                return false;
        }
    }

    private boolean isOpeningSwipe(MotionEvent ev) {
        float dx = ev.getX() - mDownX;
        float dy = ev.getY() - mDownY;
        boolean towardOpening = mMode == RIGHT ? dx < 0 : dx > 0;
        return Math.abs(dx) > mTouchSlop && Math.abs(dx) > Math.abs(dy) && towardOpening;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!mSlidingEnabled || !mDownAllowed) {
            return super.onTouchEvent(ev);
        }
        int action = ev.getActionMasked();
        if (action == MotionEvent.ACTION_UP) {
            mDownAllowed = false;
            // Any release after a down on the visible content closes the menu here, even after a
            // drag toward the opening side. SlidingMenu instead keeps the menu open unless the
            // drag or fling carried the content back far enough.
            if (mMenuShowing) {
                // A tap or a closing swipe on the visible content closes the menu.
                showContent();
            } else if (isOpeningSwipe(ev)) {
                showMenu();
            }
        } else if (action == MotionEvent.ACTION_MOVE && !mMenuShowing && isOpeningSwipe(ev)) {
            mDownAllowed = false;
            showMenu();
        } else if (action == MotionEvent.ACTION_CANCEL) {
            mDownAllowed = false;
        }
        return true;
    }
}
