/*
 * Carries update-check values between Android components as a Parcelable: three version numbers, a
 * mini-site URI and a size in kilobytes. writeToParcel and the Parcel constructor move the five
 * fields in one fixed order, and CREATOR lets Android rebuild the object from that stream.
 */
package com.cynotro.chinaupdateplugin;

import android.os.Parcel;
import android.os.Parcelable;

public class UpdateConfiguration implements Parcelable {

    /**
     * All numeric fields are boxed Integer and may be null; writeValue and readValue carry null
     * through a parcel intact.
     */
    Integer current_version;
    Integer play_store_version;
    Integer force_update_version;
    String mini_site_uri;
    Integer minisite_file_size_kilobyte;

    UpdateConfiguration() {
    }

    /**
     * Reads fields in the order writeToParcel writes them (store version, force version, URI,
     * size, current version), not in declaration order. Changing one order without the other would
     * assign values to the wrong fields.
     */
    protected UpdateConfiguration(Parcel in) {
        play_store_version = (Integer) in.readValue(Integer.class.getClassLoader());
        force_update_version = (Integer) in.readValue(Integer.class.getClassLoader());
        mini_site_uri = in.readString();
        minisite_file_size_kilobyte = (Integer) in.readValue(Integer.class.getClassLoader());
        current_version = (Integer) in.readValue(Integer.class.getClassLoader());
    }

    public Integer getForce_update_version() {
        return force_update_version;
    }

    public void setForce_update_version(Integer force_update_version) {
        this.force_update_version = force_update_version;
    }

    public String getMini_site_uri() {
        return mini_site_uri;
    }

    public void setMini_site_uri(String mini_site_uri) {
        this.mini_site_uri = mini_site_uri;
    }

    public Integer getPlay_store_version() {
        return play_store_version;
    }

    public void setPlay_store_version(Integer play_store_version) {
        this.play_store_version = play_store_version;
    }

    public Integer getMinisite_file_size_kilobyte() {
        return minisite_file_size_kilobyte;
    }

    public void setMinisite_file_size_kilobyte(Integer minisite_file_size_kilobyte) {
        this.minisite_file_size_kilobyte = minisite_file_size_kilobyte;
    }

    public Integer getCurrent_version() {
        return current_version;
    }

    public void setCurrent_version(Integer current_version) {
        this.current_version = current_version;
    }

    /**
     * Android requires this static field to recreate instances from a parcel; it delegates to the
     * Parcel constructor.
     */
    public static final Parcelable.Creator<UpdateConfiguration> CREATOR = new Parcelable.Creator<UpdateConfiguration>() {
        @Override
        public UpdateConfiguration createFromParcel(Parcel source) {
            return new UpdateConfiguration(source);
        }

        @Override
        public UpdateConfiguration[] newArray(int size) {
            return new UpdateConfiguration[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(play_store_version);
        dest.writeValue(force_update_version);
        dest.writeString(mini_site_uri);
        dest.writeValue(minisite_file_size_kilobyte);
        dest.writeValue(current_version);
    }
}
