package icon

/**
 * Glide model for the launcher icon of an installed package.
 */
data class AppIconModel(val packageName: String)
