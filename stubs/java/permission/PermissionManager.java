// Stand-in for permission.PermissionManager, the vendor's lookup of permissions by group.
package permission;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.PermissionInfo;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class PermissionManager {
    private static PermissionManager instance;
    private final PackageManager packageManager;

    private PermissionManager(Context context) {
        packageManager = context.getPackageManager();
    }

    public static synchronized PermissionManager getInstance(Context context) {
        if (instance == null) {
            instance = new PermissionManager(context.getApplicationContext());
        }
        return instance;
    }

    /**
     * The groups of the given names, in request order. A group's own name gives the group with all
     * of its permissions; a permission's name adds it to the group it belongs to (the group named
     * null when it has none). The vendor's flag has no meaning here.
     */
    public List<PermissionGroup> getPermissionGroups(String[] names, boolean flag) {
        Map<String, PermissionGroup> groups = new LinkedHashMap<>();
        for (String name : names) {
            try {
                packageManager.getPermissionGroupInfo(name, 0);
                PermissionGroup group = groupOf(groups, name);
                for (PermissionInfo info : packageManager.queryPermissionsByGroup(name, 0)) {
                    group.getPermissions().add(new Permission(info.name));
                }
                continue;
            } catch (PackageManager.NameNotFoundException notGroup) {
                // a permission's name
            }
            String groupName = null;
            try {
                groupName = packageManager.getPermissionInfo(name, 0).group;
            } catch (PackageManager.NameNotFoundException unknown) {
                // a permission the system does not define belongs to no group
            }
            groupOf(groups, groupName).getPermissions().add(new Permission(name));
        }
        return new ArrayList<>(groups.values());
    }

    private static PermissionGroup groupOf(Map<String, PermissionGroup> groups, String name) {
        PermissionGroup group = groups.get(name);
        if (group == null) {
            group = new PermissionGroup(name);
            groups.put(name, group);
        }
        return group;
    }
}
