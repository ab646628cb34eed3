/*
 * Returns backendTimeStamp plus milliseconds elapsed since completedTimeStamp, backendTimeStamp
 * alone when completedTimeStamp is null, or -1 whenever backendTimeStamp is null.
 */
package com.velvera.miner.shared.network.security

object TimeStampManager {
    var completedTimeStamp: Long? = null
    var backendTimeStamp: Long? = null

  fun getTimeStampDiff(): Long = if (completedTimeStamp != null){
      val usedTimeStamp = System.currentTimeMillis() - completedTimeStamp!!
      if (backendTimeStamp != null) backendTimeStamp!! + usedTimeStamp else -1
  } else {
      if (backendTimeStamp != null) backendTimeStamp!! else -1
  }
}
