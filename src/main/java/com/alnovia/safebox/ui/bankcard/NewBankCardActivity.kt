/*
 * Reuses the bank-card editing screen for a new card, supplying a fresh BankcardViewModel and the
 * edit layout binding.
 */
package com.alnovia.safebox.ui.bankcard

import android.os.Bundle
import com.alnovia.safebox.data.bean.Bankcard
import com.alnovia.safebox.databinding.ActivityEditBankCardBinding
import com.alnovia.safebox.ui.ActivityMarker
import presenter.BankcardViewModel

class NewBankCardActivity : UpdateBankCardActivity(), ActivityMarker.CreatableMarker {

    override fun createViewModel(): BankcardViewModel =
        BankcardViewModel()

    override fun createBinding() =
        ActivityEditBankCardBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun applyData(data: Bankcard) {
        super.applyData(data)
        // The keyboard is raised only after the parent's applyData has run.
        showKeyboard()
    }
}
