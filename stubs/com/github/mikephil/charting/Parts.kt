// Stand-in for MPAndroidChart (not served): the axis a data set is drawn against.
package com.github.mikephil.charting.components

class YAxis { enum class AxisDependency { LEFT, RIGHT } }
