// Stand-in for MPAndroidChart (not served): a bar's vertical gradient.
package com.github.mikephil.charting.model

class GradientColor(val startColor: Int, val endColor: Int)
