package com.app.text_extract_ai.utils

import com.app.text_extract_ai.vision_resp.Vertice
import kotlin.math.atan2
import kotlin.math.hypot

/**
 * Geometry of a bounding box given as four corners flattened to x, y pairs
 * (top-left, top-right, bottom-right, bottom-left).
 */
class MathC {

    companion object {

        @JvmStatic
        fun getBoundingBoxFromVertices(vertices: List<Vertice>): ArrayList<Int> {
            val box = ArrayList<Int>()
            vertices.forEach { box.add(it.x); box.add(it.y) }
            while (box.size < 8) box.add(0)
            return box
        }

        @JvmStatic
        fun getBoundaryBoxWidth(box: ArrayList<Int>): Int {
            if (box.size < 8) return 0
            return hypot((box[2] - box[0]).toDouble(), (box[3] - box[1]).toDouble()).toInt()
        }

        @JvmStatic
        fun getBoundaryBoxHeight(box: ArrayList<Int>): Int {
            if (box.size < 8) return 0
            return hypot((box[6] - box[0]).toDouble(), (box[7] - box[1]).toDouble()).toInt()
        }

        @JvmStatic
        fun getBoundaryBoxAngle(box: ArrayList<Int>): Float {
            if (box.size < 8) return 0f
            return Math.toDegrees(atan2((box[3] - box[1]).toDouble(), (box[2] - box[0]).toDouble())).toFloat()
        }

        @JvmStatic
        fun getTextSizeInBoundaryBox(text: String, box: ArrayList<Int>): Float {
            val height = getBoundaryBoxHeight(box).toFloat()
            val width = getBoundaryBoxWidth(box).toFloat()
            if (text.isEmpty()) return height
            // the text fills the box: as tall as the box, but no wider than it
            return minOf(height, width / (text.length * 0.55f))
        }
    }
}
