/*
 * Runs App.init with the receiving context for every broadcast delivered here, regardless of the
 * intent's action or extras.
 */
package com.alnovia.safebox

import android.annotation.SuppressLint
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

class AppStartReceiver : BroadcastReceiver() {
    @SuppressLint("UnsafeProtectedBroadcastReceiver")
    override fun onReceive(context: Context, intent: Intent) {
        App.init(context)
    }
}
