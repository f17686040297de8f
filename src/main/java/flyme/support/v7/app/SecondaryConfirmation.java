/*
 * Shows a confirmation dialog that lists requested permissions and reports whether the user
 * allowed or rejected them. A Builder collects the title and permission names, and create wraps
 * that same Builder object. show reads the Builder when it is called, builds the summary text
 * through buildSummary from the permission groups, and wires the two buttons to a ConfirmListener.
 * Permissions must be set before show, since buildSummary loops over them and a null array throws.
 */
package flyme.support.v7.app;

import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import flyme.support.v7.appcompat.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import permission.Permission;
import permission.PermissionGroup;
import permission.PermissionManager;

public class SecondaryConfirmation {
    /**
     * This is the object passed to the constructor, not a copy, so later changes made through the
     * Builder appear in the next show call.
     */
    public Builder builder;

    public interface ConfirmListener {
        /**
         * allowed is true for the allow button and false for the reject button.
         */
        void onConfirm(DialogInterface dialogInterface, boolean allowed);
    }

    public static class Builder {
        public String title;
        public String[] permissions;

        public SecondaryConfirmation create() {
            return new SecondaryConfirmation(this);
        }

        public Builder setPermissions(String[] permissions) {
            this.permissions = permissions;
            return this;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }
    }

    public static boolean isChinese() {
        // Only the language of the default locale is compared, so every Chinese region counts.
        return "zh".equals(Locale.getDefault().getLanguage());
    }

    public final String getSeparator() {
        // For Chinese the separator is a single full-width comma with no space; for other
        // languages it is a comma and a space. Its length is therefore one or two characters,
        // which the trailing trim relies on.
        return isChinese() ? "，" : ", ";
    }

    /**
     * The text starts with a fixed summary string. Each group then adds the labels of its member
     * permissions, or its own label when it has no members left. Example: for the permissions {a,
     * b, G}, where a and b fall in group X and G is the name of group Y, Y's members are cleared.
     * The result is the summary followed by the labels of a, b and Y, with the last separator cut
     * off.
     */
    public final String buildSummary(Context context) {
        StringBuilder sb = new StringBuilder();
        sb.append(context.getString(R.string.mz_permission_inform_secondary_confirmation_summary));
        // The array is copied into a list so contains can test whether a group's name was itself
        // requested.
        List<String> permissionList = new ArrayList<>();
        for (String permission : this.builder.permissions) {
            permissionList.add(permission);
        }
        List<PermissionGroup> groups = PermissionManager.getInstance(context).getPermissionGroups(this.builder.permissions, false);
        // A group requested by its own name is listed by the group label only
        for (PermissionGroup group : groups) {
            if (group.getPermissions().size() > 0 && permissionList.contains(group.getName())) {
                group.getPermissions().clear();
            }
        }
        for (PermissionGroup group : groups) {
            if (group.getPermissions().size() > 0) {
                for (Permission permission : group.getPermissions()) {
                    sb.append(permission.getLabel(context));
                    sb.append(getSeparator());
                }
            } else {
                sb.append(group.getLabel(context));
                sb.append(getSeparator());
            }
        }
        // Drop the trailing separator
        if (!groups.isEmpty()) sb.setLength(Math.max(0, sb.length() - getSeparator().length()));
        // With no groups nothing was appended, so no trim happens and only the fixed summary
        // string is returned.
        return sb.toString();
    }

    public SecondaryConfirmation(Builder builder) {
        this.builder = builder;
    }

    /**
     * Inflates the summary layout and falls back to a default title when none was set. The dialog
     * is made non-cancelable, so back and outside taps do not close it and one of the two buttons
     * must be used. It is returned already shown, so the caller can dismiss it.
     */
    public FlymeAlertDialog show(Context context, final ConfirmListener confirmListener) {
        View view = LayoutInflater.from(context).inflate(R.layout.mz_secondary_confirmation_permission_dialog, null);
        ((TextView) view.findViewById(R.id.mz_secondary_confirmation_dialog_summary)).setText(buildSummary(context));
        FlymeAlertDialog.FlymeAlertDialogBuilder builder = new FlymeAlertDialog.FlymeAlertDialogBuilder(context);
        String title = this.builder.title;
        if (title == null) {
            title = context.getResources().getString(R.string.mz_permission_secondary_confirmation_title);
        }
        FlymeAlertDialog dialog = builder.setTitle(title).setView(view).setCancelable(false).setPositiveButton(R.string.mz_permission_continue_allow, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialogInterface, int i) {
                // A null listener is allowed; the click is then simply not reported.
                if (confirmListener != null) {
                    confirmListener.onConfirm(dialogInterface, true);
                }
            }
        }).setNegativeButton(R.string.mz_reject, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialogInterface, int i) {
                if (confirmListener != null) {
                    confirmListener.onConfirm(dialogInterface, false);
                }
            }
        }).setButtonStyle(DialogInterface.BUTTON_POSITIVE, 0).create();
        dialog.show();
        return dialog;
    }
}
