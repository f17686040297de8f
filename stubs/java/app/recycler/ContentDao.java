// Stand-in for app.recycler.ContentDao, the vendor's table of permission groups: each group of the
// system with its label, its display order and the names of its permissions.
package app.recycler;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.PermissionGroupInfo;
import android.content.pm.PermissionInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public class ContentDao {
    /** Name and label of the item that holds the permissions of no group. */
    public static final String NO_GROUP = "no_group";

    private final LinkedHashMap<String, ArrayList<String>> groups = new LinkedHashMap<>();
    private final HashMap<String, String> labels = new HashMap<>();

    /** Reads the permission groups the system defines, in the order it lists them. */
    public void init(Context context) {
        PackageManager pm = context.getPackageManager();
        for (PermissionGroupInfo group : pm.getAllPermissionGroups(0)) {
            ArrayList<String> names = new ArrayList<>();
            try {
                for (PermissionInfo info : pm.queryPermissionsByGroup(group.name, 0)) {
                    names.add(info.name);
                }
            } catch (PackageManager.NameNotFoundException e) {
                // listed but not found: a group without permissions
            }
            groups.put(group.name, names);
            labels.put(group.name, group.loadLabel(pm).toString());
        }
    }

    public Map<String, ArrayList<String>> getGroups() {
        return groups;
    }

    /** The permission names of the group; empty for an unknown group. */
    public ArrayList<String> getGroupItems(String group) {
        ArrayList<String> names = groups.get(group);
        return names != null ? names : new ArrayList<String>();
    }

    /** The group's label, or null for an unknown group. */
    public String getLabel(String group) {
        return labels.get(group);
    }

    /** The group's place in the list, from 1; 0 for an unknown group. */
    public int getItemOrder(String group) {
        int order = 1;
        for (String name : groups.keySet()) {
            if (name.equals(group)) {
                return order;
            }
            order++;
        }
        return 0;
    }
}
