package com.alnovia.safebox.ui.accounts

import android.os.Bundle
import com.alnovia.safebox.databinding.ActivityEditAccountBinding
import com.alnovia.safebox.ui.ActivityMarker
import viewmodel.AccountViewModel

/**
 * Opens the account editor in full-screen form. It adds "style_full_lite" to its own launch intent
 * so the extra is already there when the superclass's onCreate runs, and otherwise supplies the
 * same binding and view model as the base class.
 */
class UpdateAccountFullActivity : UpdateAccountActivity(), ActivityMarker.FullScreenMarker {
    override fun onCreate(savedInstanceState: Bundle?) {
        intent.putExtra("style_full_lite", true)
        super.onCreate(savedInstanceState)
    }

    override fun createBinding(): ActivityEditAccountBinding {
        return ActivityEditAccountBinding.inflate(layoutInflater)
    }

    override fun createViewModel(): AccountViewModel {
        return AccountViewModel()
    }
}
