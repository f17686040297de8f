/*
 * Holds one website login, an account name and a password, as a Parcelable value that the Binder
 * interfaces pass across processes. writeToParcel and the parcel constructor must keep the same
 * field order, account then password. Equality and hashing use both fields and allow nulls.
 */
package com.alnovia.safebox.website;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

public class WebsiteAccount implements Parcelable {
    /**
     * Used by the Binder code for both typed-list and single reads to rebuild accounts from a
     * parcel.
     */
    public static final Parcelable.Creator<WebsiteAccount> CREATOR = new Parcelable.Creator<WebsiteAccount>() {
        @Override
        public WebsiteAccount createFromParcel(Parcel parcel) {
            return new WebsiteAccount(parcel);
        }

        @Override
        public WebsiteAccount[] newArray(int size) {
            return new WebsiteAccount[size];
        }
    };
    public String account;
    public String password;

    @Override
    public int describeContents() {
        return 0;
    }

    public WebsiteAccount() {
        this.account = "";
        this.password = "";
    }

    public WebsiteAccount(String account, String password) {
        this.account = account;
        this.password = password;
    }

    public WebsiteAccount(Parcel parcel) {
        // These defaults are overwritten right away, and readString can still leave either field
        // null.
        this.account = "";
        this.password = "";
        this.account = parcel.readString();
        this.password = parcel.readString();
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.account);
        parcel.writeString(this.password);
    }

    public String getAccount() {
        return this.account;
    }

    public String getPassword() {
        return this.password;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    @Override
    public String toString() {
        // The output includes the password verbatim.
        return "WebsiteAccount{account='" + this.account + "', password='" + this.password + "'}";
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        WebsiteAccount websiteAccount = (WebsiteAccount) obj;
        // Objects.equals treats two null fields as equal, which keeps this consistent with the
        // null handling in hashCode.
        return Objects.equals(this.account, websiteAccount.account) && Objects.equals(this.password, websiteAccount.password);
    }

    @Override
    public int hashCode() {
        int passwordHash = 0;
        // Computes 31 × account hash + password hash, with null counting as 0. For example,
        // account "a" (97) and password "b" (98) give 97 × 31 + 98 = 3105.
        int hashCode = (this.account != null ? this.account.hashCode() : 0) * 31;
        if (this.password != null) {
            passwordHash = this.password.hashCode();
        }
        return hashCode + passwordHash;
    }
}
