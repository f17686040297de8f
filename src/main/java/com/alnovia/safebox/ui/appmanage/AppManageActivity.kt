package com.alnovia.safebox.ui.appmanage

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.utils.Packager
import com.alnovia.safebox.R
import com.alnovia.safebox.core.BaseActivity
import com.alnovia.safebox.core.view.ItemTitleWithSwitch
import com.alnovia.safebox.data.bean.AppInfo
import com.alnovia.safebox.databinding.ActivityAppmanageBinding
import com.alnovia.safebox.ui.ActivityMarker
import flyme.support.v7.widget.MzRecyclerView
import viewmodel.AppManageViewModel

class AppManageActivity : BaseActivity<AppManageViewModel, ActivityAppmanageBinding>(), ActivityMarker.FullScreenMarker {
    var adapter: AppListAdapter? = null

    override fun initView(savedInstanceState: Bundle?) {
        setTitle(R.string.app_manage)
        adapter = AppListAdapter(this)
        adapter?.setClickListener {
            viewModel.onAppClick(this, it)
        }
        binding.rvAppList.layoutManager = LinearLayoutManager(this)
        binding.rvAppList.adapter = adapter
        val headerView = LayoutInflater.from(this).inflate(R.layout.view_app_manager_description, binding.root, false)
        val holder = HeaderViewHolder(headerView)
        binding.rvAppList.addHeaderView(holder)
        viewModel.appList.observe(this) {
            adapter?.setApps(it)
        }
        viewModel.loadApps(this)
    }

    class HeaderViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
    class AppListAdapter constructor(private val context: Context) : MzRecyclerView.Adapter<AppListAdapter.AppItemViewHolder>() {
        private val apps: ArrayList<AppInfo> = ArrayList()
        private var clickListener: ((AppInfo) -> Unit)? = null
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AppItemViewHolder {
            val itemView = ItemTitleWithSwitch(context)
            return AppItemViewHolder(itemView)
        }

        override fun onBindViewHolder(holder: AppItemViewHolder, position: Int) {
            val app = apps[position]
            val itws = holder.itemView as ItemTitleWithSwitch
            itws.icon.visibility = View.VISIBLE
            if (app.uninstalled) {
                itws.setStartIcon(R.drawable.default_unistalled_app_logo_icon)
            } else {
                // Installed apps get their current icon from the package manager. If the lookup
                // returns null, the logo stored on AppInfo is used instead.
                val ai = Packager.getApplicationInfoOrNull(context, app.packageName)
                if (ai != null) {
                    itws.setStartIcon(ai.loadIcon(context.packageManager))
                } else {
                    itws.setStartIcon(app.appLogo)
                }
            }
            itws.setTitle(app.appName)
            // Clear the old listener before setting the checked state. Otherwise a recycled row's
            // listener would fire for the app it showed before, or report this bind as a user
            // toggle.
            itws.switch.setOnCheckedChangeListener(null)
            itws.switch.isChecked = app.autoFillEnable
            itws.switch.setOnCheckedChangeListener { buttonView, isChecked ->
                onAutoFillToggled(app, buttonView, isChecked)
            }
        }

        /**
         * The AppInfo is changed in place before the listener runs, so the listener already sees
         * the new autoFillEnable value.
         */
        private fun onAutoFillToggled(app: AppInfo, buttonView: CompoundButton, isChecked: Boolean) {
            app.autoFillEnable = isChecked
            clickListener?.invoke(app)
        }

        @SuppressLint("NotifyDataSetChanged")
        fun setApps(list: List<AppInfo>) {
            // The whole list is replaced and fully redrawn, so the adapter never keeps apps from
            // an earlier load.
            apps.clear()
            apps.addAll(list)
            notifyDataSetChanged()
        }

        fun setClickListener(cb: (AppInfo) -> Unit) {
            clickListener = cb
        }

        override fun getItemCount(): Int = apps.size


        /**
         * Rows are never enabled as whole items, so the switch is the only way to change a row.
         */
        override fun isEnabled(position: Int): Boolean = false

        inner class AppItemViewHolder(view: ItemTitleWithSwitch) : RecyclerView.ViewHolder(view)
    }
}
