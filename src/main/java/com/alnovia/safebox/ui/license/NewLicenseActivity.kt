/*
 * Adds the inherited license editor's behaviour to a variant tagged
 * ActivityMarker.CreatableMarker, which calls showSaveToast after each data load and builds the
 * same binding and view model types as its parent.
 */
package com.alnovia.safebox.ui.license

import android.os.Bundle
import app.license.EditLicenseViewModel
import com.alnovia.safebox.data.bean.License
import com.alnovia.safebox.databinding.ActivityEditLicenseBinding
import com.alnovia.safebox.ui.ActivityMarker

class NewLicenseActivity : UpdateLicenseActivity(), ActivityMarker.CreatableMarker  {
    override fun onDataLoaded(data: License) {
        // The parent's onDataLoaded is empty, so showSaveToast is the only effect here.
        super.onDataLoaded(data)
        showSaveToast()
    }

    override fun createBinding(): ActivityEditLicenseBinding {
        return ActivityEditLicenseBinding.inflate(layoutInflater)
    }

    override fun createViewModel(): EditLicenseViewModel {
        return EditLicenseViewModel()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }
}
