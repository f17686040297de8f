/*
 * Runs the inherited license editor as a full-screen variant tagged
 * ActivityMarker.FullScreenMarker, setting the "style_full_lite" intent extra before inherited
 * creation and building the same binding and view model types.
 */
package com.alnovia.safebox.ui.license

import android.os.Bundle
import app.license.EditLicenseViewModel
import com.alnovia.safebox.databinding.ActivityEditLicenseBinding
import com.alnovia.safebox.ui.ActivityMarker

class UpdateLicenseFullActivity : UpdateLicenseActivity(), ActivityMarker.FullScreenMarker {
    override fun onCreate(savedInstanceState: Bundle?) {
        // Put on the intent before super.onCreate so the flag is already present during the base
        // setup.
        intent.putExtra("style_full_lite", true)
        super.onCreate(savedInstanceState)
    }

    override fun createBinding(): ActivityEditLicenseBinding {
        return ActivityEditLicenseBinding.inflate(layoutInflater)
    }

    override fun createViewModel(): EditLicenseViewModel {
        return EditLicenseViewModel()
    }
}
