/*
 * Holds one saved file with display strings for its title, path, size and creation date. isVideo
 * is derived from the file name once, at construction.
 */
package com.galbenex.sindhiturbans.photoeditor;

import java.io.File;

public class SavedModels {

    private File file;
    private String title, path;
    private boolean isVideo;
    String file_size;
    String created_date;

    public SavedModels(File file, String title, String path, String file_size, String created_date) {
        this.file = file;
        this.title = title;
        this.path = path;
        this.file_size = file_size;
        this.created_date = created_date;
        // A case-sensitive suffix check: "clip.mp4" gives true, "clip.MP4" gives false.
        isVideo = file.getName().endsWith(".mp4");
    }

    public String getCreated_date() {
        return created_date;
    }

    public File getFile() {
        return file;
    }

    public String getFile_size() {
        return file_size;
    }

    public String getPath() {
        return path;
    }

    public String getTitle() {
        return title;
    }

    public boolean isVideo() {
        return isVideo;
    }

    public void setCreated_date(String created_date) {
        this.created_date = created_date;
    }

    /**
     * Does not recompute isVideo; setVideo changes that flag separately.
     */
    public void setFile(File file) {
        this.file = file;
    }

    public void setFile_size(String file_size) {
        this.file_size = file_size;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setVideo(boolean video) {
        isVideo = video;
    }
}
