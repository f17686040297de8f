/*
 * Full-screen variant of the bank card screen. It sets the "style_full_lite" intent extra before
 * super.onCreate runs, and it supplies the binding and the view model that the base class builds
 * on.
 */
package com.alnovia.safebox.ui.bankcard

import android.os.Bundle
import com.alnovia.safebox.ui.ActivityMarker
import com.alnovia.safebox.databinding.ActivityEditBankCardBinding
import presenter.BankcardViewModel

class UpdateBankCardFullActivity : ActivityMarker.FullScreenMarker, UpdateBankCardActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        intent.putExtra("style_full_lite", true)
        super.onCreate(savedInstanceState)
    }

    override fun createBinding(): ActivityEditBankCardBinding {
        return ActivityEditBankCardBinding.inflate(layoutInflater)
    }

    override fun createViewModel(): BankcardViewModel {
        return BankcardViewModel()
    }

}
