// Stand-in for MPAndroidChart (not served): how far the bars have grown (1 = fully drawn).
package com.github.mikephil.charting.animation

class ChartAnimator {
    var phaseX = 1f
    var phaseY = 1f
}
