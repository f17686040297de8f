package com.alnovia.safebox.ui.pass.fragment

import android.os.Bundle
import base.BaseFragment

class AppAndWebFragment : BaseFragment() {

    init {
        // 初始化的时候设置Type为App
        val bundle = Bundle()
        bundle.putInt("TYPE", 2)
        // Arguments are set at construction, so TYPE is present before any lifecycle callback
        // runs.
        arguments = bundle
    }

}
