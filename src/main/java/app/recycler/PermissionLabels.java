/*
 * Turns Android permission names into localized labels for display. Each permission group has a
 * static list of permission strings, filled once by the static initializer, and a matching integer
 * constant. An instance holds one label string per group, read from the Context's resources when
 * it is built. findPermissionGroup maps a permission to its group number by testing the lists in
 * ascending group order, getLabel turns that number into the instance's label field, and getLabels
 * applies getLabel to a whole array. The lists are static and mutable, so anything added to them
 * is seen by every instance.
 */
package app.recycler;

import android.content.Context;

import flyme.support.v7.appcompat.R;

import java.util.ArrayList;

public class PermissionLabels {
    /**
     * Each list holds the permission strings of one group. The list's place in
     * findPermissionGroup's chain, not its name, decides which GROUP_ constant it yields. Lists
     * are matched with equals, so strings must match exactly, including case. Lists that get no
     * entries in the static block match nothing until something adds to them.
     */
    public static ArrayList<String> callPhonePermissions = new ArrayList<>();
    public static ArrayList<String> readContactsPermissions = new ArrayList<>();
    public static ArrayList<String> readSmsPermissions = new ArrayList<>();
    public static ArrayList<String> changeNetworkPermissions = new ArrayList<>();
    public static ArrayList<String> changeWifiPermissions = new ArrayList<>();
    public static ArrayList<String> locationPermissions = new ArrayList<>();
    public static ArrayList<String> recordAudioPermissions = new ArrayList<>();
    public static ArrayList<String> cameraPermissions = new ArrayList<>();
    public static ArrayList<String> bluetoothPermissions = new ArrayList<>();
    public static ArrayList<String> bootPermissions = new ArrayList<>();
    public static ArrayList<String> readCallLogPermissions = new ArrayList<>();
    public static ArrayList<String> readSmsLegacyPermissions = new ArrayList<>();
    public static ArrayList<String> reservedPermissions12 = new ArrayList<>();
    public static ArrayList<String> nfcPermissions = new ArrayList<>();
    public static ArrayList<String> writeContactsPermissions = new ArrayList<>();
    public static ArrayList<String> writeSmsPermissions = new ArrayList<>();
    public static ArrayList<String> sendSmsPermissions = new ArrayList<>();
    public static ArrayList<String> receiveSmsPermissions = new ArrayList<>();
    public static ArrayList<String> reservedPermissions18 = new ArrayList<>();
    public static ArrayList<String> reservedPermissions19 = new ArrayList<>();
    public static ArrayList<String> receiveMmsPermissions = new ArrayList<>();
    public static ArrayList<String> writeCallLogPermissions = new ArrayList<>();
    public static ArrayList<String> reservedPermissions22 = new ArrayList<>();
    public static ArrayList<String> outgoingCallsPermissions = new ArrayList<>();
    public static ArrayList<String> systemAlertPermissions = new ArrayList<>();
    public static ArrayList<String> internetPermissions = new ArrayList<>();

    /**
     * Group numbers run from 0 to 25, with NO_GROUP (-1) for anything not found.
     * findPermissionGroup returns them and getLabel switches on them, so a new group needs a list,
     * a constant, a check in the chain and a case.
     */
    public static final int NO_GROUP = -1;
    public static final int GROUP_CALL_PHONE = 0;
    public static final int GROUP_READ_CONTACTS = 1;
    public static final int GROUP_READ_SMS = 2;
    public static final int GROUP_CHANGE_NETWORK = 3;
    public static final int GROUP_CHANGE_WIFI = 4;
    public static final int GROUP_LOCATION = 5;
    public static final int GROUP_RECORD_AUDIO = 6;
    public static final int GROUP_CAMERA = 7;
    public static final int GROUP_BLUETOOTH = 8;
    public static final int GROUP_BOOT = 9;
    public static final int GROUP_READ_CALL_LOG = 10;
    public static final int GROUP_READ_SMS_LEGACY = 11;
    public static final int GROUP_RESERVED_12 = 12;
    public static final int GROUP_NFC = 13;
    public static final int GROUP_WRITE_CONTACTS = 14;
    public static final int GROUP_WRITE_SMS = 15;
    public static final int GROUP_SEND_SMS = 16;
    public static final int GROUP_RECEIVE_SMS = 17;
    public static final int GROUP_RESERVED_18 = 18;
    public static final int GROUP_RESERVED_19 = 19;
    public static final int GROUP_RECEIVE_MMS = 20;
    public static final int GROUP_WRITE_CALL_LOG = 21;
    public static final int GROUP_RESERVED_22 = 22;
    public static final int GROUP_OUTGOING_CALLS = 23;
    public static final int GROUP_SYSTEM_ALERT = 24;
    public static final int GROUP_INTERNET = 25;

    static {
        // Runs once when the class is first loaded, before any instance exists, so the lists are
        // full by the time findPermissionGroup reads them.
        callPhonePermissions.add("android.permission.CALL_PHONE");
        readContactsPermissions.add("android.permission.READ_CONTACTS");
        readSmsPermissions.add("android.permission.READ_SMS");
        changeNetworkPermissions.add("android.permission.CHANGE_NETWORK_STATE");
        changeWifiPermissions.add("android.permission.CHANGE_WIFI_STATE");
        // Both location permissions sit in one group, so coarse and fine location get the same
        // label.
        locationPermissions.add("android.permission.ACCESS_COARSE_LOCATION");
        locationPermissions.add("android.permission.ACCESS_FINE_LOCATION");
        recordAudioPermissions.add("android.permission.RECORD_AUDIO");
        cameraPermissions.add("android.permission.CAMERA");
        // Bluetooth and Bluetooth admin likewise share GROUP_BLUETOOTH.
        bluetoothPermissions.add("android.permission.BLUETOOTH");
        bluetoothPermissions.add("android.permission.BLUETOOTH_ADMIN");
        bootPermissions.add("android.permission.RECEIVE_BOOT_COMPLETED");
        readCallLogPermissions.add("android.permission.READ_CALL_LOG");
        readSmsLegacyPermissions.add("android.permission.READ_SMS");
        nfcPermissions.add("android.permission.NFC");
        writeContactsPermissions.add("android.permission.WRITE_CONTACTS");
        writeSmsPermissions.add("android.permission.WRITE_SMS");
        sendSmsPermissions.add("android.permission.SEND_SMS");
        receiveSmsPermissions.add("android.permission.RECEIVE_SMS");
        receiveMmsPermissions.add("android.permission.RECEIVE_MMS");
        writeCallLogPermissions.add("android.permission.WRITE_CALL_LOG");
        outgoingCallsPermissions.add("android.permission.PROCESS_OUTGOING_CALLS");
        systemAlertPermissions.add("android.permission.SYSTEM_ALERT_WINDOW");
        internetPermissions.add("android.permission.INTERNET");
    }

    /**
     * One label per group, filled by loadLabels. getLabel pairs constants with fields only through
     * its switch cases, so check the switch rather than the names when changing what a group
     * shows.
     */
    public String callLabel;
    public String contactsLabel;
    public String smsReadLabel;
    public String gprsLabel;
    public String wifiLabel;
    public String defaultLabel;
    public String locationLabel;
    public String recordAudioLabel;
    public String cameraLabel;
    public String bluetoothLabel;
    public String bootLabel;
    public String callLogLabel;
    public String readMmsLabel;
    public String recordAudioPhoneLabel;
    public String nfcLabel;
    public String writeContactsLabel;
    public String writeSmsLabel;
    public String sendSmsLabel;
    public String reservedLabel18;
    public String receiveSmsLabel;
    public String sendMmsLabel;
    public String reservedLabel19;
    public String reservedLabel20;
    public String reservedLabel21;
    public String reservedLabel22;
    public String reservedLabel24;
    public String onlineInternetLabel;

    /**
     * Labels are read once here; a later change of locale or resources is not picked up unless
     * loadLabels is called again.
     */
    public PermissionLabels(Context context) {
        loadLabels(context);
    }

    /**
     * Gets the group from findPermissionGroup and returns the label field that the switch pairs
     * with it. Example: ACCESS_FINE_LOCATION is in locationPermissions, so the group is 5 and the
     * result is locationLabel. An unknown or null permission yields NO_GROUP, which no case
     * handles, so it falls to the null return. Groups whose field was set to an empty string
     * return that empty string rather than null.
     */
    public String getLabel(String permission) {
        int group = findPermissionGroup(permission);
        switch (group) {
            case GROUP_CALL_PHONE:
                return callLabel;
            case GROUP_READ_CONTACTS:
                return contactsLabel;
            case GROUP_READ_SMS:
                return smsReadLabel;
            case GROUP_CHANGE_NETWORK:
                return gprsLabel;
            case GROUP_CHANGE_WIFI:
                return wifiLabel;
            case GROUP_LOCATION:
                return locationLabel;
            case GROUP_RECORD_AUDIO:
                return recordAudioLabel;
            case GROUP_CAMERA:
                return cameraLabel;
            case GROUP_BLUETOOTH:
                return bluetoothLabel;
            case GROUP_BOOT:
                return bootLabel;
            case GROUP_READ_CALL_LOG:
                return callLogLabel;
            case GROUP_READ_SMS_LEGACY:
                return readMmsLabel;
            case GROUP_RESERVED_12:
                return recordAudioPhoneLabel;
            case GROUP_NFC:
                return nfcLabel;
            case GROUP_WRITE_CONTACTS:
                return writeContactsLabel;
            case GROUP_WRITE_SMS:
                return writeSmsLabel;
            case GROUP_SEND_SMS:
                return sendSmsLabel;
            case GROUP_RECEIVE_SMS:
                return receiveSmsLabel;
            case GROUP_RESERVED_18:
                return reservedLabel18;
            case GROUP_RESERVED_19:
                return sendMmsLabel;
            case GROUP_RECEIVE_MMS:
                return reservedLabel19;
            case GROUP_WRITE_CALL_LOG:
                return reservedLabel20;
            case GROUP_RESERVED_22:
                return reservedLabel21;
            case GROUP_OUTGOING_CALLS:
                return reservedLabel22;
            case GROUP_SYSTEM_ALERT:
                return reservedLabel24;
            case GROUP_INTERNET:
                return onlineInternetLabel;
        }
        // Reached only for NO_GROUP or a value outside 0 to 25.
        return null;
    }

    /**
     * Tests the lists one after another and returns the constant of the first list containing the
     * permission, so when a string is in two lists the lower group wins. Each test is an
     * ArrayList.contains scan, so the cost of a lookup grows with the total number of listed
     * strings. For about two dozen entries, that is a handful of equals calls.
     */
    public int findPermissionGroup(String permission) {
        boolean isCallPermission = callPhonePermissions.contains(permission);
        if (isCallPermission) {
            return GROUP_CALL_PHONE;
        }
        boolean isReadContactsPermission = readContactsPermissions.contains(permission);
        if (isReadContactsPermission) {
            return GROUP_READ_CONTACTS;
        }
        boolean isReadSmsPermission = readSmsPermissions.contains(permission);
        if (isReadSmsPermission) {
            return GROUP_READ_SMS;
        }
        boolean isChangeNetworkPermission = changeNetworkPermissions.contains(permission);
        if (isChangeNetworkPermission) {
            return GROUP_CHANGE_NETWORK;
        }
        boolean isChangeWifiPermission = changeWifiPermissions.contains(permission);
        if (isChangeWifiPermission) {
            return GROUP_CHANGE_WIFI;
        }
        boolean isLocationPermission = locationPermissions.contains(permission);
        if (isLocationPermission) {
            return GROUP_LOCATION;
        }
        boolean isRecordAudioPermission = recordAudioPermissions.contains(permission);
        if (isRecordAudioPermission) {
            return GROUP_RECORD_AUDIO;
        }
        boolean isCameraPermission = cameraPermissions.contains(permission);
        if (isCameraPermission) {
            return GROUP_CAMERA;
        }
        boolean isBtPermission = bluetoothPermissions.contains(permission);
        if (isBtPermission) {
            return GROUP_BLUETOOTH;
        }
        boolean isBootPermission = bootPermissions.contains(permission);
        if (isBootPermission) {
            return GROUP_BOOT;
        }
        boolean isReadCallLogPermission = readCallLogPermissions.contains(permission);
        if (isReadCallLogPermission) {
            return GROUP_READ_CALL_LOG;
        }
        // READ_SMS never gets here, because it also sits in readSmsPermissions and has already
        // returned GROUP_READ_SMS at that earlier check.
        boolean isReadSmsLegacyPermission = readSmsLegacyPermissions.contains(permission);
        if (isReadSmsLegacyPermission) {
            return GROUP_READ_SMS_LEGACY;
        }
        boolean isReservedPermission12 = reservedPermissions12.contains(permission);
        if (isReservedPermission12) {
            return GROUP_RESERVED_12;
        }
        boolean isNfcPermission = nfcPermissions.contains(permission);
        if (isNfcPermission) {
            return GROUP_NFC;
        }
        boolean isWriteContactsPermission = writeContactsPermissions.contains(permission);
        if (isWriteContactsPermission) {
            return GROUP_WRITE_CONTACTS;
        }
        boolean isWriteSmsPermission = writeSmsPermissions.contains(permission);
        if (isWriteSmsPermission) {
            return GROUP_WRITE_SMS;
        }
        boolean isSendSmsPermission = sendSmsPermissions.contains(permission);
        if (isSendSmsPermission) {
            return GROUP_SEND_SMS;
        }
        boolean isReceiveSmsPermission = receiveSmsPermissions.contains(permission);
        if (isReceiveSmsPermission) {
            return GROUP_RECEIVE_SMS;
        }
        boolean isReservedPermission18 = reservedPermissions18.contains(permission);
        if (isReservedPermission18) {
            return GROUP_RESERVED_18;
        }
        boolean isReservedPermission19 = reservedPermissions19.contains(permission);
        if (isReservedPermission19) {
            return GROUP_RESERVED_19;
        }
        boolean isReceiveMmsPermission = receiveMmsPermissions.contains(permission);
        if (isReceiveMmsPermission) {
            return GROUP_RECEIVE_MMS;
        }
        boolean isWriteCallLogPermission = writeCallLogPermissions.contains(permission);
        if (isWriteCallLogPermission) {
            return GROUP_WRITE_CALL_LOG;
        }
        boolean isReservedPermission22 = reservedPermissions22.contains(permission);
        if (isReservedPermission22) {
            return GROUP_RESERVED_22;
        }
        boolean isOutgoingPermission = outgoingCallsPermissions.contains(permission);
        if (isOutgoingPermission) {
            return GROUP_OUTGOING_CALLS;
        }
        boolean isSystemAlertPermission = systemAlertPermissions.contains(permission);
        if (isSystemAlertPermission) {
            return GROUP_SYSTEM_ALERT;
        }
        boolean isInternetPermission = internetPermissions.contains(permission);
        if (isInternetPermission) {
            return GROUP_INTERNET;
        }
        // Returned when no list contains the permission, which includes a null argument.
        return NO_GROUP;
    }

    /**
     * Reads each label from the Context's resources. The method is final, so the call from the
     * constructor cannot be redirected to a subclass override. getString throws
     * Resources.NotFoundException for a missing id, which would make the constructor fail.
     */
    public final void loadLabels(Context context) {
        callLabel = context.getResources().getString(R.string.mz_pm_call);
        contactsLabel = context.getResources().getString(R.string.mz_pm_contacts);
        smsReadLabel = context.getResources().getString(R.string.mz_pm_r_sms);
        gprsLabel = context.getResources().getString(R.string.mz_pm_set_gprs_on);
        wifiLabel = context.getResources().getString(R.string.mz_pm_set_wifi_on);
        locationLabel = context.getResources().getString(R.string.mz_pm_location);
        recordAudioLabel = context.getResources().getString(R.string.mz_pm_recordaudio_local);
        cameraLabel = context.getResources().getString(R.string.mz_pm_camera);
        bluetoothLabel = context.getResources().getString(R.string.mz_pm_set_bluetooth_on);
        // Set to an empty string instead of a resource, so getLabel gives "" and not null for
        // RECEIVE_BOOT_COMPLETED; the other empty assignments below work the same way.
        bootLabel = "";
        callLogLabel = context.getResources().getString(R.string.mz_pm_call_log);
        readMmsLabel = context.getResources().getString(R.string.mz_pm_r_mms);
        recordAudioPhoneLabel = context.getResources().getString(R.string.mz_pm_recordaudio_phone);
        nfcLabel = context.getResources().getString(R.string.mz_pm_nfc);
        writeContactsLabel = "";
        writeSmsLabel = "";
        sendSmsLabel = context.getResources().getString(R.string.mz_pm_s_sms);
        receiveSmsLabel = "";
        reservedLabel18 = "";
        sendMmsLabel = context.getResources().getString(R.string.mz_pm_s_mms);
        reservedLabel19 = "";
        reservedLabel20 = "";
        reservedLabel21 = "";
        reservedLabel22 = "";
        reservedLabel24 = "";
        onlineInternetLabel = context.getResources().getString(R.string.mz_pm_online_intenert);
    }

    /**
     * Returns an array the same length as the input, where labels[i] is getLabel(permissions[i]);
     * an entry is null for a permission that is in no group. A null or empty input returns null,
     * not an empty array.
     */
    public String[] getLabels(String[] permissions) {
        String[] labels = null;
        if (permissions != null && permissions.length != 0) {
            labels = new String[permissions.length];
            ArrayList<String> arrayList = new ArrayList<>();
            for (String permission : permissions) {
                // Input order is kept, so the indexes of the result line up with the input array.
                arrayList.add(getLabel(permission));
            }
            // The list has exactly permissions.length entries, so toArray fills labels in place
            // and no new array is made.
            arrayList.toArray(labels);
        }
        return labels;
    }
}
