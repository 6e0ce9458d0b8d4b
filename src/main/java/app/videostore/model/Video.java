/*
 * Holds one video row for Room and carries it between Android components as a Parcelable. Room
 * fills it through the no-argument constructor and the setters. The Parcel constructor reads the
 * fields back in the exact order that writeToParcel writes them. Equality and the hash use the id
 * alone, so membership tests such as MediaScanner's filter match videos by id only.
 */
package app.videostore.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

/**
 * A row of the video table. The id is the MediaStore _ID of the video; two videos with the same id
 * are the same video.
 */
@Entity(tableName = "video")
public class Video implements Parcelable {
    /**
     * The id is set from outside, not generated; MediaScanner copies the MediaStore id here, so an
     * insert with REPLACE overwrites the row that has the same id.
     */
    @PrimaryKey
    private long id;
    @NonNull
    private String title = "";
    @NonNull
    private String path = "";
    @ColumnInfo(name = "uri")
    private String uriString;
    @NonNull
    @ColumnInfo(name = "thumbnail_path")
    private String thumbnailPath = "";
    @ColumnInfo(name = "is_private")
    private boolean isPrivateVideo;
    @ColumnInfo(name = "folder_id")
    private long folderId;
    @ColumnInfo(name = "date_modified")
    private long dateModified;

    public Video() {
    }

    @Ignore
    protected Video(Parcel in) {
        id = in.readLong();
        title = in.readString();
        path = in.readString();
        uriString = in.readString();
        thumbnailPath = in.readString();
        // The boolean travels as an int: any non-zero value reads back as true, which matches the
        // 1 or 0 that writeToParcel writes.
        isPrivateVideo = in.readInt() != 0;
        folderId = in.readLong();
        dateModified = in.readLong();
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    @NonNull
    public String getTitle() {
        return title;
    }

    public void setTitle(@NonNull String title) {
        this.title = title;
    }

    /** The other version's name for the title. */
    @NonNull
    public String getName() {
        return title;
    }

    public void setName(@NonNull String name) {
        this.title = name;
    }

    @NonNull
    public String getPath() {
        return path;
    }

    public void setPath(@NonNull String path) {
        this.path = path;
    }

    public String getUriString() {
        return uriString;
    }

    public void setUriString(String uriString) {
        this.uriString = uriString;
    }

    /**
     * Writes the same field as setUriString, storing the text as given without parsing it.
     */
    public void setUri(String uri) {
        this.uriString = uri;
    }

    @NonNull
    public String getThumbnailPath() {
        return thumbnailPath;
    }

    public void setThumbnailPath(@NonNull String thumbnailPath) {
        this.thumbnailPath = thumbnailPath;
    }

    public boolean isPrivateVideo() {
        return isPrivateVideo;
    }

    public void setPrivateVideo(boolean privateVideo) {
        isPrivateVideo = privateVideo;
    }

    public long getFolderId() {
        return folderId;
    }

    public void setFolderId(long folderId) {
        this.folderId = folderId;
    }

    public long getDateModified() {
        return dateModified;
    }

    public void setDateModified(long dateModified) {
        this.dateModified = dateModified;
    }

    @Override
    public boolean equals(Object o) {
        // No other field is compared; two objects with id 7 but different titles or paths are
        // equal.
        return o instanceof Video && ((Video) o).id == id;
    }

    @Override
    public int hashCode() {
        // Agrees with equals, since both depend only on id.
        return Long.hashCode(id);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order must match the Parcel constructor's read order field for field; changing
        // one side alone shifts every later value.
        dest.writeLong(id);
        dest.writeString(title);
        dest.writeString(path);
        dest.writeString(uriString);
        dest.writeString(thumbnailPath);
        dest.writeInt(isPrivateVideo ? 1 : 0);
        dest.writeLong(folderId);
        dest.writeLong(dateModified);
    }

    /**
     * Android rebuilds Videos from a Parcel through this, including the ArrayList extra that
     * VideoPlayerActivity reads.
     */
    public static final Creator<Video> CREATOR = new Creator<Video>() {
        @Override
        public Video createFromParcel(Parcel in) {
            return new Video(in);
        }

        @Override
        public Video[] newArray(int size) {
            return new Video[size];
        }
    };
}
