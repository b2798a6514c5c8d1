package com.melnevex.garvato.flow.horobox.model.qa;

import com.melnevex.garvato.services.model.enums.MediaType;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class Media implements Serializable {
    public MediaType mediaType;
    public String thumbnailUrl;
    public String realUrl;

    public MediaType getMediaType() {
        return this.mediaType;
    }

    public String getRealUrl() {
        return this.realUrl;
    }

    public String getThumbnailUrl() {
        return this.thumbnailUrl;
    }

    public String getUrlWithConvertPath() {
        String filePath = this.thumbnailUrl;
        if (filePath == null || (!filePath.startsWith("/storage") && !filePath.startsWith("/data")))
            return filePath;
        else
            return "file://" + filePath;
    }

    /**
     * The method does not use this instance's fields. Each result has only thumbnailUrl set and
     * type Unknown. A null list throws a NullPointerException in the loop.
     */
    public List<Media> modelToMediaImage(List<ImageMediaModel> images) {
        ArrayList<Media> result = new ArrayList<>();
        for (ImageMediaModel item : images) {
            result.add(new Media(item.getFileUrlAutoCheck()));
        }
        return result;
    }

    public Media() {
        this.mediaType = MediaType.Unknown;
    }

    public Media(String thumbnailUrl) {
        // Calling this() first makes the type default to Unknown before the URL is set.
        this();
        this.thumbnailUrl = thumbnailUrl;
    }

    public Media(String thumbnailUrl, String realUrl, MediaType mediaType) {
        this();
        this.thumbnailUrl = thumbnailUrl;
        this.realUrl = realUrl;
        this.mediaType = mediaType;
    }
}
