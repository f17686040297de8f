/*
 * Application class that, when the process starts, makes sure the data key exists, starts
 * statistics and lifecycle tracking, publishes itself as the shared instance and registers the app
 * label cache. In debug mode, or on the first launch, it counts accounts, bank cards and licenses
 * and then preloads them on an IO coroutine, smallest set first, and records that first start is
 * done. Otherwise it refreshes the label cache on the shared single-thread executor. The companion
 * holds process-wide state (instance, Gson, executor, encryption and save settings, unlock and
 * license flags) plus the first-start preference helpers.
 */
package com.alnovia.safebox

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import autofill.AutofillSettings
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.meizu.statsapp.v3.h_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.lifecycle.AppLifecycleManager
import app.storage.DataPaths
import app.storage.KeyStoreManager
import app.storage.StoreFactory
import utils.DebugUtils
import app.utils.SafeLog
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

class App : Application() {

    /**
     * 应用标签缓存
     */
    lateinit var appsCache: AppLabelCache

    override fun onCreate() {
        super.onCreate()

        // Runs first so the data key is in place before any other start-up step.
        KeyStoreManager.ensureKey(this)

        initStats()
        AppLifecycleManager.init(this)
        // This is the only place instance is set, so reading App.instance before onCreate reaches
        // this line throws UninitializedPropertyAccessException.
        instance = this
        // appsCache must be assigned here before loadCacheAsync reads it on the executor;
        // onTerminate unregisters it.
        appsCache = AppLabelCache(applicationContext)
        appsCache.register()
        debug = DebugUtils.isDebugMode()
        // In debug mode the preload runs on every start, but the first-start flag is cleared only
        // once, by handleFirstStartup.
        if (debug || isFirstStartup(applicationContext)) {

            // The preload coroutine is not awaited, so handleFirstStartup runs and onCreate
            // returns while the queries may still be running.
            CoroutineScope(Dispatchers.IO).let { scope ->
                val dao = StoreFactory.create(applicationContext)

                scope.launch(Dispatchers.IO) {
                    // Each entry pairs a table's row count with the task that loads it, so loading
                    // can be ordered by size.
                    val queryTasks = mutableListOf<Pair<Int, QueryTask>>()

                    queryTasks.add(
                        Pair(
                            dao.countAccounts(),
                            object : QueryTask {
                                override suspend fun execute() {
                                    // Each task times only its own query; the whole sequence is
                                    // timed separately below.
                                    val start = System.currentTimeMillis()
                                    dao.queryAccounts(true)
                                    SafeLog.logIfEnabled("queryAccounts costs ${System.currentTimeMillis() - start}")
                                }
                            }))
                    queryTasks.add(
                        Pair(
                            dao.countBankcards(),
                            object : QueryTask {
                                override suspend fun execute() {
                                    val start = System.currentTimeMillis()
                                    dao.queryBankcards()
                                    SafeLog.logIfEnabled("queryBankCards costs ${System.currentTimeMillis() - start}")
                                }
                            }))
                    queryTasks.add(
                        Pair(
                            dao.countLicenses(),
                            object : QueryTask {
                                override suspend fun execute() {
                                    val start = System.currentTimeMillis()
                                    dao.queryLicenses()
                                    SafeLog.logIfEnabled("queryLicenseByType costs ${System.currentTimeMillis() - start}")
                                }
                            }))
                    val curtime = System.currentTimeMillis()
                    // The smallest table is loaded first. For example, counts of 5 accounts, 2
                    // bank cards and 9 licenses give the order bank cards, accounts, licenses;
                    // sortedBy is stable, so equal counts keep insertion order.
                    queryTasks.sortedBy { pair ->
                        pair.first
                    }.forEach { task ->
                        SafeLog.logIfEnabled("size ${task.first}")
                        // Each execute call is awaited before the next task starts, so the queries
                        // run one at a time.
                        task.second.execute()
                    }

                    // The total covers only the three queries, because the counts were taken
                    // before curtime was read.
                    SafeLog.logIfEnabled("all query costs ${System.currentTimeMillis() - curtime}")
                }
            }

            handleFirstStartup(applicationContext)
            // This branch skips the background cache refresh below.
            return
        }

        // The single-thread executor keeps the refresh off the main thread and runs it after any
        // task submitted earlier.
        executor.execute {
            loadCacheAsync(this)
        }
    }

    /**
     * Balances the register call made in onCreate.
     */
    override fun onTerminate() {
        super.onTerminate()

        appsCache.unregister()
    }

    /**
     * Called from onCreate before AppLifecycleManager.init and before instance is set.
     */
    fun initStats() {
        h_2.n(
            this,
            com.meizu.statsapp.v3.f_2.APP,
            "YOUR_STATS_APP_KEY",
            com.meizu.statsapp.v3.d_2().apply { f(true) }
        )
    }

    /**
     * 查询任务接口
     */
    interface QueryTask {
        /**
         * 执行查询任务
         */
        suspend fun execute()
    }

    /**
     * 刷新应用标签缓存（在后台线程中调用）
     * @param app App 实例
     */
    private fun loadCacheAsync(app: App) {
        // This local shadows the property, but it refers to the same cache object.
        val appsCache = app.appsCache
        appsCache.refresh(true)
    }

    companion object {
        lateinit var instance: App //App单例对象
        /**
         * disableHtmlEscaping leaves characters such as <, > and = unescaped in the JSON output.
         */
        val gson: Gson = GsonBuilder().disableHtmlEscaping().create() //Gson解析对象
        /**
         * The pool has one worker, so submitted tasks run one at a time in submission order.
         */
        val executor: ExecutorService = Executors.newSingleThreadExecutor() //线程池执行者
        /**
         * 新数据的加密方案, 0 或 1 (AesCipher)
         */
        var encryptType = 1
        /**
         * Set when the companion is initialized and set again in onCreate.
         */
        var debug = DebugUtils.isDebugMode()
        /**
         * Only these vars are writable; isUnlocked and isLicensed give callers read-only views of
         * them.
         */
        var unlocked = false
        var licensed = false
        val isUnlocked: Boolean
            get() = unlocked
        val isLicensed: Boolean
            get() = licensed

        /**
         * 数据保存方式 (DataPaths.SAVE_TYPE_*)
         */
        var saveType = DataPaths.SAVE_TYPE_EXTERNAL
        const val TAG: String = "FlymePrivateSafe" //标签

        /**
         * 返回共享的Gson对象
         */
        fun getDefaultGson(): Gson = gson

        /**
         * Called by AppStartReceiver. The broadcast starts the process, and onCreate has done the
         * start-up work by the time a receiver runs, so nothing is left to do here.
         */
        fun init(context: Context) {}

        /**
         * Makes sure the data key exists before the safe opens (onCreate ensured it already; a
         * failed attempt there is tried again).
         */
        fun prepareKeys(context: Context) {
            // Throws ClassCastException if the process's application class is not App.
            KeyStoreManager.ensureKey(context.applicationContext as App)
        }

        /**
         * 判断是否是首次启动应用
         * @param context Context
         * @return 是否首次启动
         */
        fun isFirstStartup(context: Context): Boolean {
            // A missing preferences file or key defaults to true, so a fresh install counts as a
            // first start.
            val preferences = context.getSharedPreferences("startup", Context.MODE_PRIVATE)
            return preferences.getBoolean("isFirstStartup", true)
        }

        fun handleFirstStartup(context: Context) {
            val preferences = context.getSharedPreferences("startup", Context.MODE_PRIVATE)
            // Reads the flag again so that callers outside onCreate can use this without checking
            // first.
            val firstStartup = preferences.getBoolean("isFirstStartup", true)
            if (firstStartup) {
                markFirstStartupDone(context, preferences)
            }
        }

        /**
         * 标记首次启动已完成
         * @param context Context
         * @param preferences SharedPreferences 实例
         */
        fun markFirstStartupDone(context: Context, preferences: SharedPreferences) {
            // Autofill is switched on only at first start; later starts leave the user's choice
            // alone.
            AutofillSettings.setEnabled(context, true)

            // apply writes to disk asynchronously, but it updates the in-memory value at once, so
            // isFirstStartup returns false immediately afterwards.
            preferences
                .edit()
                .putBoolean("isFirstStartup", false)
                .apply()
        }
    }
}
