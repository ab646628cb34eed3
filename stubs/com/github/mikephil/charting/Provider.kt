// Stand-in for MPAndroidChart (not served): what a bar renderer asks of its chart.
package com.github.mikephil.charting.interfaces.dataprovider

import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.utils.Transformer

interface BarDataProvider {
    val barData: BarData
    val isHighlightFullBarEnabled: Boolean
    val isDrawBarShadowEnabled: Boolean
    fun getTransformer(axis: YAxis.AxisDependency): Transformer
    fun isInverted(axis: YAxis.AxisDependency): Boolean
}
