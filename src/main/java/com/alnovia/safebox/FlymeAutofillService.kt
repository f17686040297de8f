/*
 * Android autofill service that answers fill and save requests on an IO coroutine scope. onCreate
 * builds the scope, the data store and the password-lock flag, but only while App.executor is
 * running. For each request it gathers the AssistStructure from every FillContext and parses it
 * with ClientParser and ClientViewParser. A fill request then builds a FillResponse, and a save
 * request hands the data to FillRequestSaver. The package of the last context decides, through
 * isAutofillAllowed, whether either path goes on.
 */
package com.alnovia.safebox

import android.app.assist.AssistStructure
import android.os.CancellationSignal
import android.service.autofill.AutofillService
import android.service.autofill.FillCallback
import android.service.autofill.FillContext
import android.service.autofill.FillRequest
import android.service.autofill.FillResponse
import android.service.autofill.SaveCallback
import android.service.autofill.SaveRequest
import app.autofill.response.FillResponseCreator
import app.storage.SafeBoxDao
import app.storage.StoreFactory
import app.utils.LockPatternChecker
import app.utils.SafeLog
import autofill.ClientParser
import autofill.FillRequestSaver
import autofill.metadata.ClientViewParser
import com.alnovia.safebox.database.DBHelper
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class FlymeAutofillService : AutofillService() {
    private lateinit var coroutineScope: CoroutineScope
    private lateinit var dataSource: SafeBoxDao
    /**
     * Holds the running fill coroutine, so that a newer onFillRequest can cancel it before
     * launching its own.
     */
    private var fillJob: Job? = null
    /**
     * Goes up once for each response that buildFillResponse starts. That only happens when the
     * package is allowed and password lock is on, and nothing here resets it.
     */
    var requestCount = 0
    private var passwordLockEnabled = false

    /**
     * Passes both this service's own packageName and the requesting pkgName to
     * FillResponseCreator, which reads entries from dataSource.
     */
    private suspend fun buildFillResponse(fillContexts: List<FillContext>, pkgName: String): FillResponse? {
        ++this.requestCount
        val structures = ArrayList<AssistStructure>(fillContexts.size)
        for(fillContext in fillContexts) {
            structures.add(fillContext.structure)
        }
        val parser = ClientParser(structures.toList())
        val metadata = ClientViewParser(parser).parse(this)
        val creator = FillResponseCreator(this, metadata, packageName, pkgName, parser)
        return creator.createFillResponse(dataSource, coroutineScope)
    }

    /**
     * Parses the structures the same way as buildFillResponse, but does not bump requestCount.
     */
    private fun createSaveHandler(structures: List<AssistStructure>, pkgName: String): FillRequestSaver {
        val parser = ClientParser(structures.toList())
        val metadata = ClientViewParser(parser).parse(this)
        return FillRequestSaver(this, dataSource, parser, metadata, pkgName)
    }

    private fun isAutofillAllowed(pkgName: String): Boolean {
        // When App.licensed is false, every package is allowed without a database lookup.
        if(!App.licensed) {
            return true
        }
        val appInfo = DBHelper.getInstance().getAppInfo(this, pkgName)
        // A package with no stored app info counts as allowed; only a stored record with
        // autoFillEnable false blocks it.
        return appInfo == null || appInfo.autoFillEnable
    }

    override fun onCreate() {
        super.onCreate()
        // When App.executor is shut down, coroutineScope and dataSource are never set, so every entry
        // point must check the same flag before touching them, or the lateinit access throws.
        if(App.executor.isShutdown) {
            return
        }
        coroutineScope = CoroutineScope(Dispatchers.IO)
        dataSource = StoreFactory.create(this)
        // Read once at creation, so a later change to the lock setting is not seen by this service
        // instance.
        passwordLockEnabled = LockPatternChecker.isPasswordLockEnabled(applicationContext)
    }

    override fun onDestroy() {
        super.onDestroy()
        if(App.executor.isShutdown) {
            return
        }
        // Stops any fill or save coroutines that are still running.
        coroutineScope.cancel()
    }

    override fun onFillRequest(
        request: FillRequest,
        signal: CancellationSignal,
        callback: FillCallback
    ) {
        if(App.executor.isShutdown) {
            return
        }
        fillJob?.cancel()
        val fillContexts = request.fillContexts
        if(fillContexts.isEmpty()) {
            return
        }
        // Checks the package of the last context; for example, with three contexts, index 2's
        // activity supplies pkgName.
        val pkgName = fillContexts[fillContexts.size - 1].structure.activityComponent.packageName
        fillJob = coroutineScope.launch(block = {
            try {
                // Both a blocked package and a disabled password lock give the same
                // autofill_disabled failure.
                if(!isAutofillAllowed(pkgName) || !passwordLockEnabled) {
                    // The failure callback is switched to the main thread, just like the success
                    // path below.
                    withContext(Dispatchers.Main) {
                        callback.onFailure(getString(R.string.autofill_disabled))
                    }
                    return@launch
                }
                val response = buildFillResponse(fillContexts, pkgName)
                withContext(Dispatchers.Main) {
                    callback.onSuccess(response)
                }
            } catch(_: CancellationException) {
                SafeLog.logIfEnabled("canceled onFillRequest")
            }
        })
    }

    override fun onSaveRequest(request: SaveRequest, callback: SaveCallback) {
        if(App.executor.isShutdown) {
            return
        }
        val fillContexts = request.fillContexts
        val structures = ArrayList<AssistStructure>(fillContexts.size)
        for(fillContext in fillContexts) {
            structures.add(fillContext.structure)
        }
        if(structures.isNotEmpty()) {
            // Save callbacks run directly on the IO coroutine, and saves are not tracked in a job
            // the way fills are.
            coroutineScope.launch(block = {
                val pkgName = structures[structures.size - 1].activityComponent.packageName
                if(!isAutofillAllowed(pkgName)) {
                    callback.onFailure(getString(R.string.autofill_disabled))
                    return@launch
                }
                val saveHandler = createSaveHandler(structures, pkgName)
                if(saveHandler.saveRequest()) {
                    callback.onSuccess()
                } else {
                    callback.onFailure(getString(R.string.failed_save_data))
                }
            })
        }
    }
}
