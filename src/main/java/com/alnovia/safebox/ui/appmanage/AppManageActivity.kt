/*
 * Shows a list of apps, each row with an icon, a name and a switch for an autofill flag, beneath a
 * description header. initView wires up the adapter, subscribes to the view model's app list and
 * then asks the view model to load the apps. Each list the view model emits replaces the adapter's
 * contents. Flipping a switch writes the new state into that AppInfo and hands the AppInfo to the
 * view model's onAppClick.
 */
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
        // The view is inflated against binding.root only to get layout params, and the false
        // argument keeps it unattached so the recycler's header mechanism can take it.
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
        /**
         * The adapter keeps its own copy of the list, and setApps replaces it wholesale.
         */
        private val apps: ArrayList<AppInfo> = ArrayList()
        private var clickListener: ((AppInfo) -> Unit)? = null
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AppItemViewHolder {
            val itemView = ItemTitleWithSwitch(context)
            return AppItemViewHolder(itemView)
        }

        override fun onBindViewHolder(holder: AppItemViewHolder, position: Int) {
            val app = apps[position]
            val row = holder.itemView as ItemTitleWithSwitch
            row.icon.visibility = View.VISIBLE
            // Uninstalled apps get a fixed placeholder icon. Installed apps use the live icon from
            // the package manager, and fall back to the stored appLogo when the package lookup
            // returns null.
            if (app.uninstalled) {
                row.setStartIcon(R.drawable.default_unistalled_app_logo_icon)
            } else {
                val appInfo = Packager.getApplicationInfoOrNull(context, app.packageName)
                if (appInfo != null) {
                    row.setStartIcon(appInfo.loadIcon(context.packageManager))
                } else {
                    row.setStartIcon(app.appLogo)
                }
            }
            row.setTitle(app.appName)
            // Rows are recycled, so the old listener is removed before isChecked is set. Without
            // this, binding would fire the previous row's toggle handler and report a change the
            // user never made.
            row.switch.setOnCheckedChangeListener(null)
            row.switch.isChecked = app.autoFillEnable
            row.switch.setOnCheckedChangeListener { buttonView, isChecked ->
                onAutoFillToggled(app, buttonView, isChecked)
            }
        }

        /**
         * The AppInfo is changed in place before the listener runs, so the view model receives the
         * flag already updated.
         */
        private fun onAutoFillToggled(app: AppInfo, buttonView: CompoundButton, isChecked: Boolean) {
            app.autoFillEnable = isChecked
            clickListener?.invoke(app)
        }

        @SuppressLint("NotifyDataSetChanged")
        fun setApps(list: List<AppInfo>) {
            apps.clear()
            apps.addAll(list)
            notifyDataSetChanged()
        }

        fun setClickListener(listener: (AppInfo) -> Unit) {
            clickListener = listener
        }

        override fun getItemCount(): Int = apps.size


        /**
         * Returns false for every position, whatever the row holds.
         */
        override fun isEnabled(position: Int): Boolean = false

        inner class AppItemViewHolder(view: ItemTitleWithSwitch) : RecyclerView.ViewHolder(view)
    }
}
