/*
 * Draws a speech-bubble outline: a rounded rectangle plus an isosceles triangle arrow on one side,
 * both put into one Path that is stroked after the GradientDrawable's own drawing. onBoundsChange
 * rebuilds that path from the bounds, the arrow side and the arrow sizes. setPadding widens the
 * padding on the arrow side by arrowsHeight. setArrowsPosition reapplies the stored padding and
 * rebuilds the path, and its view overload hands the drawable to that view again.
 */
package com.dalvovex.ald.widget

import android.content.res.Resources
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.drawable.GradientDrawable
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import androidx.annotation.IntDef
import kotlin.annotation.AnnotationRetention

class ArrowsDrawable(
    /**
     * pointPosition = [LEFT] or [TOP] or [RIGHT] or [BOTTOM]
     */
    @Position
    arrowsPosition: Int,
    arrowsHeight: Float
) : GradientDrawable() {

    /**
     * Raw padding from the last setPadding call, kept so it can be reapplied when the arrow side
     * changes.
     */
    private var mLeft = 0
    private var mTop = 0
    private var mRight = 0
    private var mBottom = 0
    /**
     * Null until setPadding first runs; until then getPadding falls back to GradientDrawable's
     * padding.
     */
    private var mPadding: Rect? = null
    private var path: Path? = null
    private var mPaint: Paint? = null

    @Position
    private var arrowsPosition = BOTTOM

    /**
     * 箭头的宽度
     */
    var arrowsWidth: Float = 0f
        get() {
            // An unset or non-positive width means twice the height, e.g. height 5 gives base 10,
            // which makes the tip a right angle.
            return if (field <= 0) arrowsHeight * 2 else field
        }

    /**
     * 箭头的圆角半径
     */
    var arrowsRadius: Float = 0f
        set(value) {
            // These setters only invalidate; the path keeps the old value until onBoundsChange or
            // setArrowsPosition rebuilds it.
            field = value
            invalidateSelf()
        }

    /**
     * 箭头的高（不是宽）
     */
    var arrowsHeight = 0f
        set(value) {
            field = value
            invalidateSelf()
        }

    /**
     * 箭头距离最左(上)边的距离
     *
     * ```
     *   -----△-------------
     *  |
     *  |
     *  |
     *  |   □
     *  |
     *  |
     *     ---------------
     * ```
     */
    var arrowsPadding: Float = 0f
        set(value) {
            field = value
            invalidateSelf()
        }

    /**
     * 矩形圆角半径
     */
    var radius = 0f
        private set

    init {
        // Defaults come first; the arrowsHeight default is then replaced by the constructor
        // argument, while arrowsPadding stays radius plus 10 dp, e.g. 16 + 20 = 36 px at density
        // 2, which keeps the arrow clear of the rounded corner.
        this.arrowsRadius = dp2px(2f).toFloat()
        this.arrowsHeight = dp2px(5f).toFloat()
        this.radius = dp2px(8f).toFloat()
        this.arrowsPadding = radius + dp2px(10f)
        this.arrowsPosition = arrowsPosition
        this.arrowsHeight = arrowsHeight
        // Must run in init, since onBoundsChange and draw dereference path and mPaint with !!.
        initPaint()
    }


    override fun getPadding(padding: Rect): Boolean {
        return mPadding?.let {
            padding.set(it)
            true
        } ?: super.getPadding(padding)
    }

    fun setPadding(p: Int) {
        setPadding(p, p, p, p)
    }

    override fun setPadding(left: Int, top: Int, right: Int, bottom: Int) {
        mLeft = left
        mTop = top
        mRight = right
        mBottom = bottom

        if (mPadding == null) {
            mPadding = Rect()
        }
        // Only the arrow side gets the extra arrowsHeight, truncated to Int; e.g. TOP, padding 10,
        // height 5.5 gives (10, 15, 10, 10). Any value other than LEFT, TOP or RIGHT counts as
        // bottom.
        val l =
            if (arrowsPosition == LEFT) (left + arrowsHeight).toInt() else left
        val t =
            if (arrowsPosition == TOP) (top + arrowsHeight).toInt() else top
        val r =
            if (arrowsPosition == RIGHT) (right + arrowsHeight).toInt() else right
        val b =
            if (arrowsPosition != LEFT && arrowsPosition != TOP && arrowsPosition != RIGHT) (bottom + arrowsHeight).toInt() else bottom
        mPadding!!.set(l, t, r, b)
        invalidateSelf()
    }

    /**
     * 设置箭头的位置
     *
     * @param position pointPosition
     * @param hostView 箭头所在的view
     */
    fun setArrowsPosition(@Position position: Int, hostView: View?) {
        // The host is re-set only when the side actually changes.
        val isOk = position != arrowsPosition
        setArrowsPosition(position)
        // 必须重新绘制view
        if (isOk && hostView != null) {
            // An ImageView showing a drawable gets this as its image, replacing the old one; any
            // other view gets it as background.
            if (hostView is ImageView && hostView.drawable != null) {
                hostView.setImageDrawable(this)
            } else {
                hostView.background = this
            }
        }
    }

    fun setArrowsPosition(@Position position: Int) {
        arrowsPosition = position
        // Reapplies the raw padding so the arrowsHeight allowance moves to the new side.
        setPadding(mLeft, mTop, mRight, mBottom)
        // Rebuilds the path for the current bounds; without it the arrow stays drawn on the old
        // side.
        onBoundsChange(bounds)
        invalidateSelf()
    }

    /**
     * 获取箭头的位置
     *
     * @return pointPosition
     */
    @Position
    fun getArrowsPosition(): Int {
        return arrowsPosition
    }

    private fun initPaint() {
        mPaint = Paint().apply {
            style = Paint.Style.STROKE
            strokeWidth = 2f
            isAntiAlias = true
            color = Color.RED
        }
        path = Path()
    }

    override fun onBoundsChange(r: Rect) {
        super.onBoundsChange(r)

        val width = r.width()
        val height = r.height()

        val halfBaseLength = arrowsWidth / 2

        // 默认箭头在下方
        var firstX = r.left + arrowsPadding          // 第一个顶点x
        // Bottom case, e.g. bounds 0,0,100,50 with height 10, width 20 and padding 36: base
        // (36,40)-(56,40), tip (46,50), rectangle 0,0,100,40.
        var firstY = r.top + height - arrowsHeight  // 第一个顶点y

        var secondX = firstX + arrowsWidth // 第二个顶点x
        var secondY = firstY               // 第二个顶点y

        var thirdX = firstX + halfBaseLength  // 第三个顶点（箭头尖）x
        var thirdY = firstY + arrowsHeight    // 第三个顶点（箭头尖）y

        var rectLeft = r.left.toFloat()
        var rectTop = r.top.toFloat()
        var rectWidth = width.toFloat()
        var rectHeight = height - arrowsHeight

        // Each branch keeps the triangle base on one rectangle edge and the tip arrowsHeight
        // outside it; for LEFT and RIGHT arrowsPadding is measured down from the top.
        when (arrowsPosition) {
            TOP -> {
                firstX = r.left + arrowsPadding
                firstY = r.top + arrowsHeight

                secondX = arrowsWidth + firstX
                secondY = firstY

                thirdX = halfBaseLength + firstX
                thirdY = firstY - arrowsHeight

                rectLeft = r.left.toFloat()
                rectTop = r.top + arrowsHeight
                rectHeight = height - arrowsHeight
            }
            LEFT -> {
                rectLeft = r.left + arrowsHeight
                rectTop = r.top.toFloat()
                rectWidth -= arrowsHeight
                rectHeight = height.toFloat()

                firstX = rectLeft
                firstY = r.top + arrowsPadding

                secondX = firstX
                secondY = arrowsWidth + firstY

                thirdX = rectLeft - arrowsHeight
                thirdY = halfBaseLength + firstY
            }
            RIGHT -> {
                secondX = r.left + width - arrowsHeight
                firstY = r.top + arrowsPadding

                firstX = secondX
                secondY = arrowsWidth + firstY

                thirdX = arrowsHeight + secondX
                thirdY = halfBaseLength + firstY

                rectLeft = r.left.toFloat()
                rectTop = r.top.toFloat()
                rectWidth -= arrowsHeight
                rectHeight = height.toFloat()
            }
        }

        // 带圆角的等腰三角形
        val path2 = path!!.apply { reset() }
        addTrianglePath(
            path = path2, radiu = arrowsRadius,
            firstX = firstX, firstY = firstY,
            secondX = secondX, secondY = secondY,
            thirdX = thirdX, thirdY = thirdY
        )

        // 矩形
        val rect = RectF(
            rectLeft,
            rectTop,  // 左上角
            rectWidth + rectLeft,
            rectHeight + rectTop // 右下角
        )
        // Triangle and rectangle are separate closed contours in the same path, so both are
        // stroked, the base lying on the rectangle edge.
        path!!.addRoundRect(rect, radius, radius, Path.Direction.CW)
    }

    override fun draw(canvas: Canvas) {
        super.draw(canvas)
        canvas.drawPath(path!!, mPaint!!)
    }

    /**
     * 构建带圆角的等腰三角形，圆角位于第三个顶点
     */
    private fun addTrianglePath(
        path: Path, radiu: Float,
        firstX: Float, firstY: Float,
        secondX: Float, secondY: Float,
        thirdX: Float, thirdY: Float
    ) {
        // Path order: along the base, along the second edge to the corner start near the tip, a
        // curve using the tip as control point to the corner end on the third edge, then close
        // back to the first vertex.
        path.moveTo(firstX, firstY)
        // 绘制底边
        path.lineTo(secondX, secondY)

        // 第二个顶点到第三个顶点的边上，圆角开始的点
        var start = getCornerCoordinateEnd(radiu, secondX, secondY, thirdX, thirdY)
        path.lineTo(start[0], start[1])

        // 第三个顶点到第一个顶点的边上，圆角结束的点
        val end = getCornerCoordinateStart(radiu, thirdX, thirdY, firstX, firstY)
        // 以第三个顶点为控制点绘制圆角
        path.cubicTo(start[0], start[1], thirdX, thirdY, end[0], end[1])

        // 闭合最后一条边
        path.close()
    }


    /**
     * 从 (x1, y1) 沿着指向 (x2, y2) 的方向偏移 radiu 后的坐标
     */
    private fun getCornerCoordinateStart(radiu: Float, x1: Float, y1: Float, x2: Float, y2: Float): FloatArray {
        val degree = MathHelper.getDegree(x1, y1, x2, y2)

        val leftSide = MathHelper.getLeftSideFromDegree(degree, radiu.toDouble())

        val rightSide = MathHelper.getRightSideFromDegree(degree, radiu.toDouble())

        // Offsets are added to the start point; the end variant subtracts the same offsets from
        // (x2, y2).
        return floatArrayOf((x1 + rightSide).toFloat(), (y1 + leftSide).toFloat())
    }


    /**
     * 从 (x2, y2) 沿着指向 (x1, y1) 的方向偏移 radiu 后的坐标
     */
    private fun getCornerCoordinateEnd(radiu: Float, x1: Float, y1: Float, x2: Float, y2: Float): FloatArray {
        val degree = MathHelper.getDegree(x1, y1, x2, y2)

        val leftSide = MathHelper.getLeftSideFromDegree(degree, radiu.toDouble())

        val rightSide = MathHelper.getRightSideFromDegree(degree, radiu.toDouble())

        return floatArrayOf((x2 - rightSide).toFloat(), (y2 - leftSide).toFloat())
    }


    /**
     * Changes only the outline paint, not GradientDrawable's fill.
     */
    override fun setColor(argb: Int) {
        mPaint?.color = argb
        invalidateSelf()
    }

    /**
     * 箭头中心距离开始点的距离
     */
    fun getArrowsCenterDistance(): Float {
        // Truncated to a whole number, e.g. padding 36 and width 21 give 46.5, returned as 46.0.
        return (arrowsPadding + (arrowsWidth / 2)).toInt().toFloat()
    }

    /**
     * Only stores the value, without calling super or invalidating, so the outline uses it at the
     * next bounds change.
     */
    override fun setCornerRadius(radius: Float) {
        this.radius = radius
    }

    /**
     * 箭头位置的取值
     */
    @IntDef(value = [LEFT, TOP, RIGHT, BOTTOM])
    @Retention(AnnotationRetention.SOURCE)
    annotation class Position

    companion object {
        /**
         * 箭头的位置 · 左
         */
        const val LEFT = Gravity.LEFT

        /**
         * 箭头的位置 · 上
         */
        const val TOP = Gravity.TOP

        /**
         * 箭头的位置 · 右
         */
        const val RIGHT = Gravity.RIGHT

        /**
         * 箭头的位置 · 下
         */
        const val BOTTOM = Gravity.BOTTOM

        private fun dp2px(dpValue: Float): Int {
            // Uses the system density, rounded half up, e.g. 5 dp at density 2.75 gives 14.25,
            // truncated to 14.
            val scale = Resources.getSystem().displayMetrics.density
            return (dpValue * scale + 0.5f).toInt()
        }
    }
}
