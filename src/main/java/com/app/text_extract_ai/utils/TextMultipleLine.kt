package com.app.text_extract_ai.utils

import android.content.Context
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.RectF
import android.text.Layout
import android.text.StaticLayout
import android.text.TextPaint

/**
 * A block of text drawn over the photo inside its paragraph box: a rounded background of the box's
 * size and the text wrapped into it, the spoken word range (highlight) in the speech colour.
 * matrix places the box on the canvas; resizeText shrinks the text until it fits the box.
 */
class TextMultipleLine(
    private val context: Context,
    private val text: String,
    private val width: Int,
    private val height: Int,
    private val textColor: Int,
    var bgColor: Int,
    private val highlight: kotlin.Pair<*, *>?,
    private val cornerRadius: Float,
    private val speechWordColor: Int
) {
    val matrix = Matrix()
    private val textPaint = TextPaint(Paint.ANTI_ALIAS_FLAG).apply { color = textColor }
    private val bgPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private var layout: StaticLayout = makeLayout(height.toFloat())

    private fun makeLayout(textSize: Float): StaticLayout {
        textPaint.textSize = textSize.coerceAtLeast(1f)
        val start = (highlight?.first as? Number)?.toInt() ?: 0
        val end = (highlight?.second as? Number)?.toInt() ?: 0
        val content = HighlightedText.getHighlitedText(text, start, end, speechWordColor)
        return StaticLayout.Builder.obtain(content, 0, content.length, textPaint, width.coerceAtLeast(1))
            .setAlignment(Layout.Alignment.ALIGN_NORMAL)
            .setIncludePad(false)
            .build()
    }

    /** Shrinks the text size until the wrapped text fits in the box height. */
    fun resizeText() {
        var size = height.toFloat()
        layout = makeLayout(size)
        while (layout.height > height && size > 4f) {
            size *= 0.9f
            layout = makeLayout(size)
        }
    }

    fun draw(canvas: Canvas) {
        canvas.save()
        canvas.concat(matrix)
        bgPaint.color = bgColor
        canvas.drawRoundRect(RectF(0f, 0f, width.toFloat(), height.toFloat()), cornerRadius, cornerRadius, bgPaint)
        layout.draw(canvas)
        canvas.restore()
    }
}
