/*
 * Tracks the app's activities through Application lifecycle callbacks, which take effect only
 * after init registers them. The callbacks keep a stack of created activities and a count of
 * started ones. When that count rises from 0 to 1 or falls to 0, they notify the optional listener
 * and clear unlocked. Each resume of a restricted activity while unlocked is false opens
 * ResumeLaunchActivity, so callers set unlocked to true once access is granted. The remaining
 * methods finish chosen activities from the stack.
 */
package app.lifecycle

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Bundle
import android.util.Log
import com.alnovia.safebox.ui.ActivityMarker
import com.alnovia.safebox.ui.auth.LaunchActivity
import com.alnovia.safebox.ui.auth.ResumeLaunchActivity
import java.util.Stack

object AppLifecycleManager {
    val TAG = "AppLifecycleManager"
    /**
     * Activities between onStart and onStop; a value of 0 means no activity of the app is visible.
     */
    var activityCount = 0
    private var listener: ForegroundListener? = null
    /**
     * Cleared on every foreground or background transition and by finishAll; while false, resuming
     * a restricted activity opens ResumeLaunchActivity.
     */
    var unlocked = false

    /**
     * The manager itself, for callers that reach it as AppLifecycleManager.instance.
     */
    val instance: AppLifecycleManager
        get() = this

    // Named apart on the JVM from the setter of unlocked, which has the same signature.
    @JvmName("changeUnlocked")
    fun setUnlocked(value: Boolean) {
        unlocked = value
    }
    private val lifecycleCallbacks = object : Application.ActivityLifecycleCallbacks {
        var pausedCount = 0
        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
            activityStack.add(activity)
        }

        override fun onActivityDestroyed(activity: Activity) {
            activityStack.remove(activity)
        }

        override fun onActivityPaused(activity: Activity) {
            Log.d(TAG, "onActivityPaused:$activity")
            pausedCount++
        }

        // The condition below is the negation of isRestrictedActivity. Only restricted activities
        // can open ResumeLaunchActivity, which happens while unlocked is false.
        override fun onActivityResumed(activity: Activity) {
            Log.d(TAG, "onActivityResumed:$activity unlocked=$unlocked")
            pausedCount--
            if (activity is ActivityMarker.CreatableMarker && activity !is ActivityMarker.FullScreenMarker) {
                Log.d(TAG, "skip for password confirm no")
            } else if (!unlocked) {
                Log.d(TAG, "startActivity:" + ResumeLaunchActivity::class.java)
                activity.startActivity(
                    Intent(
                        activity, ResumeLaunchActivity::class.java
                    )
                )
                // Zero resources disable the transition animation, so the lock screen appears
                // without a visible slide.
                activity.overridePendingTransition(0, 0)
            }
        }

        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
        override fun onActivityStarted(activity: Activity) {
            Log.d(TAG, "onActivityStarted:$activity")
            activityCount++
            if (activityCount == 1) {
                // A count going from 0 to 1 means the app came back to the foreground. Android
                // calls onStart before onResume, so resetting unlocked here makes the following
                // resume check show ResumeLaunchActivity.
                listener?.onForeground()
                unlocked = false
            }
        }

        override fun onActivityStopped(activity: Activity) {
            Log.d(TAG, "onActivityStopped:$activity")
            activityCount--
            if (activityCount == 0) {
                // The last started activity stopped, so the app went to the background and is
                // locked again for its next return.
                listener?.onBackground()
                unlocked = false
            }
        }
    }

    /**
     * Holds activities from onActivityCreated until onActivityDestroyed, in creation order.
     */
    var activityStack: Stack<Activity> = Stack()

    /**
     * finish only schedules destruction; removal from the stack happens later in
     * onActivityDestroyed, so the loop does not change the stack while iterating.
     */
    fun finishLaunchActivities() {
        for (activity in activityStack) {
            if (activity is LaunchActivity) {
                activity.finish()
            }
        }
    }

    fun finishOtherLaunchActivities(activity: LaunchActivity) {
        for (it in activityStack) {
            if (it is LaunchActivity && it != activity) {
                it.finish()
                Log.d(TAG, "finish:$it")
            }
        }

    }

    fun logActivities() {
        for (activity in activityStack) {
            Log.d(TAG, "Activity:$activity")
        }
    }

    /**
     * Replaces any earlier listener; passing null turns off foreground and background
     * notifications.
     */
    fun init(application: Application, listener: ForegroundListener? = null) {
        this.listener = listener
        application.registerActivityLifecycleCallbacks(lifecycleCallbacks)
    }

    fun finishRestrictedActivities() {
        for (activity in activityStack) {
            if (isRestrictedActivity(activity)) {
                activity.finish()
                activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
            }
        }
    }

    /**
     * Clears unlocked before finishing every tracked activity, so any activity resumed afterwards
     * is treated as locked.
     */
    fun finishAll() {
        unlocked = false
        activityStack.iterator().forEach {
            it.finish()
        }
    }
    /**
     * For example, CreatableMarker without FullScreenMarker gives false, CreatableMarker with
     * FullScreenMarker gives true, and an activity without CreatableMarker gives true.
     */
    fun isRestrictedActivity(activity: Activity): Boolean {
        return if (activity is ActivityMarker.CreatableMarker) {
            activity is ActivityMarker.FullScreenMarker
        } else {
            true
        }
    }
    interface ForegroundListener {
        fun onForeground()
        fun onBackground()
    }
}
