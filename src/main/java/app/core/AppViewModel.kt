/*
 * Adds an Application, passed to the constructor, to the repository-backed base view model.
 */
package app.core

import android.annotation.SuppressLint
import android.app.Application

abstract class AppViewModel<T : BaseRepository>(
    @field:SuppressLint("StaticFieldLeak") var application: Application) : BaseViewModel<T>() {
}
