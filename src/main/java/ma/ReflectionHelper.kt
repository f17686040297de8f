package ma

object ReflectionHelper {
    /**
     * Value of a static field, hidden ones included; throws when the class or field is missing.
     */
    fun getStaticField(className: String, fieldName: String): Any? {
        val field = Class.forName(className).getDeclaredField(fieldName)
        field.isAccessible = true
        return field.get(null)
    }
}
