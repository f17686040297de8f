package app.utils

import android.content.Context

object LockPatternChecker {
    @JvmStatic
    fun isPasswordLockEnabled(context: Context): Boolean {
        // Any failure reports false, including a missing class, constructor or method, or a null
        // result.
        return try {
            val utilsCls = Class.forName("com.android.internal.widget.LockPatternUtils")
            val constructor = utilsCls.getDeclaredConstructor(Context::class.java)
            if (constructor != null) {
                constructor.setAccessible(true)
            }
            val lockPatternUtils = constructor.newInstance(context.getApplicationContext())
            // The user id chooses whose lock setting is queried.
            val userId = PasswordTypeProvider.getCurrentUserId()
            ReflectUtil.bindMethod(lockPatternUtils, "isLockPasswordEnabled", Int::class.java)
                .invoke<Any>(userId)!! as Boolean
        } catch (e: Exception) {
            false
        }
    }

}
