package app.loading

import dialog.LoadingDialog

/**
 * The loading dialog an activity shows while a list is still being read.
 */
typealias Sob = LoadingDialog
