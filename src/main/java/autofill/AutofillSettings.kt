package autofill

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.view.autofill.AutofillManager
import com.alnovia.safebox.FlymeAutofillService

/**
 * Whether this app's FlymeAutofillService is the device's autofill service, and the switch for it.
 */
object AutofillSettings {
    /**
     * The secure setting that names the device's autofill service.
     */
    private const val AUTOFILL_SERVICE = "autofill_service"

    /**
     * The platform's autofill framework types a dataset value as given and knows no "unique:::"
     * prefix, so no value may carry it.
     */
    private const val UNIQUE_LEVEL = 0

    fun isEnabled(context: Context): Boolean {
        val service = Settings.Secure.getString(context.contentResolver, AUTOFILL_SERVICE)
        return service != null && ComponentName.unflattenFromString(service) == serviceName(context)
    }

    /**
     * Writes the secure setting, which needs WRITE_SECURE_SETTINGS. Without it, turning on asks
     * the user through the system's autofill picker, and turning off gives up this app's service.
     */
    fun setEnabled(context: Context, enabled: Boolean) {
        // Another app's service is left alone.
        if (!enabled && !isEnabled(context)) {
            return
        }
        try {
            Settings.Secure.putString(
                context.contentResolver,
                AUTOFILL_SERVICE,
                if (enabled) serviceName(context).flattenToString() else ""
            )
        } catch (e: SecurityException) {
            if (enabled) {
                val intent = Intent(Settings.ACTION_REQUEST_SET_AUTOFILL_SERVICE)
                    .setData(Uri.parse("package:" + context.packageName))
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                context.startActivity(intent)
            } else {
                context.getSystemService(AutofillManager::class.java)?.disableAutofillServices()
            }
        }
    }

    /**
     * Above 0, a filled value is prefixed with "unique:::".
     */
    fun uniqueLevel(): Int = UNIQUE_LEVEL

    private fun serviceName(context: Context) = ComponentName(context, FlymeAutofillService::class.java)
}
