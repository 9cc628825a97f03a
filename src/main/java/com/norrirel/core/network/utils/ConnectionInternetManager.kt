/*
 * Reports whether the active network declares internet capability. It returns false when the
 * connectivity service or the active network's capabilities are missing, and it does not check
 * that the network is validated.
 */
package com.norrirel.core.network.utils

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import javax.inject.Inject

class ConnectionInternetManager @Inject constructor(
    val context: Context
) {

    fun isConnectionInternet(): Boolean {
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager ?: return false
        val capabilities = manager.getNetworkCapabilities(manager.activeNetwork) ?: return false
        return capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    }
}
