// Stand-in for permission.PermissionItem, the vendor's row of a permission list: a permission or a
// group (name, label, display order) with the permissions under it.
package permission;

import java.util.List;

public class PermissionItem {
    private String name;
    private String label;
    private int order;
    private List<PermissionItem> items;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public int getOrder() {
        return order;
    }

    public void setOrder(int order) {
        this.order = order;
    }

    public List<PermissionItem> getItems() {
        return items;
    }

    public void setItems(List<PermissionItem> items) {
        this.items = items;
    }
}
