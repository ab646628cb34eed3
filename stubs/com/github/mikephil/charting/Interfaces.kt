// Stand-in for MPAndroidChart (not served): the bar data set and bar chart contracts.
package com.github.mikephil.charting.interfaces.datasets

import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.model.GradientColor

interface IBarDataSet {
    val isHighlightEnabled: Boolean
    val axisDependency: YAxis.AxisDependency
    val highLightColor: Int
    val highLightAlpha: Int
    val barBorderColor: Int
    val barBorderWidth: Float
    val barShadowColor: Int
    val entryCount: Int
    val colors: List<Int>
    val color: Int
    val gradientColor: GradientColor?
    val gradientColors: List<GradientColor>?
    fun getEntryForXValue(x: Float, closestToY: Float): BarEntry
    fun getEntryForIndex(index: Int): BarEntry
    fun getColor(index: Int): Int
    fun getGradientColor(index: Int): GradientColor
}
