/*
 * Builds a tree of PermissionItem objects for display from an array that mixes permission names
 * and group names. Group membership, group labels and display order come from a ContentDao that
 * initGroups creates. initGroups must run before buildPermissionList or any helper that reads
 * permissionGroups. Labels for single permissions come from the PackageManager.
 * buildPermissionList walks the input once: an entry that is a group name becomes a top-level item
 * with its member permissions as children, and any other entry is put under the item of the group
 * that lists it, which is found or created as needed.
 */
package app.recycler;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.PermissionInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import permission.PermissionItem;

public class PermissionLoader {
    public Context context;

    public PackageManager packageManager;

    /**
     * Null until initGroups runs; every lookup method dereferences it.
     */
    public ContentDao permissionGroups;

    public PermissionLoader(Context context) {
        this.context = context;
        this.packageManager = context.getPackageManager();
    }

    /**
     * labels and groupItemIndex are parallel to permissions and optional. A missing array, a short
     * array, a null label or an order of 0 makes the method fall back to the ContentDao. The whole
     * loop sits in one try, so an exception such as NameNotFoundException stops processing at that
     * entry and the items built so far are returned.
     */
    public ArrayList<PermissionItem> buildPermissionList(String[] permissions, String[] labels, int[] groupItemIndex) {
        ArrayList<PermissionItem> permissionList = new ArrayList<>();
        if (permissions != null) {
            try {
                for (int i = 0; i < permissions.length; i++) {
                    String permission = permissions[i];
                    if (isKnownPermission(permission)) {
                        PermissionItem permissionItem = new PermissionItem();
                        if (labels == null || labels.length <= i || labels[i] == null) {
                            permissionItem.setLabel(permissionGroups.getLabel(permission));
                        } else {
                            permissionItem.setLabel(labels[i]);
                        }
                        if (groupItemIndex == null || groupItemIndex.length <= i || groupItemIndex[i] == 0) {
                            permissionItem.setOrder(getGroupOrder(permission));
                        } else {
                            permissionItem.setOrder(groupItemIndex[i]);
                        }
                        permissionItem.setName(permission);
                        permissionItem.setItems(loadGroupItems(permission));
                        permissionList.add(permissionItem);
                    } else {
                        // A single permission is nested under the item of the group it belongs to
                        String permissionGroup = findGroupName(permission);
                        PermissionItem parentItem = findItemByGroup(permissionList, permissionGroup);
                        if (parentItem == null) {
                            parentItem = new PermissionItem();
                            permissionList.add(parentItem);
                            // Permissions that no group lists share one parent, named and labelled
                            // ContentDao.NO_GROUP. findItemByGroup maps a null group to that same
                            // name, so later ungrouped permissions join this parent.
                            if (permissionGroup == null) {
                                parentItem.setLabel(ContentDao.NO_GROUP);
                                parentItem.setName(ContentDao.NO_GROUP);
                            } else {
                                parentItem.setLabel(permissionGroups.getLabel(permissionGroup));
                                parentItem.setName(permissionGroup);
                            }
                            // The parent's order comes from the entry that first creates it; later
                            // members of the same group do not change it.
                            if (groupItemIndex == null || groupItemIndex.length <= i || groupItemIndex[i] == 0) {
                                parentItem.setOrder(getGroupOrder(parentItem.getName()));
                            } else {
                                parentItem.setOrder(groupItemIndex[i]);
                            }
                            parentItem.setItems(new ArrayList<PermissionItem>());
                        }
                        PermissionItem permissionItem = loadPermissionItem(permission);
                        // With no label given, the child keeps the PackageManager label that
                        // loadPermissionItem set.
                        if (labels != null && labels.length > i && labels[i] != null) {
                            permissionItem.setLabel(labels[i]);
                        }
                        List<PermissionItem> items = parentItem.getItems();
                        items.add(permissionItem);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return permissionList;
    }

    /**
     * Returns the first group, in the map's key order, whose list contains the permission, or null
     * if no list does.
     */
    public final String findGroupName(String permission) {
        String groupName = null;
        Set<String> groups = permissionGroups.getGroups().keySet();
        for (String group : groups) {
            ArrayList<String> permissionList = permissionGroups.getGroups().get(group);
            if (permissionList.indexOf(permission) != -1) {
                groupName = group;
                break;
            }
        }
        return groupName;
    }

    public final PermissionItem findItemByGroup(ArrayList<PermissionItem> list, String groupName) {
        if (groupName == null) {
            groupName = ContentDao.NO_GROUP;
        }
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getName().equals(groupName)) {
                return list.get(i);
            }
        }
        return null;
    }

    /**
     * Each child comes from the PackageManager, so one unknown name in the group's list throws,
     * and the exception passes up to buildPermissionList.
     */
    public final ArrayList<PermissionItem> loadGroupItems(String groupName) throws PackageManager.NameNotFoundException {
        ArrayList<PermissionItem> list = new ArrayList<>();
        for (int i = 0; i < permissionGroups.getGroupItems(groupName).size(); i++) {
            list.add(loadPermissionItem(permissionGroups.getGroupItems(groupName).get(i)));
        }
        return list;
    }

    public PermissionItem loadPermissionItem(String permission) throws PackageManager.NameNotFoundException {
        PermissionInfo permissionInfo = packageManager.getPermissionInfo(permission, 0);
        PermissionItem item = new PermissionItem();
        String label = permissionInfo.loadLabel(packageManager).toString();
        item.setLabel(label);
        item.setName(permission);
        return item;
    }

    public void initGroups() {
        permissionGroups = new ContentDao();
        permissionGroups.init(this.context);
    }

    /**
     * True only when the string is itself a group key, not a member of a group; this decides which
     * branch buildPermissionList takes.
     */
    public final boolean isKnownPermission(String permission) {
        boolean result = false;
        Set<String> groups = permissionGroups.getGroups().keySet();
        for (String groupName : groups) {
            if (groupName.equals(permission)) {
                result = true;
                break;
            }
        }
        return result;
    }

    public final int getGroupOrder(String group) {
        return permissionGroups.getItemOrder(group);
    }
}
