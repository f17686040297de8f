/*
 * Full-screen version of the website editor. It adds the "style_full_lite" extra to its own
 * intent, then supplies the same binding and view model as the create page.
 */
package com.alnovia.safebox.ui.website

import android.os.Bundle
import viewmodel.WebsiteViewModel
import com.alnovia.safebox.databinding.ActivityEditWebsiteBinding
import com.alnovia.safebox.ui.ActivityMarker

/**
 * 修改编辑页，具体的布局会从其父类中实现
 */
class UpdateWebsiteFullActivity : UpdateWebsiteActivity(), ActivityMarker.FullScreenMarker {

    override fun onCreate(savedInstanceState: Bundle?) {
        // The extra is added before super.onCreate, so setup code in the parent classes can
        // already read it.
        intent.putExtra("style_full_lite", true)
        super.onCreate(savedInstanceState)
    }

    override fun createViewModel() = WebsiteViewModel()

    override fun createBinding() = ActivityEditWebsiteBinding.inflate(layoutInflater)
}
