/*
 * Create-mode version of the website editor. It reuses the parent's layout and logic, supplies its
 * own binding and WebsiteViewModel, and shows a save toast whenever data loads.
 */
package com.alnovia.safebox.ui.website

import android.os.Bundle
import viewmodel.WebsiteViewModel
import com.alnovia.safebox.data.bean.Website
import com.alnovia.safebox.databinding.ActivityEditWebsiteBinding
import com.alnovia.safebox.ui.ActivityMarker

/**
 * 新建编辑页，具体的布局会从其父类中实现
 */
class NewWebsiteActivity : UpdateWebsiteActivity(),
    ActivityMarker.CreatableMarker {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    /**
     * The parent's onDataLoaded has an empty body, so the toast is the only visible effect here.
     */
    override fun onDataLoaded(data: Website) {
        showSaveToast()
        super.onDataLoaded(data)
    }

    override fun createBinding() = ActivityEditWebsiteBinding.inflate(layoutInflater)

    override fun createViewModel() = WebsiteViewModel()
}
