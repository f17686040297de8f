// Stand-in for permission.PermissionGroup, the vendor's model of an Android permission group and
// the permissions of it that a request names.
package permission;

import android.content.Context;
import android.content.pm.PackageManager;

import java.util.ArrayList;
import java.util.List;

public class PermissionGroup {
    private final String name;
    private final List<Permission> permissions = new ArrayList<>();

    public PermissionGroup(String name) {
        this.name = name;
    }

    /** The group's name; null for the permissions that belong to no group. */
    public String getName() {
        return name;
    }

    public List<Permission> getPermissions() {
        return permissions;
    }

    /** The label the system gives the group, or its name when the system does not know it. */
    public String getLabel(Context context) {
        if (name == null) {
            return "";
        }
        PackageManager pm = context.getPackageManager();
        try {
            return pm.getPermissionGroupInfo(name, 0).loadLabel(pm).toString();
        } catch (PackageManager.NameNotFoundException e) {
            return name;
        }
    }
}
