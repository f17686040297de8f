// Stand-in for permission.Permission, the vendor's model of one Android permission.
package permission;

import android.content.Context;
import android.content.pm.PackageManager;

public class Permission {
    private final String name;

    public Permission(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    /** The label the system gives the permission, or its name when the system does not know it. */
    public String getLabel(Context context) {
        PackageManager pm = context.getPackageManager();
        try {
            return pm.getPermissionInfo(name, 0).loadLabel(pm).toString();
        } catch (PackageManager.NameNotFoundException e) {
            return name;
        }
    }
}
