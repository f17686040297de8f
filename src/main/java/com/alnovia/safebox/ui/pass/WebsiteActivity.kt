/*
 * Reuses PasswordActivity unchanged, supplying its binding by inflating ActivityPassBinding and
 * creating a new PassViewModel.
 */
package com.alnovia.safebox.ui.pass

import com.alnovia.safebox.databinding.ActivityPassBinding
import pass.PassViewModel

class WebsiteActivity : PasswordActivity() {
    override fun createBinding(): ActivityPassBinding {
        return ActivityPassBinding.inflate(layoutInflater)
    }

    override fun createViewModel(): PassViewModel {
        return PassViewModel()
    }
}
