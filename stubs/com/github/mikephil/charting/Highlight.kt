// Stand-in for MPAndroidChart (not served): a highlighted bar and a stacked bar's value range.
package com.github.mikephil.charting.highlight

class Highlight(val x: Float, val y: Float, val dataSetIndex: Int, val stackIndex: Int = -1) {
    var drawX = 0f
    var drawY = 0f
}

class Range(val from: Float, val to: Float)
