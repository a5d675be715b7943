/*
 * FrameLayout that the user drags around inside its parent and that can slide to the left or right
 * edge when released. ACTION_DOWN records the finger's raw position and the parent's size and top.
 * ACTION_MOVE shifts the view by the finger's delta, clamped inside the parent. ACTION_UP animates
 * x to an edge. isAttach and isDrag come from XML attributes or from setDrag.
 */
package com.dalmelor.raz.lib.views

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewGroup
import android.view.animation.AnticipateInterpolator
import android.widget.FrameLayout
import com.dalmelor.raz.lib.R

/**
 * 可拖拽的FrameLayout
 * 支持回到边缘动画
 */
class DragSmallLayout : FrameLayout {
    private var isAttach = true // 默认回到边缘
    private var isDrag = true // 默认可以拖动
    private var mRootWidth = 0 //父控件的宽度
    private var mRootHeight = 0 //父控件的高度
    private var mRootLastRawX = 0F //记录上次手指的x坐标
    private var mRootLastRawY = 0F //记录上次手指的y坐标
    private var mRootTopY = 0//顶部y值

    /**
     * Built in code, this constructor reads no attributes, so both flags stay true.
     */
    constructor(context: Context) : super(context)

    constructor(context: Context, attributeSet: AttributeSet?) : super(context, attributeSet) {
        initAttrs(context, attributeSet)
    }


    fun setDrag(drag: Boolean) {
        isDrag = drag
    }

    /**
     * Reads the DragSmallFrameLayout styleable, where a missing attribute defaults to true,
     * matching the field defaults.
     */
    private fun initAttrs(context: Context, attributeSet: AttributeSet?) {
        if (attributeSet != null) {
            val typedArray: TypedArray =
                context.obtainStyledAttributes(attributeSet, R.styleable.DragSmallFrameLayout)
            isAttach = typedArray.getBoolean(R.styleable.DragSmallFrameLayout_isAttach, true)
            isDrag = typedArray.getBoolean(R.styleable.DragSmallFrameLayout_isDrag, true)
            typedArray.recycle()
        }
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        if (null != event && isDrag) {
            val nowX = event.rawX
            val nowY = event.rawY
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    mRootLastRawX = nowX
                    mRootLastRawY = nowY
                    val parentGroup = parent
                    // Parent bounds are measured again on each press. If the parent is not a
                    // ViewGroup, the values from the previous press remain.
                    if (parentGroup is ViewGroup) {
                        val rootView = parentGroup as ViewGroup
                        val location = IntArray(2)
                        rootView.getLocationInWindow(location)
                        mRootWidth = rootView.measuredWidth
                        mRootHeight = rootView.measuredHeight
                        mRootTopY = location[1]
                    }
                }
                MotionEvent.ACTION_MOVE -> {
                    // The view moves only while the finger's raw position lies within the parent's
                    // width and between its top and bottom. Outside that area, move events are
                    // ignored and the last position is kept.
                    if (nowX in 0F..mRootWidth.toFloat() && nowY >= mRootTopY && nowY <= mRootTopY + mRootHeight) {
                        var newX = nowX - mRootLastRawX
                        var newY = nowY - mRootLastRawY
                        var newRightX = x + newX
                        var newBottomY = y + newY
                        // These are the largest x and y that keep the view fully inside the
                        // parent. With a parent 1080 wide and a view 200 wide, maxRightX is 880,
                        // so x 850 plus a 50 delta is clamped from 900 to 880.
                        var maxRightX = (mRootWidth - width).toFloat()
                        val maxBottomY = (mRootHeight - height).toFloat()

                        //父视图里left right top,bottom范围
                        if (newRightX < 0) {
                            newRightX = 0F
                        } else if (newRightX > maxRightX) {
                            newRightX = maxRightX
                        }
                        if (newBottomY < 0) {
                            newBottomY = 0F
                        } else if (newBottomY > maxBottomY) {
                            newBottomY = maxBottomY
                        }
                        x = newRightX
                        y = newBottomY
                        // Updated only after a move is applied, so the next delta is measured from
                        // this event.
                        mRootLastRawX = nowX
                        mRootLastRawY = nowY
                    }
                }

                MotionEvent.ACTION_UP -> {
                    // Snaps by comparing the last accepted raw x with half the parent width, using
                    // integer division. With a width of 1080 the half is 540, so a release at 500
                    // animates x to 0 and one at 600 animates it to 1080 minus the view width,
                    // over 500 ms with an anticipating pull-back.
                    if (isAttach) {
                        //判断 x的绝对值小于父控件宽度的一半
                        if (mRootLastRawX <= mRootWidth / 2) {
                            //滚动到左侧
                            animate().setInterpolator(AnticipateInterpolator()).setDuration(500)
                                .x(0F)
                                .start()
                        } else {
                            animate().setInterpolator(AnticipateInterpolator()).setDuration(500)
                                .x((mRootWidth - width).toFloat()).start()
                        }
                    }

                }
            }
        }
        // Returning true while draggable keeps this view as the target for the MOVE and UP events
        // that follow.
        return if (isDrag) {
            true
        } else {
            super.onTouchEvent(event)
        }
    }

    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        // Intercepts everything while draggable, so children receive touch events only when dragging is off.
        return if (isDrag) {
            true
        } else {
            super.onInterceptTouchEvent(ev)
        }
    }
}
