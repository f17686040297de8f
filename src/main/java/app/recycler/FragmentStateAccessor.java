package app.recycler;

import androidx.fragment.app.FragmentManager;

import java.lang.reflect.Field;

/**
 * 通过反射统一读写 FragmentManager 及其他对象中的 mStateSaved 字段。
 */

public class FragmentStateAccessor {
    public static Field nonFragmentStateField;
    public static Field fragmentStateField;

    /**
     * Resolves mStateSaved once per kind. One field is cached for FragmentManager objects and one
     * for everything else, the latter taken from the class of the first such object seen.
     * getDeclaredField finds only fields a class declares itself, so the FragmentManager field is
     * taken from FragmentManager (its runtime subclass inherits it). A
     * failed lookup leaves the cache null, so the next call tries again.
     */
    public static void ensureStateField(Object manager, boolean isFragmentManager) {
        Field stateField;
        if (isFragmentManager && fragmentStateField != null
                || !isFragmentManager && nonFragmentStateField != null) {
            return;
        }

        stateField = null;
        try {
            stateField = (isFragmentManager ? FragmentManager.class : manager.getClass()).getDeclaredField("mStateSaved");
            stateField.setAccessible(true);
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (isFragmentManager) {
            fragmentStateField = stateField;
        } else {
            nonFragmentStateField = stateField;
        }
    }

    // 读取失败时返回 -1
    public static int getStateSaved(Object manager) {
        boolean isFragmentManager = manager instanceof FragmentManager;

        ensureStateField(manager, isFragmentManager);

        boolean mStateSaved = false;
        try {
            mStateSaved = isFragmentManager ? fragmentStateField.getBoolean(manager)
                    : nonFragmentStateField.getBoolean(manager);

            return mStateSaved ? 1 : 0;
        } catch (Exception e) {
            e.printStackTrace();
            return -1;
        }
    }

    /**
     * Failures, including a field that could not be found, are only logged.
     */
    public static void setStateSaved(Object manager, boolean saved) {
        boolean isFragmentManager = manager instanceof FragmentManager;

        ensureStateField(manager, isFragmentManager);

        try {
            if (isFragmentManager) {
                fragmentStateField.setBoolean(manager, saved);
            } else {
                nonFragmentStateField.setBoolean(manager, saved);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
