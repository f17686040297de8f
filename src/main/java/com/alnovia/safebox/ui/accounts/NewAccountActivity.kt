package com.alnovia.safebox.ui.accounts

import android.os.Bundle
import com.alnovia.safebox.data.bean.Account
import com.alnovia.safebox.databinding.ActivityEditAccountBinding
import com.alnovia.safebox.ui.ActivityMarker
import viewmodel.AccountViewModel

/**
 * A creatable variant of the account editor that supplies a fresh view model and binding and
 * switches the page to full screen once the account loads. After that it defers everything else to
 * UpdateAccountActivity.
 */
class NewAccountActivity : UpdateAccountActivity(), ActivityMarker.CreatableMarker {
    override fun createViewModel(): AccountViewModel {
        return AccountViewModel()
    }

    override fun onAccountLoaded(data: Account) {
        // Full screen is applied before the base handling of the loaded account.
        pageFullscreen()
        super.onAccountLoaded(data)
    }

    override fun createBinding(): ActivityEditAccountBinding {
        return ActivityEditAccountBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

}
